package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import org.json.JSONObject;

/**
 * The SDK server's client for the auto strategies (AdStrategyManager): the strategy tables, their JSON form and the
 * addresses of the strategy files, on the SDK's server host.
 */
public class ApiClient extends BaseReporter {

    public static final String STRATEGY_PATH = "/auto_strategy";
    public static final String STRATEGY_JSON_PATH = "/auto_strategy/json";
    public static final String STRATEGY_FILE_PATH = "/auto_strategy/files";

    public ApiClient(Context context) {
        super(context);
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
}
