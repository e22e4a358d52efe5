/*
 * Holds one string value, with equality, hashing and text form defined by that value alone. Every
 * method times its own body with System.currentTimeMillis and prints the elapsed time plus a
 * decoded suffix only when it exceeds the constant 1714048253138 ms; otherwise it just returns its
 * computed result.
 */
package unnamed;

public class AuthResult2 {


    /**
     * Stores the value as given, null included.
     */
    public void setValue(String value) {
        long start = System.currentTimeMillis();
        this.value = value;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1714048253138L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getValue() {
        long start = System.currentTimeMillis();
        String result = this.value;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1714048253138L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Two instances are equal when both values are null or the strings are equal; the other
     * object's canEqual is also consulted.
     */
    public boolean equals(final Object o) {
        final long start = System.currentTimeMillis();
        {
            if (o == this) {
                long duration = System.currentTimeMillis() - start;
                if (duration > 1714048253138L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            if (!(o instanceof AuthResult2)) {
                long duration = System.currentTimeMillis() - start;
                if (duration > 1714048253138L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            final AuthResult2 other = (AuthResult2) o;
            // Asking other.canEqual(this) rather than the reverse keeps equals symmetric when only
            // one side is a subclass overriding canEqual.
            if (!other.canEqual(this)) {
                long duration = System.currentTimeMillis() - start;
                if (duration > 1714048253138L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            final java.lang.Object this$value = this.getValue();
            final java.lang.Object other$value = other.getValue();
            // Null-safe comparison: null equals only null, so null against "a" is unequal while
            // "a" against "a" is equal.
            if (this$value == null ? other$value != null : !this$value.equals(other$value)) {
                long duration = System.currentTimeMillis() - start;
                if (duration > 1714048253138L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long duration = System.currentTimeMillis() - start;
            if (duration > 1714048253138L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
    }

    public int hashCode() {
        final long start = System.currentTimeMillis();
        {
            final int PRIME = 59;
            final int result = 1;
            final java.lang.Object $value = this.getValue();
            // One times 59 plus the value's hash, or 43 for null; for example null gives 102 and
            // "a" gives 59 + 97 = 156, so equal values always hash alike.
            final int finalResult = result * PRIME + ($value == null ? 43 : $value.hashCode());
            long duration = System.currentTimeMillis() - start;
            if (duration > 1714048253138L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return finalResult;
        }
    }

    /**
     * True for any AuthResult2, subclasses included; a subclass can override it to narrow
     * equality.
     */
    public boolean canEqual(final java.lang.Object other) {
        final long start = System.currentTimeMillis();
        {
            boolean result = other instanceof AuthResult2;
            long duration = System.currentTimeMillis() - start;
            if (duration > 1714048253138L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }


    /**
     * Wraps the value, or null, between two decoded strings.
     */
    public java.lang.String toString() {
        final long start = System.currentTimeMillis();
        {
            java.lang.String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getValue()
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            long duration = System.currentTimeMillis() - start;
            if (duration > 1714048253138L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        }
    }

    /**
     * The object's only state; equals, hashCode and toString read it through getValue.
     */
    private String value;
}
