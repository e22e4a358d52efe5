package com.talratra.guang.base.services.function;

import android.app.Activity;

import org.json.JSONArray;

import unnamed.Listener2;
import unnamed.SuccessCallback;

/**
 * In-app purchase ("inner buy"): the membership the device has bought, orders, redeem codes and paying for a product
 * with Alipay or WeChat Pay. Implemented by InnerBuyManager.
 */
public interface FunctionInnerBuy {

    void getBuyInfo(SuccessCallback<InnerBuyInfo> onSuccess);

    void getOrderList(String type, SuccessCallback<JSONArray> onSuccess, Listener2 onError);

    void bindCode(String code, SuccessCallback<String> onSuccess, Listener2 onError);

    void setUserId(String userId);

    String getUserId();

    void getUserOrders(SuccessCallback<JSONArray> onSuccess, Listener2 onError);

    /** @param paymentMethod 0 or 1: Alipay, 2: WeChat Pay */
    void pay(Activity activity, int paymentMethod, OrderParams orderInfo, SuccessCallback<PayResult> onSuccess, Listener2 onError);

    void payWithInstalledApp(OrderParams orderInfo, SuccessCallback<PayResult> onSuccess, Listener2 onError);

    void payWithTopActivity(OrderParams orderInfo, SuccessCallback<PayResult> onSuccess, Listener2 onError);

    void getAllOrderList(SuccessCallback<JSONArray> onSuccess, Listener2 onError);

    void queryOrderStatus(String orderId, SuccessCallback<OrderStatus> onSuccess, Listener2 onError);

    /** What the device has bought: paid-up-to time (0: nothing) and the redeem code bound to it. */
    class InnerBuyInfo {
        private long expireTime;
        private String code;

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }

    /** The product an order is for. */
    class OrderParams {
        private final String productId;
        private final String productName;
        private final String extraData;

        public OrderParams(String productId, String productName, String extraData) {
            this.productId = productId;
            this.productName = productName;
            this.extraData = extraData;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getExtraData() {
            return extraData;
        }
    }

    /** An order as the server reports it (parsed with fastjson). */
    class OrderStatus {
        public String orderId;
        public boolean paid;
    }

    /** A completed payment: the session the purchase opened. */
    class PayResult {
        private String sessionId;

        public String getSessionId() {
            return sessionId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }
    }
}
