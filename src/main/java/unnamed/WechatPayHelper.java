/*
 * Sends a WeChat Pay request through the WeChat OpenSDK and turns its response into an integer
 * code and a message. pay stores the caller's callback in StateHolder before sending. If WeChat's
 * supported API level is too low or sendReq fails, pay reports code 3 and clears the callback at
 * once. parseResult maps a BaseResp to 0 success, 1 cancelled, 2 error or 3 other, and
 * postResultEvent broadcasts a StrategyInfo on the default EventBus.
 */
package unnamed;

import android.app.Activity;
import android.util.Pair;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WechatPayHelper {

    public static void postResultEvent(int type, String errMessage) {
        // Subscribers on the default bus receive the code in strategyType and the message in
        // strategyValue.
        StrategyInfo resultEvent = new StrategyInfo();
        resultEvent.strategyType = type;
        resultEvent.strategyValue = errMessage;
        EventBus.getDefault().post(resultEvent);
    }

    public static Pair<Integer, String> parseResult(BaseResp baseResp) {
        String errMessage = StringUtils.decode(new byte[]{}, new byte[]{});
        // 3 stays the result, with the initial decoded message, for any response that is not a pay
        // response.
        int token = 3;
        // 5: response to a WeChat pay request
        if (baseResp.getType() == 5) {
            // Follows the SDK codes: 0 is success, -1 a general error and -2 cancellation by the
            // user.
            switch (baseResp.errCode) {
                case 0:
                    errMessage = StringUtils.decode(new byte[]{}, new byte[]{});
                    token = 0;
                    break;
                case -1:
                    errMessage = StringUtils.decode(new byte[]{}, new byte[]{});
                    token = 2;
                    break;
                case -2:
                    errMessage = StringUtils.decode(new byte[]{}, new byte[]{});
                    token = 1;
                    break;
                default:
                    errMessage = StringUtils.decode(new byte[]{}, new byte[]{});
                    // Any other code keeps token 3 and a default message unless the SDK supplied a
                    // non-empty errStr.
                    if (baseResp.errStr != null && !"".equals(baseResp.errStr)) {
                        errMessage = baseResp.errStr;
                    }
            }
        }
        return Pair.create(token, errMessage);
    }

    public static void pay(Activity activity, AdInfo2 adInfo, ResultCallback2 callback) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, adInfo.description, false);
        // Stored before the branch so both failure paths can read it back, and each clears it
        // after use so no stale callback remains.
        StateHolder.getInstance().setPayload(callback);
        // Installs reporting a lower supported API level take the else branch, which fails without
        // sending anything.
        if (api.getWXAppSupportAPI() >= 570425345) {
            PayReq request = new PayReq();
            // AdInfo2 fields carry the pay parameters by this mapping alone: description is the
            // app id, also used to create the API, placementId the partner, appId the prepay id,
            // title the package, adType the nonce, platform the timestamp and imageUrl the
            // signature.
            request.appId = adInfo.description;
            request.partnerId = adInfo.placementId;
            request.prepayId = adInfo.appId;
            request.packageValue = adInfo.title;
            request.nonceStr = adInfo.adType;
            request.timeStamp = adInfo.platform;
            request.sign = adInfo.imageUrl;
            // A false return means the request was not sent, so the callback gets code 3 right
            // away.
            if (!api.sendReq(request)) {
                StateHolder.getInstance().getPayload().onResultReceived(Pair.create(3, StringUtils.decode(new byte[]{}, new byte[]{})));
                StateHolder.getInstance().setPayload(null);
            }
        } else {
            // Unlike the sendReq failure, this path also shows the user a toast.
            StateHolder.getInstance().getPayload().onResultReceived(Pair.create(3, StringUtils.decode(new byte[]{}, new byte[]{})));
            StateHolder.getInstance().setPayload(null);
            ToastUtils2.showCommonToast(activity, StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

}
