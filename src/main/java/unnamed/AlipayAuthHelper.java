/*
 * Runs a sign-in authorization flow: it asks AuthRepository for encoded auth info, unwraps it from
 * the response JSON, decodes it, hands it to AuthTask.authV2, and turns the returned result into a
 * callback. Within the success handler, each path ends in exactly one of onSuccess, onCancel or
 * onError. A repository error forwards its message to onError. The callback may be null, so every
 * outcome goes through the notify helpers, which check it first.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import com.alipay.sdk.app.AuthTask;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

/**
 * 支付宝认证辅助类
 * 封装支付宝授权登录的完整流程
 */
public class AlipayAuthHelper {
    private static final String DEFAULT_MESSAGE = StringUtils.decode(new byte[]{},
                                                                    new byte[]{});
    private static final String SUCCESS_STATUS = StringUtils.decode(new byte[]{56, 49, 49, 49},
                                                                    new byte[]{1});
    private static final String CANCEL_STATUS = StringUtils.decode(new byte[]{55, 49, 49, 48},
                                                                   new byte[]{1});
    private static final String ERROR_STATUS = StringUtils.decode(new byte[]{53, 49, 49, 49},
                                                                  new byte[]{1});
    private static final String FALLBACK_MESSAGE = StringUtils.decode(new byte[]{},
                                                                      new byte[]{});
    private static final String SUCCESS_MEMO = StringUtils.decode(new byte[]{51, 49, 49},
                                                                  new byte[]{1});
    private static final String ERROR_MEMO = StringUtils.decode(new byte[]{48, 49, 49, 52},
                                                                new byte[]{1});
    private static final String UNKNOWN_ERROR_MESSAGE = StringUtils.decode(new byte[]{},
                                                                           new byte[]{});

    /**
     * The result arrives through the callback rather than a return value. The success lambda below
     * runs AuthTask.authV2 wherever AuthRepository invokes it.
     */
    public static void authorize(final Activity activity, final AlipayAuthCallback callback) {
        // Only exceptions that escape the requestAlipayAuthInfo call itself reach this catch. They
        // are printed and then reported through onError.
        try {
            AuthRepository.getInstance().requestAlipayAuthInfo(object -> {
                // optJSONObject returns null when the key is absent or holds a non-object value,
                // so both cases take the error branch below.
                JSONObject responseObject = object.optJSONObject(StringUtils.decode(new byte[]{96, 116, 117, 105},
                                                                                   new byte[]{1}));
                if (responseObject == null) {
                    notifyError(callback, StringUtils.decode(new byte[]{-23, -113, -74, -28, -114, -105, -25, -113, -119, -25, -100, -126, -27, -66, -96, -25, -128, -82, -28, -91, -80, -23, -75, -92},
                                                            new byte[]{1}));
                    return;
                }

                // optString yields an empty string when the key is missing, so the isEmpty check
                // that follows covers both a missing and an empty value.
                String encodedAuthInfo = responseObject.optString(StringUtils.decode(new byte[]{96, 116, 117, 105, 72, 111, 103, 110},
                                                                                    new byte[]{1}));
                // The second field is read but its value is not used
                responseObject.optString(StringUtils.decode(new byte[]{},
                                                           new byte[]{}));

                if (TextUtils.isEmpty(encodedAuthInfo)) {
                    notifyError(callback, StringUtils.decode(new byte[]{-25, -113, -119, -25, -100, -126, -27, -66, -96, -25, -128, -82, -27, -71, -69, -26, -88, -69},
                                                            new byte[]{1}));
                    return;
                }

                // Order matters: the text is Base64-decoded first, and only those raw bytes go
                // through BytesDecoder. Malformed Base64 makes Base64.decode throw
                // IllegalArgumentException inside this lambda.
                byte[] decompressedBytes = BytesDecoder.decode(Base64.decode(encodedAuthInfo, Base64.DEFAULT));
                String authInfo = new String(decompressedBytes, StandardCharsets.UTF_8);

                // The returned map is read only through the AuthResult wrapper on the next line.
                Map<String, String> authResult = new AuthTask(activity).authV2(authInfo, true);
                AuthResult payResult = new AuthResult(authResult, true);

                String resultStatus = payResult.getResultStatus();

                // Success needs both the status and the result code to match. For example, a
                // matching status with a different result code fails this test, skips the cancel
                // and error-status branches, and ends in the result-code check or the final
                // generic error.
                if (TextUtils.equals(resultStatus, SUCCESS_STATUS) && TextUtils.equals(payResult.getResultCode(), SUCCESS_MEMO)) {
                    // Even with a successful status, an empty auth code or user id is reported as
                    // an error, because AlipayAuthBean needs both.
                    if (!TextUtils.isEmpty(payResult.getAuthCode()) && !TextUtils.isEmpty(payResult.getUserId())) {
                        notifySuccess(callback, new AlipayAuthBean(payResult.getAuthCode(), payResult.getUserId()));
                    } else {
                        StringUtils.decode(new byte[]{},
                                          new byte[]{});
                        notifyError(callback, StringUtils.decode(new byte[]{-25, -113, -119, -25, -100, -126, -28, -91, -80, -23, -75, -92, -18, -67, -115, -25, -99, -85, -23, -113, -74, -28, -114, -105, -28, -119, -79, -26, -107, -87, -25, -119, -74, -27, -66, -96, -25, -128, -82},
                                                                 new byte[]{1}));
                    }
                } else if (TextUtils.equals(resultStatus, CANCEL_STATUS)) {
                    // Cancellation is recognised by status alone and carries no message.
                    notifyCancel(callback);
                } else if (TextUtils.equals(resultStatus, ERROR_STATUS)) {
                    notifyError(callback, StringUtils.decode(new byte[]{-26, -78, -70, -26, -70, -98, -28, -67, -125, -28, -71, -71},
                                                             new byte[]{1}));
                } else if (TextUtils.equals(payResult.getResultCode(), ERROR_MEMO)) {
                    // This branch is reached only when the status matched none of the three status
                    // constants. That is why a status match always takes priority over this
                    // result-code match.
                    notifyError(callback, StringUtils.decode(new byte[]{-25, -107, -82, -27, -70, -103, -28, -81, -100, -23, -75, -89, -25, -119, -74, -28, -74, -77, -28, -121, -70, -26, -70, -110},
                                                             new byte[]{1}));
                } else {
                    // Any status or result code not matched above ends here, so the callback is
                    // never left without a reply.
                    notifyError(callback, StringUtils.decode(new byte[]{-25, -113, -119, -25, -100, -126, -28, -91, -80, -23, -75, -92},
                                                             new byte[]{1}));
                }
            }, error -> notifyError(callback, error.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            notifyError(callback, StringUtils.decode(new byte[]{-25, -113, -119, -25, -100, -126, -28, -67, -125, -28, -71, -71},
                                                     new byte[]{1}));
        }
    }

    /**
     * With a null callback, the success, error and cancel outcomes are all dropped without any
     * signal. Each of the three notify helpers follows this same pattern.
     */
    private static void notifySuccess(AlipayAuthCallback callback, AlipayAuthBean bean) {
        if (callback != null) {
            callback.onSuccess(bean);
        }
    }

    private static void notifyError(AlipayAuthCallback callback, String errorMessage) {
        if (callback != null) {
            callback.onError(errorMessage);
        }
    }

    private static void notifyCancel(AlipayAuthCallback callback) {
        if (callback != null) {
            callback.onCancel();
        }
    }

}
