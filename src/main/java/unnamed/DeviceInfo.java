/*
 * Static helpers that read device, network, locale, clipboard, screen and SIM facts through
 * Android system services, whose service names come from StringUtils.decode at run time. Many of
 * them catch failures and hand back a fallback (empty string, null, false or -1) instead of
 * throwing. Two static caches persist across calls: the reflected dimension, guarded by the -1
 * sentinel, and the device ID, guarded by null. RomDetector checks feed both getDeviceType and
 * isRiskyEnvironment. The instance side is a six-string record that is filled by the constructor
 * and read only through getters.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.TimeZone;

public class DeviceInfo {
    public static final int TYPE_SECOND = 3;
    public static final int TYPE_FIRST = 2;
    private static String cachedText = "";
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_FIFTH = 5;
    public static final int TYPE_SIXTH = 6;
    /**
     * Sentinel -1 means nothing has been cached yet; getReflectedDimension is the only method that
     * reads or writes it.
     */
    private static int cachedDimension = -1;
    /**
     * Stays null until a permitted IMEI read succeeds, so a denied or failed read is tried again
     * on the next call.
     */
    private static String cachedDeviceId;
    public static final int TYPE_FOURTH = 4;

    /**
     * Returns 0 when the first name lookup finds no resource; otherwise it returns a pixel size,
     * not the identifier the name suggests.
     */
    public static int getIdentifierDimension(Context context) {
        int identifier = 0;
        // Look the resource up by name first; only read it if it exists
        int resourceId = context.getResources().getIdentifier(StringUtils.decode(new byte[]{}, new byte[]{}),
                StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
        // getIdentifier yields 0 for an unknown name, so this guard keeps getDimensionPixelSize
        // from running with a resource ID that does not exist.
        if (resourceId != 0) {
            identifier = context.getResources().getIdentifier(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}),
                    StringUtils.decode(new byte[]{}, new byte[]{}));
            return context.getResources().getDimensionPixelSize(identifier);
        }
        return identifier;
    }

    /**
     * A null context, a missing service or any Throwable all leave the decoded default in place.
     */
    public static String getSimOperator2(Context context) {
        // 初始化网络运营商代码
        String netWorkCode = StringUtils.decode(new byte[]{},
                new byte[]{});
        // 检查上下文是否为空
        if (context != null) {
            try {
                // 通过上下文获取电话管理器实例
                TelephonyManager tm = (TelephonyManager) context
                        .getSystemService(StringUtils.decode(new byte[]{}, new byte[]{}));
                // 调用电话管理器方法获取网络运营商代码
                netWorkCode = tm.getSimOperator();
            } catch (Throwable e) {
                // 捕获并忽略所有异常
            }
        }
        // 返回网络运营商代码
        return netWorkCode;
    }

    /**
     * Any exception, including a null context, is printed and turns into a null result, so callers
     * must handle null.
     */
    public static CharSequence getClipboardText(Context context) {
        CharSequence charSequence = null;
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(StringUtils.decode(new byte[]{},
                    new byte[]{}));
            charSequence = clipboard.getText();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return charSequence;
    }

    /**
     * Returns an empty string when there is no active network or the lookup throws; every other
     * outcome is one of several decoded labels.
     */
    public static String getNetworkType(Context context) {
        String networkType = "";
        try {
            ConnectivityManager connManager = (ConnectivityManager) context
                    .getSystemService(StringUtils.decode(new byte[]{}, new byte[]{}));
            NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    networkType = StringUtils.decode(new byte[]{}, new byte[]{});
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    // Mobile subtypes fall into three buckets: the GPRS/EDGE/CDMA/1xRTT/IDEN
                    // group, the UMTS/EVDO/HSPA group, and every other subtype, including ones
                    // newer than these constants.
                    switch (networkInfo.getSubtype()) {
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                            networkType = StringUtils.decode(new byte[]{}, new byte[]{});
                            break;

                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                            networkType = StringUtils.decode(new byte[]{}, new byte[]{});
                            break;

                        default:
                            networkType = StringUtils.decode(new byte[]{}, new byte[]{});
                            break;
                    }
                } else {
                    // Active networks that are neither Wi-Fi nor mobile, such as Ethernet, get
                    // their own label.
                    networkType = StringUtils.decode(new byte[]{}, new byte[]{});
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return networkType;
    }

    public static void requestPermission(Activity activity) {
        if (null == activity) {
            return;
        }
        // Below Android M, permissions are granted at install time, so there is nothing to check
        // or request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionState = ContextCompat
                    .checkSelfPermission(activity.getApplicationContext(),
                            StringUtils.decode(new byte[]{}, new byte[]{}));
            if (permissionState != PackageManager.PERMISSION_GRANTED) {
                // Request code 0 is the value the activity's permission-result callback will
                // receive.
                ActivityCompat.requestPermissions(activity,
                        new String[]{}, 0);
            }
        }
    }

    /**
     * The context argument is ignored; the name comes from the component provider held by the
     * ComponentManager singleton.
     */
    public static String getComponentName(Context context) {
        return ComponentManager.Companion.getInstance().getComponentProvider().getComponentName();
    }

    public static int getReflectedDimension(Context context) {
        // Return cached dimension if already retrieved
        if (DeviceInfo.cachedDimension != -1) {
            return DeviceInfo.cachedDimension;
        }

        try {
            // Load the class by name and instantiate it
            Class<?> dimensClass = Class.forName(StringUtils.decode(new byte[]{},
                    new byte[]{}));
            Object dimensInstance = dimensClass.newInstance();

            // Read the dimension resource ID from a field of that class
            String fieldName =
                    StringUtils.decode(new byte[]{}, new byte[]{});
            Field field = dimensClass.getField(fieldName);
            // The field value is turned into text and parsed, which works whether the field holds
            // an Integer or a String.
            int resourceId = Integer.parseInt(field.get(dimensInstance).toString());

            // Cache the actual dimension size
            DeviceInfo.cachedDimension = context.getResources().getDimensionPixelSize(resourceId);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // On failure this is still -1, and the next call tries the reflection again.
        return DeviceInfo.cachedDimension;
    }

    public static int getDeviceType() {
        // Check if manufacturer matches known devices
        if (RomDetector.isManufacturerMatch()) {
            return TYPE_FIRST; // return 2
        }

        // Check if brand matches secondary case
        if (RomDetector.isBrandMatchB()) {
            return TYPE_SECOND; // return 3
        }

        // Default return value if no match is found
        return TYPE_DEFAULT; // return 1
    }

    /** Whether notifications use the colored small icon: on the first ROM type, which shows it in color. */
    public static boolean useColoredSmallIcon() {
        return getDeviceType() == TYPE_FIRST;
    }

    /**
     * Does nothing below KitKat or when the view has no layout params yet, for example before it
     * is attached to a parent.
     */
    public static void adjustViewHeight(Context context, View view) {
        // Only on API level 19 (KitKat) or higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            // Retrieve current layout parameters for the target view
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

            // Get the height (dimension) using a utility method
            int customHeight = getReflectedDimension(context);

            // Ensure that layout parameters are not null before modifying
            if (layoutParams != null) {
                // Set the new height
                layoutParams.height = customHeight;

                // Update the view's layout parameters to reflect the new height
                view.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Builds a language-plus-country string, preferring the SIM country: language "en" with SIM
     * ISO "GB" formats "en" and "gb", both lowercased before formatting.
     */
    public static String getLocaleCountry(Context context) {
        Locale locale = Locale.getDefault();
        String localeCountry = null;

        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringUtils.decode(new byte[]{}, new byte[]{}));
            if (tm != null) {
                localeCountry = tm.getSimCountryIso();
                // Combine the default language with the SIM's country code
                if (localeCountry != null && !localeCountry.equals("")) {
                    localeCountry = String.format(StringUtils.decode(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase(), localeCountry.toLowerCase());
                }
            }
        } catch (Throwable e) {
        }

        // If no country info is found, use the default locale
        if (localeCountry == null || localeCountry.equals("")) {
            localeCountry = String.format(StringUtils.decode(new byte[]{},
                    new byte[]{}), locale.getLanguage().toLowerCase(), locale.getCountry().toLowerCase());
        }

        return localeCountry == null
                ? StringUtils.decode(new byte[]{}, new byte[]{}) : localeCountry;
    }

    /**
     * Unlike getClipboardText there is no try block, so a null context or missing service throws
     * to the caller.
     */
    public static void setClipboardText(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(StringUtils.decode(new byte[]{},
                new byte[]{}));
        clipboardManager.setText(text);
    }

    public static String getTimeZoneName() {
        // Passing false with SHORT gives the standard-time abbreviation even while daylight saving
        // is in effect.
        return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
    }

    public static String getTimeZoneId() {
        // Returns the full region ID of the default zone, for example "Europe/Berlin", rather than
        // an abbreviation.
        return TimeZone.getDefault().getID();
    }

    public static String getScreenSize(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(StringUtils.decode(new byte[]{}, new byte[]{}));
        // getMetrics reports the area available to the app, which can be smaller than the physical
        // panel when system bars are excluded.
        wm.getDefaultDisplay().getMetrics(dm);
        // Width comes first, so a portrait result and a landscape result for the same device have
        // the numbers swapped.
        return dm.widthPixels + StringUtils.decode(new byte[]{}, new byte[]{}) + dm.heightPixels;
    }

    /**
     * Only NoSuchFieldError is caught; any other exception from the service lookup reaches the
     * caller, while a null context or no active network gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean isConnected = false;
        if (context != null) {
            try {
                ConnectivityManager cm = (ConnectivityManager) context
                        .getApplicationContext()
                        .getSystemService(StringUtils.decode(new byte[]{}, new byte[]{}));
                if (cm != null) {
                    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                    if (networkInfo != null) {
                        isConnected = networkInfo.isConnected();
                    }
                }
            } catch (NoSuchFieldError nsfe) {
                nsfe.printStackTrace();
            }
        }
        return isConnected;
    }

    // Calls a static (String, String) method of a class looked up by name; falls back to defValue
    private static String getByReflection(String keyName, String defValue) {
        try {
            Class<?> spClz = Class.forName(StringUtils.decode(new byte[]{},
                    new byte[]{}));
            Method method = spClz.getMethod(StringUtils.decode(new byte[]{},
                    new byte[]{}), String.class, String.class);
            // The receiver argument is ignored for a static method; a null returned by the method
            // is passed back as-is rather than replaced by defValue.
            String value = (String) method.invoke(spClz,
                    keyName, defValue);
            return value;
        } catch (Exception e) {
        }
        return defValue;
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(StringUtils.decode(new byte[]{}, new byte[]{}));
        android.view.Display display = wm.getDefaultDisplay();
        // Display.getWidth gives the app-usable width in pixels, so it changes when the screen
        // rotates.
        return display.getWidth();
    }

    public static boolean isRiskyEnvironment() {
        // True when any of the seven RomDetector checks matches; evaluation stops at the first
        // match. It includes both checks used by getDeviceType, so any device typed TYPE_FIRST or
        // TYPE_SECOND also returns true here.
        return RomDetector.isBrandMatchC()
                || RomDetector.isBrandMatch()
                || RomDetector.isKnownRom()
                || RomDetector.isBrandMatchB()
                || RomDetector.isModelMatchB()
                || RomDetector.isModelMatchA()
                || RomDetector.isManufacturerMatch();
    }

    public static boolean isWifiConnected(Context context) {
        boolean isWifiConnected = false;
        if (context != null) {
            try {
                ConnectivityManager cm = (ConnectivityManager) context
                        .getSystemService(StringUtils.decode(new byte[]{}, new byte[]{}));
                if (cm != null) {
                    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                    // All three conditions must hold, so a Wi-Fi network that is still connecting
                    // counts as false.
                    isWifiConnected = networkInfo != null
                            && networkInfo.isConnected()
                            && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isWifiConnected;
    }

    public static String getDeviceId(Context context) {
        // Check if running on Android Q (API 29) or higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        }

        // Check if a key is already stored
        if (AppPrefs.getInstance().hasStoredKey()) {
            return "";  // If a key exists, return an empty string
        }

        // If IMEI is already cached, return it
        if (cachedDeviceId != null) {
            return cachedDeviceId;
        }

        // Retrieve TelephonyManager to access IMEI
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringUtils.decode(new byte[]{}, new byte[]{}));

        // Check if the permission is granted
        if (telephonyManager != null && ContextCompat.checkSelfPermission(context,
                StringUtils.decode(new byte[]{}, new byte[]{})) ==
                PackageManager.PERMISSION_GRANTED) {
            // Cache the IMEI value
            cachedDeviceId = telephonyManager.getDeviceId();
        }

        // Return the cached IMEI or null if permission was not granted
        return cachedDeviceId;
    }

    /**
     * Never returns null, but it can return an empty string when the default locale has no
     * country.
     */
    public static String getCountryCode(Context context) {
        String countryCode = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringUtils.decode(new byte[]{}, new byte[]{}));
            if (tm != null) {
                // A null SIM ISO throws here, and the catch below turns it into the locale
                // fallback.
                countryCode = tm.getSimCountryIso().toLowerCase();
            }
        } catch (Throwable e) {
        }

        // Fall back to the default locale's country code
        if (countryCode == null || countryCode.equals("")) {
            countryCode = Locale.getDefault().getCountry().toLowerCase();
        }
        return countryCode;
    }

    // The device activation's answer, read by the launch page
    private String deviceId;
    private String deviceKey;
    private String appId;
    private String channel;
    private String version;
    private String region;

    public DeviceInfo() {
    }

    /**
     * Stores each argument as given, with no null or format checks.
     */
    public DeviceInfo(String deviceId, String deviceKey, String appId, String channel, String version, String region) {
        this.deviceId = deviceId;
        this.deviceKey = deviceKey;
        this.appId = appId;
        this.channel = channel;
        this.version = version;
        this.region = region;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public String getAppId() {
        return appId;
    }

    public String getChannel() {
        return channel;
    }

    public String getVersion() {
        return version;
    }

    public String getRegion() {
        return region;
    }
}
