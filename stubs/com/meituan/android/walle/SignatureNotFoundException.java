// Stand-in for Walle's SignatureNotFoundException (com.meituan.android.walle, not served by Maven Central): thrown when an
// APK has no APK Signing Block to read the channel from.
package com.meituan.android.walle;

public class SignatureNotFoundException extends Exception {
    public SignatureNotFoundException(String message) {
        super(message);
    }

    public SignatureNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
