/*
 * Specialization of BaseAdException for String values that only forwards its three constructor
 * forms to the superclass.
 */
package unnamed;

public class StringCache extends BaseAdException<String> {
    public static final int DEFAULT_VALUE = 0;

    public StringCache() {
    }

    public StringCache(int initialCapacity) {
        super(initialCapacity);
    }

    public StringCache(int initialCapacity, String loadFactor) {
        super(initialCapacity, loadFactor);
    }
}
