package unnamed;

/** One of the app's string decoders: see {@link StringDecoder}. */
public final class XulPropList {

    public static String decode(byte[] data, byte[] key) {
        return StringUtils.decode(data, key);
    }
}
