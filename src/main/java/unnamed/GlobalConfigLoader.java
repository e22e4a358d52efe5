/*
 * Sends config requests to the server through BaseReporter's URL scheme. Both requests get their
 * URL from buildUrl and send the SyncStateManager counter and the app config's isWidth flag. Both
 * use method code 1 and the same RetryPolicy arguments (10 * 1000 = 10000, 1, 1.0f). requestConfig
 * sends a JSON body and hands the raw JSONObject response to the caller. requestGlobalConfig sends
 * a protobuf Req and converts the Resp into AdConfig5 before calling back.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.json.JSONException;
import org.json.JSONObject;

public class GlobalConfigLoader extends BaseReporter {

    private static final String API_PATH = StringUtils.decode(new byte[]{}, new byte[]{});

    public GlobalConfigLoader(Context context) {
        super(context);
    }

    /**
     * The listeners go straight to the request builder, so success receives the response JSON
     * unchanged.
     */
    public void requestConfig(NetworkCallbacks.SuccessListener<JSONObject> success, NetworkCallbacks.ErrorListener error) {
        String url = buildUrl(StringUtils.decode(new byte[]{}, new byte[]{}));
        JSONObject params = null;
        try {
            // If a put fails, the exception is swallowed and the partly filled params object is
            // still sent as the body.
            params = new JSONObject();
            params.put(StringUtils.decode(new byte[]{}, new byte[]{}), AppBootstrap.getAppConfig().isWidth());
            params.put(StringUtils.decode(new byte[]{}, new byte[]{}), SyncStateManager.getInstance().getCounter());
        } catch (JSONException e) {
            // ignore
        }


        ((JsonRequestBuilder) JsonRequestBuilder.newBuilder(AppBootstrap.getApplication())
                .url(url)
                .body(params)
                .successListener(success)
                .errorListener(error)
                .method(1)
                .retryPolicy(new RetryPolicy(10 * 1000, 1, 1.0f))
                .build()).send();

    }

    @Override
    public String getTag() {
        return StringUtils.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String buildUrl(String method) {
        // Both request methods route through here, so the host from BaseReporter and this class's
        // tag apply to every URL this loader builds.
        return DeviceParamsHelper.buildUniqueToken(getHost(), getTag(), method);
    }

    public void requestGlobalConfig(NetworkCallbacks.SuccessListener<AdConfig5> success, NetworkCallbacks.ErrorListener error) {
        String url = buildUrl(StringUtils.decode(new byte[]{46, 102, 109, 110, 99, 96, 109, 94, 98, 110, 111, 103, 104, 102}, new byte[]{1}));
        GlobalConfigBeanPb.Req.Builder builder = GlobalConfigBeanPb.Req.newBuilder();
        builder.setOperationCount((int) SyncStateManager.getInstance().getCounter());
        builder.setSupportGroupPackages(AppBootstrap.getAppConfig().isWidth());
        GlobalConfigBeanPb.Req req = builder.build();
        ((ProtoRequest) ProtoRequest.create(AppBootstrap.getApplication(), GlobalConfigBeanPb.Resp.getDefaultInstance())
                .requestMessage(req)
                .url(url)
                .method(1)
                .successListener(response -> {
                    // A null success skips the conversion, so ConfigConverter runs only when a
                    // listener will receive the AdConfig5.
                    if (success != null) {
                        success.onSuccess(ConfigConverter.convertConfig((GlobalConfigBeanPb.Resp) response));
                    }
                })
                .errorListener(error)
                .retryPolicy(new RetryPolicy(10 * 1000, 1, 1.0f))
                .build())
                .send();
    }
}
