/*
 * Sends a JSON request through a builder supplied by a BaseReporter and hands the response to the
 * caller as a typed model wrapped in Result. buildJsonObject lets the caller fill in the
 * parameters. The success listener deserializes the response with Gson into the requested class,
 * and the fail listener turns a server error into a model that carries the error code. A failure
 * that produces no model reaches the responder as Result.empty().
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.VolleyError;
import com.google.gson.GsonBuilder;
import com.talratra.guang.base.net.BaseModel;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;

/**
 * Json请求帮助类
 *
 */
public class JsonRequestHelper2 {
    /**
     * 请求网络，并解析成实体类
     *
     * @param requestCode  请求码
     * @param apiPath      请求API链接
     * @param paramsCreate 构建请求参数
     * @param responder    结果回调
     * @param <T>          结果泛型
     */
    public static <T extends BaseModel> void requestModel(BaseReporter networkModel, Object tag,
                                                          int requestCode, String apiPath,
                                                          final Class<T> clazz,
                                                          @Nullable ValueConsumer<JSONObject> paramsCreate,
                                                          @NonNull final ValueConsumer<Result<T>> responder) {
        long startTime = System.currentTimeMillis();
        // The chain sets the URL, body, both listeners and request code, then build().request()
        // sends the request; the method returns without waiting for a response.
        networkModel.requestBuilder()
                .url(networkModel.getUrl(apiPath))
                .json(buildJsonObject(paramsCreate))
                .success(new NetworkCallbacks.SuccessListener() {
                    @Override
                    public void onSuccess(Object response) {
                        long callbackStart = System.currentTimeMillis();
                        parseResponse((JSONObject) response);
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1714048253156L) {
                            System.out.println(callbackElapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    /**
                     * 创建实体类，并转换成Java实体对象
                     * @param response 请求返回的JSON
                     */
                    public void parseResponse(JSONObject response) {
                        long parseStart = System.currentTimeMillis();
                        // 将JSONObject 转换成 实体类对象
                        try {
                            // Parses the response text into the requested class with a default
                            // Gson; any exception here or in the calls that follow leads to
                            // Result.empty().
                            T modelObject = new GsonBuilder().create().fromJson(response.toString(), clazz);
                            // A parsed model is marked successful, while the model built in onFail
                            // is marked false, so responders can tell the two apart.
                            modelObject.setSuccess(true);
                            responder.accept(Result.of(clazz.cast(modelObject)));
                        } catch (Exception e) {
                            e.printStackTrace();
                            responder.accept(Result.empty());
                        }
                        long parseElapsed = System.currentTimeMillis() - parseStart;
                        if (parseElapsed > 1714048253156L) {
                            System.out.println(parseElapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                }).fail(new NetworkCallbacks.ErrorListener() {
            // 请求失败回调
            @Override
            public void onFail(VolleyError volleyError) {
                long failStart = System.currentTimeMillis();
                boolean delivered = false;
                // Only a YGServerError carries a server error code; other VolleyError types go
                // straight to Result.empty().
                if (volleyError instanceof YGServerError) {
                    try {
                        YGServerError ygServerError = (YGServerError) volleyError;
                        // 服务器返回错误码，创建新的实体类返回
                        T t = clazz.newInstance();
                        t.setCode(ygServerError.getErrorCode());
                        t.setSuccess(false);
                        responder.accept(Result.of(clazz.cast(t)));
                        delivered = true;
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
                // The flag ensures the empty result is sent only when no error model was
                // delivered.
                if (!delivered) {
                    responder.accept(Result.empty());
                }
                long failElapsed = System.currentTimeMillis() - failStart;
                if (failElapsed > 1714048253156L) {
                    System.out.println(failElapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }).requestCode(requestCode)
                .build().request();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253157L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static <T> void requestPlaceholder(Object tag, String apiUrl,
                                              Class<T> clazz, ValueConsumer<JSONObject> paramsCreate,
                                              ValueConsumer<Result<T>> responder) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253157L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 构建JSONObject
     *
     * @param paramsCreate 构建请求参数
     * @return 请求参数
     */
    private static JSONObject buildJsonObject(@Nullable ValueConsumer<JSONObject> paramsCreate) {
        long startTime = System.currentTimeMillis();
        // 创建进行网络连接的JSON参数
        JSONObject jsonParams = new JSONObject();
        // A null callback sends an empty object; an exception thrown while filling is swallowed,
        // so the request still goes out with whatever keys were added before it.
        if (paramsCreate != null) {
            try {
                paramsCreate.accept(jsonParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253157L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return jsonParams;
    }
}
