/*
 * Static reporting helpers. Each one builds a text payload from device and SDK values and sends it
 * with ChannelRegistry.report for the given context. The usual payload takes DeviceParamsHelper's
 * status label, the version name and one more value from the SdkConfig2 instance held by
 * ComponentRegistry, and joins them with decoded separators. That joined text is then wrapped in a
 * decoded prefix and suffix. Some variants put a configured app key or language in place of the
 * joined text, or use an encoded device ID as the third part. openAppSettings only opens the
 * system settings page. No state is kept between calls.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

public class StatsReporter2 {

    /**
     * Opens the system app-details settings page for this app through AppUtils. No context is
     * passed in.
     */
    public static void openAppSettings() {
        long methodStart = System.currentTimeMillis();
        AppUtils.launchAppDetailsSettings();
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1714048252324L) {
            System.out.println(methodDuration + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Sends the configured app key when one is set. Otherwise it sends the joined status, version
     * and install text. For example, if getAppKey returns "", the payload carries statusLabel,
     * then a separator, versionName, another separator and the isInstalled text.
     */
    public static void reportFullInfo(Context context) {
        long methodStart = System.currentTimeMillis();
        SdkConfig2 sdkConfig2 = ComponentRegistry.get(SdkConfig2.class);
        String versionName = sdkConfig2.getVersionName();
        // isInstalled returns a String here, and the value is joined as text rather than tested as
        // a boolean.
        String parm0 = sdkConfig2.isInstalled();
        String appKey = sdkConfig2.getAppKey();
        String statusLabel = DeviceParamsHelper.getStatusLabel();

        String vaule = statusLabel + StringUtils.decode(new byte[] {}, new byte[] {}) + versionName + StringUtils.decode(new byte[] {}, new byte[] {}) + parm0;
        // Fall back to the composed value when no app key is configured
        if (TextUtils.isEmpty(appKey)) {
            appKey = vaule;
        }
        String reportStr = StringUtils.decode(new byte[] {}, new byte[] {}) + appKey + StringUtils.decode(new byte[] {}, new byte[] {});
        ChannelRegistry.report(context, reportStr);

        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1714048252324L) {
            System.out.println(methodDuration + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Always sends the joined status, version and install text, with no configured value replacing
     * it. reportSimple and reportSimpleWithSuffix follow the same steps.
     */
    public static void reportBasicInfo(Context context) {

        long methodStart = System.currentTimeMillis();
        SdkConfig2 sdkConfig2 = ComponentRegistry.get(SdkConfig2.class);
        String versionName = sdkConfig2.getVersionName();
        String parm0 = sdkConfig2.isInstalled();
        String statusLabel = DeviceParamsHelper.getStatusLabel();

        String vaule = statusLabel + StringUtils.decode(new byte[] {}, new byte[] {}) + versionName + StringUtils.decode(new byte[] {}, new byte[] {}) + parm0;

        String reportStr = StringUtils.decode(new byte[] {}, new byte[] {}) + vaule + StringUtils.decode(new byte[] {}, new byte[] {});
        ChannelRegistry.report(context, reportStr);


        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1714048252324L) {
            System.out.println(methodDuration + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static void reportSimple(Context context) {
        long methodStart = System.currentTimeMillis();
        SdkConfig2 sdkConfig2 = ComponentRegistry.get(SdkConfig2.class);
        String versionName = sdkConfig2.getVersionName();
        String parm = sdkConfig2.isInstalled();
        String statusLabel = DeviceParamsHelper.getStatusLabel();
        String vaule = statusLabel + StringUtils.decode(new byte[] {}, new byte[] {}) + versionName + StringUtils.decode(new byte[] {}, new byte[] {}) + parm;
        String reportStr = StringUtils.decode(new byte[] {}, new byte[] {}) + vaule + StringUtils.decode(new byte[] {}, new byte[] {});
        ChannelRegistry.report(context, reportStr);
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1714048252324L) {
            System.out.println(methodDuration + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Sends the configured language when it is non-empty. Otherwise it falls back to the joined
     * status, version and install text, following the same pattern as reportFullInfo.
     */
    public static void reportWithChannel(Context context) {
        long methodStart = System.currentTimeMillis();
        SdkConfig2 sdkConfig2 = ComponentRegistry.get(SdkConfig2.class);
        String versionName = sdkConfig2.getVersionName();
        String parm0 = sdkConfig2.isInstalled();
        String language = sdkConfig2.getLanguage();
        String statusLabel = DeviceParamsHelper.getStatusLabel();

        String vaule = statusLabel + StringUtils.decode(new byte[] {}, new byte[] {}) + versionName + StringUtils.decode(new byte[] {}, new byte[] {}) + parm0;
        // Fall back to the composed value when no language is configured
        if (TextUtils.isEmpty(language)) {
            language = vaule;
        }
        String reportStr = StringUtils.decode(new byte[] {}, new byte[] {}) + language + StringUtils.decode(new byte[] {}, new byte[] {});
        ChannelRegistry.report(context, reportStr);
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1714048252324L) {
            System.out.println(methodDuration + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Needs no SdkConfig2 lookup. The payload is the status label plus one decoded piece, wrapped
     * in the decoded prefix and suffix.
     */
    public static void reportAppId(Context context) {
        long methodStart = System.currentTimeMillis();
        String statusLabel = DeviceParamsHelper.getStatusLabel();
        String vaule = statusLabel + StringUtils.decode(new byte[] {}, new byte[] {});
        String reportStr = StringUtils.decode(new byte[] {}, new byte[] {}) + vaule + StringUtils.decode(new byte[] {}, new byte[] {});
        ChannelRegistry.report(context, reportStr);
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1714048252324L) {
            System.out.println(methodDuration + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static void reportSimpleWithSuffix(Context context) {
        long methodStart = System.currentTimeMillis();
        SdkConfig2 sdkConfig2 = ComponentRegistry.get(SdkConfig2.class);
        String versionName = sdkConfig2.getVersionName();
        String parm0 = sdkConfig2.isInstalled();
        String statusLabel = DeviceParamsHelper.getStatusLabel();

        String vaule = statusLabel + StringUtils.decode(new byte[] {}, new byte[] {}) + versionName + StringUtils.decode(new byte[] {}, new byte[] {}) + parm0;

        String reportStr = StringUtils.decode(new byte[] {}, new byte[] {}) + vaule + StringUtils.decode(new byte[] {}, new byte[] {});
        ChannelRegistry.report(context, reportStr);
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1714048252324L) {
            System.out.println(methodDuration + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Wraps the status label directly in a single expression, with no version or third value.
     */
    public static void reportPlain(Context context) {

        long methodStart = System.currentTimeMillis();
        ChannelRegistry.report(context, StringUtils.decode(new byte[] {}, new byte[] {}) + DeviceParamsHelper.getStatusLabel() + StringUtils.decode(new byte[] {}, new byte[] {}));
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1714048252324L) {
            System.out.println(methodDuration + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Like reportBasicInfo, but the third part is the encoded device ID rather than the install
     * text.
     */
    public static void reportWithDeviceId(Context context) {
        long methodStart = System.currentTimeMillis();
        SdkConfig2 sdkConfig2 = ComponentRegistry.get(SdkConfig2.class);
        String versionName = sdkConfig2.getVersionName();
        String deviceId0;
        if (!TextUtils.isEmpty(sdkConfig2.getDeviceId())) {
            // If encoding throws, the exception is rethrown wrapped in a RuntimeException. Nothing
            // is reported in that case, and the caller gets an unchecked exception.
            try {
                deviceId0 = StringCodecUtils.encode(sdkConfig2.getDeviceId());
            } catch (Exception e) {
                RuntimeException runtimeException = new RuntimeException(e);

                long methodDuration = System.currentTimeMillis() - methodStart;
                if (methodDuration > 1714048252324L) {
                    System.out.println(methodDuration + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                throw runtimeException;
            }
        } else {
            // A null or empty device ID gives an empty third part. The joined value then ends with
            // the second separator, so a status label "S" and version "1.0" produce "S",
            // separator, "1.0", separator.
            deviceId0 = "";
        }
        String statusLabel = DeviceParamsHelper.getStatusLabel();

        String vaule = statusLabel + StringUtils.decode(new byte[] {}, new byte[] {}) + versionName + StringUtils.decode(new byte[] {}, new byte[] {}) + deviceId0;
        String reportStr = StringUtils.decode(new byte[] {}, new byte[] {}) + vaule + StringUtils.decode(new byte[] {}, new byte[] {});
        ChannelRegistry.report(context, reportStr);
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1714048252324L) {
            System.out.println(methodDuration + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }
}
