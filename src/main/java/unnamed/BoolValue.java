/*
 * Wraps one boolean that is fixed when the object is constructed. getValue returns it, and there
 * is no setter, so the value never changes after construction.
 */
package unnamed;

public class BoolValue {

    private final boolean value;

    public BoolValue(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        long start = System.currentTimeMillis();
        boolean bValue = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252569L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{},
                                                        new byte[]{}));
        }
        return bValue;
    }
}
