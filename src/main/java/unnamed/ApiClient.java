package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import com.syvetor.basis.net.CommonServerError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK server's client for the auto strategies (AdStrategyManager): the strategy tables, their JSON form and the
 * addresses of the strategy files, on the SDK's server host.
 */
public class ApiClient extends BaseReporter {

    public static final String STRATEGY_PATH = "/auto_strategy";
    public static final String STRATEGY_JSON_PATH = "/auto_strategy/json";
    public static final String STRATEGY_FILE_PATH = "/auto_strategy/files";

    private static ApiClient instance;

    public ApiClient(Context context) {
        super(context);
    }

    /** The client on the app's context. */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient(AppContextHolder.getApp());
        }
        return instance;
    }

    @Override
    public String getTag() {
        return "";
    }

    public void fetchProto(NetworkCallbacks.SuccessListener<AdAutoStrategyProto.AdAutoStrategyResponse> success,
                           NetworkCallbacks.ErrorListener error) {
        ProtoRequest.create(context, AdAutoStrategyProto.AdAutoStrategyResponse.getDefaultInstance())
                .url(buildUrl(STRATEGY_PATH))
                .method(0)
                .successListener(success)
                .errorListener(error)
                .build().send();
    }

    public void fetchJson(NetworkCallbacks.SuccessListener<JSONObject> success, NetworkCallbacks.ErrorListener error) {
        JsonRequestBuilder.newBuilder(context)
                .url(buildUrl(STRATEGY_JSON_PATH))
                .body(new JSONObject())
                .method(1)
                .successListener(success)
                .errorListener(error)
                .build().send();
    }

    public void fetchFileProto(NetworkCallbacks.SuccessListener<AdAutoStrategyFileProto.AdAutoStrategyFileResponse> success,
                               NetworkCallbacks.ErrorListener error) {
        ProtoRequest.create(context, AdAutoStrategyFileProto.AdAutoStrategyFileResponse.getDefaultInstance())
                .url(buildUrl(STRATEGY_FILE_PATH))
                .method(0)
                .successListener(success)
                .errorListener(error)
                .build().send();
    }

    /**
     * An H5 page's request passed through the app: params (a JSON object) go signed to url, the reply's data comes back;
     * an error status from the server comes back as a CommonServerError holding the server's reply.
     */
    public void request(String url, String params, NetworkCallbacks.SuccessListener<JSONObject> success,
                        NetworkCallbacks.ErrorListener error) throws JSONException {
        JsonRequestHelper.createBuilder(context)
                .setUrl(url)
                .setJsonObject(new JSONObject(params))
                .setSuccessListener(success)
                .setErrorListener(e -> error.onError(e.networkResponse != null ? new CommonServerError(e.networkResponse) : e))
                .build()
                .sendSignedRequest();
    }
}
