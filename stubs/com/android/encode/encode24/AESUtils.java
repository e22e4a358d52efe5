// Stand-in for AESUtils of the com.android.encode library (not served by Maven Central). The library's key is not
// known here: this encrypts with AES/CBC/PKCS5Padding under the stand-in's own key (see Aes24), Base64 without wrap.
package com.android.encode.encode24;

import java.nio.charset.StandardCharsets;

public class AESUtils {
    public static String encrypt(String data) {
        return Aes24.encrypt(data.getBytes(StandardCharsets.UTF_8));
    }
}
