/*
 * Subclass of Holder that passes an optional integer code and message to Holder's matching
 * constructors.
 */
package unnamed;

public class AdException extends Holder {
    public static final int DEFAULT_CODE = 0;

    public AdException() {
    }

    public AdException(int code) {
        super(code);
    }

    public AdException(int code, String message) {
        super(code, message);
    }
}
