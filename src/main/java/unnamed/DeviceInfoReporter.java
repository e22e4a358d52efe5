/*
 * Collects device, app and environment details into a JSON object and builds the key and signature
 * strings that go with requests. buildDeviceInfo either builds a fresh object on each call or,
 * when the static cacheEnabled flag is set, hands off to getCachedDeviceInfo, which keeps one
 * shared object and refreshes only its changing fields. Both paths end by hashing the app tag, the
 * optional IMEI and the same timestamp they store, so the stored time and the hash always match.
 * The carrier and network helpers read SettingsStore2 only when their boolean argument is true,
 * and the key builders join their output with a type, a 0/1 flag and the current time in
 * milliseconds.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.android.encode.encode24.AESUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the device information JSON and the key strings sent with requests.
 */
public class DeviceInfoReporter {

    /**
     * Encoded form of the IMEI, computed once on the cached path and reused until
     * clearCachedDeviceId resets it to an empty string.
     */
    private static String cachedDeviceId;
    /**
     * Shared device JSON for the cached path; created on the first call with a non-null context
     * and reused after that, guarded by the synchronized getCachedDeviceInfo.
     */
    private static JSONObject cachedInfo;
    /**
     * Read on every buildDeviceInfo call, so changing it switches between fresh and cached
     * building from the next call on.
     */
    private static boolean cacheEnabled;

    private static StringBuilder sharedBuilder;

    public static void setCacheEnabled(boolean enabled) {
        cacheEnabled = enabled;
    }

    /**
     * Same as getDeviceInfoFull(mContext, false): the network fields are included but the plain
     * IMEI field is not.
     */
    public static JSONObject getDeviceInfo(Context mContext) {
        return getDeviceInfoFull(mContext, false);
    }

    /**
     * includeSubscriber only matters together with includeNetwork: the plain IMEI is added only
     * when both are true, while includeNetwork alone adds the encoded IMEI and puts the IMEI into
     * the hash. A null context gives an empty object, and a JSONException stops filling partway,
     * so the fields already put are still returned.
     */
    public static JSONObject buildDeviceInfo(Context mContext, boolean includeSubscriber, boolean includeNetwork) {
        if (cacheEnabled) {
            return getCachedDeviceInfo(mContext, includeSubscriber, includeNetwork);
        }
        long start = SystemClock.elapsedRealtime();
        JSONObject ret = new JSONObject();
        if (mContext != null) {
            try {
                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getSubscriberType());
                if (includeSubscriber && includeNetwork) {
                    ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getImei(mContext));
                }
                if (includeNetwork) {
                    try {
                        // If the provider lookup or encodeImei throws, the plain IMEI is stored
                        // instead, so this field is present whenever includeNetwork is true.
                        ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getDeviceIdProvider().encodeImei(getImei(mContext)));
                    } catch (Exception e) {
                        ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getImei(mContext));
                    }
                }
                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppNameResolver.getAppName(mContext, mContext.getPackageName()));
                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppNameResolver.getAppVersion(mContext, mContext.getPackageName()));
                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), InstallerResolver.getInstallerName(mContext));
                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getAppInfoProvider().getChannel());
                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PathConfig.appTag);
                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PlatformUtils.getBuildInfo());
                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PlatformUtils.getBuildExtra());
                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceEnvUtils.getScreenInfo(mContext));
                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getUniqueId());
                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceEnvUtils.getNetworkInfo(mContext));
                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceEnvUtils.getLocationInfo(mContext));
                MdidInfoBean mdidInfoBean = ComponentManager.Companion.getInstance().getDeviceIdProvider().getMdidInfo();
                if (mdidInfoBean != null) {
                    // The check is on the provider's OAID, but the stored value comes from
                    // getOaid2, which can be an empty string or a remote-config value in debug
                    // builds.
                    if (mdidInfoBean.getOaid() != null) ret.put(StringDecoder.decode(new byte[]{110, 96, 104, 101}, new byte[]{1}), getOaid2(mContext));
                    if (mdidInfoBean.getCdid() != null)
                        ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mdidInfoBean.getCdid());
                }

                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayHelper.getInstance().getDensity(AppUtils2.getApp().getResources()));
                // This time value is both stored in the object and used in the hash below, so a
                // receiver can rebuild the hash from the object's own fields.
                long time = System.currentTimeMillis();
                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), time);
                // signature over the app tag, the imei and the timestamp
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stringBuilder.append(PathConfig.appTag);
                stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // With includeNetwork false, the IMEI is left out of the hashed string but the
                // separators around it stay, so the hash input keeps the same layout.
                if (includeNetwork) {
                    stringBuilder.append(getImei(mContext));
                }
                stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stringBuilder.append(time);
                stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The hex digest is lowercased before it is stored, so the hash field is always
                // lowercase whatever case HashUtil returns.
                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), HashUtil.md5(stringBuilder.toString()).toLowerCase());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String elapsed = StringDecoder.decode(new byte[]{}, new byte[]{}) + (SystemClock.elapsedRealtime() - start);
        return ret;
    }

    public static String getUniqueId() {
        return ComponentManager.Companion.getInstance().getAppInfoProvider().getUniqueId();
    }

    /**
     * isOaidChg becomes includeSubscriber, and includeNetwork is always true, so a true argument
     * adds the plain IMEI field as well.
     */
    public static JSONObject getDeviceInfoFull(Context mContext, boolean isOaidChg) {
        return buildDeviceInfo(mContext, isOaidChg, true);
    }

    /**
     * Each status check compares getCarrierName, taken with the debug flag as its argument, to a
     * fixed decoded label; outside debug builds that compares PathConfig.unknownCarrier.
     */
    public static boolean isPrimaryStatus() {
        return getCarrierName(DebugChecker.isDebug()).equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isFallbackStatus() {
        return getCarrierName(DebugChecker.isDebug()).equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isUnknownStatus() {
        return getCarrierName(DebugChecker.isDebug()).equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The flag is ignored; the same decoded label is returned every time.
     */
    public static String getDefaultLabel(boolean isMinor) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Substrings are tested in order and the first match wins, so a stored value that contains
     * more than one of them gets the earlier label. Any other case, including isMinor false or an
     * empty stored value, gives PathConfig.unknownNetwork.
     */
    public static String getNetworkType(boolean isMinor) {
        if (isMinor) {
            String mType = SettingsStore2.getInstance().getValue();
            if (!mType.isEmpty()) {
                if (mType.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (mType.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (mType.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        }
        return PathConfig.unknownNetwork;
    }

    /**
     * With isMinor true, a non-empty stored value is returned as is and an empty one gives a
     * decoded default. With isMinor false the store is not read and PathConfig.unknownCarrier is
     * returned.
     */
    public static String getCarrierName(boolean isMinor) {
        if (isMinor) {
            String carrier = SettingsStore2.getInstance().getValue();
            if (!carrier.isEmpty()) {
                return carrier;
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return PathConfig.unknownCarrier;
    }

    /**
     * Unlike getCarrierName, one specific stored value is first swapped for a decoded replacement,
     * and an empty result falls through to PathConfig.unknownCarrier rather than a decoded
     * default.
     */
    public static String getValidCarrierName(boolean isMinor) {
        if (isMinor) {
            String carrier = SettingsStore2.getInstance().getValue();
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(carrier)) {
                carrier = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            if (!carrier.isEmpty()) {
                return carrier;
            }
        }
        return PathConfig.unknownCarrier;
    }

    /**
     * Fields are joined in a fixed order: carrier, prefix, separators, type, then 1 when isMinor
     * is false or 0 when it is true, a literal "0", and the current milliseconds. For example,
     * type 3 with isMinor false puts "3", "1" and "0" between separators before the time, so two
     * calls in different milliseconds give different strings.
     */
    public static String buildSignedPayload(int type, String prefix, String carrier, boolean isMinor) {
        return carrier + prefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + type + StringDecoder.decode(new byte[]{}, new byte[]{}) + (isMinor ? 0 : 1) + StringDecoder.decode(new byte[]{}, new byte[]{}) + "0" + StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
    }

    /**
     * Takes the carrier from the debug flag and leaves out the 0/1 flag and the literal "0" field
     * that buildSignedPayload adds.
     */
    public static String buildSignedKeyForCurrentEnv(int type, String prefix) {
        return getCarrierName(DebugChecker.isDebug()) + prefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + type + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
    }

    /**
     * These three builders differ only in the leading label: the carrier name, the network type,
     * or the fixed default label.
     */
    public static String buildSignedKey(int type, String channel, boolean isMinor) {
        return buildSignedPayload(type, channel, getCarrierName(isMinor), isMinor);
    }

    public static String buildSignedKeyByNetwork(int type, String channel, boolean isMinor) {
        return buildSignedPayload(type, channel, getNetworkType(isMinor), isMinor);
    }

    public static String buildSignedKeyDefault(int type, String channel, boolean isMinor) {
        return buildSignedPayload(type, channel, getDefaultLabel(isMinor), isMinor);
    }

    /**
     * A null source, or one that already contains the decoded marker, is returned unchanged, so
     * calling this again on its own result does not add a second timestamp as long as the marker
     * is part of what gets appended.
     */
    public static String appendTimestamp(String source) {
        if (source == null || source.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return source;
        }
        return source + StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
    }

    /**
     * The order differs from buildSignedPayload: placeholder, then channel, then value, then the
     * 0/1 flag from isMinor, the literal "0" and the current milliseconds.
     */
    public static String buildSignatureSource(String placeholder, String value, String channel, boolean isMinor) {
        return placeholder + channel + value + StringDecoder.decode(new byte[]{}, new byte[]{}) + (isMinor ? 0 : 1) + StringDecoder.decode(new byte[]{}, new byte[]{}) + "0" + StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
    }

    public static String buildSignature(String value, String channel, boolean isMinor) {
        return buildSignatureSource(getCarrierName(isMinor), value, channel, isMinor);
    }

    /**
     * Returns an empty string whenever AppPrefs.resolveFlag() is false. In debug builds a
     * non-empty remote-config value overrides the provider's OAID. The context is not used, and
     * getMdidInfo is not null-checked here; the callers in this class check it first.
     */
    public static String getOaid2(Context mContext) {
        if (AppPrefs.getInstance().resolveFlag()) {
            if (DebugChecker.isDebug()) {
                String remoteOaid = RemoteConfig.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                if (!TextUtils.isEmpty(remoteOaid)) {
                    return remoteOaid;
                }
            }
            return ComponentManager.Companion.getInstance().getDeviceIdProvider().getMdidInfo().getOaid();
        }
        return "";
    }

    /**
     * Same gating as getOaid2: an empty string when resolveFlag() is false, and a non-empty
     * remote-config value in debug builds, otherwise PlatformUtils.getImei.
     */
    public static String getImei(Context mContext) {
        if (AppPrefs.getInstance().resolveFlag()) {
            if (DebugChecker.isDebug()) {
                String remoteImei = RemoteConfig.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                if (!TextUtils.isEmpty(remoteImei)) {
                    return remoteImei;
                }
            }
            return PlatformUtils.getImei(mContext);
        }
        return "";
    }

    /**
     * Fields that do not change are written only when cachedInfo is first created, and the
     * changing ones are removed and put again on each call. Channel and unique id are filled only
     * while empty, and the encoded IMEI is computed once into cachedDeviceId.
     */
    public static synchronized JSONObject getCachedDeviceInfo(Context mContext, boolean includeSubscriber, boolean includeNetwork) {
        long start = SystemClock.elapsedRealtime();
        if (mContext != null) {
            try {
                if (cachedInfo == null) {
                    cachedInfo = new JSONObject();
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getSubscriberType());
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppNameResolver.getAppName(mContext, mContext.getPackageName()));
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppNameResolver.getAppVersion(mContext, mContext.getPackageName()));
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), InstallerResolver.getInstallerName(mContext));
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PathConfig.appTag);
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PlatformUtils.getBuildInfo());
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PlatformUtils.getBuildExtra());
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceEnvUtils.getScreenInfo(mContext));
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                }
                // Removing before the conditional put makes sure the plain IMEI from an earlier
                // call with both flags true does not stay in the shared object when this call
                // passes false.
                cachedInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (includeSubscriber && includeNetwork) {
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getImei(mContext));
                }
                cachedInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (includeNetwork) {
                    String imei = getImei(mContext);
                    // Encoding happens only when no encoded value is cached and the IMEI is
                    // non-empty. If the IMEI is empty, cachedDeviceId can stay null, and org.json
                    // treats put with a null value as a removal, so the field is simply absent.
                    if (TextUtils.isEmpty(cachedDeviceId)) {
                        if (!TextUtils.isEmpty(imei)) {
                            cachedDeviceId = ComponentManager.Companion.getInstance().getDeviceIdProvider().encodeImei(imei);
                        }
                    }
                    try {
                        cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cachedDeviceId);
                    } catch (Exception e) {
                        cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), imei);
                    }
                }
                // Filled only while empty, so after the first non-empty channel or unique id is
                // stored, later changes from the provider are not picked up until the cache is
                // rebuilt.
                if (TextUtils.isEmpty(cachedInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))) {
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getAppInfoProvider().getChannel());
                }
                if (TextUtils.isEmpty(cachedInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))) {
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getUniqueId());
                }
                cachedInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceEnvUtils.getNetworkInfo(mContext));
                cachedInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceEnvUtils.getLocationInfo(mContext));
                MdidInfoBean mdidInfoBean = ComponentManager.Companion.getInstance().getDeviceIdProvider().getMdidInfo();
                if (mdidInfoBean != null) {
                    if (mdidInfoBean.getOaid() != null) {
                        cachedInfo.put(StringDecoder.decode(new byte[]{110, 96, 104, 101}, new byte[]{1}), getOaid2(mContext));
                    }
                    if (mdidInfoBean.getCdid() != null) {
                        cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mdidInfoBean.getCdid());
                    }
                }
                cachedInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayHelper.getInstance().getDensity(AppUtils2.getApp().getResources()));
                // As on the uncached path, this one time value goes into both the stored field and
                // the hash.
                long time = System.currentTimeMillis();
                cachedInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), time);
                // signature over the app tag, the imei and the timestamp
                StringBuilder stringBuilder = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}) + PathConfig.appTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (includeNetwork) {
                    stringBuilder.append(getImei(mContext));
                }
                stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stringBuilder.append(time);
                stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), HashUtil.md5(stringBuilder.toString()).toLowerCase());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long end = SystemClock.elapsedRealtime();
        JSONObject copy;
        try {
            // The cache is copied by serializing and re-parsing, so callers can change the
            // returned object without touching the shared cache. If parsing fails, the shared
            // object itself is returned instead.
            copy = new JSONObject(cachedInfo.toString());
        } catch (JSONException e) {
            return cachedInfo;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String elapsed = StringDecoder.decode(new byte[]{}, new byte[]{}) + (end - start);
        return copy;
    }

    /**
     * Prefixes the value with the carrier name chosen by isMinor, which is
     * PathConfig.unknownCarrier when isMinor is false.
     */
    public static String prefixWith(String value, boolean isMinor) {
        return getCarrierName(isMinor) + value;
    }

    /**
     * Resetting to an empty string rather than null still makes the next cached build with
     * includeNetwork re-encode the IMEI, because the check uses TextUtils.isEmpty.
     */
    public static void clearCachedDeviceId() {
        cachedDeviceId = "";
    }

    /**
     * Outside debug builds this is always PathConfig.unknownSubscriber; only debug builds read the
     * configured value from AppPrefs.
     */
    public static int getSubscriberType() {
        if (!DebugChecker.isDebug()) {
            return PathConfig.unknownSubscriber;
        }
        return AppPrefs.getInstance().getConfiguredInt();
    }

    public static String getConfigValue() {
        return RemoteConfig.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    /**
     * The wrapper holds a 0 field, a 0/1 flag that is 0 when isMinor is true, and the caller's
     * bundle nested under a decoded key. If building it throws, the unwrapped param is returned
     * instead.
     */
    public static Bundle wrapPayload(Bundle param, boolean isMinor) {
        Bundle bundle = new Bundle();
        try {
            bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), isMinor ? 0 : 1);
            bundle.putBundle(StringDecoder.decode(new byte[]{}, new byte[]{}), param);
        } catch (Exception e) {
            e.printStackTrace();
            return param;
        }
        return bundle;
    }

    /**
     * JSON version of wrapPayload with the same fields. If building the wrapper throws, the
     * original object is returned unwrapped.
     */
    public static JSONObject wrapJsonPayload(JSONObject json, boolean isMinor) {
        JSONObject root = new JSONObject();
        try {
            root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isMinor ? 0 : 1);
            root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (Exception e) {
            e.printStackTrace();
            return json;
        }
        return root;
    }

    /**
     * Builds the uncached or cached object through getDeviceInfo, then, if the source field
     * exists, stores its AES-encrypted value under another key and removes a third. Exceptions are
     * ignored, so a failed encryption returns the object without those changes.
     */
    public static JSONObject getEncryptedDeviceInfo(Context mContext) {
        JSONObject deviceInfo = getDeviceInfo(mContext);
        try {
            if (deviceInfo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String value = deviceInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AESUtils.encrypt(value));
                deviceInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
        }
        return deviceInfo;
    }

    /**
     * isOaidChg is passed as includeNetwork while includeSubscriber is false, so the plain IMEI
     * field is never present here, but a true value adds the encoded IMEI and includes the IMEI in
     * the hash.
     */
    public static JSONObject wrapDeviceInfo(Context mContext, boolean isOaidChg) {
        JSONObject wrapper = new JSONObject();
        try {
            wrapper.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buildDeviceInfo(mContext, false, isOaidChg));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return wrapper;
    }

    /**
     * Calls wrapDeviceInfo with true, so the network fields are included but the plain IMEI field
     * still is not.
     */
    public static JSONObject getWrappedDeviceInfo(Context mContext) {
        return wrapDeviceInfo(mContext, true);
    }
}
