/*
 * Sends the user to a settings screen picked by matching Build.MANUFACTURER against a chain of
 * decoded names. A matching branch sets either an explicit component or an intent action. A
 * manufacturer with no match gets an action plus a package URI for this app. If starting the
 * chosen screen throws, a second intent built from a decoded action is started instead.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

public class AutoStartHelper {

    // Opens a settings screen chosen by the device manufacturer; other vendors get the generic fallback
    public static void launchAutoStartSettings(Context context) {
        Intent intent = new Intent();
        try {
            // NEW_TASK is needed because the context may not be an Activity, and Android will not
            // start an activity from a non-Activity context without it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName cn = null;
            Log.e(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + getManufacturer());
            // Comparisons are exact and case-sensitive against the raw manufacturer string, and
            // the first match wins.
            if (getManufacturer().equals(StringUtils.decode(new byte[]{}, new byte[]{}))) {
                cn = new ComponentName(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
            } else if (getManufacturer().equals(StringUtils.decode(new byte[]{}, new byte[]{}))) {
                // Action-only branches leave cn null, so the later setComponent(null) lets the
                // system resolve the intent by its action.
                intent.setAction(StringUtils.decode(new byte[]{}, new byte[]{}));
            } else if (getManufacturer().equals(StringUtils.decode(new byte[]{}, new byte[]{}))) {
                // unflattenFromString parses a package/class string; if it returns null, cn stays
                // null and this intent has no action set either.
                cn = ComponentName.unflattenFromString(StringUtils.decode(new byte[]{}, new byte[]{}));
            } else if (getManufacturer().equals(StringUtils.decode(new byte[]{}, new byte[]{}))) {
                cn = ComponentName.unflattenFromString(StringUtils.decode(new byte[]{}, new byte[]{}));
            } else if (getManufacturer().equals(StringUtils.decode(new byte[]{}, new byte[]{}))) {
                cn = ComponentName.unflattenFromString(StringUtils.decode(new byte[]{}, new byte[]{}));
            } else if (getManufacturer().equals(StringUtils.decode(new byte[]{}, new byte[]{}))) {
                cn = ComponentName.unflattenFromString(StringUtils.decode(new byte[]{}, new byte[]{}));
            } else if (getManufacturer().equals(StringUtils.decode(new byte[]{}, new byte[]{}))) {
                cn = ComponentName.unflattenFromString(StringUtils.decode(new byte[]{}, new byte[]{}));
            } else if (getManufacturer().equals(StringUtils.decode(new byte[]{}, new byte[]{}))) {
                cn = new ComponentName(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
            } else {
                Log.e(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
                intent.setAction(StringUtils.decode(new byte[]{}, new byte[]{}));
                // The URI's scheme-specific part is this app's package name, with no fragment.
                intent.setData(Uri.fromParts(StringUtils.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
            }

            // cn is null for every branch that set an action, so this leaves those intents
            // resolved by action.
            intent.setComponent(cn);
            context.startActivity(intent);
            // The toast appears only after startActivity returns without throwing.
            ToastUtils2.showCommonToast(context, StringUtils.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            // Any exception from a branch or from startActivity, such as no activity matching,
            // lands here. A failure of the fallback start below is not caught and reaches the
            // caller.
            Log.e(StringUtils.decode(new byte[]{}, new byte[]{}), e.getLocalizedMessage());
            context.startActivity(new Intent(StringUtils.decode(new byte[]{}, new byte[]{})).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * Used by the log line and by each branch test, so one launch reads it up to nine times. The
     * value is fixed for the device.
     */
    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }
}
