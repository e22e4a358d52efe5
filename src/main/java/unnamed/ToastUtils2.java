/*
 * Builds and shows toasts whose content is a custom inflated layout. The show methods post their
 * work through ThreadHelper.runOnMain and cancel whatever toast is stored in the shared
 * currentToast. They then create a fresh toast from the application context, pass it to
 * HookedToast.hookToastHandler on API 25 only, set the custom view and show it, so a new toast
 * replaces the previous one. makeToast and makeToastFromRes instead return an unshown toast and
 * leave currentToast untouched.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.syvetor.basis.R;

public class ToastUtils2 {
    /**
     * The most recently created shown toast; it is only replaced, never cleared, so
     * cancelCurrentToast may cancel an already finished toast again.
     */
    private static Toast currentToast;

    /**
     * Resolves the string resource to text and defers to makeToast, so the caller still has to
     * call show.
     */
    public static Toast makeToastFromRes(Context context, @StringRes int text, int duration) {
        return makeToast(context, context.getResources().getText(text), duration);
    }

    public static View createAuditView(Context context, CharSequence text) {
        return inflateAuditImageView(context, text);
    }

    /**
     * An empty or null string shows nothing and leaves any visible toast in place, because the
     * check happens before anything is posted or cancelled.
     */
    public static void showCommonToast(Context context, String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        ThreadHelper.runOnMain(new Runnable() {
            @Override
            public void run() {
                cancelCurrentToast();
                // The empty text is a placeholder; the custom view set below carries the message.
                setCurrentToast(Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG));

                if (Build.VERSION.SDK_INT == 25) {
                    HookedToast.hookToastHandler(getCurrentToast());
                }
                getCurrentToast().setView(createCommonView(context, str));
                getCurrentToast().show();

            }
        }, false);
    }

    /**
     * Stores the toast as the shared current one and returns it, which lets callers set and use it
     * in one expression.
     */
    public static Toast setCurrentToast(Toast mCurrentToast) {
        ToastUtils2.currentToast = mCurrentToast;
        return ToastUtils2.currentToast;
    }

    /**
     * A null text becomes empty so the view still inflates; the toast is built from the given
     * context rather than the application context and is returned unshown.
     */
    public static Toast makeToast(Context context, CharSequence text, int duration) {
        if (text == null) {
            text = "";
        }
        Toast toast = Toast.makeText(context, text, duration);
        if (Build.VERSION.SDK_INT == 25) {
            HookedToast.hookToastHandler(toast);
        }
        toast.setView(inflateCommonImageView(context, text));
        return toast;
    }

    /**
     * Each of the three lines is shown only when its text is non-empty, and only then are its
     * color and size read, so a blank line may carry a null color. Colors must be strings
     * Color.parseColor accepts, or it throws IllegalArgumentException; sizes go to
     * setTextSize(float), which treats them as scaled sp.
     */
    private static View inflateBigTextView(
            Context context,
            CharSequence string1,
            CharSequence string2,
            CharSequence string3,
            String string1Color,
            String string2Color,
            String string3Color,
            int string1Size,
            int string2Size,
            int string3Size) {
        View view = LayoutInflater.from(context).inflate(R.layout.big_text_toast_view, null);
        TextView string1View = view.findViewById(R.id.text1);
        TextView string2View = view.findViewById(R.id.text2);
        TextView string3View = view.findViewById(R.id.text3);
        if (!TextUtils.isEmpty(string1)) {
            string1View.setTextColor(Color.parseColor(string1Color));
            string1View.setTextSize(string1Size);
            string1View.setText(string1);
            string1View.setVisibility(View.VISIBLE);
        } else {
            string1View.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(string2)) {
            string2View.setTextColor(Color.parseColor(string2Color));
            string2View.setTextSize(string2Size);
            string2View.setText(string2);
            string2View.setVisibility(View.VISIBLE);
        } else {
            string2View.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(string3)) {
            string3View.setTextColor(Color.parseColor(string3Color));
            string3View.setTextSize(string3Size);
            string3View.setText(string3);
            string3View.setVisibility(View.VISIBLE);
        } else {
            string3View.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Same flow as showCommonToast, except isLong picks LENGTH_LONG or LENGTH_SHORT.
     */
    public static void showToastWithDuration(Context context, String str, boolean isLong) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        ThreadHelper.runOnMain(new Runnable() {
            @Override
            public void run() {
                cancelCurrentToast();
                setCurrentToast(Toast.makeText(context.getApplicationContext(), "", isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT));
                if (Build.VERSION.SDK_INT == 25) {
                    HookedToast.hookToastHandler(getCurrentToast());
                }
                getCurrentToast().setView(createCommonView(context, str));
                getCurrentToast().show();
            }
        }, false);
    }

    public static Toast getCurrentToast() {
        return currentToast;
    }

    /**
     * Cancels without clearing the field; a null field, before any toast was shown, is skipped.
     */
    public static void cancelCurrentToast() {
        if (currentToast != null) {
            currentToast.cancel();
        }
    }

    private static View inflateAuditImageView(Context context, CharSequence text) {
        View view = LayoutInflater.from(context).inflate(R.layout.audit_toast_image_view, null);
        TextView textView = view.findViewById(R.id.text);
        textView.setText(text);
        return view;
    }

    /**
     * Renders text as HTML in the centred layout; empty text hides the line but the inflated view
     * is still returned.
     */
    private static View inflateHtmlView(Context context, String text) {
        View view = LayoutInflater.from(context).inflate(R.layout.big_text_toast_view3, null);
        TextView string1View = view.findViewById(R.id.text1);
        if (!TextUtils.isEmpty(text)) {
            string1View.setText(Html.fromHtml(text));
            string1View.setVisibility(View.VISIBLE);
        } else {
            string1View.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * No empty check here: when all three texts are empty the toast still shows, with every line
     * hidden. It is placed at the screen centre with no offset.
     */
    public static void showBigTextToast(Context context,
                                          String str1, String str2, String str3,
                                          String str1Color, String str2Color, String str3Color,
                                          final int str1Size, final int str2Size, final int str3Size) {
        ThreadHelper.runOnMain(() -> {
            cancelCurrentToast();
            currentToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG);
            if (Build.VERSION.SDK_INT == 25) {
                HookedToast.hookToastHandler(currentToast);
            }
            currentToast.setView(inflateBigTextView(context, str1, str2, str3, str1Color, str2Color, str3Color, str1Size, str2Size, str3Size));
            currentToast.setGravity(Gravity.CENTER, 0, 0);
            currentToast.show();
        }, false);
    }

    /**
     * Like showCommonToast but with the audit layout.
     */
    public static void showAuditToast(Context context, String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        ThreadHelper.runOnMain(new Runnable() {
            @Override
            public void run() {
                cancelCurrentToast();
                setCurrentToast(Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG));

                if (Build.VERSION.SDK_INT == 25) {
                    HookedToast.hookToastHandler(getCurrentToast());
                }
                getCurrentToast().setView(createAuditView(context, str));
                getCurrentToast().show();

            }
        }, false);
    }


    /**
     * HTML inflater for the layout used by showTopHtmlToast, with the same empty-text handling as
     * inflateHtmlView.
     */
    private static View inflateTopHtmlView(Context context, String text) {
        View view = LayoutInflater.from(context).inflate(R.layout.big_text_toast_view2, null);
        TextView string1View = view.findViewById(R.id.text1);
        if (!TextUtils.isEmpty(text)) {
            string1View.setText(Html.fromHtml(text));
            string1View.setVisibility(View.VISIBLE);
        } else {
            string1View.setVisibility(View.GONE);
        }
        return view;
    }
    /**
     * Shows html centred on screen; null or empty html still shows a toast with its text line
     * hidden.
     */
    public static void showCenterHtmlToast(Context context, String html) {
        ThreadHelper.runOnMain(() -> {
            cancelCurrentToast();
            currentToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG);

            if (Build.VERSION.SDK_INT == 25) {
                HookedToast.hookToastHandler(currentToast);
            }
            currentToast.setView(inflateHtmlView(context, html));
            currentToast.setGravity(Gravity.CENTER, 0, 0);
            currentToast.show();
        }, false);
    }

    /**
     * Like showCenterHtmlToast but uses the top layout and Gravity.TOP.
     */
    public static void showTopHtmlToast(Context context, String html) {
        ThreadHelper.runOnMain(() -> {
            cancelCurrentToast();
            currentToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG);

            if (Build.VERSION.SDK_INT == 25) {
                HookedToast.hookToastHandler(currentToast);
            }
            currentToast.setView(inflateTopHtmlView(context, html));
            currentToast.setGravity(Gravity.TOP, 0, 0);
            currentToast.show();
        }, false);
    }


    private static View inflateCommonImageView(Context context, CharSequence text) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_toast_image_view, null);
        TextView textView = view.findViewById(R.id.text);
        textView.setText(text);
        return view;
    }

    /**
     * Public entry to the common layout, which makeToast also reaches through the private
     * inflater.
     */
    public static View createCommonView(Context context, CharSequence text) {
        return inflateCommonImageView(context, text);
    }
}
