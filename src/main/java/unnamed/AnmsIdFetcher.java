/*
 * Fetches a device identifier through the cn.shuzilm SDK and reports it through IdCallback. init
 * arms a three-second timeout on the main thread, initializes Main with two config pairs, then
 * after START_DELAY hands a worker task that resets both IDs, asks DeviceInfo2 whether an HMS
 * lookup is needed, and starts the open-ID lookup plus, if needed, the HMS one. Each lookup
 * listener stores its result through a static setter and calls notifyDispatch. That call reaches
 * dispatchResult, which waits until every required ID has arrived, cancels the timeout and
 * delivers a valid HMS ID, else the open ID, as success or ERROR_CODE. If the timeout fires first,
 * onTimeout reports TIMEOUT_CODE and drops the callback.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

public class AnmsIdFetcher {

    /**
     * Delay handed to HandlerUtils.postWorkerDelayed before the worker task starts the lookups.
     */
    public static final int START_DELAY = 200;
    /**
     * Passed to onError when no result arrived within TIMEOUT_MS.
     */
    public static final int TIMEOUT_CODE = 500;
    /**
     * Passed to onError when the chosen ID fails isInvalidId.
     */
    public static final int ERROR_CODE = -1;
    /**
     * Milliseconds before the main-thread Handler runs onTimeout.
     */
    private static final long TIMEOUT_MS = 3000L;
    /**
     * Sentinel meaning "not received yet"; dispatchResult compares both IDs against it to decide
     * whether to wait.
     */
    private static final String UNKNOWN_ID = StringUtils.decode(new byte[]{}, new byte[]{});

    /**
     * When true, dispatchResult also waits for hmsId before delivering anything.
     */
    private boolean useHms = false;
    private String openId = StringUtils.decode(new byte[]{}, new byte[]{});
    private String hmsId = StringUtils.decode(new byte[]{}, new byte[]{});

    /**
     * Both are kept so dispatchResult can cancel the pending timeout; they are nulled once it has
     * been cancelled.
     */
    private Handler timeoutHandler;
    private Runnable timeoutRunnable;
    /**
     * Set to null by onTimeout, after which every later delivery is skipped by the null checks.
     */
    private IdCallback callback;

    public AnmsIdFetcher(IdCallback callback) {
        this.callback = callback;
    }

    /**
     * Receives either the chosen identifier or one of ERROR_CODE and TIMEOUT_CODE.
     */
    public interface IdCallback {

        void onSuccess(@NonNull String id);
        void onError(int errorCode);

    }

    /**
     * Static setter taking the instance explicitly; it returns the stored flag so a call can be
     * used as an expression.
     */
    public static boolean setUseHms(AnmsIdFetcher self, boolean flag) {
        long localTimeMillis = System.currentTimeMillis();
        self.useHms = flag;
        long localTimeSpentMillis = System.currentTimeMillis() - localTimeMillis;
        if (localTimeSpentMillis > 1714048252791L) {
            System.out.println(localTimeSpentMillis + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }
    public static String setHmsId(AnmsIdFetcher self, String id) {
        long localTimeMillis = System.currentTimeMillis();
        self.hmsId = id;
        long localTimeSpentMillis = System.currentTimeMillis() - localTimeMillis;
        if (localTimeSpentMillis > 1714048252791L) {
            System.out.println(localTimeSpentMillis + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }


    /**
     * An ID counts as invalid when it is null or empty according to TextUtils.isEmpty, or when it
     * equals any of three decoded sentinel strings.
     */
    private boolean isInvalidId(String id) {

        long localTimeMillis = System.currentTimeMillis();
        boolean result = TextUtils.isEmpty(id)
                || StringUtils.decode(new byte[]{}, new byte[]{}).equals(id)
                || StringUtils.decode(new byte[]{}, new byte[]{}).equals(id)
                || StringUtils.decode(new byte[]{}, new byte[]{}).equals(id);
        long localTimeSpentMillis = System.currentTimeMillis() - localTimeMillis;
        if (localTimeSpentMillis > 1714048252791L) {
            System.out.println(localTimeSpentMillis + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String setOpenId(AnmsIdFetcher self, String id) {
        long localTimeMillis = System.currentTimeMillis();
        self.openId = id;
        long localTimeSpentMillis = System.currentTimeMillis() - localTimeMillis;
        if (localTimeSpentMillis > 1714048252791L) {
            System.out.println(localTimeSpentMillis + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }



    /**
     * Called after each lookup result; it returns early while a required ID is still missing, so
     * only the call that completes the set delivers.
     */
    private void dispatchResult() {
        long localTimeMillis = System.currentTimeMillis();
        // The open ID is always required, since its lookup is always started.
        if (UNKNOWN_ID.equals(openId)) {
            long localTimeSpentMillis = System.currentTimeMillis() - localTimeMillis;
            if (localTimeSpentMillis > 1714048252791L) {
                System.out.println(localTimeSpentMillis + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The HMS ID is required only when the worker task enabled the HMS lookup.
        if (useHms && UNKNOWN_ID.equals(hmsId)) {
            long localTimeSpentMillis = System.currentTimeMillis() - localTimeMillis;
            if (localTimeSpentMillis > 1714048252791L) {
                System.out.println(localTimeSpentMillis + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Prefer the HMS ID, fall back to the open ID when it is missing or invalid
        String finalId = hmsId;
        // When useHms is false, hmsId keeps the value stored by the worker's reset, so the open ID
        // is chosen whenever that value is the sentinel or invalid.
        if (UNKNOWN_ID.equals(finalId) || isInvalidId(hmsId)) {
            finalId = openId;
        }
        // Cancelling here stops onTimeout from reporting after a result has been delivered;
        // nulling the fields makes a repeated dispatch skip this step.
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacks(timeoutRunnable);
            timeoutRunnable = null;
            timeoutHandler = null;
        }
        if (isInvalidId(finalId)) {
            Logger3.error(null, StringUtils.decode(new byte[]{}, new byte[]{}) + finalId);
            if (callback != null) {
                callback.onError(ERROR_CODE);
            }
        } else {
            Logger3.error(null, StringUtils.decode(new byte[]{}, new byte[]{}) + finalId);
            if (callback != null) {
                callback.onSuccess(finalId);
            }
        }
        long localTimeSpentMillis = System.currentTimeMillis() - localTimeMillis;
        if (localTimeSpentMillis > 1714048252791L) {
            System.out.println(localTimeSpentMillis + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Runs on the main looper after TIMEOUT_MS unless dispatchResult removed it first.
     */
    private void onTimeout() {
        long localTimeMillis = System.currentTimeMillis();
        if (callback == null) {
            long localTimeSpentMillis = System.currentTimeMillis() - localTimeMillis;
            if (localTimeSpentMillis > 1714048252791L) {
                System.out.println(localTimeSpentMillis + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        callback.onError(TIMEOUT_CODE);
        Logger3.error(null, StringUtils.decode(new byte[]{}, new byte[]{}));
        // Clearing the callback keeps a late lookup result from also reaching onSuccess or
        // onError.
        callback = null;
        long totalCostMillis = System.currentTimeMillis() - localTimeMillis;
        if (totalCostMillis > 1714048252791L) {
            System.out.println(totalCostMillis + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry point the lookup listeners use to run the private dispatchResult on this instance.
     */
    public static void notifyDispatch(AnmsIdFetcher self) {
        long localTimeMillis = System.currentTimeMillis();
        self.dispatchResult();
        long localTimeSpentMillis = System.currentTimeMillis() - localTimeMillis;
        if (localTimeSpentMillis > 1714048252791L) {
            System.out.println(localTimeSpentMillis + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Each call posts a fresh timeout and replaces the stored handler and runnable before starting
     * the lookups.
     */
    public void init(final Context context, String appId) {
        long localTimeMillis = System.currentTimeMillis();
        // Using the main looper makes onTimeout run on the main thread whichever thread calls
        // init.
        timeoutHandler = new Handler(Looper.getMainLooper());
        // The assignment inside the call keeps the runnable so removeCallbacks can later match it.
        timeoutHandler.postDelayed(timeoutRunnable = this::onTimeout, TIMEOUT_MS);

        Main.init(context, appId);
        Main.setConfig(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
        Main.setConfig(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
        HandlerUtils.postWorkerDelayed(new Runnable() {
            @Override
            public void run() {
                long localTimeMillis = System.currentTimeMillis();
                // Both IDs are reset before any lookup starts, so dispatchResult waits for this
                // round's results.
                setOpenId(AnmsIdFetcher.this, StringUtils.decode(new byte[]{}, new byte[]{}));
                setHmsId(AnmsIdFetcher.this, StringUtils.decode(new byte[]{}, new byte[]{}));
                // The flag is set before the HMS lookup starts, so dispatchResult knows to wait
                // for hmsId when the open ID arrives first.
                if (DeviceInfo2.isManufacturerMatchedFirst()) {
                    setUseHms(AnmsIdFetcher.this, true);
                    Main.getHMSOpenAnmsID(context, new Listener() {
                        @Override
                        public void handler(final String result) {
                            long localTimeMillis = System.currentTimeMillis();
                            setHmsId(AnmsIdFetcher.this, result);
                            AnmsIdFetcher.notifyDispatch(AnmsIdFetcher.this);
                            long totalCostMillis = System.currentTimeMillis() - localTimeMillis;
                            if (totalCostMillis > 1714048252790L) {
                                System.out.println(totalCostMillis + StringUtils.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                } else {
                    setUseHms(AnmsIdFetcher.this, false);
                }
                // The open-ID lookup is started on every path; its listener may be the one that
                // completes the set.
                Main.getOpenAnmsID(context, new Listener() {
                    @Override
                    public void handler(final String result) {
                        long localTimeMillis = System.currentTimeMillis();
                        setOpenId(AnmsIdFetcher.this, result);
                        AnmsIdFetcher.notifyDispatch(AnmsIdFetcher.this);
                        long totalCostMillis = System.currentTimeMillis() - localTimeMillis;
                        if (totalCostMillis > 1714048252790L) {
                            System.out.println(totalCostMillis + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                long localTimeSpentMillis = System.currentTimeMillis() - localTimeMillis;
                if (localTimeSpentMillis > 1714048252790L) {
                    System.out.println(localTimeSpentMillis + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, START_DELAY);
        long localTimeSpentMillis = System.currentTimeMillis() - localTimeMillis;
        if (localTimeSpentMillis > 1714048252791L) {
            System.out.println(localTimeSpentMillis + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

}
