/*
 * Mutable carrier of an int code plus an optional value; constructors that omit value leave it
 * null, and the no-argument one leaves code at 0.
 */
package unnamed;

public class Holder<T> {
    public int code;

    public T value;

    public Holder() {
    }

    public void setValue(T value) {
        this.value = value;
    }

    public int getCode() {
        return code;
    }

    public T getValue() {
        return value;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Holder(int code) {
        this(code, null);
    }

    public Holder(int code, T value) {
        this.code = code;
        this.value = value;
    }
}
