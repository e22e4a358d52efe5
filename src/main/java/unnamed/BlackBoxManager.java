/*
 * Obtains a device risk token from the TDRisk SDK and hands it to registered callbacks. initialize
 * sets up the SDK on the UI thread and asks for the token twice: through an asynchronous callback
 * (kept in primaryResult) and through a synchronous call (kept in secondaryResult). Both paths end
 * in publishToken, which delivers the first non-empty token to the queued callbacks once, on the
 * main thread. registerCallback answers at once when it can, from a cached result, a stored value
 * under seven days old, or a stored delay of zero. Otherwise it queues the callback and schedules
 * a fallback after that delay, sharing token, pendingCallbacks and both flags with publishToken.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import cn.tongdun.mobrisk.TDRisk;
import cn.tongdun.mobrisk.TDRiskCallback;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class BlackBoxManager {

    /**
     * Source tags passed to EventReporter2: TYPE_FIRST marks the asynchronous SDK result,
     * TYPE_SECOND the synchronous one, and TYPE_NONE is used where a report is not tied to either
     * source.
     */
    public static final int TYPE_FIRST = 0;
    public static final int TYPE_SECOND = 1;
    public static final int TYPE_NONE = -1;

    /**
     * Last token handed to callbacks; it stays null until publishToken or registerCallback
     * delivers one.
     */
    private static String token;
    /**
     * Filled by registerCallback on the caller's thread and drained on the main thread, so
     * iteration runs over a snapshot and an add during delivery cannot throw.
     */
    private static final List<BlackBoxCallback> pendingCallbacks = new CopyOnWriteArrayList<>();
    /**
     * True once the current waiters have been served; registerCallback clears it on entry, and
     * publishToken and the delayed fallback both check it so only one of them delivers.
     */
    private static final AtomicBoolean resultReady = new AtomicBoolean(false);
    /**
     * Set by the first publishToken run so that reportDuration is sent only once; nothing here
     * resets it.
     */
    private static final AtomicBoolean initStarted = new AtomicBoolean(false);

    public static final String LOG_TAG =
            StringUtils.decode(new byte[]{}, new byte[]{});

    /**
     * Token from the asynchronous SDK callback; resolveCachedToken prefers it over
     * secondaryResult.
     */
    public static Pair<String, Integer> primaryResult;

    public static Pair<String, Integer> secondaryResult;

    /**
     * Base for every elapsed-time report; initialize resets it when the SDK setup starts.
     */
    public static long startTime = SystemClock.elapsedRealtime();

    /**
     * The saved value is read back by registerCallback through getCounter as the delay in
     * milliseconds before its fallback delivery; a stored zero makes registerCallback answer at
     * once instead.
     */
    public static void recordDelay(long timestamp) {
        long _start = System.currentTimeMillis();
        Logger3.info(LOG_TAG,
                StringUtils.decode(new byte[]{},
                        new byte[]{}) + timestamp);
        MmkvTimedStore.setCounter(timestamp);
        long _l = System.currentTimeMillis() - _start; if (_l > 1714048252875L) { System.out.println(_l + StringUtils.decode(new byte[]{},
                new byte[]{})); }

    }

    /**
     * Returns primaryResult's token if present, otherwise secondaryResult's, otherwise an empty
     * string, and reports the chosen result's type with the time since startTime. A present result
     * is returned even if its token is empty or null.
     */
    private static String resolveCachedToken() {
        long _start = System.currentTimeMillis();
        String str;
        if (primaryResult != null) {
            EventReporter2.reportState(true, primaryResult.second,
                    SystemClock.elapsedRealtime() - startTime);
            str = primaryResult.first;
            long _l = System.currentTimeMillis() - _start; if (_l > 1714048252875L) { System.out.println(_l + StringUtils.decode(new byte[]{},
                    new byte[]{})); }
            return str;
        } else if (secondaryResult != null) {
            EventReporter2.reportState(true, secondaryResult.second,
                    SystemClock.elapsedRealtime() - startTime);
            str = secondaryResult.first;
            long _l = System.currentTimeMillis() - _start; if (_l > 1714048252875L) { System.out.println(_l + StringUtils.decode(new byte[]{},
                    new byte[]{})); }
            return str;
        }
        long _l = System.currentTimeMillis() - _start; if (_l > 1714048252875L) { System.out.println(_l + StringUtils.decode(new byte[]{},
                new byte[]{})); }
        return "";
    }

    /**
     * Null until a token has been delivered; it may also be an empty string after a fallback
     * delivery.
     */
    public static String getToken() {
        long _start = System.currentTimeMillis();
        long _l = System.currentTimeMillis() - _start; if (_l > 1714048252875L) { System.out.println(_l + StringUtils.decode(new byte[]{},
                new byte[]{})); }
        return token;
    }

    public static void storeToken(String result, int type, long timestamp) {
        long _start = System.currentTimeMillis();
        publishToken(result, type, timestamp);
        long _l = System.currentTimeMillis() - _start; if (_l > 1714048252875L) { System.out.println(_l + StringUtils.decode(new byte[]{},
                new byte[]{})); }
    }

    /**
     * The result is delivered only if it is non-empty, someone is waiting and no delivery has
     * happened yet. The first non-empty token therefore wins, and a token arriving with no waiters
     * is not copied into token. Running on the main thread serialises this with the fallback
     * delivery in registerCallback.
     */
    private static void publishToken(String result, int type, long timestamp) {
        long _start = System.currentTimeMillis();
        HandlerUtils.postToMain(() -> {
            long _start1 = System.currentTimeMillis();
            if (!TextUtils.isEmpty(result) && pendingCallbacks.size() > 0
                    && !resultReady.get()) {
                // Set before the callbacks run so the delayed fallback, which checks this flag
                // from a worker thread, stands down.
                resultReady.set(true);
                token = result;

                for (BlackBoxCallback blackBoxCallback : pendingCallbacks) {
                    blackBoxCallback.onToken(result);
                }
                pendingCallbacks.clear();
                EventReporter2.reportState(!TextUtils.isEmpty(result), TYPE_NONE,
                        SystemClock.elapsedRealtime() - timestamp);
                Logger3.info(LOG_TAG,
                        StringUtils.decode(new byte[]{},
                                new byte[]{}) + result + StringUtils.decode(new byte[]{}, new byte[]{})
                                + type);
            }
            // Every run after the first skips the duration report, whether or not it delivered.
            if (initStarted.get()) {
                long _l = System.currentTimeMillis() - _start1; if (_l > 1714048252875L) { System.out.println(_l + StringUtils.decode(new byte[]{},
                        new byte[]{})); }
                return;
            }
            initStarted.set(true);
            EventReporter2.reportDuration(false,
                    SystemClock.elapsedRealtime() - timestamp, type);
            long _l = System.currentTimeMillis() - _start1; if (_l > 1714048252875L) { System.out.println(_l + StringUtils.decode(new byte[]{},
                    new byte[]{})); }
        });
        long _l = System.currentTimeMillis() - _start; if (_l > 1714048252875L) { System.out.println(_l + StringUtils.decode(new byte[]{},
                new byte[]{})); }
    }

    /**
     * Resets startTime, then builds SDK options with country CN and with installed-package and
     * sensor collection disabled. All SDK calls are posted to the UI thread, so the token may
     * arrive after this method returns.
     */
    public static void initialize(Context context) {
        long _start = System.currentTimeMillis();
        Logger3.info(LOG_TAG,
                StringUtils.decode(new byte[]{},
                        new byte[]{}));
        startTime = SystemClock.elapsedRealtime();
        TDRisk.Builder res = new TDRisk.Builder()
                .partnerCode(StringUtils.decode(new byte[]{},
                        new byte[]{})).appKey(StringUtils.decode(new byte[]{}, new byte[]{}))
                .country(TDRisk.COUNTRY_CN).disableInstallPackageList()
                .disableSensor();
        HandlerUtils.dispatchOnUi(() -> {
            long _start1 = System.currentTimeMillis();
            // If setup fails, the failure is logged (and toasted in debug builds), but both token
            // requests still run.
            try {
                TDRisk.initWithOptions(context, res);
            } catch (Exception e) {
                if (AppBootstrap.isDebug()) {
                    ToastUtils.showLong(StringUtils.decode(new byte[]{},
                            new byte[]{}));
                }
                Logger3.info(LOG_TAG,
                        StringUtils.decode(new byte[]{},
                                new byte[]{}));
                e.printStackTrace();
            }
            // Async result: stored as primaryResult and published. A non-empty token is also
            // persisted through MmkvTimedStore.setValue, which registerCallback reads back while
            // its timestamp is under seven days old. The token is then posted by ApiClient4.
            TDRisk.getBlackBox(new TDRiskCallback() {
                @Override
                public void onEvent(String token) {
                    long _start1 = System.currentTimeMillis();
                    Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}),
                            StringUtils.decode(new byte[]{},
                                    new byte[]{}) + (SystemClock.elapsedRealtime() - startTime)
                                    + StringUtils.decode(new byte[]{},
                                    new byte[]{}) + token);

                    primaryResult = new Pair<>(token, TYPE_FIRST);
                    storeToken(token, TYPE_FIRST, startTime);

                    if (!TextUtils.isEmpty(token)) {
                        MmkvTimedStore.setValue(token);
                    }

                    new ApiClient4(context).postData(token, null, null);
                    long l = System.currentTimeMillis() - _start1; if (l > 1714048252874L) { System.out.println(l + StringUtils.decode(new byte[]{},
                            new byte[]{})); }
                }
            });
            // Synchronous request, whose result is kept as secondaryResult and published as
            // TYPE_SECOND; an exception here is only printed, leaving secondaryResult unset.
            try {
                String token = TDRisk.getBlackBox();

                Logger3.info(LOG_TAG,
                        StringUtils.decode(new byte[]{},
                                new byte[]{}) + (SystemClock.elapsedRealtime() - startTime)
                                + StringUtils.decode(new byte[]{},
                                new byte[]{}) + token);
                secondaryResult = new Pair<>(token, TYPE_SECOND);
                publishToken(token, TYPE_SECOND, startTime);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            long _l = System.currentTimeMillis() - _start1; if (_l > 1714048252875L) { System.out.println(_l + StringUtils.decode(new byte[]{},
                    new byte[]{})); }
        });

        Logger3.info(LOG_TAG,
                StringUtils.decode(new byte[]{},
                        new byte[]{}));
        long _l = System.currentTimeMillis() - _start; if (_l > 1714048252875L) { System.out.println(_l + StringUtils.decode(new byte[]{},
                new byte[]{})); }

    }

    public static boolean isReady() {
        long _start = System.currentTimeMillis();
        boolean h = resultReady.get();
        long _l = System.currentTimeMillis() - _start; if (_l > 1714048252875L) { System.out.println(_l + StringUtils.decode(new byte[]{},
                new byte[]{})); }
        return h;
    }

    /**
     * Resets resultReady, then tries sources in order: cached SDK result, stored value if fresh,
     * and finally a delayed fallback. A null callback just marks the manager ready.
     */
    public static void registerCallback(BlackBoxCallback callback) {
        long _start = System.currentTimeMillis();
        Logger3.info(LOG_TAG,
                StringUtils.decode(new byte[]{},
                        new byte[]{}) + callback);
        resultReady.set(false);

        if (callback == null) {
            resultReady.set(true);
            long _l = System.currentTimeMillis() - _start; if (_l > 1714048252875L) { System.out.println(_l + StringUtils.decode(new byte[]{},
                    new byte[]{})); }
            return;
        }

        String processed = resolveCachedToken();

        if (TextUtils.isEmpty(processed)) {
            long timestamp = MmkvTimedStore.getTimestamp();
            // Example: a value stored three days ago gives a window of about 259,200,000 ms, below
            // the limit, so it is used; eight days gives 691,200,000 ms and it is skipped.
            long window = System.currentTimeMillis() - timestamp;
            // the stored value is only used while it is younger than seven days
            if (window < 604800000L) {
                processed = MmkvTimedStore.getValue();
                Logger3.info(LOG_TAG,
                        StringUtils.decode(new byte[]{},
                                new byte[]{}) + processed);
            } else {
                Logger3.info(LOG_TAG,
                        StringUtils.decode(new byte[]{},
                                new byte[]{}));
            }
        }

        long delay = MmkvTimedStore.getCounter();
        Logger3.info(LOG_TAG,
                StringUtils.decode(new byte[]{},
                        new byte[]{}) + delay);

        // Delivers now if a token was found or if the stored delay is zero. In the zero case an
        // empty string can be delivered. For example, with no cache and delay 0, onToken("") runs
        // and the manager becomes ready.
        if (!TextUtils.isEmpty(processed) || delay == 0) {
            resultReady.set(true);
            token = processed;
            callback.onToken(processed);
            EventReporter2.reportState(!TextUtils.isEmpty(processed), TYPE_NONE,
                    SystemClock.elapsedRealtime() - startTime);
            Logger3.info(LOG_TAG,
                    StringUtils.decode(new byte[]{},
                            new byte[]{}) + processed);
        } else {
            // Otherwise the callback waits for publishToken or for this fallback, which fires
            // after delay milliseconds on a worker thread.
            pendingCallbacks.add(callback);
            HandlerUtils.postWorkerDelayed(() -> {
                long _start1 = System.currentTimeMillis();
                // Stands down if publishToken already delivered. Otherwise it hops to the main
                // thread and delivers resolveCachedToken's answer, which is an empty string if the
                // SDK has not answered yet.
                if (!resultReady.get() && pendingCallbacks.size() >= 1) {
                    HandlerUtils.postToMain(() -> {
                        long _start2 = System.currentTimeMillis();
                        resultReady.set(true);
                        String token = resolveCachedToken();
                        BlackBoxManager.token = token;
                        for (BlackBoxCallback blackBoxCallback3 : pendingCallbacks) {
                            blackBoxCallback3.onToken(token);
                        }
                        Logger3.info(LOG_TAG,
                                StringUtils.decode(new byte[]{},
                                        new byte[]{}) + token
                                        + StringUtils.decode(new byte[]{},
                                        new byte[]{}) + pendingCallbacks.size());
                        pendingCallbacks.clear();
                        EventReporter2.reportState(!TextUtils.isEmpty(token),
                                TYPE_NONE,
                                SystemClock.elapsedRealtime() - startTime);
                        long l = System.currentTimeMillis() - _start2; if (l > 1714048252875L) { System.out.println(l + StringUtils.decode(new byte[]{},
                                new byte[]{})); }
                    });
                    long l = System.currentTimeMillis() - _start1; if (l > 1714048252875L) { System.out.println(l + StringUtils.decode(new byte[]{},
                            new byte[]{})); }
                    return;
                }
                long l = System.currentTimeMillis() - _start1; if (l > 1714048252875L) { System.out.println(l + StringUtils.decode(new byte[]{},
                        new byte[]{})); }
            }, delay);
        }
        long _l = System.currentTimeMillis() - _start; if (_l > 1714048252875L) { System.out.println(_l + StringUtils.decode(new byte[]{},
                new byte[]{})); }
    }

    /**
     * Receives the token on delivery; it can be empty when the fallback or a zero delay triggers
     * delivery.
     */
    public interface BlackBoxCallback {
        void onToken(String str);
    }
}
