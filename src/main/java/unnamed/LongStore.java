/*
 * Abstract store of long values, read and written by string key.
 */
package unnamed;

public abstract class LongStore {
    public abstract long getLong(String key);

    public abstract void putLong(String key, long value);
}
