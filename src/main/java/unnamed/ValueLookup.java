package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 调试时覆盖设备 ID 的取值来源：剪贴板中的 "key=value"、以 key 为 authority 的 ContentProvider、本地缓存。
 */
public class ValueLookup {

    public static String readClipboardValue(Context context, String key) {
        CharSequence text = DeviceInfo.getClipboardText(context);
        String prefix = key + "=";
        if (text == null || !text.toString().startsWith(prefix)) {
            return "";
        }
        return text.toString().substring(prefix.length()).trim();
    }

    public static String queryProviderValue(Context context, String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        try (Cursor cursor = context.getContentResolver().query(Uri.parse("content://" + key), null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getCachedValue(Context context, String key) {
        return PreferenceHelper.getInstance(context).getString(key, "");
    }
}
