/*
 * Wraps one banner ad from the UnifiedBannerView SDK so the surrounding ad framework can load,
 * price, show and dispose of it through the base adapter's methods. loadAd builds the view with an
 * anonymous listener: clicks, closes and exposures go on to adListener, a received ad reports its
 * eCPM and extras before onAdLoaded, and a failure is reported at most once through the failed
 * flag. After bidding, notifyReady and doLoad send win and loss notices back to the SDK. showAd
 * puts the view into the container held by imageState, and destroy tears it down. In the shown
 * code only loadAd sets bannerView, so the null-guarded methods do nothing before a load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class BannerAdAdapter extends RewardVideoAdBase {
    /**
     * Set by the first onNoAD and never reset, so a repeated failure callback cannot call loadUrl,
     * finishLoad or notifyLoadFailed a second time on the same adapter.
     */
    private boolean failed;
    /**
     * Created only by loadAd, and stays null if loadAd returned early for lack of an Activity;
     * extractJsonData, and so getAdInfo, reads it without a null check.
     */
    private UnifiedBannerView bannerView;

    public BannerAdAdapter(Context context, AdUnit adUnit, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, ImageLoadState imageLoadState, String str) {
        super(context, adUnit, positionConfigItem, adListener, imageLoadState, str);
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The SDK view is built from an Activity, so without one the load ends at once: the same
        // message is logged, passed through finishLoad, and then reported through
        // notifyLoadFailed.
        if (getActivity() == null) {
            String err = StringUtils.decode(new byte[]{}, new byte[]{});
            Logger3.info(this.logTag, err);
            finishLoad();
            notifyLoadFailed(err);
            // Only in debug builds is the failure also shown as a short toast, which names
            // positionId before the message.
            if (AppBootstrap.getAppConfig().isDebug()) {
                StringBuilder sb = new StringBuilder();
                Toast.makeText(this.context, sb.append(StringUtils.decode(new byte[]{}, new byte[]{})).append(this.positionId).append(" ").append(err).toString(), 0).show();
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1714048252977L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        UnifiedBannerADListener bannerListener = new UnifiedBannerADListener() {
            @Override
            public void onADClicked() {
                long currentTimeMillis = System.currentTimeMillis();
                // Each relay checks adListener for null and skips the call when no listener is
                // attached.
                if (BannerAdAdapter.this.adListener != null) {
                    BannerAdAdapter.this.adListener.onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1714048252977L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                if (BannerAdAdapter.this.adListener != null) {
                    BannerAdAdapter.this.adListener.onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1714048252977L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                long currentTimeMillis = System.currentTimeMillis();
                if (BannerAdAdapter.this.adListener != null) {
                    BannerAdAdapter.this.adListener.onAdExposure();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1714048252977L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLeftApplication() {
                // Leaving the application is not forwarded to adListener; this callback does
                // nothing else.
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1714048252977L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADReceive() {
                long currentTimeMillis = System.currentTimeMillis();
                BannerAdAdapter bannerAdAdapter = BannerAdAdapter.this;
                // The price and extras are read from the view and handed on before onAdLoaded, so
                // they are passed on before the listener hears of the load.
                bannerAdAdapter.reportPrice(bannerAdAdapter.bannerView.getECPM(), BannerAdAdapter.this.bannerView.getECPMLevel());
                BannerAdAdapter bannerAdAdapter2 = BannerAdAdapter.this;
                bannerAdAdapter2.handleExtras(bannerAdAdapter2.bannerView.getExtraInfo());
                if (BannerAdAdapter.this.adListener != null) {
                    BannerAdAdapter.this.adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1714048252977L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.info(BannerAdAdapter.this.logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode());
                // Only the first onNoAD acts; the failure text is the error code, then a
                // separator, then the SDK's message, and the flag is set last, after the reports.
                if (!BannerAdAdapter.this.failed) {
                    BannerAdAdapter.this.loadUrl("", 0, 3);
                    BannerAdAdapter.this.finishLoad();
                    BannerAdAdapter.this.notifyLoadFailed(adError.getErrorCode() + StringUtils.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                    BannerAdAdapter.this.failed = true;
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1714048252977L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        Activity activity = getActivity();
        // TextUtils.isEmpty treats null and "" alike, so either one picks the constructor without
        // a token; any other value picks the constructor that passes bidToken to the SDK.
        if (TextUtils.isEmpty(bidToken)) {
            this.bannerView = new UnifiedBannerView(activity, this.posId, bannerListener);
        } else {
            this.bannerView = new UnifiedBannerView(activity, this.posId, bannerListener, null, bidToken);
        }
        // Refresh is set before loadAD, which starts the request whose outcome arrives later
        // through onADReceive or onNoAD.
        this.bannerView.setRefresh(0);
        this.bannerView.loadAD();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252977L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void notifyReady() {
        long currentTimeMillis = System.currentTimeMillis();
        // Does nothing before a successful loadAd; otherwise the win notice quotes the view's own
        // eCPM, so the reported winning price is the same figure the SDK gave.
        UnifiedBannerView unifiedBannerView = this.bannerView;
        if (unifiedBannerView != null) {
            unifiedBannerView.sendWinNotification(unifiedBannerView.getECPM());
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252977L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Any exception from the reflective walk propagates, since getAdInfo declares Throwable
        // and has no handler.
        JSONObject object = extractJsonData();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252977L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        // Base cleanup runs before the SDK view is destroyed; bannerView keeps its reference
        // afterwards.
        super.destroy();
        Logger3.info(null, StringUtils.decode(new byte[]{}, new byte[]{}));
        UnifiedBannerView unifiedBannerView = this.bannerView;
        if (unifiedBannerView != null) {
            unifiedBannerView.destroy();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252977L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Without a loaded view this method does nothing; the activity argument is not used.
        if (this.bannerView != null) {
            ImageLoadState imageLoadState = this.imageState;
            // The view is added only when a container exists and the view has no parent yet, so a
            // second call does not add it again; Android's addView throws for a child that already
            // has a parent.
            if (imageLoadState != null && imageLoadState.getContainer() != null && this.bannerView.getParent() == null) {
                this.imageState.getContainer().addView(this.bannerView);
                // bindView gets the container, the view and a callback that runs destroy, so this
                // adapter can be torn down through that callback.
                AdViewHelper.bindView(this.imageState.getContainer(), this.bannerView, () -> {
                    destroy();
                });
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252977L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        // Reports the adapter as available every time, without checking whether a banner was
        // received or whether loading failed.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252977L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    // Walks the SDK's internal object chain by reflection down to its JSON payload.
    public JSONObject extractJsonData() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Each step reads one named field, some from the object's runtime class and some from its
        // superclass or its superclass's superclass, where that field must be declared. If any
        // step yields null, the next getClass call throws a NullPointerException. If a field is
        // not found where it is sought, whatever ReflectUtils2 throws reaches the caller.
        UnifiedBannerView unifiedBannerView = this.bannerView;
        Object valueBViewDelegate = ReflectUtils2.getFieldValue(unifiedBannerView, unifiedBannerView.getClass(), StringUtils.decode(new byte[]{}, new byte[]{}));
        Object adAdapter = ReflectUtils2.getFieldValue(valueBViewDelegate, valueBViewDelegate.getClass().getSuperclass().getSuperclass(), StringUtils.decode(new byte[]{}, new byte[]{}));
        Object abstractAdAdapter = ReflectUtils2.getFieldValue(adAdapter, adAdapter.getClass(), StringUtils.decode(new byte[]{}, new byte[]{}));
        Object valueBannerAdUnit = ReflectUtils2.getFieldValue(abstractAdAdapter, abstractAdAdapter.getClass(), StringUtils.decode(new byte[]{}, new byte[]{}));
        Object valueAdData = ReflectUtils2.getFieldValue(valueBannerAdUnit, valueBannerAdUnit.getClass().getSuperclass(), StringUtils.decode(new byte[]{}, new byte[]{}));
        Object valueData = ReflectUtils2.getFieldValue(valueAdData, valueAdData.getClass(), StringUtils.decode(new byte[]{}, new byte[]{}));
        Object valueRealDelegate = ReflectUtils2.getFieldValue(valueData, valueData.getClass(), StringUtils.decode(new byte[]{}, new byte[]{}));
        Object valueProtocolAdData = ReflectUtils2.getFieldValue(valueRealDelegate, valueRealDelegate.getClass(), StringUtils.decode(new byte[]{}, new byte[]{}));
        Object valueRealDelegate2 = ReflectUtils2.getFieldValue(valueProtocolAdData, valueProtocolAdData.getClass().getSuperclass(), StringUtils.decode(new byte[]{}, new byte[]{}));
        // The last field is cast to JSONObject, so a value of any other type ends the walk with a
        // ClassCastException rather than returning.
        JSONObject object = (JSONObject) ReflectUtils2.getFieldValue(valueRealDelegate2, valueRealDelegate2.getClass().getSuperclass(), StringUtils.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252977L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    @Override
    public void doLoad(String str, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        // Does nothing when no banner view exists; otherwise it logs the ad source's unit id,
        // posId and both arguments before sending the loss notice.
        if (this.bannerView != null) {
            StringBuilder sb = new StringBuilder();
            Logger3.debugChunked(this.logTag, sb.append(StringUtils.decode(new byte[]{}, new byte[]{})).append(getAdSource().fetchAdUnitId()).append(StringUtils.decode(new byte[]{}, new byte[]{})).append(this.posId).append(StringUtils.decode(new byte[]{}, new byte[]{})).append(str).append(StringUtils.decode(new byte[]{}, new byte[]{})).append(i).toString());
            // The int argument goes first and the string last in the loss notice, with the fixed
            // value 1 between them.
            this.bannerView.sendLossNotification(i, 1, str);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252977L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
