package unnamed;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONObject;

/**
 * InnerBuyManager.pay's answer to a created order: the order's pay info goes to Alipay (the AdApi service) or, for
 * WeChat Pay (2), to WechatPayHelper; the payment's outcome comes back to the caller's callbacks and the event log.
 */
public class PayOrderCallback implements NetworkCallbacks.SuccessListener<JSONObject> {

    private final InnerBuyManager manager;
    private final Listener2 onError;
    private final int paymentMethod;
    private final SuccessCallback<FunctionInnerBuy.PayResult> onSuccess;
    private final Activity activity;

    public PayOrderCallback(InnerBuyManager manager, Listener2 onError, int paymentMethod,
                            SuccessCallback<FunctionInnerBuy.PayResult> onSuccess, Activity activity) {
        this.manager = manager;
        this.onError = onError;
        this.paymentMethod = paymentMethod;
        this.onSuccess = onSuccess;
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        if (response == null) {
            fail(-1, "empty order");
            return;
        }
        String orderId = response.optString("orderId");
        String payInfo = response.optString("payInfo");
        if (paymentMethod == 2) {
            WechatPayHelper.pay(activity, JSON.parseObject(payInfo, AdInfo2.class), result -> {
                if (result.first == 0) {
                    paid(orderId);
                } else {
                    fail(result.first, result.second);
                }
            });
            return;
        }
        ComponentRegistry.get(AdApi.class).loadInterstitial(activity, payInfo, orderId, new AdListener2() {
            @Override
            public void onReady() {
                paid(orderId);
            }

            @Override
            public void onError(int code, String msg) {
                fail(code, msg);
            }
        });
    }

    private void paid(String orderId) {
        InnerBuyManager.sendEventLog(manager, "pay", paymentMethod, 0, orderId);
        FunctionInnerBuy.PayResult payResult = new FunctionInnerBuy.PayResult();
        payResult.setSessionId(orderId);
        onSuccess.onSuccess(payResult);
    }

    private void fail(int code, String message) {
        InnerBuyManager.sendEventLog(manager, "pay", paymentMethod, 1, message);
        onError.onUpdate(new ServerErrorInfo(code, message));
    }
}
