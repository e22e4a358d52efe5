// Part of the stand-in for the com.android.encode library (not served by Maven Central): the AES used by AESUtils and
// GZEncodeUtils. The library's key is not known; this stand-in uses its own 128-bit key and IV.
package com.android.encode.encode24;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class Aes24 {
    private static final byte[] KEY = "encode24.standin".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "encode24.iv.0001".getBytes(StandardCharsets.UTF_8);

    private Aes24() {
    }

    static String encrypt(byte[] plain) {
        return Base64.encodeToString(run(Cipher.ENCRYPT_MODE, plain), Base64.NO_WRAP);
    }

    static byte[] decrypt(String base64) {
        return run(Cipher.DECRYPT_MODE, Base64.decode(base64, Base64.NO_WRAP));
    }

    private static byte[] run(int mode, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
