/*
 * Loads a primary ad and, when a backup id is given, a secondary ad through the ad service from
 * ComponentManager. Both sets of StreakCallbacks feed one DualAdListener built in loadAd, which
 * forwards the outcome to the AdCallback set by setCallback. scheduleTimeouts arms two main-looper
 * timers: one records that the configured wait has passed and may report the secondary, and the
 * other declares a timeout if no load was delivered. The callbacks, the timers and showAd share
 * atomic flags, and loaded and timedOut change only under lock, so once timedOut is set onAdLoaded
 * delivers nothing, and once loaded is set a timeout delivers nothing. showAd picks which loaded
 * handler to display, preferring the higher price, and may schedule onDestroy on it after a
 * configured delay.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class DualAdManager {

    public final String tag = StringUtils.decode(
            new byte[] {},
            new byte[] {});

    /**
     * A value of -1 means the configured default has not been read yet; getTimeoutSeconds fills it
     * on first use.
     */
    private int cachedTimeout = -1;
    /**
     * True only when loadAd received a non-empty backupId; onAdFailed uses it to decide whether
     * one failure flag or two are needed before calling onSecondaryRequested.
     */
    private final AtomicBoolean hasSecondary = new AtomicBoolean(false);
    /**
     * Starts at -1, so the secondary's wait check compares -1000 ms with the wait and fails;
     * showAfterDelay and handleTimeout later store whole seconds, e.g. 2000 ms becomes 2.
     */
    private final AtomicInteger elapsedSeconds = new AtomicInteger(-1);
    /**
     * Becomes true right after callback.onAdLoaded is delivered, and only when a callback was set;
     * handleTimeout reads it under lock to skip onTimeout.
     */
    private final AtomicBoolean loaded = new AtomicBoolean(false);
    /**
     * Set by the primary's onClick; showAd then starts from primaryAd.
     */
    private final AtomicBoolean primaryLoaded = new AtomicBoolean(false);
    /**
     * Set by the secondary's onClick; showAfterDelay, onAdFailed and showAd treat it as the
     * secondary being available.
     */
    private final AtomicBoolean dualMode = new AtomicBoolean(false);
    /**
     * Set by the primary's onMessage, not by the secondary's.
     */
    private final AtomicBoolean backupFailed = new AtomicBoolean(false);
    /**
     * Set by the secondary's onMessage; when a secondary exists, onAdFailed needs both this flag
     * and backupFailed before giving up.
     */
    private final AtomicBoolean secondaryFailed = new AtomicBoolean(false);
    /**
     * Once true, the listener's onAdLoaded returns without notifying.
     */
    private final AtomicBoolean timedOut = new AtomicBoolean(false);
    /**
     * Guards the check-then-set of loaded and timedOut in onAdLoaded and handleTimeout.
     */
    private final Object lock = new Object();

    private BaseHandler primaryAd;
    private BaseHandler backupAd;
    private DualAdListener listener;
    private BaseHandler currentAd;
    /**
     * Holds the two timers from scheduleTimeouts; cancelTimeout clears everything queued on this
     * handler only.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdCallback callback;
    /**
     * A separate Handler on the same looper for the delayed loadCurrentAd, so cancelTimeout does
     * not clear it, and clearing it leaves the timers alone.
     */
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper());

    /**
     * Runs from scheduleTimeouts shortly before the wait ends; storing the elapsed seconds lets a
     * later secondary onClick pass its check, and if the secondary already loaded it is reported
     * now. E.g. delay 2000 stores 2, and 2*1000 >= 2000 passes.
     */
    private void showAfterDelay(int delay) {
        String msg = StringUtils.decode(
                new byte[] {},
                new byte[] {})
                + delay + StringUtils.decode(
                        new byte[] {},
                        new byte[] {});
        elapsedSeconds.set(delay / 1000);
        if (dualMode.get()) {
            listener.onAdLoaded();
        }
    }

    /**
     * Builds a slot for the primary placement, stores the handler returned by loadAd in primaryAd,
     * then starts it; every callback goes to the given listener.
     */
    private void loadPrimaryAd(Context ctx, String pid, ViewGroup container,
            @NonNull DualAdListener listener) {
        AdSlot2 slot = new AdSlot2();
        slot.setContext(ctx);
        slot.setPlacementId(pid);
        slot.setAdContainer(container);
        slot.setShowing(true);
        slot.setLabel(StringUtils.decode(
                new byte[] {},
                new byte[] {}));

        primaryAd = ComponentManager.Companion.getInstance().getAdService().loadAd(slot,
                new StreakCallbacks() {

                    // The primary's onClick is handled as its load success: it marks primaryLoaded
                    // and asks the listener to deliver onAdLoaded, which does nothing after a
                    // timeout.
                    @Override
                    public void onClick() {
                        StringUtils.decode(
                                new byte[] {},
                                new byte[] {});
                        StringUtils.decode(
                                new byte[] {},
                                new byte[] {});
                        primaryLoaded.set(true);
                        listener.onAdLoaded();
                    }

                    @Override
                    public void onSave() {
                        super.onSave();
                        StringUtils.decode(
                                new byte[] {},
                                new byte[] {});
                        StringUtils.decode(
                                new byte[] {},
                                new byte[] {});
                        listener.onAdExposed();
                    }

                    // Failure of the primary clears the pending delayed onDestroy on
                    // timeoutHandler, sets backupFailed and lets onAdFailed decide whether to
                    // report a load or call onSecondaryRequested.
                    @Override
                    public void onMessage(String adapterName) {
                        StringUtils.decode(
                                new byte[] {},
                                new byte[] {});
                        String errMsg = StringUtils.decode(
                                new byte[] {},
                                new byte[] {})
                                + adapterName;
                        timeoutHandler.removeCallbacksAndMessages(null);
                        backupFailed.set(true);
                        listener.onAdFailed(adapterName);
                    }

                    // onPause, onStop and onClear each cancel the delayed onDestroy before passing
                    // the primary's readiness to the listener, and all three end in
                    // callback.onAdStateChanged.
                    @Override
                    public void onPause() {
                        timeoutHandler.removeCallbacksAndMessages(null);
                        listener.onVisibilityChanged(isPrimaryReady());
                    }

                    @Override
                    public void onStop() {
                        timeoutHandler.removeCallbacksAndMessages(null);
                        listener.onAdStateChanged(isPrimaryReady());
                    }

                    // Also cancels the delayed onDestroy; the listener's onAdClosed forwards this
                    // as callback.onPrimaryFailed.
                    @Override
                    public void onEvent(PriorityItem priorityItem) {
                        super.onEvent(priorityItem);
                        timeoutHandler.removeCallbacksAndMessages(null);
                        StringUtils.decode(
                                new byte[] {},
                                new byte[] {});
                        String eventMsg = StringUtils.decode(
                                new byte[] {},
                                new byte[] {})
                                + priorityItem.getLabel()
                                + StringUtils.decode(
                                        new byte[] {},
                                        new byte[] {});
                        listener.onAdClosed();
                    }

                    // Reaches onAdClicked, which only records clicked on the listener; the
                    // callback is not notified.
                    @Override
                    public void onDestroy() {
                        listener.onAdClicked();
                    }

                    @Override
                    public void onClear() {
                        timeoutHandler.removeCallbacksAndMessages(null);
                        listener.onAdHidden(isPrimaryReady());
                    }

                    // Each part is checked in order, so a null handler or adapter yields false
                    // instead of a NullPointerException.
                    private boolean isPrimaryReady() {
                        return primaryAd != null
                                && primaryAd.getAdapter() != null
                                && primaryAd.isReady();
                    }
                });

        String logMsg = StringUtils.decode(new byte[] {},
                new byte[] {}) + pid
                + StringUtils.decode(new byte[] {}, new byte[] {});
        startAd(primaryAd);
    }

    /**
     * Mirrors loadPrimaryAd for the backup placement, but these callbacks never touch
     * timeoutHandler, so they leave a scheduled onDestroy in place.
     */
    private void loadSecondaryAd(Context ctx, String pid, ViewGroup container,
            DualAdListener listener) {
        AdSlot2 slot = new AdSlot2();
        slot.setContext(ctx);
        slot.setPlacementId(pid);
        slot.setAdContainer(container);
        slot.setShowing(true);
        slot.setLabel(StringUtils.decode(
                new byte[] {},
                new byte[] {}));

        backupAd = ComponentManager.Companion.getInstance().getAdService().loadAd(slot,
                new StreakCallbacks() {

                    @Override
                    public void onClick() {
                        StringUtils.decode(
                                new byte[] {},
                                new byte[] {});
                        StringUtils.decode(
                                new byte[] {},
                                new byte[] {});

                        // dualMode is set even when the wait check fails, so showAfterDelay or
                        // onAdFailed can still report the load later.
                        dualMode.set(true);
                        // Only report as loaded once the configured wait has passed
                        if (elapsedSeconds.get() * 1000 >= computeTimeoutMillis()) {
                            listener.onAdLoaded();
                        }
                    }

                    @Override
                    public void onSave() {
                        super.onSave();
                        StringUtils.decode(
                                new byte[] {},
                                new byte[] {});
                        StringUtils.decode(
                                new byte[] {},
                                new byte[] {});
                        listener.onAdExposed();
                    }

                    // Sets only secondaryFailed; while the primary is still pending, onAdFailed
                    // takes no action unless the primary had already loaded.
                    @Override
                    public void onMessage(String adapterName) {
                        StringUtils.decode(
                                new byte[] {},
                                new byte[] {});
                        String errMsg = StringUtils.decode(
                                new byte[] {},
                                new byte[] {})
                                + adapterName;
                        secondaryFailed.set(true);
                        listener.onAdFailed(adapterName);
                    }

                    @Override
                    public void onPause() {
                        listener.onVisibilityChanged(isBackupReady());
                    }

                    @Override
                    public void onStop() {
                        listener.onAdStateChanged(isBackupReady());
                    }

                    @Override
                    public void onDestroy() {
                        listener.onAdClicked();
                    }

                    @Override
                    public void onClear() {
                        listener.onAdHidden(isBackupReady());
                    }

                    private boolean isBackupReady() {
                        return backupAd != null
                                && backupAd.getAdapter() != null
                                && backupAd.isReady();
                    }
                });

        String logMsg = StringUtils.decode(
                new byte[] {},
                new byte[] {}) + pid;
        startAd(backupAd);
    }

    /**
     * Calls onStop before initialize on the handler; both loaders call it right after assigning
     * their field.
     */
    private void startAd(BaseHandler adHandler) {
        adHandler.onStop();
        adHandler.initialize();
    }

    /**
     * Uses the smaller of the configured wait and the service's maximum. E.g. 5 s against a 3000
     * ms maximum gives 3000, 2 s gives 2000, and equal values return the maximum.
     */
    private int computeTimeoutMillis() {
        int settingMs = getTimeoutSeconds() * 1000;
        int defaultMs = AdConfigProvider.getInstance()
                .getMaxTimeoutMillis();
        return settingMs >= defaultMs ? defaultMs : settingMs;
    }

    /**
     * Clears earlier timers first so repeated calls do not stack. With a wait of 0 or less only
     * the hard timeout is armed. Example: wait 2000 and maximum 3000 post showAfterDelay at 1990
     * ms and handleTimeout at 3000 ms; with equal values showAfterDelay still runs 10 ms before
     * handleTimeout.
     */
    public void scheduleTimeouts() {
        cancelTimeout();

        StringUtils.decode(
                new byte[] {},
                new byte[] {});

        int defaultTimeout = AdConfigProvider.getInstance()
                .getMaxTimeoutMillis();
        int actualTimeout = computeTimeoutMillis();

        if (actualTimeout > 0) {
            mainHandler.postDelayed(
                    () -> showAfterDelay(actualTimeout),
                    actualTimeout - 10);
        }

        mainHandler.postDelayed(
                () -> handleTimeout(defaultTimeout),
                defaultTimeout);
    }

    /**
     * Records the maximum as elapsed seconds, so a secondary load arriving after this passes its
     * wait check, but onAdLoaded then returns early if the timeout was declared.
     */
    private void handleTimeout(int defaultTimeout) {
        elapsedSeconds.set(defaultTimeout / 1000);
        String timeoutMsg = StringUtils.decode(
                new byte[] {},
                new byte[] {})
                + elapsedSeconds.get()
                + StringUtils.decode(
                        new byte[] {},
                        new byte[] {});

        synchronized (lock) {
            // Nothing was delivered in time: mark as timed out and notify
            if (!loaded.get()) {
                timedOut.set(true);
                StringUtils.decode(
                        new byte[] {},
                        new byte[] {});
                // onTimeout is skipped when no callback is set, but timedOut stays set, so a later
                // load is still suppressed.
                if (callback != null) {
                    callback.onTimeout();
                }
            }
        }
    }

    /**
     * sendPending is called on each handler before the reference is dropped; a second call finds
     * both fields null and does nothing.
     */
    public void destroyAds() {
        if (primaryAd != null) {
            primaryAd.sendPending();
            primaryAd = null;
        }
        if (backupAd != null) {
            backupAd.sendPending();
            backupAd = null;
        }
    }

    /**
     * Replaces the listener on every call, decides whether a secondary exists, then starts the
     * primary and, if present, the secondary. The listener must exist before either load starts
     * because both receive it.
     */
    public void loadAd(@NonNull Context context,
            @NonNull String primaryId,
            @Nullable String backupId,
            @NonNull ViewGroup container) {
        // Translates handler events into AdCallback calls; each branch checks callback for null
        // because setCallback may come before or after loading.
        this.listener = new DualAdListener() {
            public boolean clicked = false;

            @Override
            public void onAdClicked() {
                clicked = true;
            }

            @Override
            public void onAdLoaded() {
                synchronized (lock) {
                    if (timedOut.get()) {
                        return;
                    }
                    cancelTimeout();
                    // The loaded check makes callback.onAdLoaded fire at most once; loaded is set
                    // after the callback returns, still inside the lock.
                    if (callback != null && !loaded.get()) {
                        StringUtils.decode(
                                new byte[] {},
                                new byte[] {});
                        StringUtils.decode(
                                new byte[] {},
                                new byte[] {});
                        callback.onAdLoaded();
                        loaded.set(true);
                    }
                }
            }

            // Not synchronized. With a secondary, giving up needs both failure flags, and if
            // either ad has loaded the failure becomes a load report. Without a secondary only the
            // primary's flag matters. Example: the primary fails after the secondary loaded, so
            // dualMode is true and onAdLoaded is delivered.
            @Override
            public void onAdFailed(String error) {
                if (hasSecondary.get()) {
                    if (backupFailed.get() && secondaryFailed.get()) {
                        StringUtils.decode(
                                new byte[] {},
                                new byte[] {});
                        String failMsg = StringUtils.decode(
                                new byte[] {},
                                new byte[] {})
                                + error;
                        cancelTimeout();
                        if (callback != null) {
                            callback.onSecondaryRequested();
                        }
                    } else if (primaryLoaded.get() || dualMode.get()) {
                        cancelTimeout();
                        if (callback != null) {
                            // Goes through this listener's onAdLoaded, so the timeout and
                            // once-only rules still apply.
                            onAdLoaded();
                        }
                    }
                } else if (backupFailed.get()) {
                    StringUtils.decode(
                            new byte[] {},
                            new byte[] {});
                    String failMsg = StringUtils.decode(
                            new byte[] {},
                            new byte[] {})
                            + error;
                    cancelTimeout();
                    if (callback != null) {
                        callback.onSecondaryRequested();
                    }
                }
            }

            @Override
            public void onAdClosed() {
                StringUtils
                        .decode(new byte[] {},
                                new byte[] {});
                StringUtils.decode(
                        new byte[] {},
                        new byte[] {});
                if (callback != null) {
                    callback.onPrimaryFailed();
                }
            }

            // Exposure from either ad is forwarded as callback.onAdClosed.
            @Override
            public void onAdExposed() {
                if (callback != null) {
                    callback.onAdClosed();
                }
            }

            @Override
            public void onAdStateChanged(boolean isLoading) {
                notifyStateChanged(isLoading);
            }

            @Override
            public void onAdHidden(boolean isLoading) {
                notifyStateChanged(isLoading);
            }

            @Override
            public void onVisibilityChanged(boolean isVisible) {
                notifyStateChanged(isVisible);
            }

            // All three state events funnel here and pass their flag unchanged to
            // callback.onAdStateChanged.
            private void notifyStateChanged(boolean state) {
                StringUtils
                        .decode(new byte[] {},
                                new byte[] {});
                StringUtils.decode(
                        new byte[] {},
                        new byte[] {});
                if (callback != null) {
                    callback.onAdStateChanged(state);
                }
            }
        };

        // TextUtils.isEmpty treats both null and an empty string as no secondary.
        if (!TextUtils.isEmpty(backupId)) {
            this.hasSecondary.set(true);
        }

        loadPrimaryAd(context, primaryId, container, listener);

        if (hasSecondary.get()) {
            loadSecondaryAd(context, backupId, container, listener);
        }
    }

    /**
     * Removes every callback and message on mainHandler, which means both timers from
     * scheduleTimeouts, not only the timeout.
     */
    public void cancelTimeout() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Shows the primary if it loaded, otherwise the secondary if it loaded. When both loaded, the
     * secondary wins only if its price is strictly higher, so ties keep the primary: 1.5 against
     * 2.0 shows the secondary, and 2.0 against 2.0 shows the primary. If neither loaded, currentAd
     * stays null and any pending delayed onDestroy is cleared.
     */
    public void showAd(Activity activity) {
        currentAd = null;

        if (primaryLoaded.get()) {
            currentAd = primaryAd;
        }

        if (dualMode.get()) {
            if (currentAd == null) {
                currentAd = backupAd;
                String fallbackMsg = StringUtils.decode(
                        new byte[] {},
                        new byte[] {})
                        + computeTimeoutMillis()
                        + StringUtils.decode(
                                new byte[] {},
                                new byte[] {});
            } else {
                // Both loaded: show whichever bids higher
                double primaryEcpm = currentAd.getAdapter().getPrice();
                double backupEcpm = backupAd.getAdapter().getPrice();
                String comparisonMsg = StringUtils.decode(
                        new byte[] {},
                        new byte[] {})
                        + primaryEcpm
                        + StringUtils.decode(
                                new byte[] {},
                                new byte[] {})
                        + backupEcpm;

                if (backupEcpm > primaryEcpm) {
                    currentAd = backupAd;
                    StringUtils.decode(
                            new byte[] {},
                            new byte[] {});
                }
            }
        }

        // onStart runs before bindActivity on the chosen handler.
        if (currentAd != null) {
            currentAd.onStart();
            currentAd.bindActivity(activity);

            // When getDelegate returns null, an empty placement id is used.
            String pid = currentAd.getDelegate() != null
                    ? currentAd.getDelegate().getPlacementId()
                    : "";
            String displayMsg = StringUtils.decode(
                    new byte[] {},
                    new byte[] {})
                    + pid;

            // A value of -1 disables the delayed step. Otherwise any earlier one is cleared and
            // loadCurrentAd runs after delay seconds, and 1000L keeps the multiplication in long.
            // Example: 5 schedules it after 5000 ms.
            int delay = AdConfigProvider.getInstance()
                    .getShowDelaySeconds();
            if (delay != -1) {
                timeoutHandler.removeCallbacksAndMessages(null);
                timeoutHandler.postDelayed(
                        () -> loadCurrentAd(delay),
                        delay * 1000L);
            } else {
                StringUtils
                        .decode(new byte[] {},
                                new byte[] {});
            }
        } else {
            timeoutHandler.removeCallbacksAndMessages(null);
            StringUtils
                    .decode(new byte[] {},
                            new byte[] {});
        }
    }

    /**
     * Reads currentAd when it runs, not when it was posted, so the handler chosen by the latest
     * showAd is the one that gets onDestroy.
     */
    private void loadCurrentAd(int delay) {
        String delayMsg = StringUtils.decode(
                new byte[] {},
                new byte[] {}) + delay
                + StringUtils.decode(
                        new byte[] {},
                        new byte[] {});

        if (currentAd != null) {
            currentAd.onDestroy();
        }
    }

    /**
     * Caches the config value on the first call; if the config itself returns -1, it is read again
     * on each call.
     */
    public int getTimeoutSeconds() {
        if (cachedTimeout == -1) {
            cachedTimeout = AdConfigProvider.getInstance()
                    .getDefaultTimeoutSeconds();
        }
        return cachedTimeout;
    }

    /**
     * May be replaced or set to null at any time; each notification reads the field at that
     * moment.
     */
    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    /**
     * Null before showAd runs, or when showAd found nothing loaded.
     */
    public BaseHandler getCurrentAd() {
        return currentAd;
    }

    /**
     * Implemented by the caller; these methods are invoked from the listener built in loadAd and
     * from handleTimeout.
     */
    public interface AdCallback {
        void onAdLoaded();

        void onAdClosed();

        void onTimeout();

        void onSecondaryRequested();

        void onPrimaryFailed();

        void onAdStateChanged(boolean isVisible);
    }

    /**
     * Fan-in point for both handlers' callbacks; loadAd supplies the implementation used here.
     */
    public interface DualAdListener {
        void onAdLoaded();

        void onAdFailed(String error);

        void onAdClosed();

        void onAdExposed();

        void onAdStateChanged(boolean isLoading);

        void onAdHidden(boolean isLoading);

        void onAdClicked();

        void onVisibilityChanged(boolean isVisible);
    }

    /**
     * Maps the JSON keys userGroup and timeout through fastjson's JSONField.
     */
    public static class AdGroupConfig {
        @JSONField(name = "userGroup")
        public String userGroup;

        @JSONField(name = "timeout")
        public int timeoutSeconds;

        /**
         * String.split treats the delimiter as a regular expression and drops trailing empty
         * pieces; null is returned when userGroup is absent.
         */
        public String[] getUserGroups() {
            return userGroup != null ? userGroup.split(StringUtils.decode(
                    new byte[] {},
                    new byte[] {})) : null;
        }
    }
}
