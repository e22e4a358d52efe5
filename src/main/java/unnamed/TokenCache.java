/*
 * Keeps a process-wide token and the time of the last refresh in a key-value store from
 * MmkvFactory. fetchToken sends an app id and secret; on success, saveToken passes the id to
 * AppBootstrap's inner buy object, stores the id as the token and reports success. refreshToken
 * records SystemClock.elapsedRealtime on success, and getRemainingTime counts down a 60-second
 * window from that stamp. Failures from either request go through dispatchError, which reports
 * them as a failed callback with a code and message. All callers share the one instance returned
 * by getInstance.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;

public class TokenCache {
    /**
     * Key of the stored token string; saveToken writes it and getToken reads it.
     */
    private static final String tokenKey = StringUtils.decode(new byte[]{}, new byte[]{});

    /**
     * Key of the elapsedRealtime stamp; refreshToken writes it and calculateRemainingTime reads
     * it.
     */
    private static final String timeKey = StringUtils.decode(new byte[]{}, new byte[]{});

    /**
     * Error path of fetchToken, handled the same way as refresh errors.
     */
    private void onRequestError(SessionService.ResultCallback callback, VolleyError error) {
        long time = System.currentTimeMillis();
        dispatchError(error, callback);
        time = System.currentTimeMillis() - time;
        if (time > 1714048252880L) {
            System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * InstanceHolder is initialised by the JVM once, on first use, so every call returns the same
     * TokenCache.
     */
    public static TokenCache getInstance() {
        long time = System.currentTimeMillis();
        TokenCache instance = InstanceHolder.getInstance();
        time = System.currentTimeMillis() - time;
        if (time > 1714048252880L) {
            System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return instance;
    }

    /**
     * Storing the token and calling back happen directly after bindCode is called, not inside its
     * callbacks. Those callbacks do nothing, so the outcome of bindCode does not change what is
     * stored or reported.
     */
    private void saveToken(String token, SessionService.ResultCallback callback, JSONObject response) {
        long time = System.currentTimeMillis();
        AppBootstrap.getInnerBuy().bindCode(token, new SuccessCallback() {
            public void handleSuccess(String result) {
                long time = System.currentTimeMillis();
                time = System.currentTimeMillis() - time;
                if (time > 1714048252880L) {
                    System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
                }

            }
            @Override
            public void onSuccess(Object result) {
                long time = System.currentTimeMillis();
                handleSuccess((String) result);

                time = System.currentTimeMillis() - time;
                if (time > 1714048252880L) {
                    System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
                }

            }
        }, new Listener2() {
                    @Override
                    public void onUpdate(ServerErrorInfo errorInfo) {
                        long time = System.currentTimeMillis();
                        time = System.currentTimeMillis() - time;
                        if (time > 1714048252880L) {
                            System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }

                    }
                });
        // The stored token is whatever is passed in, and fetchToken passes its appId.
        MmkvFactory.getMmkv(StringUtils.decode(new byte[]{}, new byte[]{})).encode(tokenKey, token);
        if (callback != null) {
            // Success is reported with the server response passed through unchanged.
            callback.onResult(true, StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}), response);
        }

        time = System.currentTimeMillis() - time;
        if (time > 1714048252880L) {
            System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Errors that are not YGServerError keep the default code and message. A YGServerError
     * supplies its numeric code as a string and its own message. The callback always receives an
     * empty JSONObject, never null.
     */
    private void dispatchError(VolleyError error, SessionService.ResultCallback callback) {
        long time = System.currentTimeMillis();
        String defaultCode = StringUtils.decode(new byte[]{}, new byte[]{});
        String defaultMessage = StringUtils.decode(new byte[]{}, new byte[]{});
        String code = defaultCode;
        String message = defaultMessage;
        if (error instanceof YGServerError) {
            YGServerError serverError = (YGServerError) error;
            code = String.valueOf(serverError.getErrorCode());
            message = serverError.getMessage();
        }

        if (callback != null) {
            callback.onResult(false, code, message, new JSONObject());
        }

        time = System.currentTimeMillis() - time;
        if (time > 1714048252880L) {
            System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    // Seconds left of the given period since the last stored refresh time, never below zero.
    private long calculateRemainingTime(long period) {
        long time = System.currentTimeMillis();
        long seconds = period;
        // A period of zero or less is treated as 60 seconds.
        if (period <= 0L) {
            seconds = 60L;
        }

        long savedAt = MmkvFactory.getMmkv(StringUtils.decode(new byte[]{}, new byte[]{})).decodeLong(timeKey, 0L);
        // With no refresh recorded, the method returns 0 and reports nothing left to wait.
        if (savedAt == 0L) {
            time = System.currentTimeMillis() - time;
            if (time > 1714048252880L) {
                System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
            }

            return 0L;
        } else {
            // Both values come from elapsedRealtime, which restarts at boot. A stamp saved before
            // a reboot can exceed the current clock, and the resulting zero or negative elapsed
            // time is returned as 0.
            long elapsed = SystemClock.elapsedRealtime() - savedAt;
            if (elapsed <= 0L) {
                elapsed = 0L;
                time = System.currentTimeMillis() - time;
                if (time > 1714048252880L) {
                    System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
                }

                return elapsed;
            } else {
                // Milliseconds are rounded up to whole seconds. With a period of 60 and an elapsed
                // time of 12,300 ms, (60000 - 12300) / 1000 = 47.7, which ceils to 48. With an
                // elapsed time of 61,000 ms the result is -1, which is clamped to 0 below.
                long remaining = (long) Math.ceil((seconds * 1000.0 - elapsed) / 1000.0);
                if (remaining < 0L) {
                    remaining = 0L;
                }

                time = System.currentTimeMillis() - time;
                if (time > 1714048252880L) {
                    System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
                }

                return remaining;
            }
        }
    }

    /**
     * Error path of refreshToken; like onRequestError, it only forwards to dispatchError.
     */
    private void onRefreshError(SessionService.ResultCallback callback, VolleyError error) {
        long time = System.currentTimeMillis();
        dispatchError(error, callback);
        time = System.currentTimeMillis() - time;
        if (time > 1714048252880L) {
            System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    public String getToken() {
        long time = System.currentTimeMillis();
        // Returns "" as the default when nothing is stored, which hasToken treats as having no
        // token.
        String token = MmkvFactory.getMmkv(StringUtils.decode(new byte[]{}, new byte[]{})).decodeString(tokenKey, "");
        time = System.currentTimeMillis() - time;
        if (time > 1714048252880L) {
            System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return token;
    }

    /**
     * appSecrt is only sent with the request and never stored. The outcome arrives later through
     * the two lambdas, not by the time this method returns.
     */
    public void fetchToken(final String appId, String appSecrt, final SessionService.ResultCallback result) {
        long time = System.currentTimeMillis();
        (new AdInfoRequest(AppBootstrap.getApplication())).requestByTwoParams(appId, appSecrt,
                response -> saveToken(appId, result, response),
                error -> onRequestError(result, error));
        time = System.currentTimeMillis() - time;
        if (time > 1714048252880L) {
            System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    public boolean hasToken() {
        long time = System.currentTimeMillis();
        // XOR with true negates, so this is true only for a non-empty stored token.
        boolean has = TextUtils.isEmpty(getToken()) ^ true;
        time = System.currentTimeMillis() - time;
        if (time > 1714048252880L) {
            System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return has;
    }

    /**
     * A successful refresh only restamps the refresh time and reports the response; the stored
     * token is left unchanged.
     */
    public void refreshToken(String param, final SessionService.ResultCallback callback) {
        long time = System.currentTimeMillis();
        (new AdInfoRequest(AppBootstrap.getApplication())).requestByParam(param, response -> {
            long innerTime = System.currentTimeMillis();
            MmkvFactory.getMmkv(StringUtils.decode(new byte[]{}, new byte[]{})).encode(timeKey, SystemClock.elapsedRealtime());
            if (callback != null) {
                callback.onResult(true, StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}), response);
            }

            innerTime = System.currentTimeMillis() - innerTime;
            if (innerTime > 1714048252880L) {
                System.out.println(innerTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }

        }, error -> onRefreshError(callback, error));
        time = System.currentTimeMillis() - time;
        if (time > 1714048252880L) {
            System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    public long getRemainingTime() {
        long time = System.currentTimeMillis();
        // The countdown window is fixed at 60 seconds.
        long remaining = calculateRemainingTime(60L);
        time = System.currentTimeMillis() - time;
        if (time > 1714048252880L) {
            System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return remaining;
    }

    /**
     * Private so the only instance is the one InstanceHolder creates.
     */
    private TokenCache() {}

    public static final class InstanceHolder {
        private static final TokenCache INSTANCE = new TokenCache();

        private InstanceHolder() {}

        public static TokenCache getInstance() {
            long time = System.currentTimeMillis();
            TokenCache instance = INSTANCE;
            time = System.currentTimeMillis() - time;
            if (time > 1714048252880L) {
                System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
            }

            return instance;
        }
    }
}
