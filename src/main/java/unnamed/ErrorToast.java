/*
 * Turns an exception or a message into a short toast and tells the caller whether the error was a
 * Volley error. showErrorForObject and showException both call showMessage. showMessage picks a
 * fixed text for each Volley error subtype and falls back to a default text when the result is
 * blank. It shows the toast directly when running on the main looper and posts it otherwise.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.syvetor.basis.net.StarbabaServerError;

public class ErrorToast {

    /**
     * Anything that is not an Exception, including null, is passed on as a null exception, and the
     * default text is still shown.
     */
    public static boolean showErrorForObject(final Context context, Object obj) {
        Exception exception = null;
        if (obj != null && obj instanceof Exception) {
            exception = (Exception) obj;
        }

        return showMessage(context, exception, null);
    }

    /**
     * Returns false when context is null, in which case nothing is shown, or when the exception is
     * not a VolleyError. It returns true for any VolleyError. The message argument is used only
     * when the exception is not a VolleyError; for a VolleyError it is replaced.
     */
    public static boolean showMessage(final Context context, final Exception exception, String message) {

        if (context == null) return false;

        final boolean serverDown;

        String errorMsg = message;

        if (exception != null && exception instanceof VolleyError) {


            // The first branch keeps the exception's own message. Each later branch, including the
            // catch-all for other VolleyError types, replaces it with a fixed text.
            if (exception instanceof StarbabaServerError) {
                errorMsg = ((StarbabaServerError) exception).getMessage();
                serverDown = true;
            } else if (exception instanceof TimeoutError) {
                errorMsg = StringUtils.decode(new byte[]{},
                        new byte[]{});
                serverDown = true;
            } else if (exception instanceof ServerError) {
                errorMsg = StringUtils.decode(new byte[]{},
                        new byte[]{});
                serverDown = true;
            } else if (exception instanceof ParseError) {
                errorMsg = StringUtils.decode(new byte[]{},
                        new byte[]{});
                serverDown = true;
            } else if (exception instanceof NetworkError) {
                errorMsg = StringUtils.decode(new byte[]{},
                        new byte[]{});
                serverDown = true;
            } else if (exception instanceof AuthFailureError) {
                errorMsg = StringUtils.decode(new byte[]{},
                        new byte[]{});
                serverDown = true;
            } else {
                errorMsg = StringUtils.decode(new byte[]{},
                        new byte[]{});
                serverDown = true;
            }
        } else {
            serverDown = false;
        }

        // Covers a null message, a server error with no message, and whitespace-only text; for
        // example, "  " trims to empty and gets the default text.
        if (errorMsg == null || TextUtils.isEmpty(errorMsg.trim())) {
            errorMsg = StringUtils.decode(new byte[]{},
                    new byte[]{});
        }

        // A final copy is needed because the anonymous Runnable can only capture effectively final
        // locals, and errorMsg is reassigned above.
        final String message2 = errorMsg;

        // When not on the main looper, the toast is not built here but wrapped in a Runnable for
        // ThreadHelper.postToMain.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastUtils2.makeToast(context, errorMsg, Toast.LENGTH_SHORT).show();
        } else {
            ThreadHelper.postToMain(new Runnable() {
                @Override
                public void run() {
                    if (context != null) {
                        ToastUtils2.makeToast(context, message2, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        return serverDown;

    }

    public static boolean showException(final Context context, Exception exception) {
        return showMessage(context, exception, null);
    }

}
