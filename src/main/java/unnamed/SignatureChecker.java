/*
 * Computes a colon-separated hex digest of the app's first signing certificate and uses it in two
 * ways. isSignatureValid compares a normalized form of the digest against an expected value.
 * reportSignature sends the digest, with device and app identifiers, in a JSON request body.
 * getSignatureHash reads and hashes the certificate, then toColonHex formats the digest bytes.
 * Each method times itself in wall-clock milliseconds and prints the elapsed value only when it
 * exceeds a fixed large constant.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.talratra.guang.convert.Convert;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用签名工具类
 */
public final class SignatureChecker {

    /**
     * Each constant is decoded once, when the interface is first initialized.
     */
    public interface Keys {
        String PRIMARY = StringUtils.decode(new byte[]{}, new byte[]{});
        String SECONDARY = StringUtils.decode(new byte[]{}, new byte[]{});
        String TERTIARY = StringUtils.decode(new byte[]{}, new byte[]{});
    }

    // 签名hash上报接口
    public static void reportSignature(Context context) {
        final long startTime = System.currentTimeMillis();

        // Reporting goes ahead only when AppBootstrap.isDebug() returns true. Otherwise the method
        // prints its timing and returns before any hash is computed.
        if (!AppBootstrap.isDebug()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1714048252792L) {
                System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Any exception from hashing, URL building or sending is caught by the outer catch and
        // ignored, so the caller gets no signal. A JSONException from the puts is handled on its
        // own, so a failed put still lets a partly filled body be sent.
        try {
            //1、获取签名-》hash值
            String h1 = getSignatureHash(context,
                    StringUtils.decode(new byte[]{}, new byte[]{}));

            //2、请求体json
            JSONObject requestClass = new JSONObject();
            try {

                // The body carries three fields: the device id read through the application
                // context, the app id, and the signature hash h1.
                requestClass.put(StringUtils.decode(new byte[]{}, new byte[]{}), AppBootstrap.getDeviceId(AppBootstrap.getApplication()));
                requestClass.put(StringUtils.decode(new byte[]{}, new byte[]{}), AppBootstrap.getAppId());
                requestClass.put(StringUtils.decode(new byte[]{}, new byte[]{}), h1);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The base URL is chosen by whether SdkConfig2's retry count is zero. buildUniqueToken
            // then combines it with a random id and a timestamp, and the request goes to that
            // combined result rather than to handledUrl itself.
            String handledUrl = ComponentRegistry.get(SdkConfig2.class).getRetryCount() == 0 ? StringUtils.decode(new byte[]{}, new byte[]{}) : StringUtils.decode(new byte[]{}, new byte[]{});
            String randomId = StringUtils.decode(new byte[]{}, new byte[]{});
            String timestamp = StringUtils.decode(new byte[]{}, new byte[]{});
            String uniqueToken = DeviceParamsHelper.buildUniqueToken(handledUrl, randomId, timestamp);

            //4、请求

            ((JsonRequestBuilder) JsonRequestBuilder.newBuilder(context)
                    .url(uniqueToken)
                    .body(requestClass)
                    .method(1)
                    .successListener(response -> {
                        long methodStart = System.currentTimeMillis();

                        // A missing or non-integer code field yields -1. Like every value other
                        // than 1, it takes the else branch.
                        int code = response.optInt(StringUtils.decode(new byte[]{}, new byte[]{}), -1);

                        if (code == 1) {
                            Logger3.error(StringUtils.decode(new byte[]{}, new byte[]{}),
                                    StringUtils.decode(new byte[]{}, new byte[]{}));
                        } else {
                            Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}),
                                    StringUtils.decode(new byte[]{}, new byte[]{}));
                        }

                        long methodEnd = System.currentTimeMillis();
                        long methodDuration = methodEnd - methodStart;

                        if (methodDuration > 1714048252792L) {
                            System.out.println(methodDuration + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    })
                    .errorListener(error -> {
                        // A failed request is only logged here and is not retried.
                        long methodStart = System.currentTimeMillis();

                        Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}),
                                StringUtils.decode(new byte[]{}, new byte[]{}));

                        long methodEnd = System.currentTimeMillis();
                        long methodDuration = methodEnd - methodStart;

                        if (methodDuration > 1714048252792L) {
                            System.out.println(methodDuration + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    })
                    .build())
                    .send();

        } catch (Exception e) {
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1714048252792L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }


    // 签名验证
    public static boolean isSignatureValid(Context context, String expectedSignature) {
        final long startTime = System.currentTimeMillis();

        // Event 2 is reported on every call, before the input check, so rejected inputs are
        // reported too.
        EventReporter3.reportEvent(2);
        // A null or empty expected value returns false without reading the package certificate.
        if (expectedSignature == null || expectedSignature.length() == 0) {
            Logger3.info(null, StringUtils.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1714048252792L) {
                System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else {
            try {
                // The hash goes through Convert.normalize before the comparison, so
                // expectedSignature must match that normalized form and not the raw colon-hex
                // text. TextUtils.equals handles null on either side.
                String signature = Convert.normalize(getSignatureHash(context, StringUtils.decode(new byte[]{}, new byte[]{})));
                boolean isValid = TextUtils.equals(signature, expectedSignature);
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1714048252792L) {
                    System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return isValid;
            } catch (Exception e) {
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1714048252792L) {
                    System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
    }

    private static String toColonHex(byte[] hashBytes) {
        final long startTime = System.currentTimeMillis();

        // The capacity is only a starting size. The builder grows to hold two characters per byte
        // plus the colons.
        StringBuilder sb = new StringBuilder(hashBytes.length * 2);
        for (int i = 0; i < hashBytes.length; i++) {
            // Each byte is widened to int with its sign, so negative bytes produce eight hex
            // digits. For example, -1 gives "ffffffff", which is trimmed below to "ff". The value
            // 10 gives "a", which has one digit and gets the decoded prefix.
            String hexString = Integer.toHexString(hashBytes[i]);
            int length = hexString.length();
            if (length == 1) {
                hexString = StringUtils.decode(new byte[]{49}, new byte[]{1}) + hexString;
            }
            // The length was taken before padding, so a single hex string is never both padded and
            // trimmed.
            if (length > 2) {
                hexString = hexString.substring(length - 2, length);
            }
            sb.append(hexString.toUpperCase());
            // Colons go only between bytes. For example, {-1, 16} becomes "FF:10", and an empty
            // array yields an empty string.
            if (i < hashBytes.length - 1) {
                sb.append(':');
            }
        }

        String result = sb.toString();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1714048252792L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getSignatureHash(Context context, String algorithm) throws Exception {
        final long startTime = System.currentTimeMillis();

        // Only the first entry, signatures[0], is hashed, so when there are several signatures the
        // rest are ignored.
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        byte[] signatureBytes = packageInfo.signatures[0].toByteArray();
        ByteArrayInputStream inputStream = new ByteArrayInputStream(signatureBytes);
        // The signature bytes are parsed as a certificate by a factory whose type name is decoded
        // here.
        CertificateFactory certFactory = CertificateFactory.getInstance(StringUtils.decode(new byte[]{89,47,52,49,56}, new byte[]{1}));
        X509Certificate cert = (X509Certificate) certFactory.generateCertificate(inputStream);
        // Despite the variable's name, getEncoded returns the whole encoded certificate. The
        // digest therefore covers the entire certificate, not just its public key.
        byte[] publicKeyBytes = cert.getEncoded();
        // algorithm must be a MessageDigest algorithm name. An unknown name throws
        // NoSuchAlgorithmException, which passes up to the caller.
        byte[] hashBytes = MessageDigest.getInstance(algorithm).digest(publicKeyBytes);
        String result = toColonHex(hashBytes);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1714048252792L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
