/*
 * Wraps an ad handler from the component manager's ad service and submits a wrapping listener, so
 * each handler callback passes through this loader before it reaches the caller's callbacks.
 * Loading arms a delayed timeout on the shared Handler. A later failure or click callback cancels
 * that timeout, and once the timeout has fired, the next such callback is dropped instead of
 * forwarded. Showing stores either tip text or dialog parameters, which the wrapper consumes in
 * its onSave callback to display an AdTipView or a Dialog2 over the top activity. When the debug
 * switch is on and a stored property matches, loading and showing skip the handler and fire the
 * listener directly.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.widget.AdTipView;
import com.syvetor.web.view.webdialog.Dialog2;

public class AdLoader2 {

    /**
     * The no-argument Handler binds to the Looper of the creating thread, so the loader must be
     * constructed on a thread that has one. Only the timeout runnable is posted here, and every
     * load and show clears it first.
     */
    private Handler handler = new Handler();
    /**
     * Set after the timeout is reported. The wrapper's next onMessage or onClick clears it and
     * drops that callback, so the caller hears about a timed-out load only once.
     */
    private boolean timedOut = false;

    private final BaseHandler adWrapper2;
    private AdListenerWrapper adListener;
    /**
     * Non-null only from showAdWithTip until the next wrapper onSave. When both are set, tipText
     * takes precedence over these parameters.
     */
    private Dialog2.Params dialogParams = null;

    private String tipText;

    /**
     * No listener is submitted here, so adListener stays null until setAdListener is called, and
     * the timeout and debug shortcuts notify nobody until then.
     */
    public AdLoader2(AdSlot2 adSlot) {
        adWrapper2 = ComponentManager.Companion.getInstance().getAdService().createHandler(adSlot);
    }

    public AdLoader2(Context context, String adId, StreakCallbacks adListenerAdapter) {
        AdSlot2 adSlot = new AdSlot2();
        adSlot.setContext(context);
        adSlot.setPlacementId(adId);
        adWrapper2 = ComponentManager.Companion.getInstance().getAdService().createHandler(adSlot);
        // The wrapper is built before submit, so the handler's callbacks pass through the timeout
        // and tip logic before they reach the caller's adapter.
        adListener = new AdListenerWrapper(adWrapper2, adListenerAdapter);
        adWrapper2.submit(adListener);
    }

    public AdLoader2(Context context, String adId, ViewGroup viewGroup, StreakCallbacks adListenerAdapter) {
        AdSlot2 adSlot = new AdSlot2();
        adSlot.setContext(context);
        adSlot.setPlacementId(adId);
        adSlot.setAdContainer(viewGroup);
        adWrapper2 = ComponentManager.Companion.getInstance().getAdService().createHandler(adSlot);
        adListener = new AdListenerWrapper(adWrapper2, adListenerAdapter);
        adWrapper2.submit(adListener);
    }

    public AdLoader2(AdSlot2 adSlot, StreakCallbacks adListenerAdapter) {
        adWrapper2 = ComponentManager.Companion.getInstance().getAdService().createHandler(adSlot);
        adListener = new AdListenerWrapper(adWrapper2, adListenerAdapter);
        adWrapper2.submit(adListener);
    }

    /**
     * 展示广告，不带提示
     */
    public void show(Activity activity) {
        // A null tip means onSave shows no tip view, although dialog parameters left pending by
        // showAdWithTip would still show a dialog.
        showTipAdNow(activity, null);
    }

    public void load() {
        // The default timeout is 5000 ms.
        loadWithTimeout(5 * 1000L);
    }

    public void loadWithTimeout(long duration) {
        // Drops any earlier timeout so that a reload cannot fire a stale one.
        handler.removeCallbacksAndMessages(null);

        // On the debug shortcut the handler is never initialized. Instead, the listener's onClick
        // fires after two seconds through dismiss, still passing through the wrapper's timeout
        // check.
        if (DebugSwitch.isEnabled()) {
            String isB = StoragePropertyCache.getInstance().get(StringUtils.decode(new byte[]{},
                            new byte[]{}),
                    StringUtils.decode(new byte[]{},
                            new byte[]{}));
            if (isB.equals(StringUtils.decode(new byte[]{},
                    new byte[]{}))) {
                ThreadHelper.postToMainDelayed(() -> {
                    dismiss();
                }, 2000L);
                return;
            }
        }

        adWrapper2.initialize();
        // Reset before arming, so a timeout from an earlier load cannot swallow this load's first
        // result.
        timedOut = false;
        // If neither onMessage nor onClick arrives within the duration, onTimeout reports a
        // failure. For example, load() waits 5000 ms.
        handler.postDelayed(() -> {
            onTimeout();
        }, duration);
    }

    public void release() {
        adWrapper2.onStop();
    }

    /**
     * 预加载广告
     */
    public static void preloadAd(AdSlot2 adSlot2, int ms) {
        // A positive ms defers creating a fresh handler and preloading it, running it on the main
        // thread that many milliseconds later. Zero or a negative value preloads at once on the
        // calling thread.
        if (ms > 0) {
            ThreadHelper.postToMainDelayed(() -> {
                ComponentManager.Companion.getInstance().getAdService().createHandler(adSlot2).preload();
            }, ms);
        } else {
            ComponentManager.Companion.getInstance().getAdService().createHandler(adSlot2).preload();
        }
    }

    public void start() {
        adWrapper2.onStart();
    }

    public void sendSuccess() {
        adWrapper2.sendPending();
    }

    public void onResume() {
        adWrapper2.onDestroy();
    }

    public void setAdListener(StreakCallbacks adListener) {
        // Replaces the listener both in this loader and on the handler's delegate, so later
        // timeout, debug and show callbacks reach the new one.
        AdListenerWrapper wrapperListener = new AdListenerWrapper(adWrapper2, adListener);
        this.adListener = wrapperListener;
        adWrapper2.getDelegate().setListener(wrapperListener);
    }

    public boolean onPause() {
        return adWrapper2.isReady();
    }


    /**
     * 展示广告，展示后弹出带提示的对话框
     */
    public void showAdWithTip(Activity activity, String tip) {
        // Cancels any pending load timeout; showing does not arm a new one.
        handler.removeCallbacksAndMessages(null);

        if (DebugSwitch.isEnabled()) {
            String isB = StoragePropertyCache.getInstance().get(StringUtils.decode(new byte[]{},
                            new byte[]{}),
                    StringUtils.decode(new byte[]{},
                            new byte[]{}));
            if (isB.equals(StringUtils.decode(new byte[]{},
                    new byte[]{}))) {
                // The debug shortcut fires onSave and then onStop after 1 ms without binding the
                // activity. No dialog parameters are stored on this path, so this call adds no
                // dialog.
                ThreadHelper.postToMainDelayed(() -> {
                    showAdNow();
                }, 1L);
                return;
            }
        }

        // The dialog is only configured here. The wrapper's onSave shows it after the ad and then
        // discards it.
        Dialog2.Params params = new Dialog2.Params();
        dialogParams = params;
        params.duration = -1;
        params.desc = tip;


        adWrapper2.bindActivity(activity);
    }

    public void destroyAdIfUnused() {
        // Preloads only when the app preference says a prompt should be shown; otherwise nothing
        // happens.
        if (AppPrefs.getInstance().shouldShowPrompt()) {
            adWrapper2.preload();
        }
    }

    public void showTipAdNow(Activity activity, String tipText) {
        handler.removeCallbacksAndMessages(null);

        if (DebugSwitch.isEnabled()) {
            String isB = StoragePropertyCache.getInstance().get(StringUtils.decode(new byte[]{},
                            new byte[]{}),
                    StringUtils.decode(new byte[]{},
                            new byte[]{}));
            if (isB.equals(StringUtils.decode(new byte[]{},
                    new byte[]{}))) {
                ThreadHelper.postToMainDelayed(() -> {
                    showAdAfterCheck();
                }, 1L);
                return;
            }
        }



        // Kept for the wrapper's onSave, which shows it once and then clears it. A null or empty
        // tip shows no tip view.
        this.tipText = tipText;
        adWrapper2.bindActivity(activity);
    }


    public AdInfo3 onClear() {
        return adWrapper2.getAdapter();
    }

    public AdSlot2 onCreate() {
        return adWrapper2.getDelegate();
    }

    /**
     * Goes through the wrapper's onClick, so it also cancels the timeout and honours timedOut.
     */
    private void dismiss() {
        if (adListener != null) {
            adListener.onClick();
        }
    }

    /**
     * onSave runs before onStop, so the tip or dialog is handled ahead of the stop callback.
     */
    private void showAdNow() {
        if (adListener != null) {
            adListener.onSave();
            adListener.onStop();
        }
    }

    private void showAdAfterCheck() {
        if (adListener != null) {
            adListener.onSave();
            adListener.onStop();
        }
    }

    /**
     * The wrapper's onMessage runs while timedOut is still false, so this timeout failure reaches
     * the caller. Setting the flag afterwards makes the handler's next onMessage or onClick be
     * dropped once.
     */
    private void onTimeout() {
        if (adListener != null) {
            adListener.onMessage(StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
        timedOut = true;
    }

    /**
     * An inner class, so it shares the loader's handler, timedOut, tipText and dialogParams. Each
     * callback calls super before the delegate.
     */
    public class AdListenerWrapper extends StreakCallbacks {
        private final StreakCallbacks delegate;
        private final BaseHandler adWrapper;

        public AdListenerWrapper(BaseHandler a, StreakCallbacks adListenerAdapter) {
            this.adWrapper = a;
            this.delegate = adListenerAdapter;
        }

        @Override
        public void onCreate() {
            super.onCreate();
            delegate.onCreate();
        }

        @Override
        public void onClear() {
            super.onClear();
            delegate.onClear();
        }

        @Override
        public void onMessage(String error) {
            super.onMessage(error);
            // Any failure ends the wait, so the pending timeout is cancelled.
            handler.removeCallbacksAndMessages(null);
            // A failure that arrives after the timeout was already reported is consumed here and
            // the flag is reset, so the caller sees one failure per load.
            if (timedOut) {
                timedOut = false;
                return;
            }
            delegate.onMessage(error);
        }

        @Override
        public void onEvent(PriorityItem adInfo2) {
            super.onEvent(adInfo2);
            delegate.onEvent(adInfo2);
        }

        @Override
        public void onLoad() {
            super.onLoad();
            delegate.onLoad();
        }

        @Override
        public void onSave() {
            super.onSave();

            if (this.adWrapper.getDelegate() != null) {
                this.adWrapper.getDelegate().getPlacementId();
            }

            // Tip text wins over dialog parameters. Each is cleared after a single use even when
            // there is no top activity, so a stale tip or dialog never appears on a later ad.
            if (!TextUtils.isEmpty(tipText)) {
                Activity activity = ActivityUtils.getTopActivity();
                if (activity != null) {
                    AdTipView view = new AdTipView(activity);
                    // The placement id comes from the handler's delegate, returned by the loader's
                    // onCreate().
                    view.show(AdLoader2.this.onCreate().getPlacementId(), tipText, null);
                    view.markShown(AdLoader2.this.onCreate().getPlacementId());
                }
                tipText = null;
            } else if (dialogParams != null) {
                Activity activity = ActivityUtils.getTopActivity();
                if (activity != null) {
                    Dialog2 dialog = new Dialog2(activity);
                    dialog.show(dialogParams);
                }
                dialogParams = null;
            }

            delegate.onSave();
        }

        @Override
        public void onPause() {
            super.onPause();
            delegate.onPause();
        }

        @Override
        public void onResume() {
            super.onResume();
            delegate.onResume();
        }

        @Override
        public void onReset() {
            super.onReset();
            delegate.onReset();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            delegate.onDestroy();
        }

        @Override
        public void onClick() {
            super.onClick();
            // A click after the timeout is treated like a late failure: it is dropped once and the
            // flag is reset.
            handler.removeCallbacksAndMessages(null);
            if (timedOut) {
                timedOut = false;
                return;
            }
            delegate.onClick();
        }

        @Override
        public void onStop() {
            super.onStop();
            delegate.onStop();
        }
    }
}
