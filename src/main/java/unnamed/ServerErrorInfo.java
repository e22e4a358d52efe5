/*
 * Holds a server error's numeric code and message as a mutable pair. fromVolleyError copies the
 * code and message out of a YGServerError, and maps any other VolleyError, including null, to code
 * -1 with an empty message. The getters and setters read and write the two fields directly.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

public class ServerErrorInfo {
    private int errorCode;
    private String message;

    public ServerErrorInfo(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public static ServerErrorInfo fromVolleyError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        ServerErrorInfo info;
        // instanceof is false for null, so a null error takes the fallback branch below rather
        // than throwing.
        if (error instanceof YGServerError) {
            // The message is taken from getMessage and may be null, so callers should not assume a
            // non-null message here.
            info = new ServerErrorInfo(((YGServerError) error).getErrorCode(), error.getMessage());
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253169L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }

            return info;
        } else {
            // -1 with an empty message marks an error that carried no server code, such as a
            // timeout or any other VolleyError subtype.
            info = new ServerErrorInfo(-1, "");
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253169L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }

            return info;
        }
    }

    public String getMessage() {
        long startTime = System.currentTimeMillis();
        String result = this.message;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253169L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public int getErrorCode() {
        long startTime = System.currentTimeMillis();
        int result = this.errorCode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253169L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public void setMessage(String message) {
        long startTime = System.currentTimeMillis();
        this.message = message;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253169L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void setErrorCode(int errorCode) {
        long startTime = System.currentTimeMillis();
        this.errorCode = errorCode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253169L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }

    }
}
