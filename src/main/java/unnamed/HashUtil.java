/*
 * Turns strings and files into hex digests, using the algorithm named by the string that
 * StringUtils.decode returns. The string methods hash getBytes() in the platform default charset
 * and encode through bytesToHex, which always gives two lowercase digits per byte. On any
 * exception they print the trace and fall back instead of throwing: shortMd5 returns its input and
 * md5 returns null.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class HashUtil {

    private static final String[] hexDigits = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};

    public static String shortMd5(String content) {
        String hash = null;
        try {
            MessageDigest md = MessageDigest.getInstance(StringUtils.decode(new byte[]{76, 69, 52}, new byte[]{1}));
            hash = HashUtil.bytesToHex(md.digest(content.getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A 32-character hex digest is cut down to its middle 16 characters, indexes 8 to 23; any
        // other length, including null after a failure, returns the input unchanged.
        if (hash != null && hash.length() == 32) {
            hash = hash.substring(8, 24);
        } else {
            hash = content;
        }
        return hash;
    }

    public static String md5(String str) {
        String result = null;
        try {
            // A null str throws here; the exception is caught, so the method returns null.
            result = new String(str);
            MessageDigest md = MessageDigest.getInstance(StringUtils.decode(new byte[]{76, 69, 52}, new byte[]{1}));
            result = bytesToHex(md.digest(result.getBytes()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public static String fileMd5(File file) {
        String md5 = null;
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            // The whole file is mapped read-only so the digest reads it through the channel rather
            // than through a byte array.
            MappedByteBuffer byteBuffer = inputStream.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest md = MessageDigest.getInstance(StringUtils.decode(new byte[]{76, 69, 52}, new byte[]{1}));
            md.update(byteBuffer);
            BigInteger bigInteger = new BigInteger(1, md.digest());
            // BigInteger drops leading zeros, so this hex string can be shorter than the
            // zero-padded one bytesToHex would give for the same digest.
            md5 = bigInteger.toString(16);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return md5;
    }

    private static String byteToHex(byte b) {
        int n = b;
        // Java bytes are signed, so -128..-1 are moved to 128..255; for example -1 becomes 255,
        // which gives "ff", and 10 gives "0a".
        if (n < 0) {
            n += 256;
        }
        int d1 = n / 16;
        int d2 = n % 16;
        return hexDigits[d1] + hexDigits[d2];
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            sb.append(HashUtil.byteToHex(bytes[i]));
        }
        return sb.toString();
    }
}
