package com.syvetor.basis.utils;

import android.content.Context;

import unnamed.SignatureChecker;

/** The app's signing-certificate fingerprint, as colon-separated upper-case hex (SignatureChecker computes it). */
public final class SignatureCheckUtil {

    public enum EncodedType {
        MD5("MD5"), SHA1("SHA1"), SHA256("SHA256");

        private final String algorithm;

        EncodedType(String algorithm) {
            this.algorithm = algorithm;
        }
    }

    public static String getAppSignature(Context context, EncodedType type) throws Exception {
        return SignatureChecker.getSignatureHash(context, type.algorithm);
    }
}
