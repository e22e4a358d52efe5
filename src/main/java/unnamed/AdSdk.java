package unnamed;

/** One of the app's string decoders: see {@link StringDecoder}. */
public final class AdSdk {

    public static String decode(byte[] data, byte[] key) {
        return StringUtils.decode(data, key);
    }

    /** The type of AdConfig4's format callback; nothing in the tree implements or calls it. */
    public interface Callback2 {
    }
}
