/*
 * Encrypts and decrypts strings with a block cipher the caller names, documented as AES, using
 * Base64 for the ciphertext text form. The key, IV, transformation and key algorithm arrive on
 * every call, so the shared instance holds no key state and one object serves any number of keys.
 * encrypt turns UTF-8 text into NO_WRAP Base64 and lets cipher errors propagate to the caller.
 * decrypt decodes Base64 first and reverses the cipher; on any failure it reports the error
 * message and the input through a registered SdkConfig2, if one exists, and returns null instead
 * of throwing.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class AesCrypto {
    /**
     * Created lazily by getInstance and then reused for every later call.
     */
    private static AesCrypto instance;

    private AesCrypto() {
    }

    public static AesCrypto getInstance() {
        long startTime = System.currentTimeMillis();
        // Only the first call constructs the object; later calls return the same one.
        if (instance == null) {
            instance = new AesCrypto();
        }
        AesCrypto result = instance;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1714048253181L) {
            System.out.println(elapsedTime + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;

    }

    /**
     * AES 加密，使用 base64 编码
     *
     * @param content 内容
     * @param aesKey  秘钥
     * @param aesIv   向量
     * @return 加密后的内容
     * @throws Exception 异常
     */
    public String encrypt(String content, String aesKey, String aesIv, String cipherTransformation, String algorithm) throws Exception {
        long startTime = System.currentTimeMillis();
        // TextUtils.isEmpty is true for both null and "", so either input returns "" without
        // touching the cipher.
        if (TextUtils.isEmpty(content)) {
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1714048253181L) {
                System.out.println(elapsedTime + StringUtils.decode(new byte[]{},
                        new byte[]{}));
            }
            return "";
        }
        Cipher cipher = Cipher.getInstance(cipherTransformation);
        // The key and IV bytes come from String.getBytes() with no charset, which uses the
        // platform default. For AES the key must be 16, 24 or 32 bytes and a CBC IV 16 bytes, or
        // init throws and the exception leaves encrypt.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey.getBytes(), algorithm), new IvParameterSpec(aesIv.getBytes()));

        String UTF_8 = StandardCharsets.UTF_8.name();
        byte[] bytes = cipher.doFinal(content.getBytes(UTF_8));
        // NO_WRAP keeps the Base64 on one line. Example: with a 16-byte block and PKCS5 padding,
        // "hello" (5 bytes) pads to one 16-byte block, which encodes to 24 Base64 characters.
        String result = new String(Base64.encode(bytes, Base64.NO_WRAP), UTF_8).trim();
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1714048253181L) {
            System.out.println(elapsedTime + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * AES 解密，使用 base64 编码
     *
     * @param content 内容
     * @param aesKey  秘钥
     * @param aesIv   向量
     * @return 解密后的内容，失败时为 null
     * @throws Exception 异常
     */
    public String decrypt(String content, String aesKey, String aesIv, String cipherTransformation, String algorithm) throws Exception {
        long startTime = System.currentTimeMillis();
        // Empty input gives "" here too, which keeps it distinct from the null that signals
        // failure.
        if (TextUtils.isEmpty(content)) {
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1714048253181L) {
                System.out.println(elapsedTime + StringUtils.decode(new byte[]{},
                        new byte[]{}));
            }
            return "";
        }

        String result;
        try {
            // The key is encoded with a named charset; an unsupported name throws inside the try
            // and ends in the null return.
            byte[] rawKey = aesKey.getBytes(StringUtils.decode(new byte[]{}, new byte[]{}));
            SecretKeySpec secKeySpec = new SecretKeySpec(rawKey, algorithm);

            Cipher cipher = Cipher.getInstance(cipherTransformation);
            cipher.init(Cipher.DECRYPT_MODE, secKeySpec, new IvParameterSpec(aesIv.getBytes()));

            // Base64.DEFAULT decoding also accepts the single-line output of encrypt. Malformed
            // Base64 throws IllegalArgumentException, which the catch below handles like a cipher
            // error.
            byte[] decryptedContent = cipher.doFinal(Base64.decode(content, Base64.DEFAULT));
            result = new String(decryptedContent, StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            // Any failure in the try block ends here, for example a wrong key length, a bad
            // padding or a bad Base64 string. The error message and the original ciphertext go
            // into a JSONObject passed to updateExtras, and this step is skipped when no
            // SdkConfig2 is registered.
            SdkConfig2 sdkConfig = ComponentRegistry.get(SdkConfig2.class);
            if (sdkConfig != null) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    String localizedMessage = e.getMessage();
                    jsonObject.put(StringUtils.decode(new byte[]{}, new byte[]{}), localizedMessage);
                    jsonObject.put(StringUtils.decode(new byte[]{}, new byte[]{}), content);
                    sdkConfig.updateExtras(jsonObject);
                } catch (JSONException jsonException) {
                    // ignore
                }
            }
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1714048253181L) {
                System.out.println(elapsedTime + StringUtils.decode(new byte[]{},
                        new byte[]{}));
            }
            // A null return marks a failed decryption, unlike the "" returned for empty input.
            return null;
        }
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1714048253181L) {
            System.out.println(elapsedTime + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }
}
