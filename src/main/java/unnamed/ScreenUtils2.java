/*
 * Static helpers for screen size, density and unit conversion, status and navigation bar heights,
 * fullscreen window flags, system settings flags, locale, network and package checks. The height
 * methods chain together: getContentHeight and getViewHeight go through getAdjustedHeight, which
 * calls getScreenSize and then getRealScreenSize, with RomDetector and NavBarUtils deciding which
 * corrections apply. Shared state is limited to density, read once at class load, and
 * cachedSystemFeature, filled lazily on first use.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

public class ScreenUtils2 {
    private static final String lookupKeyA = StringUtils.decode(new byte[]{}, new byte[]{});
    /**
     * Names of the settings read by the Settings.Secure and Settings.Global helpers below; each is
     * decoded once when the class loads.
     */
    private static final String secureKeyOn = StringUtils.decode(new byte[]{}, new byte[]{});
    private static final String secureKeyOff = StringUtils.decode(new byte[]{}, new byte[]{});
    private static final String globalKeyOff = StringUtils.decode(new byte[]{}, new byte[]{});
    private static final String globalKeyOn = StringUtils.decode(new byte[]{}, new byte[]{});

    /**
     * Taken from Resources.getSystem() at class load and never refreshed. dpToPxStatic and
     * pxToDpStatic therefore use the system display density, not a Context's.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    /**
     * Null means not yet computed; hasCachedSystemFeature fills it on its first call. There is no
     * locking, so racing threads may each run the same query and store the result.
     */
    private static Boolean cachedSystemFeature = null;

    /**
     * getPackageInfo throws NameNotFoundException for an absent package, and that exception is
     * turned into false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                return true;
            }
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static int[] getScreenSize(Context context) {
        return getRealScreenSize(context);
    }

    /**
     * Starts from the DisplayMetrics height and adds the navigation bar dimension only for a
     * matching manufacturer with the global flag on. If the dimension resource is missing,
     * getNavigationBarHeight returns -1, so the result is reduced by one.
     */
    public static int getScreenHeightWithNavBar(Context context) {
        int height = getDisplayMetrics2(context).heightPixels;
        if (RomDetector.isManufacturerMatch() && isGlobalSettingOn(context)) {
            height += getNavigationBarHeight(context);
        }
        return height;
    }

    public static int pxToDp(Context context, int pxValue) {
        // Adding 0.5 before truncating rounds half up for positive values: 75 px at density 2.0
        // gives 37.5 + 0.5, which is 38.
        return (int) (pxValue / getDensity(context) + 0.5);
    }

    /**
     * Tries three sources in order, and each later step overwrites the values only when it
     * completes without throwing; exceptions are swallowed, so earlier values survive. If the
     * reflective call at the end of the API 17 block throws, the assignments after it are skipped,
     * even though getRealSize had already filled the point.
     */
    private static int[] getRealScreenSize(Context context) {
        int screenWidth = 0;
        int screenHeight = 0;
        int[] screenSize = new int[2];

        WindowManager windowManager = (WindowManager) context.getSystemService(StringUtils.decode(new byte[]{}, new byte[]{}));
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);

        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        // Prefer the raw size obtained by reflection, then the real size on API 17+
        try {
            screenWidth = (Integer) Display.class.getMethod(StringUtils.decode(new byte[]{}, new byte[]{})).invoke(display);
            screenHeight = (Integer) Display.class.getMethod(StringUtils.decode(new byte[]{}, new byte[]{})).invoke(display);
        } catch (Exception e) {
        }

        if (Build.VERSION.SDK_INT >= 17) {
            try {
                Point point = new Point();
                display.getRealSize(point);
                Display.class.getMethod(StringUtils.decode(new byte[]{}, new byte[]{}), Point.class).
                        invoke(display, point);
                screenWidth = point.x;
                screenHeight = point.y;
            } catch (Exception e) {
            }
        }

        screenSize[0] = screenWidth;
        screenSize[1] = screenHeight;

        return screenSize;
    }

    /**
     * Returns the pixel size of a dimension resource looked up by name, or -1 when the identifier
     * is not found. getNavBarHeight treats any negative value as not found.
     */
    private static int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier(StringUtils.decode(new byte[]{}, new byte[]{}),
                StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
        if (id > 0) {
            return context.getResources().getDimensionPixelSize(id);
        }
        return -1;
    }

    public static boolean isAndroidLollipopOrLater() {
        return Build.VERSION.SDK_INT >= 21;
    }

    public static int getContentHeight(Activity activity) {
        return getAdjustedHeight(activity, NavBarUtils.hasNavigationBar(activity));
    }

    /**
     * Returns true below API 11 and false for API 11 to 13. From API 14 on, it asks
     * ViewConfiguration whether a permanent menu key exists.
     */
    public static boolean hasMenuKey(Context context) {
        if (Build.VERSION.SDK_INT < 11) {
            return true;
        }
        return Build.VERSION.SDK_INT >= 14 ? ViewConfiguration.get(context).hasPermanentMenuKey() : false;
    }

    /**
     * Calls a static no-argument method on a class loaded by name, then a no-argument method on
     * the object it returns, and expects a Boolean. Any failure is printed and yields false: a
     * missing class, a null result causing NullPointerException, or the wrong return type.
     */
    private static boolean checkReflectiveBoolean() {
        Class<?> targetClass;
        Method declaredMethod;
        Method declaredMethod2;
        boolean z = false;
        try {
            targetClass = Class.forName(StringUtils.decode(new byte[]{}, new byte[]{}));
            declaredMethod = targetClass.getDeclaredMethod(StringUtils.decode(new byte[]{}, new byte[]{}));
            declaredMethod.setAccessible(true);
            Object invoke = declaredMethod.invoke(null);
            declaredMethod2 = invoke.getClass().getDeclaredMethod(StringUtils.decode(new byte[]{}, new byte[]{}));
            declaredMethod2.setAccessible(true);
            z = (Boolean) declaredMethod2.invoke(invoke);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return z;
    }

    /**
     * Uses a default of 0, so a setting that is absent counts as off and returns true.
     */
    public static boolean isSecureSettingOff(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), secureKeyOff, 0) == 0;
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics2(context).widthPixels;
    }

    /**
     * Reads the primary locale from the locale list on API 24 and above, and from the older
     * config.locale field before that. Language and country are joined by a decoded separator; an
     * empty country leaves the separator at the end.
     */
    public static String getLocaleString(Context context) {
        Configuration config = context.getResources().getConfiguration();
        Locale locale;
        if (Build.VERSION.SDK_INT >= 24) {
            locale = config.getLocales().get(0);
        } else {
            locale = config.locale;
        }
        return locale.getLanguage() + StringUtils.decode(new byte[]{}, new byte[]{}) + locale.getCountry();
    }

    /**
     * Orientation value 2 means landscape. Without the nav bar condition, a landscape screen on
     * brand D below API 26 loses twice the status bar height, for example 1080 - 2 × 72 = 936.
     * With the condition, the second cutout size value is subtracted only when the screen is
     * landscape, brand B matches and the secure setting is not off.
     */
    public static int getAdjustedHeight(Context context, boolean bottomCondition) {
        int[] screenSize = getScreenSize(context);
        int adjustedHeight = screenSize[1];
        boolean isLandscape = context.getResources().getConfiguration().orientation == 2;
        if (!bottomCondition) {
            if (isLandscape && RomDetector.isBrandContainsD() && Build.VERSION.SDK_INT < 26) {
                return adjustedHeight - (getStatusBarHeight(context) * 2);
            }
            return adjustedHeight;
        }
        boolean diagonalCondition = isLandscape && RomDetector.isBrandMatchB() && !isSecureSettingOff(context);
        if (!diagonalCondition) {
            return adjustedHeight;
        }
        return adjustedHeight - NavBarUtils.getCutoutSize(context)[1];
    }

    /**
     * A setting that is absent reads as 0, so the result is false.
     */
    public static boolean isGlobalSettingOn(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), globalKeyOn, 0) != 0;
    }

    /**
     * Returns 0 if the device has a hardware menu or back key. If the dimension resource is
     * missing, it falls back to real height minus metrics height: with real height 2340 and
     * metrics height 2208 that gives 132, or 133 when getScreenHeightWithNavBar also adds the -1.
     */
    public static int getNavBarHeight(Context context) {
        if (!hasNoHardwareKeys(context)) {
            return 0;
        }
        int id = getNavigationBarHeight(context);
        if (id >= 0) {
            return id;
        }
        return getScreenSize(context)[1] - getScreenHeightWithNavBar(context);
    }

    /**
     * The check passes only when neither a permanent menu key nor a back key exists.
     */
    public static boolean hasNoHardwareKeys(Context context) {
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        return !hasMenuKey && !hasBackKey;
    }

    public static boolean isExternalStorageMounted() {
        return StringUtils.decode(new byte[]{}, new byte[]{}).equals(Environment.getExternalStorageState());
    }

    /**
     * Always returns true for a context that is not an Activity. For an Activity, masking with
     * FLAG_FULLSCREEN leaves either 0 or 1024, so the result is false only when that flag is set.
     */
    public static boolean isNotFullScreen(Context context) {
        return !(context instanceof Activity) || (((Activity) context).getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 1024;
    }

    /**
     * Reverses setFullScreenFlags by clearing the same two window flags.
     */
    public static void clearFullScreenFlags(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * Uses the class-load density: 16 dp at density 2.75 gives 44.0 + 0.5, which truncates to 44.
     */
    public static int dpToPxStatic(int dpValue) {
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * Resolves actionBarSize from the context's theme and converts it with the current display
     * metrics. Returns 0 when the theme does not define it.
     */
    public static int getActionBarHeight(Context context) {
        TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
        return 0;
    }

    public static int getViewHeight(View view) {
        return getAdjustedHeight(view.getContext(), NavBarUtils.hasNavigationBarForView(view));
    }

    public static DisplayMetrics getDisplayMetrics2(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * Returns true as soon as an active network record exists, without looking at its connection
     * state. The annotation only silences lint about the network-state permission.
     */
    @SuppressLint("MissingPermission")
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringUtils.decode(new byte[]{}, new byte[]{}));
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null;
    }

    public static int getActivityContentHeight(Activity activity) {
        return getContentHeightNoStatus(activity, NavBarUtils.hasNavigationBar(activity));
    }

    /**
     * Lazily caches whether either of two system features is present, so the PackageManager is
     * queried only while the cache is null.
     */
    public static final boolean hasCachedSystemFeature(Context context) {
        if (cachedSystemFeature == null) {
            PackageManager packageManager = context.getPackageManager();
            boolean hasFirstFeature = packageManager.hasSystemFeature(StringUtils.decode(new byte[]{}, new byte[]{}));
            boolean hasSecondFeature = packageManager.hasSystemFeature(StringUtils.decode(new byte[]{}, new byte[]{}));
            cachedSystemFeature = hasFirstFeature || hasSecondFeature;
        }
        return cachedSystemFeature;
    }

    /**
     * Has two paths. A matching manufacturer gets a dimension looked up by resource name; other
     * devices reflectively instantiate a class and read a public field as the resource id. Errors
     * are printed and give 0, and so does an id that is not positive.
     */
    public static int getStatusBarHeight(Context context) {
        if (RomDetector.isManufacturerMatch()) {
            int id = context.getResources().getIdentifier(StringUtils.decode(new byte[]{}, new byte[]{}),
                    StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
            if (id > 0) {
                return context.getResources().getDimensionPixelSize(id);
            }
            return 0;
        } else {
            try {
                Class<?> clazz = Class.forName(StringUtils.decode(new byte[]{}, new byte[]{}));
                Object devObj = clazz.newInstance();
                Field field = clazz.getField(StringUtils.decode(new byte[]{}, new byte[]{}));
                int resId = Integer.parseInt(field.get(devObj).toString());
                if (resId > 0) {
                    return context.getResources().getDimensionPixelSize(resId);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }
        return 0;
    }

    /**
     * Settings.Global exists from API 17. The annotation only silences lint and adds no runtime
     * check, and an absent setting reads as 0, which gives true.
     */
    @TargetApi(17)
    public static boolean isGlobalSettingOff(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), globalKeyOff, 0) == 0;
    }

    public static boolean isSecureSettingOn(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), secureKeyOn, 0) != 0;
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * Compares the primary locale's country code, ignoring case, with a decoded code, choosing the
     * locale source by API level as in getLocaleString.
     */
    public static boolean isCountryMatch(Context context) {
        Configuration config = context.getResources().getConfiguration();
        Locale locale;
        if (Build.VERSION.SDK_INT >= 24) {
            locale = config.getLocales().get(0);
        } else {
            locale = config.locale;
        }
        return locale.getCountry().equalsIgnoreCase(StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    public static int getViewVisibleHeight(View view) {
        return getContentHeightNoStatus(view.getContext(), NavBarUtils.hasNavigationBarForView(view));
    }

    /**
     * Returns false whenever the reflective check fails. Past that check, matching-brand devices
     * also need the secure setting on, and every other device returns true.
     */
    public static boolean isSecureSettingAllowed(Context context) {
        if (!checkReflectiveBoolean()) {
            return false;
        }
        if (RomDetector.isBrandMatch()) {
            return isSecureSettingOn(context);
        }
        return true;
    }

    /**
     * scaledDensity includes the user's font scale: 42 px at 2.0 × 1.15 = 2.3 gives 18.26 + 0.5,
     * which truncates to 18.
     */
    public static int pxToSp(Context context, int pxValue) {
        return (int) (pxValue / getScaledDensity(context) + 0.5);
    }

    public static int spToPx(Context context, int spValue) {
        return (int) (getScaledDensity(context) * spValue + 0.5);
    }

    public static boolean isFullScreen(Activity activity) {
        Window window = activity.getWindow();
        return (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    /**
     * Adds FLAG_LAYOUT_NO_LIMITS and FLAG_FULLSCREEN; isFullScreen then reports true because it
     * tests the exact fullscreen mask.
     */
    public static void setFullScreenFlags(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static int pxToDpStatic(float pxValue) {
        return (int) (pxValue / density + 0.5f);
    }

    /**
     * Orientation value 1 means portrait. The height changes only with no nav bar, a portrait
     * screen, brand D and API below 26, in which case twice the status bar height is subtracted;
     * when bottomCondition is true the raw screen height is returned.
     */
    private static int getContentHeightNoStatus(Context context, boolean bottomCondition) {
        int screenHeight = getScreenSize(context)[1];
        boolean isPortrait = context.getResources().getConfiguration().orientation == 1;
        if (!bottomCondition) {
            if (isPortrait && RomDetector.isBrandContainsD() && Build.VERSION.SDK_INT < 26) {
                return screenHeight - (getStatusBarHeight(context) * 2);
            }
            return screenHeight;
        }
        return screenHeight;
    }

    public static float getScaledDensity(Context context) {
        return context.getResources().getDisplayMetrics().scaledDensity;
    }


    /**
     * Uses the context's density, unlike dpToPxStatic: 10 dp at density 3.0 gives 30.5, which
     * truncates to 30.
     */
    public static int dpToPx(Context context, int dpValue) {
        return (int) (dpValue * getDensity(context) + 0.5);
    }
}
