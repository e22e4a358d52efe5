package unnamed;

import android.app.Activity;
import android.app.Application;

import org.json.JSONArray;

/** The SDK's in-app purchase service (InnerBuyService, bound by ClassAliasRegistry): an InnerBuyManager made at the SDK's start. */
public class InnerBuyDelegate extends ApplicationBase implements InnerBuyService {

    private InnerBuyManager innerBuyManager;

    @Override
    public void setApplication(Application application) {
        super.setApplication(application);
        innerBuyManager = new InnerBuyManager(application);
    }

    @Override
    public void getBuyInfo(SuccessCallback<InnerBuyInfo> onSuccess) {
        innerBuyManager.getBuyInfo(onSuccess);
    }

    @Override
    public void getOrderList(String type, SuccessCallback<JSONArray> onSuccess, Listener2 onError) {
        innerBuyManager.getOrderList(type, onSuccess, onError);
    }

    @Override
    public void bindCode(String code, SuccessCallback<String> onSuccess, Listener2 onError) {
        innerBuyManager.bindCode(code, onSuccess, onError);
    }

    @Override
    public void setUserId(String userId) {
        innerBuyManager.setUserId(userId);
    }

    @Override
    public String getUserId() {
        return innerBuyManager.getUserId();
    }

    @Override
    public void getUserOrders(SuccessCallback<JSONArray> onSuccess, Listener2 onError) {
        innerBuyManager.getUserOrders(onSuccess, onError);
    }

    @Override
    public void pay(Activity activity, int paymentMethod, OrderParams orderInfo, SuccessCallback<PayResult> onSuccess, Listener2 onError) {
        innerBuyManager.pay(activity, paymentMethod, orderInfo, onSuccess, onError);
    }

    @Override
    public void payWithInstalledApp(OrderParams orderInfo, SuccessCallback<PayResult> onSuccess, Listener2 onError) {
        innerBuyManager.payWithInstalledApp(orderInfo, onSuccess, onError);
    }

    @Override
    public void payWithTopActivity(OrderParams orderInfo, SuccessCallback<PayResult> onSuccess, Listener2 onError) {
        innerBuyManager.payWithTopActivity(orderInfo, onSuccess, onError);
    }

    @Override
    public void getAllOrderList(SuccessCallback<JSONArray> onSuccess, Listener2 onError) {
        innerBuyManager.getAllOrderList(onSuccess, onError);
    }

    @Override
    public void queryOrderStatus(String orderId, SuccessCallback<OrderStatus> onSuccess, Listener2 onError) {
        innerBuyManager.queryOrderStatus(orderId, onSuccess, onError);
    }
}
