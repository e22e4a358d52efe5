// Stand-in for the shuzilm device-id SDK entry Main (cn.shuzilm.core, not served by Maven Central). No shuzilm server
// here: ids are stable values computed on the device (SHA-256 of ANDROID_ID with the app key or package, hex, 32 chars),
// answered through the Listener on the main thread. There is no HMS service, so the HMS id is "".
package cn.shuzilm.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public class Main {
    private static String appKey;
    private static final Map<String, String> config = new HashMap<>();

    public static synchronized void init(Context context, String key) {
        appKey = key;
    }

    public static synchronized void setConfig(String key, String value) {
        config.put(key, value);
    }

    /** The query id of this device for the app key. */
    public static void getQueryID(Context context, String key, String extra, int type, Listener listener) {
        answer(listener, deviceHash(context, "query:" + key));
    }

    /** The open anonymous id of this device for this app. */
    public static void getOpenAnmsID(Context context, Listener listener) {
        answer(listener, deviceHash(context, "open:" + context.getPackageName()));
    }

    public static void getHMSOpenAnmsID(Context context, Listener listener) {
        answer(listener, "");
    }

    private static void answer(final Listener listener, final String value) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.handler(value);
            }
        });
    }

    private static String deviceHash(Context context, String salt) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((salt + ":" + androidId).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 16; i++) {
                sb.append(String.format("%02x", digest[i]));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
