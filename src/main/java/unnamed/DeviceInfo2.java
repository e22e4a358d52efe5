/*
 * Gathers device, network, SIM, screen, location and package facts on Android for the rest of the
 * SDK, mostly through static methods that take a Context. Values that are costly or bound to
 * permissions are cached in static fields after the first usable answer, so later calls skip the
 * system services. These are the IMEI, MAC address, Android ID, tablet flag, last location and
 * first install time. getUniqueId chains several sources from SdkConfig2, ValueLookup and
 * getAndroidId, and prefetchAgentInfo fills the user-agent and system-property holders from a task
 * posted to the UI thread. Each method times its own body in a finally block and prints the
 * elapsed milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PhoneUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Locale;

public class DeviceInfo2 {
    /**
     * Computed once at class load; true from API 19 upward.
     */
    public static final boolean hasKitKat = Build.VERSION.SDK_INT >= 19;
    /**
     * tabletCheckDone and tabletCached work as a pair: once the flag is true, isTablet returns
     * tabletCached without reading the configuration again.
     */
    private static boolean tabletCheckDone;
    private static boolean tabletCached;
    /**
     * Null means not yet resolved, so getImei tries again; any non-null value, including an empty
     * string, is returned from then on.
     */
    private static String imei = null;
    /**
     * Filled by getMacAddress from whichever source its API level picks; an empty string from a
     * source is kept as a cached answer too.
     */
    private static String macAddress = null;
    /**
     * Shared by getUniqueId and getAndroidId; once non-null it short-circuits both.
     */
    private static String androidId;
    /**
     * Holds longitude at index 0 and latitude at index 1, and is set only when a location was
     * found.
     */
    private static double[] lastLocation;
    /**
     * systemProperty and userAgent are plain holders written through their setters, normally by
     * the task that prefetchAgentInfo posts.
     */
    private static String systemProperty;
    private static String userAgent;
    /**
     * Zero means unknown; getFirstInstallTime only trusts values above zero.
     */
    private static long firstInstallTime;
    /**
     * Set after the prefetch task is posted, so prefetchAgentInfo posts it at most once per
     * process.
     */
    private static boolean prefetchStarted;

    /**
     * Reads one integer secure setting, whose key comes from UrlParamsUtil.decode, with 0 as the
     * default when the key is absent. Any nonzero value counts as enabled; any Throwable from the
     * lookup returns false rather than propagating.
     */
    public static boolean isUsbDebuggingEnabled(Context ctx) {
        long startTime = System.currentTimeMillis();
        boolean enabled;
        try {
            int value;
            try {
                value = Settings.Secure.getInt(ctx.getContentResolver(), UrlParamsUtil.decode(new byte[]{}, new byte[]{}), 0);
            } catch (Throwable e) {
                return false;
            }

            enabled = value != 0;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253175L) {
                System.out.println(elapsed + UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            }
        }

        return enabled;
    }

    /**
     * Same pattern as isUsbDebuggingEnabled against its own decoded setting key: nonzero means
     * true, an absent key reads as 0 and so false, and any failure also yields false.
     */
    public static boolean isSecureFlagEnabled(Context ctx) {
        long startTime = System.currentTimeMillis();
        boolean enabled;
        try {
            int value;
            try {
                value = Settings.Secure.getInt(ctx.getContentResolver(), UrlParamsUtil.decode(new byte[]{}, new byte[]{}), 0);
            } catch (Throwable e) {
                return false;
            }

            enabled = value != 0;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253175L) {
                System.out.println(elapsed + UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            }
        }

        return enabled;
    }

    /**
     * Below API 19 the answer is always true. Otherwise it asks AppOpsManager about a decoded
     * operation for this app's own uid and package name. Only mode 0, AppOpsManager.MODE_ALLOWED,
     * counts as allowed, and any Exception, such as an unknown operation name or a missing
     * package, yields false.
     */
    public static boolean isOpAllowed(Context ctx) {
        long startTime = System.currentTimeMillis();
        boolean allowed;
        try {
            if(Build.VERSION.SDK_INT < 19) {
                allowed = true;
            } else {
                try {
                    ApplicationInfo appInfo = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), 0);
                    AppOpsManager appOps = (AppOpsManager)ctx.getSystemService(UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
                    appOps.checkOpNoThrow(UrlParamsUtil.decode(new byte[]{}, new byte[]{}), appInfo.uid, appInfo.packageName);
                    // Only the mode from this second check decides the result.
                    int mode = appOps.checkOpNoThrow(UrlParamsUtil.decode(new byte[]{}, new byte[]{}), appInfo.uid, appInfo.packageName);
                    allowed = mode == 0;
                } catch (Exception e) {
                    e.printStackTrace();
                    allowed = false;
                }
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253175L) {
                System.out.println(elapsed + UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            }
        }

        return allowed;
    }

    /**
     * Resolution order: a cached non-null value wins. On API 29 and above the empty string is
     * returned and cached, so the telephony service is never asked there. When SdkConfig2 reports
     * enabled or the permission check does not return 0 (PackageManager.PERMISSION_GRANTED), null
     * is returned and nothing is cached, so the next call checks again.
     */
    @SuppressLint({"HardwareIds"})
    public static String getImei(Context context) {
        long startTime = System.currentTimeMillis();
        try {
            if(imei != null) {
                if(!TextUtils.isEmpty(imei)) {
                    Logger3.info(UrlParamsUtil.decode(new byte[]{}, new byte[]{}), UrlParamsUtil.decode(new byte[]{}, new byte[]{}) + imei);
                }

                return imei;
            }

            String deviceId = null;
            // Fetched before the API check but used only on the branch below API 29.
            SdkConfig2 config = ComponentRegistry.get(SdkConfig2.class);
            if(Build.VERSION.SDK_INT >= 29) {
                Logger3.warn(UrlParamsUtil.decode(new byte[]{}, new byte[]{}), UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
                deviceId = "";
            } else if(config.isEnabled() || ContextCompat.checkSelfPermission(context, UrlParamsUtil.decode(new byte[]{}, new byte[]{})) != 0) {
                Logger3.warn(UrlParamsUtil.decode(new byte[]{}, new byte[]{}), UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            } else {
                TelephonyManager tm = (TelephonyManager)context.getSystemService(UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
                // API 26 and later use getImei; older releases fall back to getDeviceId.
                if(Build.VERSION.SDK_INT >= 26) {
                    deviceId = tm.getImei();
                } else {
                    deviceId = tm.getDeviceId();
                }

                if(deviceId == null) {
                    imei = "";
                    Logger3.warn(UrlParamsUtil.decode(new byte[]{}, new byte[]{}), UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger3.info(UrlParamsUtil.decode(new byte[]{}, new byte[]{}), UrlParamsUtil.decode(new byte[]{}, new byte[]{}) + deviceId);
                }
            }

            // Whatever the branch produced is stored, so a null result leaves the cache unresolved
            // and a later call will query again.
            imei = deviceId;
            return deviceId;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253175L) {
                System.out.println(elapsed + UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Used by getMacAddress below API 23. A null context gives an empty string, while missing
     * connection info gives null, which getMacAddress does not cache. A non-empty address is
     * upper-cased with Locale.ENGLISH so the result does not depend on the device locale, e.g.
     * "ab:cd" becomes "AB:CD".
     */
    private static String getWifiMacAddress(Context context) {
        long startTime = System.currentTimeMillis();
        String macAddress;
        try {
            if(context == null) {
                macAddress = "";
            } else {
                WifiManager wifi = (WifiManager)context.getApplicationContext().getSystemService(UrlParamsUtil.decode(new byte[]{}, new byte[]{}));

                WifiInfo info;
                try {
                    // A failure from getConnectionInfo is logged and treated the same as having no
                    // connection info.
                    info = wifi.getConnectionInfo();
                } catch (Exception e) {
                    e.printStackTrace();
                    info = null;
                }

                if(info == null) {
                    macAddress = null;
                } else {
                    macAddress = info.getMacAddress();
                    if(!TextUtils.isEmpty(macAddress)) {
                        macAddress = macAddress.toUpperCase(Locale.ENGLISH);
                    }
                }
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253175L) {
                System.out.println(elapsed + UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            }
        }

        return macAddress;
    }

    // Runs a shell command and returns the first line of its output, trimmed.
    private static String getSerialFromShell() {
        long startTime = System.currentTimeMillis();

        // Stays null when the command prints nothing or an IOException occurs; getMacAddress then
        // leaves its cache unset.
        String macSerial = null;
        try {
            try {
                Process process = Runtime.getRuntime().exec(UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
                InputStreamReader inputStreamReader = new InputStreamReader(process.getInputStream());
                LineNumberReader input = new LineNumberReader(inputStreamReader);

                String line = "";
                // Only the first line read matters; the loop breaks as soon as one non-null line
                // arrives.
                while(line != null) {
                    line = input.readLine();
                    if(line != null) {
                        macSerial = line.trim();
                        break;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253175L) {
                System.out.println(elapsed + UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            }
        }

        return macSerial;
    }

    /**
     * Used by getMacAddress from API 24 up. Walks the interfaces until it finds one whose name
     * equals a decoded name ignoring case, then formats that interface's hardware address byte by
     * byte. Any exception along the way, including running out of interfaces before a match, ends
     * in an empty string instead of null.
     */
    private static String getMacFromNetworkInterface() {
        long startTime = System.currentTimeMillis();

        String mac;
        try {
            try {
                Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();

                NetworkInterface nif;
                do {
                    nif = interfaces.nextElement();
                    if(nif == null) {
                        return "";
                    }
                } while(!nif.getName().equalsIgnoreCase(UrlParamsUtil.decode(new byte[]{}, new byte[]{})));

                byte[] macBytes = nif.getHardwareAddress();
                // An interface without a hardware address gives an empty string.
                if(macBytes == null) {
                    return "";
                }

                StringBuilder res = new StringBuilder();
                for(byte b : macBytes) {
                    // Each byte is formatted separately with the same decoded format string and
                    // appended in order.
                    res.append(String.format(UrlParamsUtil.decode(new byte[]{}, new byte[]{}), b));
                }

                // Drops the last appended character; the emptiness check keeps deleteCharAt from
                // being called on an empty builder when the address has zero bytes.
                if(!TextUtils.isEmpty(res)) {
                    res.deleteCharAt(res.length() - 1);
                }

                mac = res.toString();
            } catch (Exception e) {
                e.printStackTrace();
                mac = "";
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253175L) {
                System.out.println(elapsed + UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            }
        }

        return mac;
    }

    /**
     * Tries sources in a fixed order and returns the first non-empty one. First comes the config's
     * getBrand value. In debug mode, getIdFromSources and then ValueLookup.getCachedValue follow,
     * both keyed by the config's version name. After those come the cached Android ID, an empty
     * string in sandbox mode, and finally getAndroidId.
     */
    public static String getUniqueId(Context context) {
        long startTime = System.currentTimeMillis();

        String uniqueId;
        try {
            SdkConfig2 config = ComponentRegistry.get(SdkConfig2.class);
            if(config != null) {
                uniqueId = config.getBrand();
                if(!TextUtils.isEmpty(uniqueId)) {
                    return uniqueId;
                }
            }

            if(config != null && config.isDebug()) {
                uniqueId = getIdFromSources(context, config.getVersionName());
                if(!TextUtils.isEmpty(uniqueId)) {
                    return uniqueId;
                }

                uniqueId = ValueLookup.getCachedValue(context, config.getVersionName());
                if(!TextUtils.isEmpty(uniqueId)) {
                    return uniqueId;
                }
            }

            // A cached androidId is returned even when empty, since only null means unresolved
            // here.
            if(androidId != null) {
                uniqueId = androidId;
                return uniqueId;
            }

            // Sandbox mode returns an empty string before the secure settings are read.
            if(config != null && config.isSandbox()) {
                uniqueId = "";
                return uniqueId;
            }

            uniqueId = getAndroidId(context);

            // Only a non-empty result is copied into the cache here; getAndroidId itself also
            // stores what it reads.
            if(!TextUtils.isEmpty(uniqueId)) {
                androidId = uniqueId;
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253175L) {
                System.out.println(elapsed + UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            }
        }

        return uniqueId;
    }

    /**
     * A cached value wins; in sandbox mode the empty string is returned without caching; with a
     * null context, null is returned. Otherwise the secure-settings string is read with a decoded
     * key and stored, even when it is null.
     */
    public static String getAndroidId(Context context) {
        long startTime = System.currentTimeMillis();

        String value;
        try {
            if(androidId != null) {
                value = androidId;
            } else if(ComponentRegistry.get(SdkConfig2.class).isSandbox()) {
                value = "";
            } else {
                value = null;
                if(context != null) {
                    value = Settings.Secure.getString(context.getContentResolver(), UrlParamsUtil.decode(new byte[]{96, 111, 101, 115, 110, 104, 101, 94, 104, 101}, new byte[]{1}));
                    androidId = value;
                }
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253175L) {
                System.out.println(elapsed + UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            }
        }

        return value;
    }

    /**
     * Returns the cached address if present; otherwise it picks one source by API level. For
     * example, API 21 uses getWifiMacAddress, API 23 uses getSerialFromShell and API 30 uses
     * getMacFromNetworkInterface.
     */
    public static String getMacAddress(Context context) {
        long startTime = System.currentTimeMillis();

        String result;
        try {
            if(macAddress != null) {
                result = macAddress;
                return result;
            }

            byte source;
            if(Build.VERSION.SDK_INT < 23) {
                source = 0;
            } else if(Build.VERSION.SDK_INT < 24) {
                source = 1;
            } else {
                source = 2;
            }

            result = null;
            // The three cases cover every value the branches above can assign, so result is always
            // set by exactly one helper.
            switch(source) {
                case 0:
                    result = getWifiMacAddress(context);
                    break;
                case 1:
                    result = getSerialFromShell();
                    break;
                case 2:
                    result = getMacFromNetworkInterface();
            }

            // A null result is not cached, so the next call tries the same source again; an empty
            // string is cached.
            if(result != null) {
                macAddress = result;
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253175L) {
                System.out.println(elapsed + UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            }
        }

        return result;
    }

    /**
     * Computes the large-screen check once per process. The flag is set before the check runs, so
     * if isLargeScreen throws, later calls return the default false.
     */
    public static boolean isTablet(Context context) {
        long startTime = System.currentTimeMillis();
        boolean tablet;
        try {
            if(tabletCheckDone) {
                tablet = tabletCached;
                return tablet;
            }

            tabletCheckDone = true;
            tabletCached = isLargeScreen(context);
            tablet = tabletCached;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253175L) {
                System.out.println(elapsed + UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            }
        }

        return tablet;
    }

    private static boolean isLargeScreen(Context context) {
        long startTime = System.currentTimeMillis();

        boolean large;
        try {
            Configuration cfg = context.getResources().getConfiguration();
            // 15 is Configuration.SCREENLAYOUT_SIZE_MASK; sizes 3 (LARGE) and 4 (XLARGE) count as
            // large, while 1 (SMALL) and 2 (NORMAL) do not.
            large = (cfg.screenLayout & 15) >= 3;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253175L) {
                System.out.println(elapsed + UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            }
        }

        return large;
    }

    public static int getCpuCount() {
        long startTime = System.currentTimeMillis();

        int count;
        try {
            // The count comes from the runtime on each call and may differ between calls.
            count = Runtime.getRuntime().availableProcessors();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253175L) {
                System.out.println(elapsed + UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            }
        }

        return count;
    }

    /**
     * True only when there is an active network that reports itself connected; a null context, a
     * null service or any Exception gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        long startTime = System.currentTimeMillis();

        boolean connected;
        try {
            boolean result = false;
            if(context != null) {
                try {
                    ConnectivityManager cm = (ConnectivityManager)context.getSystemService(UrlParamsUtil.decode(new byte[]{98, 110, 111, 111, 100, 98, 117, 104, 119, 104, 117, 120}, new byte[]{1}));
                    if(cm != null) {
                        NetworkInfo info = cm.getActiveNetworkInfo();
                        if(info != null && info.isConnected()) {
                            result = true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            connected = result;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253175L) {
                System.out.println(elapsed + UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            }
        }

        return connected;
    }

    /**
     * Like isNetworkConnected, but it also requires the active network's type to be 1,
     * ConnectivityManager.TYPE_WIFI, so a connected mobile network gives false.
     */
    public static boolean isWifiConnected(Context context) {
        long startTime = System.currentTimeMillis();

        boolean connected;
        try {
            boolean result = false;
            if(context != null) {
                try {
                    ConnectivityManager cm = (ConnectivityManager)context.getSystemService(UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
                    if(cm != null) {
                        NetworkInfo info = cm.getActiveNetworkInfo();
                        if(info != null && info.isConnected() && info.getType() == 1) {
                            result = true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            connected = result;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253175L) {
                System.out.println(elapsed + UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            }
        }

        return connected;
    }

    /**
     * Stores the value and returns it unchanged, so callers can assign it and use it in one
     * expression.
     */
    public static String setSystemProperty(String value) {
        long startTime = System.currentTimeMillis();

        try {
            systemProperty = value;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253175L) {
                System.out.println(elapsed + UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            }
        }

        return value;
    }

    /**
     * Null until setSystemProperty has been called, for example by the task that prefetchAgentInfo
     * posts.
     */
    public static String getSystemProperty() {
        long startTime = System.currentTimeMillis();

        String value;
        try {
            value = systemProperty;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253175L) {
                System.out.println(elapsed + UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            }
        }

        return value;
    }

    /**
     * Asks ValueLookup's clipboard reader first and falls back to its provider query, both keyed
     * by the given name. When neither yields text, the result is an empty string, never null.
     */
    public static String getIdFromSources(Context context, String packageName) {
        long startTime = System.currentTimeMillis();

        try {
            String idFromProvider = ValueLookup.readClipboardValue(context, packageName);
            if(!TextUtils.isEmpty(idFromProvider)) {
                return idFromProvider;
            }

            idFromProvider = ValueLookup.queryProviderValue(context, packageName);
            if(TextUtils.isEmpty(idFromProvider)) {
                return "";
            }

            return idFromProvider;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253175L) {
                System.out.println(elapsed + UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Trims Build.MANUFACTURER, or takes a decoded fallback when it is null, and compares it with
     * a decoded constant ignoring case. Surrounding spaces and differences in letter case
     * therefore do not affect the match.
     */
    public static boolean isManufacturerMatchedFirst() {
        long startTime = System.currentTimeMillis();
        boolean matched;
        try {
            String manufacturer = Build.MANUFACTURER;
            if(manufacturer == null) {
                manufacturer = UrlParamsUtil.decode(new byte[]{}, new byte[]{});
            } else {
                manufacturer = manufacturer.trim();
            }

            matched = UrlParamsUtil.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer);
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253175L) {
                System.out.println(elapsed + UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            }
        }

        return matched;
    }

    /**
     * Same comparison as isManufacturerMatchedFirst, against a second decoded constant.
     */
    public static boolean isManufacturerMatchedSecond() {
        long startTime = System.currentTimeMillis();
        boolean matched;
        try {
            String manufacturer = Build.MANUFACTURER;
            if(manufacturer == null) {
                manufacturer = UrlParamsUtil.decode(new byte[]{}, new byte[]{});
            } else {
                manufacturer = manufacturer.trim();
            }

            matched = UrlParamsUtil.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer);
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253175L) {
                System.out.println(elapsed + UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            }
        }

        return matched;
    }

    // Keeps defaultResult when the last character of the device id is odd, inverts it otherwise.
    public static boolean checkPackageNameParity(boolean defaultResult) {
        // The device id comes from DeviceParamsHelper through the configured Application. Without
        // an application, or with an empty id, the result is false whatever defaultResult is.
        long startTime = System.currentTimeMillis();
        boolean result;
        try {
            Application app = ComponentRegistry.get(SdkConfig2.class).getApplication();
            String deviceId;
            if(app == null) {
                deviceId = "";
            } else {
                deviceId = DeviceParamsHelper.getOrCreateDeviceId(app);
            }

            if(TextUtils.isEmpty(deviceId)) {
                result = false;
                return result;
            }

            // The char code is tested, not a parsed digit. For '0' to '9' (codes 48 to 57) the
            // parity matches the digit, e.g. '7' is 55, which is odd, so defaultResult is kept; a
            // letter such as 'a' (97) also counts as odd.
            char lastDigit = deviceId.charAt(deviceId.length() - 1);
            result = lastDigit % 2 == 1?defaultResult:!defaultResult;
            Logger3.debugChunked(null, UrlParamsUtil.decode(new byte[]{}, new byte[]{}) + lastDigit + UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253175L) {
                System.out.println(elapsed + UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            }
        }

        return result;
    }

    /**
     * Passes true, so the result is true exactly when the device id ends in a character with an
     * odd code, e.g. '3'. It is false for an even code or an empty id.
     */
    public static boolean isPackageNameParityOk() {
        long startTime = System.currentTimeMillis();
        boolean result;
        try {
            result = checkPackageNameParity(true);
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253175L) {
                System.out.println(elapsed + UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            }
        }

        return result;
    }

    /**
     * Starts from a decoded default and replaces it with TelephonyManager.getSimOperator when a
     * context is given. Any Throwable keeps the default, and a null from the service passes
     * through.
     */
    public static String getSimOperator3(Context context) {
        long startTime = System.currentTimeMillis();

        String sOperatorString;
        try {
            sOperatorString = UrlParamsUtil.decode(new byte[]{}, new byte[]{});
            if(context != null) {
                try {
                    TelephonyManager tm = (TelephonyManager)context.getSystemService(UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
                    sOperatorString = tm.getSimOperator();
                } catch (Throwable ignored) {
                }
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253175L) {
                System.out.println(elapsed + UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            }
        }

        return sOperatorString;
    }

    /**
     * Prefers the SIM's country ISO code. When the SIM value is null or empty, it falls back to
     * the default locale's country in lower case, e.g. no SIM on an en_US device gives "us". A
     * Throwable from the telephony lookup also leads to the fallback.
     */
    public static String getCountryIso(Context context) {
        long startTime = System.currentTimeMillis();

        String countryIso;
        try {
            countryIso = null;

            try {
                TelephonyManager tm = (TelephonyManager)context.getSystemService(UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
                if(tm != null) {
                    countryIso = tm.getSimCountryIso();
                }
            } catch (Throwable ignored) {
            }

            if(countryIso == null || countryIso.equals("")) {
                countryIso = Locale.getDefault().getCountry().toLowerCase();
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253175L) {
                System.out.println(elapsed + UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            }
        }

        return countryIso;
    }

    /**
     * Returns a decoded placeholder, without touching telephony, when the app targets API 29 or
     * higher or when the permission check does not return 0 (granted). Otherwise it returns the
     * subscriber ID, which may be null.
     */
    public static String getImsi(Context context) {
        long startTime = System.currentTimeMillis();

        String imsi;
        try {
            if(context.getApplicationInfo().targetSdkVersion >= 29) {
                Logger3.warn(UrlParamsUtil.decode(new byte[]{}, new byte[]{}), UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
                imsi = UrlParamsUtil.decode(new byte[]{}, new byte[]{});
                return imsi;
            }

            if(ContextCompat.checkSelfPermission(context, UrlParamsUtil.decode(new byte[]{}, new byte[]{})) != 0) {
                imsi = UrlParamsUtil.decode(new byte[]{}, new byte[]{});
                return imsi;
            }

            TelephonyManager tm = (TelephonyManager)context.getSystemService(UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            imsi = tm.getSubscriberId();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253175L) {
                System.out.println(elapsed + UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            }
        }

        return imsi;
    }

    /**
     * Any Throwable from the PhoneUtils check is treated as a ready SIM.
     */
    public static boolean isSimReady() {
        long startTime = System.currentTimeMillis();

        boolean ready;
        try {
            try {
                ready = PhoneUtils.isSimCardReady();
            } catch (Throwable e) {
                ready = true;
                return ready;
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253175L) {
                System.out.println(elapsed + UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            }
        }

        return ready;
    }

    /**
     * Joins width, a decoded separator and height from the default display's metrics, e.g. 1080
     * and 2340 pixels placed around that separator.
     */
    public static String getScreenSize(Context context) {
        long startTime = System.currentTimeMillis();

        String s;
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            ((WindowManager)context.getSystemService(UrlParamsUtil.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(metrics);
            int w = metrics.widthPixels;
            int h = metrics.heightPixels;
            s = w + UrlParamsUtil.decode(new byte[]{}, new byte[]{}) + h;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253175L) {
                System.out.println(elapsed + UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            }
        }

        return s;
    }

    /**
     * Maps the active network to a decoded label: type 1 (TYPE_WIFI) gets one label, type 0
     * (TYPE_MOBILE) is split by subtype, and any other type gets its own label. No active network,
     * or any Exception, gives an empty string.
     */
    public static String getNetworkType(Context context) {
        long startTime = System.currentTimeMillis();
        String netType = "";

        try {
            ConnectivityManager cm = (ConnectivityManager)context.getSystemService(UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            NetworkInfo info = cm.getActiveNetworkInfo();
            if(info == null) {
                netType = "";
                return netType;
            }

            if(info.getType() == 1) {
                netType = UrlParamsUtil.decode(new byte[]{}, new byte[]{});
            } else if(info.getType() == 0) {
                // Subtypes 1 and 2 (GPRS, EDGE) share a label; 3 to 12, 14, 15 and 17 share
                // another; 13 (LTE) has its own. Unlisted subtypes such as 0 or 16 take the
                // default label, while subtype 8 (HSDPA) falls in the second group.
                switch(info.getSubtype()) {
                    case 1:
                    case 2:
                        netType = UrlParamsUtil.decode(new byte[]{}, new byte[]{});
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 14:
                    case 15:
                    case 17:
                        netType = UrlParamsUtil.decode(new byte[]{}, new byte[]{});
                        break;
                    case 13:
                        netType = UrlParamsUtil.decode(new byte[]{}, new byte[]{});
                        break;
                    default:
                        netType = UrlParamsUtil.decode(new byte[]{}, new byte[]{});
                }
            } else {
                netType = UrlParamsUtil.decode(new byte[]{}, new byte[]{});
            }
        } catch (Exception ignored) {
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253175L) {
                System.out.println(elapsed + UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            }
        }

        return netType;
    }

    /**
     * Height in pixels from the default display's metrics, read fresh on each call.
     */
    public static int getScreenHeight(Context context) {
        long startTime = System.currentTimeMillis();

        int height;
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            ((WindowManager)context.getSystemService(UrlParamsUtil.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(metrics);
            height = metrics.heightPixels;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253175L) {
                System.out.println(elapsed + UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            }
        }

        return height;
    }

    /**
     * Width in pixels from the default display's metrics, read fresh on each call.
     */
    public static int getScreenWidth(Context context) {
        long startTime = System.currentTimeMillis();

        int width;
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            ((WindowManager)context.getSystemService(UrlParamsUtil.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(metrics);
            width = metrics.widthPixels;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253175L) {
                System.out.println(elapsed + UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            }
        }

        return width;
    }

    /**
     * A cached pair is returned at once. On API 23 and up it gives null when both decoded
     * permissions are denied, and it also gives null when neither location provider is enabled.
     * Otherwise it takes the most accurate last known fix and caches it as [longitude, latitude].
     */
    public static double[] getLastLocation(Context context) {
        long startTime = System.currentTimeMillis();

        double[] coordinates;
        try {
            if(lastLocation != null) {
                coordinates = lastLocation;
                return coordinates;
            }

            if(Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(context, UrlParamsUtil.decode(new byte[]{}, new byte[]{})) != 0 && ContextCompat.checkSelfPermission(context, UrlParamsUtil.decode(new byte[]{}, new byte[]{})) != 0) {
                return null;
            }

            if(!isLocationEnabled(context)) {
                return null;
            }

            LocationManager service = (LocationManager)context.getSystemService(UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            Location location = null;

            // Keeps the most accurate last known location among the enabled providers.
            for(String provider : service.getProviders(true)) {
                Location candidate = service.getLastKnownLocation(provider);
                // A smaller accuracy value means a tighter fix, so the smaller radius wins, e.g.
                // 12 m beats 40 m.
                if(candidate != null && (location == null || candidate.getAccuracy() < location.getAccuracy())) {
                    location = candidate;
                }
            }

            coordinates = null;
            // No cache entry is written when no provider had a fix, so a later call tries again.
            if(location != null) {
                lastLocation = new double[]{location.getLongitude(), location.getLatitude()};
                coordinates = lastLocation;
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253175L) {
                System.out.println(elapsed + UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            }
        }

        return coordinates;
    }

    /**
     * True when either of the two decoded providers is enabled.
     */
    private static boolean isLocationEnabled(Context context) {
        long startTime = System.currentTimeMillis();

        boolean enabled;
        try {
            LocationManager manager = (LocationManager)context.getSystemService(UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            boolean gps = manager.isProviderEnabled(UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            boolean network = manager.isProviderEnabled(UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            enabled = gps || network;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253175L) {
                System.out.println(elapsed + UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            }
        }

        return enabled;
    }

    /**
     * Null until setUserAgent has run; this getter never fetches the value itself.
     */
    public static String getUserAgent() {
        long startTime = System.currentTimeMillis();

        try {
            String agent = userAgent;
            return agent;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253175L) {
                System.out.println(elapsed + UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Stores the agent string and returns it unchanged.
     */
    public static String setUserAgent(String agent) {
        long startTime = System.currentTimeMillis();

        try {
            userAgent = agent;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253175L) {
                System.out.println(elapsed + UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            }
        }

        return agent;
    }

    /**
     * Returns the cached time when it is above zero; otherwise it reads firstInstallTime, in
     * milliseconds since the epoch, from PackageInfo. When the package lookup fails, 0 is stored
     * and returned, so the next call reads again.
     */
    public static long getFirstInstallTime(Context context) {
        long startTime = System.currentTimeMillis();

        long installTime;
        try {
            if(firstInstallTime > 0L) {
                installTime = firstInstallTime;
                return installTime;
            }

            installTime = 0L;
            PackageManager packageManager = context.getPackageManager();
            try {
                installTime = packageManager.getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            firstInstallTime = installTime;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253175L) {
                System.out.println(elapsed + UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            }
        }

        return installTime;
    }

    /**
     * Returns 0 when the package lookup throws; otherwise it returns the int versionCode field of
     * PackageInfo.
     */
    public static int getVersionCode(Context context) {
        long startTime = System.currentTimeMillis();

        int versionCode = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253175L) {
                System.out.println(elapsed + UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            }
        }

        return versionCode;
    }

    /**
     * Starts from an empty string that is kept if the lookup throws; a successful lookup passes
     * versionName through even when it is null.
     */
    public static String getVersionName(Context context) {
        long startTime = System.currentTimeMillis();

        String versionName = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253175L) {
                System.out.println(elapsed + UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            }
        }

        return versionName;
    }

    /**
     * Builds a language-and-country code with a decoded format. When the SIM country ISO is
     * present, it is paired with the default locale's language; otherwise the locale's own country
     * is used. For example, language "en" with SIM "GB" formats "en" and "gb".
     */
    public static String getLocaleCode(Context context) {
        long startTime = System.currentTimeMillis();

        String localeCode;
        try {
            Locale locale = Locale.getDefault();
            String network_code = null;

            try {
                TelephonyManager tm = (TelephonyManager)context.getSystemService(UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
                if(tm != null) {
                    network_code = tm.getSimCountryIso();
                    if(network_code != null && !network_code.equals("")) {
                        network_code = String.format(UrlParamsUtil.decode(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase(), network_code.toLowerCase());
                    }
                }
            } catch (Throwable ignored) {
            }

            if(network_code == null || network_code.equals("")) {
                network_code = String.format(UrlParamsUtil.decode(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase(), locale.getCountry().toLowerCase());
            }

            localeCode = network_code;
            // Guards the final value against null with a decoded fallback.
            if(localeCode == null) {
                localeCode = UrlParamsUtil.decode(new byte[]{}, new byte[]{});
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253175L) {
                System.out.println(elapsed + UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            }
        }

        return localeCode;
    }

    /**
     * Runs at most once per process, and only when neither userAgent nor systemProperty is set
     * yet; otherwise it returns without setting prefetchStarted. The work is posted through
     * HandlerUtils.dispatchOnUi, so callers return before the values exist, and getUserAgent may
     * still give null right afterwards.
     */
    public static void prefetchAgentInfo(final Context context) {
        long startTime = System.currentTimeMillis();

        try {
            if(prefetchStarted) {
                return;
            }

            if(userAgent == null && systemProperty == null) {
                HandlerUtils.dispatchOnUi(new Runnable() {
                    @Override
                    public void run() {
                        long startTime = System.currentTimeMillis();

                        try {
                            // The system property is stored before the user agent, so if the
                            // WebSettings call throws, the property is already set while userAgent
                            // stays null.
                            DeviceInfo2.setSystemProperty(System.getProperty(UrlParamsUtil.decode(new byte[]{}, new byte[]{})));
                            DeviceInfo2.setUserAgent(WebSettings.getDefaultUserAgent(context));
                        } catch (Throwable e) {
                            e.printStackTrace();
                        } finally {
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1714048253175L) {
                                System.out.println(elapsed + UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                    }
                });
                // The flag is set once the task is posted, not when it finishes.
                prefetchStarted = true;
                return;
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048253175L) {
                System.out.println(elapsed + UrlParamsUtil.decode(new byte[]{}, new byte[]{}));
            }
        }

    }
}
