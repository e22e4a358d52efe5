package com.syvetor.basis.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/** The app's signing-certificate fingerprint, as colon-separated upper-case hex. */
public final class SignatureCheckUtil {

    public enum EncodedType {
        MD5("MD5"), SHA1("SHA1"), SHA256("SHA256");

        private final String algorithm;

        EncodedType(String algorithm) {
            this.algorithm = algorithm;
        }
    }

    public static String getAppSignature(Context context, EncodedType type) throws Exception {
        Signature[] signatures = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
        if (signatures == null || signatures.length == 0) {
            return "";
        }
        byte[] hash = MessageDigest.getInstance(type.algorithm).digest(signatures[0].toByteArray());
        StringBuilder sb = new StringBuilder();
        for (byte b : hash) {
            if (sb.length() > 0) {
                sb.append(':');
            }
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }
}
