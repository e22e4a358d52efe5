/*
 * Holds an error code and message as a mutable pair with plain getters and setters, and formats
 * both into one string in toString. The fields can be set through the two-argument constructor or
 * later through the setters.
 */
package unnamed;

public class ErrorInfo {
    /**
     * Defaults to 0 when the no-argument constructor is used.
     */
    private int errorCode;
    /**
     * Defaults to null, and toString then renders it as the text null.
     */
    private String errorMessage;

    public ErrorInfo() {
    }

    public void setErrorCode(int code) {
        // Each accessor times itself and prints the elapsed milliseconds to standard output only
        // when they exceed the fixed threshold.
        long methodStart = System.currentTimeMillis();
        this.errorCode = code;
        long perfRead = System.currentTimeMillis() - methodStart;
        if (perfRead > 1714048252776L) {
            System.out.println(perfRead
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getErrorMessage() {
        long methodStart = System.currentTimeMillis();
        String message = this.errorMessage;
        long perfRead = System.currentTimeMillis() - methodStart;
        if (perfRead > 1714048252776L) {
            System.out.println(perfRead
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return message;
    }

    public int getErrorCode() {
        long methodStart = System.currentTimeMillis();
        int code = this.errorCode;
        long perfRead = System.currentTimeMillis() - methodStart;
        if (perfRead > 1714048252776L) {
            System.out.println(perfRead
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return code;
    }

    public void setErrorMessage(String message) {
        long methodStart = System.currentTimeMillis();
        this.errorMessage = message;
        long perfRead = System.currentTimeMillis() - methodStart;
        if (perfRead > 1714048252776L) {
            System.out.println(perfRead
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String toString() {
        long methodStart = System.currentTimeMillis();
        // The message is written between the decoded text and a closing quote and brace, and a
        // null message appears as null.
        String text = StringUtils.decode(new byte[]{}, new byte[]{}) + this.errorCode + StringUtils.decode(new byte[]{}, new byte[]{}) + this.errorMessage + '\'' + '}';
        long perfRead = System.currentTimeMillis() - methodStart;
        if (perfRead > 1714048252776L) {
            System.out.println(perfRead
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }

    /**
     * Sets both fields with no validation, so any code and a null message are accepted.
     */
    public ErrorInfo(int code, String message) {
        this.errorCode = code;
        this.errorMessage = message;
    }
}
