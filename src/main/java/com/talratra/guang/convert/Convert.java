package com.talratra.guang.convert;

import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import unnamed.StringUtils;

/**
 * Request signing and body encryption shared by the SDK's requests and the server.
 * Signing: the parameters sorted by key as {@code key=value} joined by {@code &}, then MD5 (hex) of that text plus the
 * secret. Bodies: AES/ECB/PKCS5Padding under the MD5 of the secret, Base64 without line breaks.
 */
public class Convert {

    private static String secret() {
        return StringUtils.decode(new byte[]{}, new byte[]{});
    }

    /** The text that gets signed: the parameters sorted by key, {@code key=value} joined by {@code &}. */
    public static String toPlainString(JSONObject params) {
        List<String> keys = new ArrayList<>();
        Iterator<String> it = params.keys();
        while (it.hasNext()) {
            keys.add(it.next());
        }
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(key).append('=').append(params.opt(key));
        }
        return sb.toString();
    }

    /** The signature of the parameters: MD5 of {@link #toPlainString} plus the secret. */
    public static String toSignedString(JSONObject params) {
        return md5(toPlainString(params) + secret());
    }

    public static String encrypt(String plain) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key());
            return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    /** Decrypts what {@link #encrypt} produced; null when the text is not such a cipher text. */
    public static String decrypt(String encrypted) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key());
            return new String(cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** A certificate hash as compared with the expected one: upper-case hex without separators. */
    public static String normalize(String hash) {
        return hash == null ? null : hash.replace(":", "").replace(" ", "").toUpperCase(Locale.ROOT);
    }

    /** The device id as sent to the server: its MD5 (hex). */
    public static String encodeDeviceId(String deviceId) {
        return md5(deviceId);
    }

    private static SecretKeySpec key() throws Exception {
        return new SecretKeySpec(MessageDigest.getInstance("MD5").digest(secret().getBytes(StandardCharsets.UTF_8)), "AES");
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format(Locale.ROOT, "%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
