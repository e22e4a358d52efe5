/*
 * Holder subtype adding two mode constants; each constructor passes its arguments unchanged to the
 * matching Holder constructor.
 */
package unnamed;

public class LoadFlags extends Holder {

    public static final int MODE_DEFAULT = 0;

    public static final int MODE_LEGACY = 1;

    public LoadFlags() {
        super();
    }

    public LoadFlags(int arg) {
        super(arg);
    }

    public LoadFlags(int arg, Object object) {
        super(arg, object);
    }
}
