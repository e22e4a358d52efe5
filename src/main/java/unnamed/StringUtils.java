package unnamed;

public final class StringUtils {
    private static final StringDecoder decoder = new StringDecoder();

    public static String decode(byte[] v, byte[] k) {

        return decoder.decodeBytes(v, k);
    }
}
