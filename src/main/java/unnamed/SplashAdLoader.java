/*
 * Requests a splash ad through the bytedance open ad SDK, forwards its load, show, click and close
 * events to the shared AdListener, and displays it in the container held by the ImageLoadState.
 * loadAd builds its AdSlot with createAdSlot, and only the render-success callback stores the ad
 * in splashAd and reports it loaded, so showAd must come after that: it does nothing while
 * splashAd is null. When useIcon is set, showAd also registers a ClickEyeHolder with the ad and
 * fills the SplashAdAnimator singleton with the ad, its view, its screen position and a target
 * size. The close handlers read that singleton's isAnimating flag to decide when to release it.
 * getBidToken reuses createAdSlot, so the token request describes the same slot that loadAd would
 * request.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.ref.SoftReference;

import org.json.JSONObject;

/**
 * Splash-format source of the CSJ bidding base class; the inherited context, posId, bidAdm,
 * imageState, logTag and adListener drive the request and display.
 */
public class SplashAdLoader
extends CsjBiddingAd {
    /**
     * Click-eye listener created in showAd for the shown ad; stays null when useIcon is false or
     * the ad has no splash view.
     */
    public ClickEyeHolder clickEyeHolder;
    /**
     * Same object as SplashAdAnimator.getInstance(), stored only by showAd; logClickEyeState logs
     * nothing about animation while it is still null.
     */
    public SplashAdAnimator clickEyeManager;
    /**
     * Null until onSplashRenderSuccess; showAd, getAdObject and getAdInfo all read whatever ad was
     * rendered most recently.
     */
    public CSJSplashAd splashAd;
    /**
     * Fixed at construction from the position config; it selects the slot-building path in
     * createAdSlot and whether showAd and the close handler touch the click-eye animator.
     */
    public final boolean useIcon;

    /**
     * No request is made here; nothing happens until loadAd is called.
     */
    public SplashAdLoader(Context context, AdUnit unit, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener listener, ImageLoadState imageLoadState, String adTag) {
        super(context, unit, positionConfigItem, listener, imageLoadState, adTag);
        this.useIcon = positionConfigItem.isUseIcon();
    }

    /**
     * Logs whether the click-eye animation is running after the splash ad closed;
     * in debug mode a toast is shown when it is not.
     */
    public static void logClickEyeState(SplashAdLoader loader) {
        long start = System.currentTimeMillis();
        boolean useIcon = loader.useIcon;
        SplashAdAnimator animator;
        // The message and toast need both the icon mode and an animator recorded by showAd; in
        // icon mode with no animator recorded, the method logs nothing.
        if (useIcon && (animator = loader.clickEyeManager) != null) {
            boolean animating = animator.isAnimating;
            String message = StringUtils.decode(new byte[]{}, new byte[]{}) + animating;
            Logger3.warn(null, message);
            // The toast appears only in debug builds and only when the animation is not running,
            // which is the case where the click-eye view did not take over after close.
            if (AppBootstrap.isDebug() && !animating) {
                Toast.makeText(loader.context, message, Toast.LENGTH_SHORT).show();
            }
        } else if (!useIcon) {
            // When icon mode is off, a chunked debug line is written instead and the animator is
            // not inspected.
            Logger3.debugChunked(null, StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252412L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAd() {
        long start = System.currentTimeMillis();
        // The slot is built once per load; in icon mode its image size depends on the container's
        // size at this moment.
        AdSlot adSlot = this.createAdSlot();
        // The trailing 5000 is passed as the SDK's load timeout argument; every result arrives
        // through the anonymous listener below.
        this.createAdNative2().loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener(){

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                long start = System.currentTimeMillis();
                // finishLoad runs before the failure is reported, so the base class sees the load
                // as ended before any listener reacts.
                SplashAdLoader.this.finishLoad();
                // The failure text is the SDK error code and message joined by a separator, so
                // callers get both in one string.
                SplashAdLoader.this.notifyLoadFailed(error.getCode() + StringUtils.decode(new byte[]{}, new byte[]{}) + error.getMsg());
                Logger3.info(SplashAdLoader.this.logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1714048252415L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                long start = System.currentTimeMillis();
                // A render failure is handled exactly like a load failure: the loader ends and
                // reports an error, and splashAd is left unchanged.
                SplashAdLoader.this.finishLoad();
                SplashAdLoader.this.notifyLoadFailed(error.getCode() + StringUtils.decode(new byte[]{}, new byte[]{}) + error.getMsg());
                Logger3.info(SplashAdLoader.this.logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1714048252415L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                long start = System.currentTimeMillis();
                Logger3.info(SplashAdLoader.this.logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
                // The ad is stored before onAdLoaded fires, so a listener that calls getAdObject
                // or showAd from that callback already sees it.
                SplashAdLoader.this.splashAd = ad;
                // The ad's media extra info goes to the base class's handleExtraParams before the
                // loaded event is sent.
                SplashAdLoader.this.handleExtraParams(ad.getMediaExtraInfo());
                if (SplashAdLoader.this.adListener != null) {
                    SplashAdLoader.this.adListener.onAdLoaded();
                }
                // A download listener is attached only when the ad's interaction type equals 4;
                // other ads get none.
                if (ad.getInteractionType() == 4) {
                    ad.setDownloadListener(new AdDownloadListener());
                }
                // Show, click and close events are wired only after the ad has rendered; each one
                // is passed on to adListener if it is non-null.
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener(){

                    @Override
                    public void onSplashAdShow(CSJSplashAd shownAd) {
                        long start = System.currentTimeMillis();
                        Logger3.info(SplashAdLoader.this.logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
                        if (SplashAdLoader.this.adListener != null) {
                            SplashAdLoader.this.adListener.onAdExposure();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1714048252381L) {
                            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd clickedAd) {
                        long start = System.currentTimeMillis();
                        Logger3.info(SplashAdLoader.this.logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
                        if (SplashAdLoader.this.adListener != null) {
                            SplashAdLoader.this.adListener.onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1714048252381L) {
                            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd closedAd, int closeType) {
                        long start = System.currentTimeMillis();
                        Logger3.info(SplashAdLoader.this.logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + closeType);
                        // The click-eye state is logged first, so the log shows whether the
                        // animation started before the listener is told about the close.
                        SplashAdLoader.logClickEyeState(SplashAdLoader.this);
                        // Every closeType ends in onAdClosed. Type 2 or 4 also fires onVideoPlay
                        // just before it, types 1 and 3 write a log line first, and any other
                        // value closes without logging.
                        if (closeType == 1) {
                            Logger3.info(SplashAdLoader.this.logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
                            if (SplashAdLoader.this.adListener != null) {
                                SplashAdLoader.this.adListener.onAdClosed();
                            }
                        } else if (closeType != 2 && closeType != 4) {
                            if (closeType == 3) {
                                Logger3.info(SplashAdLoader.this.logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
                                if (SplashAdLoader.this.adListener != null) {
                                    SplashAdLoader.this.adListener.onAdClosed();
                                }
                            } else if (SplashAdLoader.this.adListener != null) {
                                SplashAdLoader.this.adListener.onAdClosed();
                            }
                        } else {
                            Logger3.info(SplashAdLoader.this.logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
                            if (SplashAdLoader.this.adListener != null) {
                                SplashAdLoader.this.adListener.onVideoPlay();
                                SplashAdLoader.this.adListener.onAdClosed();
                            }
                        }
                        // The animator is released only in icon mode when no click-eye animation
                        // is running. If one is running, release is left to
                        // ClickEyeHolder.onSplashClickEyeClose.
                        boolean animating = SplashAdAnimator.getInstance().isAnimating;
                        if (SplashAdLoader.this.useIcon && !animating) {
                            SplashAdAnimator.getInstance().release();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1714048252381L) {
                            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1714048252415L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSplashLoadSuccess() {
                // Nothing happens on load success, because the loaded event is sent from
                // onSplashRenderSuccess once the view can be shown.
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1714048252415L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, 5000);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252413L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public final AdSlot createAdSlot() {
        long start = System.currentTimeMillis();
        AdSlot adSlot;
        // Icon mode builds its own slot; otherwise the base class's buildAdSlot is used unchanged.
        if (this.useIcon) {
            // 1080x1920 is the starting image size and stays in effect when the container is null.
            AdSlot.Builder builder = new AdSlot.Builder().setCodeId(this.posId).setImageAcceptedSize(1080, 1920);
            ViewGroup viewGroup = this.imageState.getContainer();
            if (viewGroup != null) {
                int width = viewGroup.getWidth();
                int height = viewGroup.getHeight();
                // A container that is not laid out yet reports 0x0, so the app screen size is used
                // instead; for example a 1080x2000 container is requested as 1080x2000, while a
                // 0x0 one falls back to the screen size.
                if (width > 0 && height > 0) {
                    builder.setImageAcceptedSize(width, height);
                } else {
                    builder.setImageAcceptedSize(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight());
                }
            }
            // The bid markup is attached only when it is present, so non-bidding loads send a
            // plain slot request.
            if (!TextUtils.isEmpty(this.bidAdm)) {
                builder.withBid(this.bidAdm);
            }
            // The base class's rit parameters are applied last, after the size and bid settings,
            // just before the slot is built.
            this.applyRitParams(builder);
            adSlot = builder.build();
        } else {
            adSlot = this.buildAdSlot();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252413L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long start = System.currentTimeMillis();
        // Reflection walks two fields down from splashAd and then calls a method; the result is
        // cast to JSONObject. Any reflection failure comes out as the declared Throwable.
        JSONObject extraInfo = (JSONObject)ReflectUtils.reflect((Object)ReflectUtils.reflect((Object)ReflectUtils.reflect((Object)this.splashAd).field(StringUtils.decode(new byte[]{}, new byte[]{})).get()).field(StringUtils.decode(new byte[]{}, new byte[]{})).get()).method(StringUtils.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252413L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return extraInfo;
    }

    @Override
    public Object getAdObject() {
        long start = System.currentTimeMillis();
        CSJSplashAd ad = this.splashAd;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252413L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        // Nothing is shown until an ad has rendered and imageState has a container; otherwise the
        // call returns silently.
        if (this.splashAd != null) {
            ImageLoadState state = this.imageState;
            if (state != null && state.getContainer() != null) {
                // The splash view is placed in the container first, because the click-eye setup
                // below reads that view's position on screen.
                this.splashAd.showSplashView(this.imageState.getContainer());
                if (this.useIcon) {
                    Logger3.warn(this.logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
                    CSJSplashAd ad = this.splashAd;
                    View view = ad.getSplashView();
                    // Without a splash view from the SDK, no click-eye listener or animator state
                    // is set up, and clickEyeHolder and clickEyeManager keep their earlier values.
                    if (view != null) {
                        // The holder's own icon flag comes from imageState.getPending() and not
                        // from this loader's useIcon, so both must be true for the move to run
                        // later.
                        ad.setSplashClickEyeListener(this.clickEyeHolder = new ClickEyeHolder(activity, ad, this.imageState.getContainer(), view, this.imageState.getPending()));
                        SplashAdAnimator animator = SplashAdAnimator.getInstance();
                        this.clickEyeManager = animator;
                        View decorView = activity.getWindow().getDecorView();
                        // The ad is held through a SoftReference so the singleton does not keep it
                        // strongly; the size check below tolerates the reference being cleared.
                        animator.adRef = new SoftReference<>(ad);
                        animator.adView = view;
                        // The view's current screen position and the decor view's size are stored
                        // as the starting point the animator works from.
                        view.getLocationOnScreen(animator.adLocation);
                        animator.defaultContainerWidth = decorView.getWidth();
                        animator.defaultContainerHeight = decorView.getHeight();
                        Context context = AppBootstrap.getApplication();
                        // min is the shorter display side. For a 1080x2340 display it is 1080, and
                        // the fallback below gives offsetX round(324.0) = 324 and offsetY
                        // round(324*16/9.0) = 576.
                        int min = Math.min(context.getApplicationContext().getResources().getDisplayMetrics().heightPixels,
                                context.getApplicationContext().getResources().getDisplayMetrics().widthPixels);
                        SoftReference<CSJSplashAd> reference = animator.adRef;
                        // A size reported by the SDK in dp wins and is converted to pixels; the
                        // fallback is used only when the reference, the ad or that size is
                        // missing.
                        if (reference != null && reference.get() != null
                                && animator.adRef.get().getSplashClickEyeSizeToDp() != null) {
                            animator.offsetX = DensityUtils.dp2px(animator.adRef.get().getSplashClickEyeSizeToDp()[0]);
                            animator.offsetY = DensityUtils.dp2px(animator.adRef.get().getSplashClickEyeSizeToDp()[1]);
                        } else {
                            // default click-eye size: 30% of the short screen side, 9:16 aspect
                            animator.offsetY = Math.round((animator.offsetX = Math.round(min * 0.3F)) * 16 / 9.0F);
                        }
                    }
                } else {
                    Logger3.info(this.logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252413L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        // This loader always reports the SPLASH source type.
        AdSourceType adSourceType = AdSourceType.SPLASH;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252413L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

    @Override
    public String getBidToken() {
        long start = System.currentTimeMillis();
        // The token is requested for a freshly built slot, so in icon mode it reflects the
        // container size at the time of the call; the trailing true and 3 go to the SDK unchanged.
        String token = TTAdSdk.getAdManager().getBiddingToken(this.createAdSlot(), true, 3);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252413L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return token;
    }

    /**
     * Gets the SDK's click-eye callbacks for one shown ad and asks the shared animator to move the
     * splash view into the stored container.
     */
    public static class ClickEyeHolder
    implements CSJSplashAd.SplashClickEyeListener {
        public boolean useIcon = false;
        /**
         * The activity is held softly; the move below is skipped once it has been collected.
         */
        public SoftReference<Activity> activityRef;
        public CSJSplashAd splashAd;
        public ViewGroup container;
        public View splashView;

        /**
         * useIcon here is the pending flag that showAd passes in, not the loader's own useIcon.
         */
        public ClickEyeHolder(Activity activity, CSJSplashAd splashAd, ViewGroup container, View splashView, boolean useIcon) {
            this.activityRef = new SoftReference<>(activity);
            this.splashAd = splashAd;
            this.container = container;
            this.splashView = splashView;
            this.useIcon = useIcon;
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd ad) {
            long start = System.currentTimeMillis();
            Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
            // isAnimating is set before the checks below, so even when the move is skipped the
            // close handler on the loader sees an animation as running and does not release the
            // animator.
            SplashAdAnimator.getInstance().isAnimating = true;
            if (this.activityRef.get() != null && this.splashAd != null && this.container != null && this.useIcon) {
                // The view moves only while the activity is still reachable, the ad and container
                // are set and the flag is true; ClickEyeAnimationCallback receives this holder and
                // the ad.
                SplashAdAnimator.getInstance().moveAdToContainer(this.splashView, this.container, new ClickEyeAnimationCallback(this, ad));
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1714048252424L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onSplashClickEyeClick() {
            long start = System.currentTimeMillis();
            // A click on the small view is only logged; no listener event is sent from here.
            Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1714048252424L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onSplashClickEyeClose() {
            long start = System.currentTimeMillis();
            Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
            SplashAdAnimator animator = SplashAdAnimator.getInstance();
            boolean animating = animator.isAnimating;
            // Closing the click-eye view always releases the shared animator, whatever its
            // isAnimating value, which ends the state that showAd filled in.
            animator.release();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1714048252424L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
