/*
 * Wraps Android activity launches so that callers get a boolean instead of an exception. openUrl
 * and openUri build an Intent whose action string comes from StringDecoder.decode, add
 * FLAG_ACTIVITY_NEW_TASK, and pass it to startIntent, which catches any launch failure. openStore
 * starts one such intent and, when startIntent reports false, goes through openUrl with a second
 * decoded address. launchPackage and startIntentForResult follow the same catch-print-return-false
 * pattern.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.net.URLEncoder;

public class IntentUtils2 {

    /**
     * Returns false before building anything when context is null or url is null or empty.
     * Otherwise the url is appended to a decoded prefix before parsing, so callers pass only the
     * part after that prefix.
     */
    public static boolean openUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return false;
        }

        Uri uri = Uri.parse(StringDecoder.decode(
                new byte[] { }, new byte[]{}
        ) + url);
        Intent intent = new Intent(StringDecoder.decode(
                new byte[] { }, new byte[]{}
        ), uri);
        // context may be a non-Activity Context, and Android rejects starting an activity from one
        // unless this flag is set.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return startIntent(context, intent);
    }

    public static boolean openUri(Context context, String uriStr) {
        if (context == null || TextUtils.isEmpty(uriStr)) {
            return false;
        }

        Uri uri = Uri.parse(uriStr);
        if (uri == null) {
            return false;
        }

        Intent intent = new Intent(StringDecoder.decode(
                new byte[] { }, new byte[]{}
        ), uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return startIntent(context, intent);
    }

    /**
     * Encodes value with URLEncoder using a decoded charset name, then formats it with label and
     * the five flags into a decoded template. Any exception, such as an unknown charset or a
     * mismatch between the template and its arguments, is silently swallowed.
     */
    public static void formatEncodedUrl(String value, String label, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag) {
        String template = StringDecoder.decode(new byte[] {

        }, new byte[] {

        });

        String encodedUrl = "";
        try {
            encodedUrl = URLEncoder.encode(value, StringDecoder.decode(
                    new byte[] { }, new byte[]{}
            ));
            // The formatted result is not used
            String.format(template, encodedUrl, label, firstFlag, secondFlag, thirdFlag, fourthFlag, fifthFlag);

        } catch (Exception e) {

        }

    }



    public static boolean launchPackage(Context context, String packageName) {

        try {
            // Any exception thrown by the package lookup or by startActivity is printed and turned
            // into a false result.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * success becomes true only when startActivity returns without throwing; for example, an
     * ActivityNotFoundException when no app handles the intent yields false. openStore relies on
     * this result to decide on its second attempt.
     */
    public static boolean startIntent(Context context, Intent intent) {
        boolean success = false;
        try {
            context.startActivity(intent);
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    /**
     * The boolean only says whether the launch was accepted; the activity's own result arrives
     * later through onActivityResult with this requestCode.
     */
    public static boolean startIntentForResult(Activity activity, Intent intent, int requestCode) {
        boolean success = false;
        try {
            activity.startActivityForResult(intent, requestCode);
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    /**
     * Calls decode and discards the result, so the only effect is whatever decode itself does;
     * prepareStrings below does the same.
     */
    public static void warmUpStrings() {
        StringDecoder.decode(
                new byte[] { }, new byte[]{}
        );
    }


    public static void openStore(Context context) {
        String marketStr = StringDecoder.decode(
                new byte[] { }, new byte[]{}
        );

        boolean result = startIntent(context, new Intent(
                StringDecoder.decode(
                        new byte[] { }, new byte[]{}
                ),
                Uri.parse(marketStr)));
        // The second address is tried only when the first start threw, not when the launched app
        // later fails.
        if(!result) {

            // Fall back to opening the alternative address
            openUrl(context,
                    StringDecoder.decode(
                            new byte[] { }, new byte[]{}
                    ));

        }

    }

    public static void prepareStrings() {
        StringDecoder.decode(
                new byte[] { }, new byte[]{}
        );
    }
}
