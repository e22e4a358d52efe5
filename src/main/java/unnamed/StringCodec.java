package unnamed;

/** One of the app's string decoders: see {@link StringDecoder}. */
public final class StringCodec {

    public static String decode(byte[] data, byte[] key) {
        return StringUtils.decode(data, key);
    }

    public static String scc(byte[] data, byte[] key) {
        return StringUtils.decode(data, key);
    }
}
