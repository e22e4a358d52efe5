/*
 * Lazily created singleton that stores one string under a fixed key in StoragePropertyCache.
 * getValue passes "" as the default for the lookup.
 */
package unnamed;

public class SettingsStore2 {
    private static final String storeKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private volatile static SettingsStore2 mInstance = null;

    private SettingsStore2() {
    }

    public static SettingsStore2 getInstance() {
        // Double-checked locking; the volatile field makes the fully built instance visible to
        // threads that skip the lock.
        if (mInstance == null) {
            synchronized (SettingsStore2.class) {
                if (mInstance == null) {
                    mInstance = new SettingsStore2();
                }
            }
        }
        return mInstance;
    }

    public void setValue(String value) {
        StoragePropertyCache.getInstance().put(storeKey, value);
    }
    public String getValue() {
        return StoragePropertyCache.getInstance().get(storeKey, "");
    }
}
