/*
 * Converts strings to and from compressed byte arrays in two formats: raw or wrapped zlib streams
 * through Deflater and Inflater, and a single-entry zip archive through ZipOutputStream and
 * ZipInputStream. Every method encodes or decodes text with the shared CHARSET constant, so data
 * produced by one method must be read back by its counterpart with matching settings. Failures are
 * printed and reported as a null return rather than thrown. Null input yields null, and the
 * compressing methods also return null for an empty string.
 */
package unnamed;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.zip.Deflater;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * @Description: 压缩相关工具方法
 */
public class CompressUtils {

    /**
     * Charset name used for every string-to-byte conversion in this class.
     */
    public static final String CHARSET = StringUtils.decode(new byte[]{}, new byte[]{});

    /**
     * 解压zlib数据为字符串
     *
     * @param compressData 待解压数据
     * @param bufferScaler 未使用，解压缓冲区大小固定
     * @param nowrap       使用压缩库时需与压缩时的nowrap保持一致
     */
    public static String inflateString(byte[] compressData, int bufferScaler, boolean nowrap) {
        if (compressData == null) {
            return null;
        }
        try {
            Inflater inflater = new Inflater(nowrap);
            inflater.setInput(compressData);

            // Output is drained in chunks of this size, and each pass appends what inflate
            // produced.
            byte[] buffer = new byte[2955];
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // All input is supplied at once, so needsInput means it has all been consumed. The
            // loop also stops at stream end or when a preset dictionary is required, returning
            // whatever was decoded so far.
            while (!inflater.finished() && !inflater.needsInput() && !inflater.needsDictionary()) {
                out.write(buffer, 0, inflater.inflate(buffer));
            }
            inflater.end();
            return new String(out.toByteArray(), CHARSET);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * 压缩字符串，输出zip格式数据
     */
    public static byte[] zipString(String input) {
        if (TextUtils.isEmpty(input)) {
            return null;
        }
        ByteArrayOutputStream baos = null;
        ZipOutputStream zos = null;
        try {
            baos = new ByteArrayOutputStream();
            zos = new ZipOutputStream(baos);
            // Only one entry is written, matching unzipString, which reads just the first entry.
            ZipEntry entry = new ZipEntry(StringUtils.decode(new byte[]{}, new byte[]{}));
            zos.putNextEntry(entry);
            zos.write(input.getBytes(CHARSET));
            zos.closeEntry();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (zos != null) {
                try {
                    zos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Read after the finally block because closing the zip stream writes the archive's
        // trailing directory into baos.
        return baos.toByteArray();
    }

    /**
     * 压缩字符串，字符串转zlib格式byte[]
     */
    public static byte[] deflateString(String input, int level, boolean nowrap) {
        if (TextUtils.isEmpty(input)) {
            return null;
        }
        try {
            int inputLen = input.getBytes(CHARSET).length;
            // Buffer is sized to the input plus a quarter of it plus 10 bytes; for 100 input bytes
            // that is 100 + 10 + 25 = 135.
            int outputLen = inputLen + 10
                    + new Double(Math.ceil((inputLen * 0.25f))).intValue();
            byte[] outputBytes = new byte[outputLen];
            Deflater deflater = new Deflater(level, nowrap);
            deflater.setInput(input.getBytes(CHARSET));
            deflater.finish();
            // A single deflate call after finish; the result is then trimmed to the number of
            // bytes actually written.
            int compressLen = deflater.deflate(outputBytes);
            deflater.end();
            return Arrays.copyOf(outputBytes, compressLen);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String unzipString(byte[] input) {
        if (input == null)
            return null;
        ZipInputStream zis = null;
        ByteArrayInputStream bais = null;
        ByteArrayOutputStream baos = null;
        String retStr = null;
        try {
            baos = new ByteArrayOutputStream();
            bais = new ByteArrayInputStream(input);
            zis = new ZipInputStream(bais);
            // Positions the stream at the first entry so that the reads below return its contents
            // until -1.
            zis.getNextEntry();
            byte[] buffer = new byte[1024];
            int count;
            while ((count = zis.read(buffer)) != -1) {
                baos.write(buffer, 0, count);
            }
            retStr = baos.toString(CHARSET);
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (zis != null) {
                try {
                    zis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bais != null) {
                try {
                    bais.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return retStr;

    }
}
