// Stand-in for Tongdun's device-risk SDK entry TDRisk (cn.tongdun.mobrisk, not served by Maven Central). No Tongdun
// server here: the "black box" token is a stable device id computed on the device, SHA-256 of the partner code and
// ANDROID_ID, hex.
package cn.tongdun.mobrisk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class TDRisk {
    public static final String COUNTRY_CN = "cn";

    private static String blackBox;

    public static class Builder {
        String partnerCode;
        String appKey;
        String country;
        boolean installPackageList = true;
        boolean sensor = true;

        public Builder partnerCode(String partnerCode) {
            this.partnerCode = partnerCode;
            return this;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder country(String country) {
            this.country = country;
            return this;
        }

        public Builder disableInstallPackageList() {
            this.installPackageList = false;
            return this;
        }

        public Builder disableSensor() {
            this.sensor = false;
            return this;
        }
    }

    public static synchronized void initWithOptions(Context context, Builder options) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        blackBox = sha256Hex(options.partnerCode + ":" + androidId);
    }

    /** The token; null before initWithOptions. */
    public static synchronized String getBlackBox() {
        return blackBox;
    }

    /** Answers with the token on the main thread. */
    public static void getBlackBox(final TDRiskCallback callback) {
        final String token = getBlackBox();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onEvent(token);
            }
        });
    }

    private static String sha256Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
