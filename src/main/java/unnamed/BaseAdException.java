package unnamed;

/** The outcome of an ad call: an error code (0 when none) and the data that came with it (see {@link StringCache}). */
public class BaseAdException<T> {
    protected final int code;
    protected final T data;

    public BaseAdException() {
        this(0);
    }

    public BaseAdException(int code) {
        this(code, null);
    }

    public BaseAdException(int code, T data) {
        this.code = code;
        this.data = data;
    }
}
