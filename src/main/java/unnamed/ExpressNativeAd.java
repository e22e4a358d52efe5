/*
 * Wraps one native express ad from the com.qq.e ad SDK in the RewardVideoAdBase lifecycle. loadAd
 * sizes the ad to the host container and starts a request; an anonymous SDK listener forwards each
 * event to the inherited adListener through small static accessors. On a fill, the first returned
 * view is kept in expressView, its price and extra info are reported, and the load is closed.
 * showAd then renders the view and mounts it, centred, inside the container. notifyReady, doLoad
 * and getAdInfo act on that same stored view, so they do something useful only after a successful
 * load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * Reports bidding support, so both the win path (notifyReady) and the loss path (doLoad) apply to
 * every instance.
 */
public class ExpressNativeAd extends RewardVideoAdBase {

    /**
     * Stays null until onADLoaded stores the first loaded view. showAd, notifyReady, doLoad and
     * destroyExpressView each check it for null first; extractJsonObject does not, so it needs a
     * completed load.
     */
    private NativeExpressADView expressView;

    /**
     * Returns adListener for onADClosed's call. onADClosed null-tests adListener through
     * getCloseListener and calls it through this method; both read the same field, so the test and
     * the call see the same listener unless the field changes in between.
     */
    public static AdListener getClosedListener(ExpressNativeAd ad) {
        long startTime = System.currentTimeMillis();
        AdListener callback2 = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252981L) {
            System.out.println((elapsed + StringUtils.decode(new byte[]{}, new byte[]{})));
        }
        return callback2;
    }

    /**
     * Returns adListener for onADExposure's call, after getExposureTarget has null-tested the same
     * field.
     */
    public static AdListener getExposureTarget(ExpressNativeAd ad) {
        long startTime = System.currentTimeMillis();
        AdListener callback2 = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252981L) {
            System.out.println((elapsed + StringUtils.decode(new byte[]{}, new byte[]{})));
        }
        return callback2;
    }

    /**
     * Its only caller is the cleanup lambda handed to AdViewHelper.bindView in showAd. The null
     * check keeps it harmless if that cleanup runs when no view was loaded.
     */
    private void destroyExpressView() {
        long startTime = System.currentTimeMillis();
        NativeExpressADView expressADView;
        if (this.expressView != null) {
            expressADView = this.expressView;
            expressADView.destroy();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252981L) {
            System.out.println((elapsed + StringUtils.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Every argument goes to the superclass; this class adds no state beyond expressView, which
     * starts null.
     */
    public ExpressNativeAd(Context context, AdUnit adUnit, PositionConfigBean.PositionConfigItem configItem, AdListener listener, ImageLoadState container, String extraParam) {
        super(context, adUnit, configItem, listener, container, extraParam);
    }

    /**
     * Returns logTag for onADClicked's log line. Each ...Tag accessor in this class returns the
     * same logTag field and is read by exactly one listener callback, so changing logTag changes
     * the tag of every callback's log.
     */
    public static String getClickTag(ExpressNativeAd ad) {
        long startTime = System.currentTimeMillis();
        String logTag2 = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252981L) {
            System.out.println((elapsed + StringUtils.decode(new byte[]{}, new byte[]{})));
        }
        return logTag2;
    }

    /**
     * Returns logTag for onADLeftApplication's log line.
     */
    public static String getLeaveTag(ExpressNativeAd ad) {
        long startTime = System.currentTimeMillis();
        String logTag2 = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252981L) {
            System.out.println((elapsed + StringUtils.decode(new byte[]{}, new byte[]{})));
        }
        return logTag2;
    }

    /**
     * Returns logTag for onNoAD's log line.
     */
    public static String getFailTag(ExpressNativeAd ad) {
        long startTime = System.currentTimeMillis();
        String logTag2 = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252981L) {
            System.out.println((elapsed + StringUtils.decode(new byte[]{}, new byte[]{})));
        }
        return logTag2;
    }

    /**
     * Returns logTag for onADLoaded's log line.
     */
    public static String getLoadTag(ExpressNativeAd ad) {
        long startTime = System.currentTimeMillis();
        String logTag2 = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252981L) {
            System.out.println((elapsed + StringUtils.decode(new byte[]{}, new byte[]{})));
        }
        return logTag2;
    }

    /**
     * Returns adListener so onADClosed can null-test it before calling onAdClosed.
     */
    public static AdListener getCloseListener(ExpressNativeAd ad) {
        long startTime = System.currentTimeMillis();
        AdListener callback2 = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252981L) {
            System.out.println((elapsed + StringUtils.decode(new byte[]{}, new byte[]{})));
        }
        return callback2;
    }

    /**
     * Stores the view and returns the same view. onADLoaded ignores the return value and reads the
     * field back through getExpressView.
     */
    public static NativeExpressADView setExpressView(ExpressNativeAd ad, NativeExpressADView view) {
        long startTime = System.currentTimeMillis();
        ad.expressView = view;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252981L) {
            System.out.println((elapsed + StringUtils.decode(new byte[]{}, new byte[]{})));
        }
        return view;
    }

    /**
     * Forwards the message to the inherited notifyLoadFailed. It receives "no ad" when the loaded
     * list is empty, and the SDK error code followed by its message when onNoAD fires.
     */
    public static void reportError(ExpressNativeAd ad, String message) {
        long startTime = System.currentTimeMillis();
        ad.notifyLoadFailed(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252981L) {
            System.out.println((elapsed + StringUtils.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Closes the load through finishLoad. onNoAD calls it before reportError, so the load is
     * finished before the failure is reported.
     */
    public static void resetAd(ExpressNativeAd ad) {
        long startTime = System.currentTimeMillis();
        ad.finishLoad();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252981L) {
            System.out.println((elapsed + StringUtils.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Returns logTag for onRenderFail's log line.
     */
    public static String getRenderFailTag(ExpressNativeAd ad) {
        long startTime = System.currentTimeMillis();
        String logTag2 = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252981L) {
            System.out.println((elapsed + StringUtils.decode(new byte[]{}, new byte[]{})));
        }
        return logTag2;
    }

    /**
     * Returns adListener so onADLoaded can null-test it before calling onAdLoaded.
     */
    public static AdListener getLoadListener(ExpressNativeAd ad) {
        long startTime = System.currentTimeMillis();
        AdListener callback2 = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252981L) {
            System.out.println((elapsed + StringUtils.decode(new byte[]{}, new byte[]{})));
        }
        return callback2;
    }

    /**
     * Returns adListener for onADExposure's onAdExposure call.
     */
    public static AdListener getExposureListener(ExpressNativeAd ad) {
        long startTime = System.currentTimeMillis();
        AdListener callback2 = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252981L) {
            System.out.println((elapsed + StringUtils.decode(new byte[]{}, new byte[]{})));
        }
        return callback2;
    }

    /**
     * Same finishLoad call as resetAd, used by onADLoaded's empty-list branch before it reports
     * "no ad".
     */
    public static void resetAdFromLoad(ExpressNativeAd ad) {
        long startTime = System.currentTimeMillis();
        ad.finishLoad();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252981L) {
            System.out.println((elapsed + StringUtils.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Calls finishLoad and returns its boolean argument unchanged; the flag is stored nowhere.
     * Because onADLoaded's success branch calls this, finishLoad runs on all three load outcomes:
     * fill, empty list and onNoAD.
     */
    public static boolean setRendered(ExpressNativeAd ad, boolean rendered) {
        long startTime = System.currentTimeMillis();
        ad.finishLoad();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252981L) {
            System.out.println((elapsed + StringUtils.decode(new byte[]{}, new byte[]{})));
        }
        return rendered;
    }

    /**
     * Returns logTag for onADClosed's log line.
     */
    public static String getCloseTag(ExpressNativeAd ad) {
        long startTime = System.currentTimeMillis();
        String logTag2 = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252981L) {
            System.out.println((elapsed + StringUtils.decode(new byte[]{}, new byte[]{})));
        }
        return logTag2;
    }

    /**
     * Returns the stored view. onADLoaded reads it right after storing it, to get bound data and
     * extra info.
     */
    public static NativeExpressADView getExpressView(ExpressNativeAd ad) {
        long startTime = System.currentTimeMillis();
        NativeExpressADView expressView2 = ad.expressView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252981L) {
            System.out.println((elapsed + StringUtils.decode(new byte[]{}, new byte[]{})));
        }
        return expressView2;
    }

    /**
     * Returns adListener so onADClicked can null-test it.
     */
    public static AdListener getClickListener(ExpressNativeAd ad) {
        long startTime = System.currentTimeMillis();
        AdListener callback2 = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252981L) {
            System.out.println((elapsed + StringUtils.decode(new byte[]{}, new byte[]{})));
        }
        return callback2;
    }

    /**
     * Returns adListener for onADClicked's onAdClicked call, made only after getClickListener
     * returned non-null.
     */
    public static AdListener getClickedListener(ExpressNativeAd ad) {
        long startTime = System.currentTimeMillis();
        AdListener callback2 = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252981L) {
            System.out.println((elapsed + StringUtils.decode(new byte[]{}, new byte[]{})));
        }
        return callback2;
    }

    /**
     * Returns logTag for onADExposure's log line.
     */
    public static String getExposureTag(ExpressNativeAd ad) {
        long startTime = System.currentTimeMillis();
        String logTag2 = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252981L) {
            System.out.println((elapsed + StringUtils.decode(new byte[]{}, new byte[]{})));
        }
        return logTag2;
    }

    /**
     * Returns adListener for onADLoaded's onAdLoaded call, made after the getLoadListener null
     * test.
     */
    public static AdListener getLoadedListener(ExpressNativeAd ad) {
        long startTime = System.currentTimeMillis();
        AdListener callback2 = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252981L) {
            System.out.println((elapsed + StringUtils.decode(new byte[]{}, new byte[]{})));
        }
        return callback2;
    }

    /**
     * Returns logTag for onRenderSuccess's log line.
     */
    public static String getRenderSuccessTag(ExpressNativeAd ad) {
        long startTime = System.currentTimeMillis();
        String logTag2 = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252981L) {
            System.out.println((elapsed + StringUtils.decode(new byte[]{}, new byte[]{})));
        }
        return logTag2;
    }

    /**
     * Builds the SDK listener, works out the ad width, creates the NativeExpressAD with or without
     * a bid token, sets video options and requests one ad. The result arrives later through the
     * listener callbacks, not through this method.
     */
    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // Every callback reads or writes the enclosing instance through the static helpers above,
        // and each one that notifies adListener null-tests it first.
        NativeExpressAD.NativeExpressADListener final_listener = new NativeExpressAD.NativeExpressADListener() {

            // Logs the click, then forwards it as onAdClicked when a listener is set.
            @Override
            public void onADClicked(NativeExpressADView view) {
                long startTime = System.currentTimeMillis();
                Logger3.info(ExpressNativeAd.getClickTag(ExpressNativeAd.this), StringUtils.decode(new byte[]{}, new byte[]{}));
                if (ExpressNativeAd.getClickListener(ExpressNativeAd.this) != null) {
                    ExpressNativeAd.getClickedListener(ExpressNativeAd.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252981L) {
                    System.out.println((elapsed + StringUtils.decode(new byte[]{}, new byte[]{})));
                }
            }

            // Logs the close, then forwards it as onAdClosed when a listener is set; it does not
            // destroy the view here.
            @Override
            public void onADClosed(NativeExpressADView view) {
                long startTime = System.currentTimeMillis();
                Logger3.info(ExpressNativeAd.getCloseTag(ExpressNativeAd.this), StringUtils.decode(new byte[]{}, new byte[]{}));
                if (ExpressNativeAd.getCloseListener(ExpressNativeAd.this) != null) {
                    ExpressNativeAd.getClosedListener(ExpressNativeAd.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252981L) {
                    System.out.println((elapsed + StringUtils.decode(new byte[]{}, new byte[]{})));
                }
            }

            // Logs the exposure, then forwards it as onAdExposure when a listener is set.
            @Override
            public void onADExposure(NativeExpressADView view) {
                long startTime = System.currentTimeMillis();
                Logger3.info(ExpressNativeAd.getExposureTag(ExpressNativeAd.this), StringUtils.decode(new byte[]{}, new byte[]{}));
                if (ExpressNativeAd.getExposureTarget(ExpressNativeAd.this) != null) {
                    ExpressNativeAd.getExposureListener(ExpressNativeAd.this).onAdExposure();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252981L) {
                    System.out.println((elapsed + StringUtils.decode(new byte[]{}, new byte[]{})));
                }
            }

            // Only logs; leaving the app triggers no listener call and changes no state.
            @Override
            public void onADLeftApplication(NativeExpressADView view) {
                long startTime = System.currentTimeMillis();
                Logger3.info(ExpressNativeAd.getLeaveTag(ExpressNativeAd.this), StringUtils.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252981L) {
                    System.out.println((elapsed + StringUtils.decode(new byte[]{}, new byte[]{})));
                }
            }

            // Handles a fill: store the view, report price, pass extras, finish the load, then
            // tell the listener.
            @Override
            public void onADLoaded(List<NativeExpressADView> views) {
                long startTime = System.currentTimeMillis();
                Logger3.info(ExpressNativeAd.getLoadTag(ExpressNativeAd.this), StringUtils.decode(new byte[]{}, new byte[]{}));
                // A null list and an empty list both count as no fill. When the list has several
                // views, only index 0 is kept.
                if (views != null && !views.isEmpty()) {
                    ExpressNativeAd.setExpressView(ExpressNativeAd.this, views.get(0));
                    // Bound data may be null; then no price is reported, but the load still
                    // succeeds.
                    AdData boundData = ExpressNativeAd.getExpressView(ExpressNativeAd.this).getBoundData();
                    if (boundData != null) {
                        ExpressNativeAd.this.reportPrice(boundData.getECPM(), boundData.getECPMLevel());
                    }
                    // Extra info from the view goes to the inherited handleExtras before the load
                    // is finished.
                    ExpressNativeAd.this.handleExtras(ExpressNativeAd.getExpressView(ExpressNativeAd.this).getExtraInfo());
                    // finishLoad runs here, before onAdLoaded, so the load is already closed when
                    // the listener hears of the success.
                    ExpressNativeAd.setRendered(ExpressNativeAd.this, true);
                    if (ExpressNativeAd.getLoadListener(ExpressNativeAd.this) != null) {
                        ExpressNativeAd.getLoadedListener(ExpressNativeAd.this).onAdLoaded();
                    }
                } else {
                    // Finishes the load before reporting, the same order onNoAD uses.
                    ExpressNativeAd.resetAdFromLoad(ExpressNativeAd.this);
                    ExpressNativeAd.reportError(ExpressNativeAd.this, "no ad");
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252981L) {
                    System.out.println((elapsed + StringUtils.decode(new byte[]{}, new byte[]{})));
                }
            }

            // Handles a failed request: log it, call loadUrl, finish the load, then report the
            // error code and message through notifyLoadFailed.
            @Override
            public void onNoAD(AdError error) {
                long startTime = System.currentTimeMillis();
                Logger3.info(ExpressNativeAd.getFailTag(ExpressNativeAd.this), StringUtils.decode(new byte[]{}, new byte[]{}));
                ExpressNativeAd.this.loadUrl("", 0, 3);
                ExpressNativeAd.resetAd(ExpressNativeAd.this);
                // Reads error without a null check, so it relies on the SDK always passing an
                // AdError.
                ExpressNativeAd.reportError(ExpressNativeAd.this, error.getErrorCode() + StringUtils.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252981L) {
                    System.out.println((elapsed + StringUtils.decode(new byte[]{}, new byte[]{})));
                }
            }

            // Only logs. A render failure does not change expressView and does not notify
            // adListener.
            @Override
            public void onRenderFail(NativeExpressADView view) {
                long startTime = System.currentTimeMillis();
                Logger3.info(ExpressNativeAd.getRenderFailTag(ExpressNativeAd.this), StringUtils.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252981L) {
                    System.out.println((elapsed + StringUtils.decode(new byte[]{}, new byte[]{})));
                }
            }

            // Only logs. A render success sends no separate listener event; onAdLoaded was already
            // sent when the ad loaded.
            @Override
            public void onRenderSuccess(NativeExpressADView view) {
                long startTime = System.currentTimeMillis();
                Logger3.info(ExpressNativeAd.getRenderSuccessTag(ExpressNativeAd.this), StringUtils.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252981L) {
                    System.out.println((elapsed + StringUtils.decode(new byte[]{}, new byte[]{})));
                }
            }
        };
        ContextWrapper activity = getActivity();
        // Prefer the current activity, fall back to the stored context.
        ContextWrapper context = activity != null ? activity : AppBootstrap.getApplication();
        // Width in dp, 320 by default. The default stays when there is no container, or when its
        // content width is 0 or less, for example before layout. With a 1080 px container, 24 px
        // padding on each side and density 3.0, the content is 1032 px and px2dp gives 344 dp.
        int width = 320;
        if (this.imageState != null && this.imageState.getContainer() != null) {
            ViewGroup container = this.imageState.getContainer();
            int i = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            if (i > 0) {
                width = SizeUtils.px2dp(i);
            }
        }
        NativeExpressAD expressAD;
        // TextUtils.isEmpty treats null and "" alike. Both use the constructor without a token;
        // any other bidToken is passed through so the request loads the bid ad.
        if (TextUtils.isEmpty(this.bidToken)) {
            expressAD = new NativeExpressAD(context, new ADSize(width, -2), this.posId, final_listener);
        } else {
            expressAD = new NativeExpressAD(context, new ADSize(width, -2), this.posId, final_listener, this.bidToken);
        }
        // Video creatives are set to start muted.
        expressAD.setVideoOption(new VideoOption.Builder().setAutoPlayPolicy(0).setAutoPlayMuted(true).build());
        // Requests a single ad, which matches onADLoaded keeping only the first view.
        expressAD.loadAD(1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252981L) {
            System.out.println((elapsed + StringUtils.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Sends a win notice with the view's own ECPM as the price. Before a load, expressView is null
     * and this does nothing.
     */
    @Override
    public void notifyReady() {
        long startTime = System.currentTimeMillis();
        if (this.expressView != null) {
            this.expressView.sendWinNotification(this.expressView.getECPM());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252981L) {
            System.out.println((elapsed + StringUtils.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Returns the JSON found by extractJsonObject as a plain Object. Any reflection or cast
     * failure propagates as the declared Throwable.
     */
    @Override
    public Object getAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject jSONObjectExtractJsonObject = extractJsonObject();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252981L) {
            System.out.println((elapsed + StringUtils.decode(new byte[]{}, new byte[]{})));
        }
        return jSONObjectExtractJsonObject;
    }

    /**
     * Mounts the loaded view once. It does nothing unless a view is loaded, the view has no parent
     * yet, and imageState and its container exist. The parent check makes a repeat call a no-op
     * while the view is still attached.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (this.expressView != null && this.expressView.getParent() == null && this.imageState != null) {
            ViewGroup viewGroup = this.imageState.getContainer();
            if (viewGroup != null) {
                // render is called on the view before it is added to the hierarchy.
                this.expressView.render();
                // The wrapper is MATCH_PARENT wide and WRAP_CONTENT tall, and the ad inside it
                // wraps both ways. Gravity 17 is Gravity.CENTER on both, so the ad sits centred
                // horizontally in the full container width.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
                FrameLayout frameLayout = new FrameLayout(activity);
                layoutParams.gravity = 17;
                viewGroup.addView(frameLayout, layoutParams);
                FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-2, -2);
                layoutParams2.gravity = 17;
                frameLayout.addView(this.expressView, layoutParams2);
                // Links the wrapper, the view and a cleanup lambda. That lambda is the only path
                // in this class to destroyExpressView.
                AdViewHelper.bindView(frameLayout, this.expressView, () -> {
                    destroyExpressView();
                });
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252981L) {
            System.out.println((elapsed + StringUtils.decode(new byte[]{}, new byte[]{})));
        }
    }

    // Walks a chain of private SDK fields via reflection down to the ad's JSON payload.
    public JSONObject extractJsonObject() throws Throwable {
        // Makes four reflective field reads, each from the previous result. The first two look up
        // fields on the runtime class and the last two on its superclass; the final value is cast
        // to JSONObject, so a different type throws ClassCastException. It needs a non-null
        // expressView.
        long startTime = System.currentTimeMillis();
        Object first = ReflectUtils2.getFieldValue(this.expressView, this.expressView.getClass(), StringUtils.decode(new byte[]{}, new byte[]{}));
        Object second = ReflectUtils2.getFieldValue(first, first.getClass(), StringUtils.decode(new byte[]{}, new byte[]{}));
        Object third = ReflectUtils2.getFieldValue(second, second.getClass().getSuperclass(), StringUtils.decode(new byte[]{}, new byte[]{}));
        JSONObject jSONObject = (JSONObject) ReflectUtils2.getFieldValue(third, third.getClass().getSuperclass(), StringUtils.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252981L) {
            System.out.println((elapsed + StringUtils.decode(new byte[]{}, new byte[]{})));
        }
        return jSONObject;
    }

    /**
     * Always returns true, with no dependence on config or load state.
     */
    @Override
    public boolean isSupportBidding() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252981L) {
            System.out.println((elapsed + StringUtils.decode(new byte[]{}, new byte[]{})));
        }
        return true;
    }

    /**
     * Handles losing a bid. When a view is loaded, it logs the ad unit id, app id, reason and
     * price, then sends a loss notice carrying the price, the constant 1 and the reason. Before a
     * load it does nothing.
     */
    @Override
    public void doLoad(String reason, int price) {
        long startTime = System.currentTimeMillis();
        if (this.expressView != null) {
            Logger3.debugChunked(this.logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + getAdSource().fetchAdUnitId() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.appId + StringUtils.decode(new byte[]{}, new byte[]{}) + reason + StringUtils.decode(new byte[]{}, new byte[]{}) + price);
            this.expressView.sendLossNotification(price, 1, reason);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252981L) {
            System.out.println((elapsed + StringUtils.decode(new byte[]{}, new byte[]{})));
        }
    }
}
