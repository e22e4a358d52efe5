/*
 * Reads values stored as ID-value pairs inside an APK's signing block. getBlockBytes opens the
 * file, has SignatureParser locate the signing block and split it into a map from ID to buffer,
 * and then copies the buffer for the requested ID. getBlockString decodes those bytes as UTF-8. An
 * I/O error, a missing signing block or an unknown ID all yield null rather than an exception.
 */
package unnamed;

import com.meituan.android.walle.SignatureNotFoundException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

/**
 * 解析APK包中，签名方案V2块Id-Value信息
 */
public final class ApkChannelReader {

    private ApkChannelReader() {
    }

    /**
     * 获取APK包中的签名块信息
     *
     * @param data ByteBuffer
     * @return 返回签名块的字节数组
     */
    private static byte[] toByteArray(ByteBuffer data) {
        // Copies only the bytes between position and limit, shifted by arrayOffset because the
        // buffer may view part of a larger array; for example offset 10, position 2 and limit 6
        // copy backing indexes 12 to 15.
        byte[] buf = data.array();
        int offset = data.arrayOffset();
        int start = data.position() + offset;
        int end = offset + data.limit();
        return Arrays.copyOfRange(buf, start, end);
    }

    /**
     * 读取APK文件中的所有APK信息块
     *
     * @param apkFile 要读取签名块的APK文件
     * @return Map<Integer, ByteBuffer>
     */
    private static Map<Integer, ByteBuffer> readSignatureBlocks(File apkFile) {
        Map<Integer, ByteBuffer> blocks = null;
        RandomAccessFile apk = null;
        FileChannel fc = null;
        // If either exception below is thrown, blocks stays null, which callers treat the same as
        // "no block".
        try {
            apk = new RandomAccessFile(apkFile, "r");
            fc = apk.getChannel();
            ByteBuffer apkSigningBlock = (ByteBuffer) SignatureParser.locateSignatureBlock(fc).getBuffer();
            blocks = SignatureParser.parseSignatureBlocks(apkSigningBlock);
        } catch (IOException e) {
            // ignore
        } catch (SignatureNotFoundException e) {
            // ignore
        } finally {
            // The channel and the file are closed in finally whether parsing succeeded or not, and
            // close failures are ignored.
            if (fc != null) {
                try {
                    fc.close();
                } catch (IOException e) {
                    // ignore
                }
            }
            if (apk != null) {
                try {
                    apk.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }
        return blocks;
    }

    /**
     * 根据Id读取APk中Id-ByteBuffer的值
     * @param apkFile   APK文件
     * @param blockId   签名块的Id
     * @return byte[] 返回Id对应的ByteBuffer的字节数组
     */
    public static byte[] getBlockBytes(File apkFile, int blockId) {
        Map<Integer, ByteBuffer> apkSignatureBlocks = readSignatureBlocks(apkFile);
        if (apkSignatureBlocks == null) {
            return null;
        }
        ByteBuffer buffer = apkSignatureBlocks.get(blockId);
        // An ID that is not present in the map gives null, the same as an unreadable file.
        if (buffer == null) {
            return null;
        }
        return toByteArray(buffer);
    }

    /**
     * 根据Id读取APk中Id-ByteBuffer的值，并采用UTF-8转换成String
     * @param apkFile   APK文件
     * @param blockId   签名块的Id
     * @return String 返回Id对应的ByteBuffer的字符串
     */
    public static String getBlockString(File apkFile, int blockId) {
        byte[] bytes = getBlockBytes(apkFile, blockId);
        if (bytes == null) {
            return null;
        }
        try {
            // Java guarantees UTF-8 support, so the null after the catch is reached only if that
            // exception is thrown anyway.
            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }
}
