/*
 * Turns a failed network call into a toast and reports whether the failure was a VolleyError.
 * toastError and toastException both hand off to showNetError, which picks the text from the
 * error's type. When no usable text is left, it falls back to the generic network error string.
 * The toast is shown at once on the main thread, or posted there from any other thread.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.base.R;
import com.talratra.guang.base.net.YGServerError;

public class NetErrorToast {
    public static boolean toastError(Context context, Object error) {
        long time = System.currentTimeMillis();
        boolean handled;
        // A non-Exception value or null still produces a toast with the generic text, but the
        // method then returns false.
        if (error != null && (error instanceof Exception)) {
            handled = showNetError(context, (Exception) error, null);
        } else {
            handled = showNetError(context, null, null);
        }

        time = System.currentTimeMillis() - time;
        if (time > 1714048253153L) {
            System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return handled;
    }

    public static boolean showNetError(final Context context, Exception error, String message) {
        long time = System.currentTimeMillis();
        // Without a context no string or toast can be built, so nothing is shown and false is
        // returned.
        if (context == null) {
            time = System.currentTimeMillis() - time;
            if (time > 1714048253153L) {
                System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        } else {
            String text = message;
            boolean handled = false;
            String shown;
            if (error != null) {
                text = message;
                handled = false;
                // Only VolleyError subtypes set handled. Any other exception keeps the caller's
                // message, which both wrappers pass as null, so it ends in the generic text.
                if (error instanceof VolleyError) {
                    // YGServerError is tested first so that its own server message wins over the
                    // fixed texts used for the other Volley types.
                    if (error instanceof YGServerError) {
                        text = ((YGServerError) error).getMessage();
                    } else if (error instanceof TimeoutError) {
                        text = context.getString(R.string.yg_sdk_network_error_timeout_tips);
                    } else if (error instanceof ServerError) {
                        text = context.getString(R.string.yg_sdk_network_error_server_error_tips);
                    } else if (error instanceof ParseError) {
                        text = context.getString(R.string.yg_sdk_network_error_parse_error_tips);
                    } else if (error instanceof NetworkError) {
                        // NetworkError, AuthFailureError and any other VolleyError share the
                        // generic network error text.
                        text = context.getString(R.string.yg_sdk_net_work_error);
                    } else if (error instanceof AuthFailureError) {
                        text = context.getString(R.string.yg_sdk_net_work_error);
                    } else {
                        text = context.getString(R.string.yg_sdk_net_work_error);
                    }

                    handled = true;
                }
            }

            shown = text;
            // A null or blank message, for example a YGServerError whose message is only spaces,
            // is replaced by the generic text.
            if (text == null || TextUtils.isEmpty(text.trim())) {
                shown = context.getString(R.string.yg_sdk_net_work_error);
            }

            // A toast must be created and shown on a looper thread. On the main thread it is shown
            // directly; otherwise it is posted there through HandlerUtils.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ToastUtils3.createToast(context, shown, 0).show();
            } else {
                // The chosen text is copied into a final local so the anonymous Runnable can
                // capture it.
                final String toastText = shown;
                HandlerUtils.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        long time = System.currentTimeMillis();
                        Context ctx = context;
                        if (ctx != null) {
                            ToastUtils3.createToast(ctx, toastText, 0).show();
                        }

                        time = System.currentTimeMillis() - time;
                        if (time > 1714048253153L) {
                            System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }

                    }
                });
            }

            time = System.currentTimeMillis() - time;
            if (time > 1714048253153L) {
                System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
            }

            // The result says whether the error was a VolleyError, not whether a toast was shown.
            return handled;
        }
    }

    /**
     * Same as toastError, but typed for callers that already hold an Exception.
     */
    public static boolean toastException(Context context, Exception error) {
        long time = System.currentTimeMillis();
        boolean handled = showNetError(context, error, null);
        time = System.currentTimeMillis() - time;
        if (time > 1714048253153L) {
            System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return handled;
    }
}
