/*
 * Turns strings and files into hexadecimal message digests, taking the algorithm name from
 * StringUtils.decode. digestString hashes the string's bytes and formats the result through toHex,
 * which calls toHexByte once per byte. digestFile memory-maps the file and formats its digest
 * through BigInteger instead. Each method times itself with System.currentTimeMillis and prints
 * the elapsed milliseconds plus a decoded message only when that exceeds a fixed threshold.
 * Failures are printed, not thrown.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class DigestUtil {
    private static final String[] HEX_DIGITS = {};
    
    /**
     * Maps a signed byte to two hex characters. Adding 256 to a negative value gives 0..255, and
     * the quotient and remainder by 16 pick the high and low digit, so -86 becomes 170, which
     * gives digits 10 and 10.
     */
    private static String toHexByte(final byte b) {
        final long currentTimeMillis = System.currentTimeMillis();
        int n = b;
        if (n < 0) {
            n += 256;
        }
        final int n2 = n / 16;
        final int n3 = n % 16;
        final String s = DigestUtil.HEX_DIGITS[n2] + DigestUtil.HEX_DIGITS[n3];
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048253176L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return s;
    }
    
    /**
     * Output has two characters per byte, in array order, so an empty array yields an empty
     * string.
     */
    public static String toHex(final byte[] array) {
        final long currentTimeMillis = System.currentTimeMillis();
        final StringBuffer sb = new StringBuffer();
        for (int i = 0; i < array.length; ++i) {
            sb.append(toHexByte(array[i]));
        }
        final String string = sb.toString();
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048253176L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return string;
    }
    
    public static String digestString(final String s) {
        final long currentTimeMillis = System.currentTimeMillis();
        String hex = null;
        try {
            // on a digest failure the copy of the input is returned
            hex = new String(s);
            // getBytes() without a charset uses the platform default encoding, so the same text
            // can hash differently on different platforms.
            hex = toHex(MessageDigest.getInstance(StringUtils.decode(new byte[] {}, new byte[] {})).digest(hex.getBytes()));
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048253176L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return hex;
    }
    
    /**
     * Returns null if opening, mapping or hashing the file throws.
     */
    public static String digestFile(final File file) {
        final long currentTimeMillis = System.currentTimeMillis();
        String s = null;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            // Maps the whole file read-only, so the digest reads it in a single update call.
            final MappedByteBuffer map = fileInputStream.getChannel().map(FileChannel.MapMode.READ_ONLY, 0L, file.length());
            final MessageDigest instance = MessageDigest.getInstance(StringUtils.decode(new byte[] {}, new byte[] {}));
            instance.update(map);
            // Signum 1 keeps the digest positive, and toString(16) drops leading zero digits, so
            // this text can be shorter than what toHex gives for the same bytes.
            s = new BigInteger(1, instance.digest()).toString(16);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                }
                catch (IOException ex2) {
                    ex2.printStackTrace();
                }
            }
        }
        final long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048253176L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return s;
    }
}
