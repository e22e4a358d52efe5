package unnamed;

import com.alibaba.fastjson.JSON;

import org.json.JSONObject;

/** Reads the server's device-login answer (UserSessionManager, LoginResponseHandler) into an ApiResponse2: its keys are the bean's field names. */
public final class ResultParser {

    private ResultParser() {
    }

    public static ApiResponse2 parse(JSONObject response) {
        return JSON.parseObject(response.toString(), ApiResponse2.class);
    }
}
