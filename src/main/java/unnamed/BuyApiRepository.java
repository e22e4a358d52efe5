package unnamed;

import android.app.Application;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * InnerBuyManager's requests to the billing server: what the device has bought, orders, redeem codes, creating and
 * checking an order. Each posts its fields to a path on the server host the remote config names; the answer's data
 * comes back to the success listener.
 */
public class BuyApiRepository {
    public static final String BUY_INFO_PATH = "/buy/info";
    public static final String ORDER_LIST_PATH = "/buy/orders";
    public static final String BIND_CODE_PATH = "/buy/code/bind";
    public static final String USER_ORDERS_PATH = "/buy/user/orders";
    public static final String CREATE_ORDER_PATH = "/buy/order/create";
    public static final String CHECK_PURCHASE_PATH = "/buy/order/check";
    public static final String ORDER_STATUS_PATH = "/buy/order/status";

    private final Application application;

    public BuyApiRepository(Application application) {
        this.application = application;
    }

    public void fetchBuyInfo(NetworkCallbacks.SuccessListener<JSONObject> success, NetworkCallbacks.ErrorListener error) {
        post(BUY_INFO_PATH, new JSONObject(), success, error);
    }

    public void getOrderList(String type, NetworkCallbacks.SuccessListener<JSONObject> success, NetworkCallbacks.ErrorListener error) {
        post(ORDER_LIST_PATH, fields("type", type), success, error);
    }

    public void bindDevice(String code, NetworkCallbacks.SuccessListener<JSONObject> success, NetworkCallbacks.ErrorListener error) {
        post(BIND_CODE_PATH, fields("code", code), success, error);
    }

    public void getUserOrders(String userId, NetworkCallbacks.SuccessListener<JSONObject> success, NetworkCallbacks.ErrorListener error) {
        post(USER_ORDERS_PATH, fields("userId", userId), success, error);
    }

    public void createOrder(String userId, String productId, String productName, int payType, String extraData,
                            NetworkCallbacks.SuccessListener<JSONObject> success, NetworkCallbacks.ErrorListener error) {
        post(CREATE_ORDER_PATH, fields("userId", userId, "productId", productId, "productName", productName,
                "payType", payType, "extraData", extraData), success, error);
    }

    public void checkPurchase(String userId, String productId, int payType, NetworkCallbacks.SuccessListener<JSONObject> success,
                              NetworkCallbacks.ErrorListener error) {
        post(CHECK_PURCHASE_PATH, fields("userId", userId, "productId", productId, "payType", payType), success, error);
    }

    public void queryOrderStatus(String orderId, NetworkCallbacks.SuccessListener<JSONObject> success, NetworkCallbacks.ErrorListener error) {
        post(ORDER_STATUS_PATH, fields("orderId", orderId), success, error);
    }

    private static JSONObject fields(Object... namesAndValues) {
        JSONObject body = new JSONObject();
        try {
            for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
                body.put((String) namesAndValues[i], namesAndValues[i + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }

    private void post(String path, JSONObject body, NetworkCallbacks.SuccessListener<JSONObject> success, NetworkCallbacks.ErrorListener error) {
        JsonRequestHelper.createBuilder(application)
                .setUrl(RootPathResolver.resolveRootPath(application) + path)
                .setJsonObject(body)
                .setSuccessListener(success)
                .setErrorListener(error)
                .build()
                .sendSignedRequest();
    }
}
