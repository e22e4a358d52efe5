package unnamed;

/** One of the app's string decoders: see {@link StringDecoder}. */
public final class II1IIl11II {

    public static String iIiil1(byte[] data, byte[] key) {
        return StringUtils.decode(data, key);
    }
}
