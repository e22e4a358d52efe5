/*
 * Sends a request whose body is a JSON object wrapping a string parameter that may be transformed,
 * then maps the JSON reply into an instance of the subclass's type argument. load wraps the
 * payload with encryptRequest and builds a request with one retry. Success goes to deliver and
 * failure goes to the error dispatcher. deliver passes the raw reply to parseEntity, which runs it
 * through decryptResponse and fastjson mapping into T, and hands the result, possibly null, to the
 * success dispatcher. Subclasses supply both string transformers, and a null transformer leaves
 * its string unchanged.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.ParameterizedType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses should bind a concrete class as the type argument, for example extending
 * JsonRequestLoader<User>, so getEntityClass can read User from the generic superclass.
 */
public abstract class JsonRequestLoader<T> {
    /**
     * Applied to the whole reply text before it is parsed; null means the reply is used as
     * received.
     */
    public abstract StringDecoder2 getDecryptor();

    /**
     * Applied to the outgoing string parameter; null sends it unchanged.
     */
    public abstract StringDecoder2 getEncryptor();

    private JSONObject encryptRequest(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        if (getEncryptor() != null) {
            str = getEncryptor().decode(str);
        }
        JSONObject jSONObject = new JSONObject();
        try {
            // The string is stored under one fixed key. A JSONException here is only printed,
            // which leaves an empty object to be sent.
            jSONObject.put(StringUtils.decode(
                    new byte[]{100, 111, 98, 115, 120, 113, 117, 69, 96, 117, 96},
                    new byte[]{1}
            ), str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1714048252529L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringUtils.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return jSONObject;
    }

    private JSONObject decryptResponse(JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jSONObject2 = null;
        // A null reply short-circuits to null, which parseEntity turns into a null entity.
        if (jSONObject == null) {
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1714048252529L) {
                System.out.println((currentTimeMillis2 - currentTimeMillis) + StringUtils.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return null;
        }
        // The object is serialized back to text so the decryptor sees the full reply. If the
        // decoded text is not valid JSON, the exception is printed and null is returned.
        String json = jSONObject.toString();
        if (getDecryptor() != null) {
            json = getDecryptor().decode(json);
        }
        try {
            jSONObject2 = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long currentTimeMillis3 = System.currentTimeMillis();
        if (currentTimeMillis3 - currentTimeMillis > 1714048252529L) {
            System.out.println((currentTimeMillis3 - currentTimeMillis) + StringUtils.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return jSONObject2;
    }

    private void deliver(ResultCallback6 resultCallback6, JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        LogHelper.logInfo(StringUtils.decode(
                new byte[]{},
                new byte[]{}
        ), StringUtils.decode(
                new byte[]{},
                new byte[]{}
        ) + jSONObject);
        // Without a callback the reply is logged but never parsed or mapped.
        if (resultCallback6 != null) {
            T parseEntity = parseEntity(jSONObject);
            LogHelper.logInfo(StringUtils.decode(
                    new byte[]{},
                    new byte[]{}
            ), StringUtils.decode(
                    new byte[]{},
                    new byte[]{}
            ) + (parseEntity == null ? StringUtils.decode(
                    new byte[]{},
                    new byte[]{}
            ) : parseEntity));
            // The entity can be null here when the reply was null, failed to decode, or T could
            // not be resolved, and the callback still receives it as a success.
            AsyncCallbacks.dispatchSuccess(resultCallback6, parseEntity);
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1714048252529L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringUtils.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    private T parseEntity(JSONObject jSONObject) {
        T t;
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject decryptResponse = decryptResponse(jSONObject);
        // The type is resolved by reflection on every reply, before the null check.
        Class<T> entityClass = getEntityClass();
        if (decryptResponse == null) {
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1714048252529L) {
                System.out.println((currentTimeMillis2 - currentTimeMillis) + StringUtils.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return null;
        }
        if (entityClass != null) {
            t = (T) JSON.parseObject(decryptResponse.toString(), getEntityClass());
        } else {
            t = null;
        }
        long currentTimeMillis3 = System.currentTimeMillis();
        if (currentTimeMillis3 - currentTimeMillis > 1714048252529L) {
            System.out.println((currentTimeMillis3 - currentTimeMillis) + StringUtils.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return t;
    }

    // Resolves T from the subclass's generic superclass.
    private Class<T> getEntityClass() {
        ParameterizedType parameterizedType;
        long currentTimeMillis = System.currentTimeMillis();
        Class<T> cls = null;
        if (getClass().getGenericSuperclass() == null) {
            parameterizedType = null;
        } else {
            parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
        }
        if (parameterizedType != null) {
            try {
                // Takes the first type argument, such as User for JsonRequestLoader<User>. If that
                // argument is not a plain Class, for example a nested generic type, the cast
                // throws, the trace is printed and null is returned.
                cls = (Class) parameterizedType.getActualTypeArguments()[0];
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1714048252529L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringUtils.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return cls;
    }

    public void load(Context context, String str, String str2, final ResultCallback6<T> resultCallback6) {
        long currentTimeMillis = System.currentTimeMillis();
        LogHelper.logInfo(StringUtils.decode(
                new byte[]{},
                new byte[]{}
        ), StringUtils.decode(
                new byte[]{},
                new byte[]{}
        ) + str2);
        JSONObject params = encryptRequest(str2);
        // The reply reaches resultCallback6 only through the success and error listeners set on
        // this builder.
        JsonRequestHelper.createBuilder(context).setUrl(str).setRetries(1).setJsonObject(params)
                .setSuccessListener(jSONObject -> deliver(resultCallback6, jSONObject))
                .setErrorListener(volleyError -> {
                    long errorStartMillis = System.currentTimeMillis();
                    LogHelper.logInfo(StringUtils.decode(
                            new byte[]{},
                            new byte[]{}
                    ), StringUtils.decode(
                            new byte[]{},
                            new byte[]{}
                    ) + volleyError.getMessage());
                    // The error path reports only the error's message, which Throwable allows to
                    // be null.
                    if (resultCallback6 != null) {
                        AsyncCallbacks.dispatchError(resultCallback6, volleyError.getMessage());
                    }
                    long errorElapsedMillis = System.currentTimeMillis() - errorStartMillis;
                    if (errorElapsedMillis > 1714048252529L) {
                        System.out.println(errorElapsedMillis + StringUtils.decode(
                                new byte[]{},
                                new byte[]{}
                        ));
                    }
                }).build().sendRequest();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1714048252529L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringUtils.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }
}
