package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashSet;
import java.util.Set;

/**
 * SharedPreferences 封装：get* 直接读取，put* 先写入编辑器，apply()/commit() 时落盘。
 */
public class PreferenceHelper {

    private static volatile PreferenceHelper instance;
    private static volatile PreferenceHelper secondaryInstance;

    private final Context app;
    private final SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    private PreferenceHelper(Context app, SharedPreferences preferences) {
        this.app = app;
        this.preferences = preferences;
    }

    /** 默认存储（应用默认 SharedPreferences）的共享实例；应用换了（测试里新建的 Application）就重新打开 */
    public static PreferenceHelper getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.app != app) {
            synchronized (PreferenceHelper.class) {
                if (instance == null || instance.app != app) {
                    instance = newInstance(context);
                }
            }
        }
        return instance;
    }

    /** 默认存储上的新实例，带自己的待提交修改 */
    public static PreferenceHelper newInstance(Context context) {
        Context app = context.getApplicationContext();
        return new PreferenceHelper(app, PreferenceManager.getDefaultSharedPreferences(app));
    }

    /** 第二个存储文件的共享实例 */
    public static PreferenceHelper getSecondaryInstance(Context context) {
        Context app = context.getApplicationContext();
        if (secondaryInstance == null || secondaryInstance.app != app) {
            synchronized (PreferenceHelper.class) {
                if (secondaryInstance == null || secondaryInstance.app != app) {
                    secondaryInstance = new PreferenceHelper(app,
                            app.getSharedPreferences(app.getPackageName() + "_secondary", Context.MODE_PRIVATE));
                }
            }
        }
        return secondaryInstance;
    }

    private synchronized SharedPreferences.Editor editor() {
        if (editor == null) {
            editor = preferences.edit();
        }
        return editor;
    }

    private synchronized SharedPreferences.Editor takeEditor() {
        SharedPreferences.Editor e = editor;
        editor = null;
        return e;
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    /** 返回副本，调用方可直接修改 */
    public Set<String> getStringSet(String key, Set<String> defValues) {
        Set<String> values = preferences.getStringSet(key, null);
        return values == null ? defValues : new HashSet<>(values);
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public void putString(String key, String value) {
        editor().putString(key, value);
    }

    public void putInt(String key, int value) {
        editor().putInt(key, value);
    }

    public void putLong(String key, long value) {
        editor().putLong(key, value);
    }

    public void putBoolean(String key, boolean value) {
        editor().putBoolean(key, value);
    }

    public void putStringSet(String key, Set<String> values) {
        editor().putStringSet(key, values == null ? null : new HashSet<>(values));
    }

    /** 异步提交待写入的修改 */
    public void apply() {
        SharedPreferences.Editor e = takeEditor();
        if (e != null) {
            e.apply();
        }
    }

    /** 同步提交待写入的修改 */
    public boolean commit() {
        SharedPreferences.Editor e = takeEditor();
        return e == null || e.commit();
    }
}
