/*
 * Builds JSON payloads that describe the device, the app and the SDK session, and wraps them in
 * outer objects. buildDeviceInfo reads SdkConfig2 and UserSessionApi from ComponentRegistry, pulls
 * identifiers from DeviceInfo2 and Build, and stores each one under a key that StringUtils1.decode
 * produces at runtime. attachDeviceInfo nests that object inside a caller's object and then passes
 * the result through wrapInObject. The other helpers either read SdkConfig2 through getConfig and
 * pick a string by retry count, or build a timestamped token. Every method times itself with
 * System.currentTimeMillis and prints the elapsed milliseconds only when they pass a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.convert.Convert;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceParamsHelper {
    /**
     * LEGACY_STATE and STATE_NONE both hold 0, so a state compared against either constant matches
     * the same values.
     */
    @Deprecated
    public static final int LEGACY_STATE = 0;
    public static final int STATE_NONE = 0;

    /**
     * Returns an empty object when context is null. Otherwise it fills fields one at a time, and
     * an exception in the outer try stops filling at that point while keeping the fields already
     * put, so a caller can get a partial object instead of an error.
     */
    public static JSONObject buildDeviceInfo(Context context) {
        long startTime = System.currentTimeMillis();
        JSONObject deviceInfo = new JSONObject();
        
        SdkConfig2 sdkConfig = ComponentRegistry.get(SdkConfig2.class);
        // userSessionApi may be null; it is checked before use further down.
        UserSessionApi userSessionApi = ComponentRegistry.get(UserSessionApi.class);
        if (context != null) {
            try {
                String deviceId;
                // In sandbox mode the id is a fixed decoded value. Otherwise the config brand is
                // used, falling back to DeviceInfo2.getUniqueId when it is empty. This is the same
                // fallback getOrCreateDeviceId uses.
                if (sdkConfig.isSandbox()) {
                    deviceId = StringUtils1.decode(new byte[]{}, new byte[]{});
                } else {
                    deviceId = sdkConfig.getBrand();
                    if (TextUtils.isEmpty(deviceId)) {
                        deviceId = DeviceInfo2.getUniqueId(context);
                    }
                }
                // The nested try confines an encoding failure to the two id fields, so the
                // remaining fields are still filled.
                try {
                    // An empty id is stored as "" rather than encoded. A non-empty id is stored
                    // twice, once in the StringCodecUtils form and once in the
                    // Convert.encodeDeviceId form, each under its own key.
                    String encodedString = !TextUtils.isEmpty(deviceId) ? StringCodecUtils.encode(deviceId) : "";
                    deviceInfo.put(StringUtils1.decode(new byte[]{101, 100, 119, 104, 98, 100, 72, 101}, new byte[]{1}), encodedString);
                    String convertedId = !TextUtils.isEmpty(deviceId) ? Convert.encodeDeviceId(deviceId) : "";
                    deviceInfo.put(StringUtils1.decode(new byte[]{101, 100, 119, 104, 98, 100, 72, 101, 76, 101, 52}, new byte[]{1}), convertedId);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The IMEI lookup has its own try, so if it throws, that key is left unset and
                // building continues with the next field.
                try {
                    String deviceImei = DeviceInfo2.getImei(context);
                    String imeis = !TextUtils.isEmpty(deviceImei) ? StringCodecUtils.encode(deviceImei) : "";
                    deviceInfo.put(StringUtils1.decode(new byte[]{104, 108, 100, 104}, new byte[]{1}), imeis);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Both the key and the value here come from decoded constants, so this field does
                // not depend on device or config.
                deviceInfo.put(StringUtils1.decode(new byte[]{113, 109, 96, 117, 103, 110, 115, 108}, new byte[]{1}),
                        StringUtils1.decode(new byte[]{96, 111, 101, 115, 110, 104, 101}, new byte[]{1}));
                // Config values are stored as returned. A null String leaves the key absent,
                // because JSONObject.put with a null value removes the mapping.
                deviceInfo.put(StringUtils1.decode(new byte[]{113, 115, 101, 104, 101}, new byte[]{1}), sdkConfig.getVersionName());
                deviceInfo.put(StringUtils1.decode(new byte[]{98, 105, 96, 111, 111, 100, 109}, new byte[]{1}), sdkConfig.getChannel());
                deviceInfo.put(StringUtils1.decode(new byte[]{98, 116, 115, 115, 100, 111, 117, 66, 105, 96, 111, 111, 100, 109}, new byte[]{1}), sdkConfig.isInstalled());
                deviceInfo.put(StringUtils1.decode(new byte[]{116, 104, 101}, new byte[]{1}), sdkConfig.getUserId());
                deviceInfo.put(StringUtils1.decode(new byte[]{114, 101, 106, 87, 100, 115, 114, 104, 110, 111}, new byte[]{1}), sdkConfig.getSDKVersionCode());
                // This version is read from the package manager for this context's own package,
                // separate from the config version name stored above.
                deviceInfo.put(StringUtils1.decode(new byte[]{96, 113, 113, 87, 100, 115, 114, 104, 110, 111}, new byte[]{1}),  PackageUtils.getVersionName(context, context.getPackageName()));
                deviceInfo.put(StringUtils1.decode(new byte[]{96, 113, 113, 87, 100, 115, 114, 104, 110, 111, 66, 110, 101, 100}, new byte[]{1}), sdkConfig.getTimeoutMs());
                deviceInfo.put(StringUtils1.decode(new byte[]{96, 113, 113, 72, 101}, new byte[]{1}), sdkConfig.getAppId());
                // Unlike the device id, an empty session id adds no key at all; only a non-empty
                // id is encoded and stored.
                try {
                    String sessionId = sdkConfig.getSessionId();
                    if (!TextUtils.isEmpty(sessionId)) {
                        sessionId = StringCodecUtils.encode(sessionId);
                        deviceInfo.put(StringUtils1.decode(new byte[]{114, 100, 114, 114, 104, 110, 111, 72, 101}, new byte[]{1}), sessionId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String platform = sdkConfig.getPlatform();
                // The charset name passed to URLEncoder is decoded at runtime. If it names an
                // unsupported charset, the UnsupportedEncodingException is caught by the outer
                // handler, which skips every later field.
                deviceInfo.put(StringUtils1.decode(new byte[]{96, 98, 98, 100, 114, 114, 85, 110, 106, 100, 111}, new byte[]{1}), TextUtils.isEmpty(platform) ? "" :
                        URLEncoder.encode(platform, StringUtils1.decode(new byte[]{84, 85, 71, 44, 57}, new byte[]{1})));
                // Brand, manufacturer, model and OS release come straight from android.os.Build,
                // with no config override.
                deviceInfo.put(StringUtils1.decode(new byte[]{99, 115, 96, 111, 101}, new byte[]{1}), Build.BRAND);
                deviceInfo.put(StringUtils1.decode(new byte[]{108, 96, 111, 116, 103, 96, 98, 117, 116, 115, 100, 115}, new byte[]{1}), Build.MANUFACTURER);
                deviceInfo.put(StringUtils1.decode(new byte[]{108, 110, 101, 100, 109}, new byte[]{1}), Build.MODEL);
                deviceInfo.put(StringUtils1.decode(new byte[]{110, 114, 87, 100, 115, 114, 104, 110, 111}, new byte[]{1}), Build.VERSION.RELEASE);
                deviceInfo.put(StringUtils1.decode(new byte[]{113, 96, 98, 106, 96, 102, 100, 79, 96, 108, 100}, new byte[]{1}), context.getPackageName());
                // The secret is added only when non-empty. getSecret is called twice, once for the
                // check and once for the value.
                if (!TextUtils.isEmpty(sdkConfig.getSecret())) {
                    deviceInfo.put(StringUtils1.decode(new byte[]{110, 96, 104, 101}, new byte[]{1}), sdkConfig.getSecret());
                }

                // The user id is added only when a UserSessionApi is registered and it currently
                // returns a user.
                if (userSessionApi != null) {
                    UserInfo account = userSessionApi.getUserInfo();
                    if (account != null) {
                        deviceInfo.put(StringUtils1.decode(new byte[]{116, 114, 100, 115, 72, 101}, new byte[]{1}), account.getUserId());
                    }
                }

                // The country is put last, so any exception earlier in the outer try leaves it
                // out.
                deviceInfo.put(StringUtils1.decode(new byte[]{98, 110, 116, 111, 117, 115, 120}, new byte[]{1}), sdkConfig.getCountry());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
        // The elapsed time is compared against a fixed constant. When it is exceeded, it is
        // printed with a decoded suffix.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253155L) {
            System.out.println(elapsed + StringUtils1.decode(new byte[]{}, new byte[]{}));
        }
        return deviceInfo;
    }

    /**
     * Repeats the non-sandbox branch of buildDeviceInfo without encoding: config brand first, then
     * DeviceInfo2.getUniqueId when the brand is empty. There is no sandbox check, so in sandbox
     * mode this can differ from the id used in buildDeviceInfo.
     */
    public static String getOrCreateDeviceId(Context context) {
        long startTime = System.currentTimeMillis();
        SdkConfig2 sdkConfig = ComponentRegistry.get(SdkConfig2.class);
        String brand = sdkConfig.getBrand();
        if (TextUtils.isEmpty(brand)) {
            brand = DeviceInfo2.getUniqueId(context);
        }
        
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253155L) {
            System.out.println(elapsed + StringUtils1.decode(new byte[]{}, new byte[]{}));
        }
        return brand;
    }

    @Nullable
    public static JSONObject extractNestedObject(JSONObject context) {
        long startTime = System.currentTimeMillis();
        JSONObject nested = null;
        if (context != null) {
            nested = context.optJSONObject(StringUtils1.decode(new byte[]{}, new byte[]{}));
        }
        
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253155L) {
            System.out.println(elapsed + StringUtils1.decode(new byte[]{}, new byte[]{}));
        }
        return nested;
    }

    /**
     * object must be non-null: put on null throws NullPointerException, which the JSONException
     * handler does not catch. The caller's object is changed in place, and any existing value
     * under the decoded key is replaced.
     */
    public static JSONObject attachDeviceInfo(JSONObject object, Context context) {
        long startTime = System.currentTimeMillis();
        try {
            object.put(StringUtils1.decode(new byte[]{}, new byte[]{}), DeviceParamsHelper.buildDeviceInfo(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Wrapping happens even if the put failed, so the result can contain the caller's object
        // without device info.
        JSONObject wrapped = wrapInObject(object);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253155L) {
            System.out.println(elapsed + StringUtils1.decode(new byte[]{}, new byte[]{}));
        }

        return wrapped;
    }

    /**
     * Puts the array under a decoded key in a new object. Any failure is swallowed, and the
     * wrapper is returned even if it is still empty.
     */
    public static JSONObject wrapArray(JSONArray array) {
        long startTime = System.currentTimeMillis();
        JSONObject wrapper = new JSONObject();

        try {
            wrapper.put(StringUtils1.decode(new byte[]{}, new byte[]{}), array);
        } catch (Exception e) { }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253155L) {
            System.out.println(elapsed + StringUtils1.decode(new byte[]{}, new byte[]{}));
        }

        return wrapper;
    }

    /**
     * On success it returns a new object holding the input under a decoded key, for example {key:
     * input}. If put throws, it returns the input unchanged.
     */
    public static JSONObject wrapInObject(JSONObject object) {
        long startTime = System.currentTimeMillis();
        JSONObject wrapper = new JSONObject();

        try {
            wrapper.put(StringUtils1.decode(new byte[]{101, 96, 117, 96}, new byte[]{1}), object);
            // The reassignment comes after the put, so the wrapper replaces the input only when
            // the put succeeded.
            object = wrapper;
        } catch (Exception e) { }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253155L) {
            System.out.println(elapsed + StringUtils1.decode(new byte[]{}, new byte[]{}));
        }
        return object;

    }

    /**
     * Every status getter gets its config through this lookup, so each call goes back to
     * ComponentRegistry.
     */
    private static SdkConfig2 getConfig() {
        long startTime = System.currentTimeMillis();
        SdkConfig2 config = ComponentRegistry.get(SdkConfig2.class);

        // Prints the call duration when it exceeds the threshold
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253155L) {
            System.out.println(elapsed + StringUtils1.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * getRetryCount is called again for each comparison, up to three times. A value of 1, a
     * negative value or anything above 3 falls through to the final branch; for example a retry
     * count of 1 takes the else path.
     */
    public static String getStatusName() {
        long startTime = System.currentTimeMillis();
        final SdkConfig2 config = getConfig();

        String status;
        if (config.getRetryCount() == 0) {
            status = StringUtils1.decode(new byte[]{}, new byte[]{});
        } else if (config.getRetryCount() == 2) {
            status = StringUtils1.decode(new byte[]{}, new byte[]{});
        } else if (config.getRetryCount() == 3) {
            status = StringUtils1.decode(new byte[]{}, new byte[]{});
        } else {
            status = StringUtils1.decode(new byte[]{}, new byte[]{});
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253155L) {
            System.out.println(elapsed + StringUtils1.decode(new byte[]{}, new byte[]{}));
        }
        return status;
    }

    /**
     * Uses the same four-way split on retry count (0, 2, 3, other) as getStatusName. The config is
     * fetched after status is declared, which does not change the result.
     */
    public static String getStatusCode() {
        long startTime = System.currentTimeMillis();
        String status;
        final SdkConfig2 config = getConfig();

        if (config.getRetryCount() == 0) {
            status = StringUtils1.decode(new byte[]{}, new byte[]{});
        } else if (config.getRetryCount() == 2) {
            status = StringUtils1.decode(new byte[]{}, new byte[]{});
        } else if (config.getRetryCount() == 3) {
            status = StringUtils1.decode(new byte[]{}, new byte[]{});
        } else {
            status = StringUtils1.decode(new byte[]{}, new byte[]{});
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253155L) {
            System.out.println(elapsed + StringUtils1.decode(new byte[]{}, new byte[]{}));
        }
        return status;
    }

    /**
     * Branches on the same retry counts as the getters above, each branch returning its own
     * decoded string.
     */
    public static String getStatusValue() {
        long startTime = System.currentTimeMillis();
        final SdkConfig2 config = getConfig();
        
        String status;
        if (config.getRetryCount() == 0) {
            status = StringUtils1.decode(new byte[]{}, new byte[]{});
        } else if (config.getRetryCount() == 2) {
            status = StringUtils1.decode(new byte[]{}, new byte[]{});
        } else if (config.getRetryCount() == 3) {
            status = StringUtils1.decode(new byte[]{}, new byte[]{});
        } else {
            status = StringUtils1.decode(new byte[]{}, new byte[]{});
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253155L) {
            System.out.println(elapsed + StringUtils1.decode(new byte[]{}, new byte[]{}));
        }
        return status;
    }

    /**
     * The result depends only on the retry count at call time, so two calls can differ if the
     * config changes between them.
     */
    public static String getStatusKey() {
        long startTime = System.currentTimeMillis();
        final SdkConfig2 config = getConfig();

        String status;
        if (config.getRetryCount() == 0) {
            status = StringUtils1.decode(new byte[]{}, new byte[]{});
        } else if (config.getRetryCount() == 2) {
            status = StringUtils1.decode(new byte[]{}, new byte[]{});
        } else if (config.getRetryCount() == 3) {
            status = StringUtils1.decode(new byte[]{}, new byte[]{});
        } else {
            status = StringUtils1.decode(new byte[]{}, new byte[]{});
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253155L) {
            System.out.println(elapsed + StringUtils1.decode(new byte[]{}, new byte[]{}));
        }
        return status;
    }

    /**
     * Same selection on 0, 2, 3 and everything else. Nothing is cached, so each call decodes its
     * string again.
     */
    public static String getStatusTag() {
        long startTime = System.currentTimeMillis();
        final SdkConfig2 config = getConfig();
        String status;
        if (config.getRetryCount() == 0) {
            status = StringUtils1.decode(new byte[]{}, new byte[]{}
            );
        } else if (config.getRetryCount() == 2) {
            status = StringUtils1.decode(new byte[]{}, new byte[]{});
        } else if (config.getRetryCount() == 3) {
            status = StringUtils1.decode(new byte[]{},new byte[]{});
        } else {
            status = StringUtils1.decode(new byte[]{}, new byte[]{});
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253155L) {
            System.out.println(elapsed + StringUtils1.decode(new byte[]{}, new byte[]{}));
        }
        return status;
    }

    /**
     * Chooses one of four decoded strings by retry count, reading it through getConfig on every
     * call.
     */
    public static String getStatusLabel() {
        long startTime = System.currentTimeMillis();
        final SdkConfig2 config = getConfig();

        String status;
        if (config.getRetryCount() == 0) {
            status = StringUtils1.decode(new byte[]{}, new byte[]{});
        } else if (config.getRetryCount() == 2) {
            status = StringUtils1.decode(new byte[]{}, new byte[]{});
        } else if (config.getRetryCount() == 3) {
            status = StringUtils1.decode(new byte[]{}, new byte[]{});
        } else {
            status = StringUtils1.decode(new byte[]{}, new byte[]{});
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253155L) {
            System.out.println(elapsed + StringUtils1.decode(new byte[]{}, new byte[]{}));
        }
        return status;
    }

    /**
     * The last of the retry-count getters, following the same pattern. Any new retry value needs a
     * branch in each of them to avoid the default.
     */
    public static String getStatusText() {
        long startTime = System.currentTimeMillis();
        final SdkConfig2 config = getConfig();

        String status;
        if (config.getRetryCount() == 0) {
            status = StringUtils1.decode(new byte[]{}, new byte[]{});
        } else if (config.getRetryCount() == 2) {
            status = StringUtils1.decode(new byte[]{}, new byte[]{});
        } else if (config.getRetryCount() == 3) {
            status = StringUtils1.decode(new byte[]{}, new byte[]{});
        } else {
            status = StringUtils1.decode(new byte[]{}, new byte[]{});
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253155L) {
            System.out.println(elapsed + StringUtils1.decode(new byte[]{}, new byte[]{}));
        }
        return status;
    }

    /**
     * Joins data, salt and token in that order, and StringBuilder.append writes a null argument as
     * the text "null". It then adds a separator, a fixed decoded fragment and the current time, so
     * calls made in different milliseconds give different results.
     */
    public static String buildUniqueToken(String data, String salt, String token) {
        long startTime = System.currentTimeMillis();

        StringBuilder sb = new StringBuilder();

        sb.append(data);
        sb.append(salt);
        sb.append(token);
        // The search covers the whole joined text, data included. If the decoded character is
        // absent it is appended; otherwise a different decoded character is appended instead.
        if (sb.indexOf(StringUtils1.decode(new byte[]{62}, new byte[]{1})) == -1) {
            sb.append(StringUtils1.decode(new byte[]{62}, new byte[]{1}));

        } else {
            sb.append(StringUtils1.decode(new byte[]{39}, new byte[]{1}));
        }
        sb.append(StringUtils1.decode(new byte[]{117, 60}, new byte[]{1}));
        // This is a second clock read, separate from startTime, so the token's timestamp can be
        // slightly later than the start of timing.
        sb.append(System.currentTimeMillis());
        String result = sb.toString();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253155L) {
            System.out.println(elapsed + StringUtils1.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
