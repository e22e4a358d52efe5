package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * The base of the network loaders that can take part in server-side (S2S) bidding: CSJ (CsjBiddingAd), Kuaishou
 * (KsBiddingAdBase) and GDT (RewardVideoAdBase). In server bidding a loader first asks its network's bid server for
 * a price ({@link #requestBid()}), then loads the ad with the token it got ({@link #onBidResult}); once the waterfall
 * has chosen, it sends the network the win or the loss notice ({@link #reportBidResult(AdLoader)}).
 * A loader whose network SDK has not started loads without bidding.
 */
public abstract class AdSourceBase extends AdLoader {

    /** The network's app id (from the ids the server sent for this network), or null. */
    protected final String appId;
    /** The loaded native ad, for the app to draw. */
    protected NativeAdWrapper<?> nativeAdWrapper;
    /** The bid's token, price and notice urls, from the bid server. */
    protected String bidToken;
    protected Double bidPrice;
    protected String winNoticeUrl;
    protected String lossNoticeUrl;
    /** The loader that won when this one lost, and this loader's rank in the bid. */
    protected AdLoader adLoader;
    protected int bidRank;
    /** CSJ's preload parameters (prime rit, load sequence) and the client ip its bid server takes; not set yet. */
    protected String primeRit;
    protected int adloadSeq;
    protected String clientIp;
    /** Sound of video ads: 0 the network's default, 1 muted, 2 on. */
    protected int muteSetting;

    public AdSourceBase(Context context, AdUnit adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                        AdListener adListener, ImageLoadState imageState, String positionId) {
        super(context, adSource, positionConfigItem, adListener, imageState, positionId);
        AdSourceIDConfig ids = adSource != null
                ? AdSourceRegistry.getInstance().getSourceConfigs().get(adSource.fetchAdUnitId().toUpperCase()) : null;
        appId = ids != null ? ids.appId : null;
    }

    /** The kind of ad, from the network's ad type of the config item. */
    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceTypeMapper.resolveSourceType(this);
    }

    /** Shows the loaded native ad, which the app draws (performShow); loaders of ads the network shows itself override this. */
    @Override
    public void showAd(Activity activity) {
        performShow();
    }

    /**
     * Draws the loaded native ad in the request's container, in the ad style its config item names (AdViewFactory),
     * and binds it, so that its clicks and its show reach the ad's listener.
     */
    public void performShow() {
        ViewGroup container = imageState != null ? imageState.getContainer() : null;
        if (nativeAdWrapper == null || container == null) {
            return;
        }
        int style = positionConfigItem != null ? positionConfigItem.getAdStyle() : 0;
        NativeAdView adView = wrapCallback(AdViewFactory.createView(style, container.getContext(), container, nativeAdWrapper));
        adView.setNativeDate(nativeAdWrapper);
        container.removeAllViews();
        container.addView(adView.getAdContainer());
    }

    /** The view the native ad is drawn in; a network whose ads need a container of its own wraps it (GDT). */
    public NativeAdView wrapCallback(NativeAdView adView) {
        return adView;
    }

    /** Whether the network's SDK has been started (its ad source loaded). */
    public boolean isSdkLoaded() {
        return adSource != null && adSource.isLoaded();
    }

    /** Asks the bid server for a price; a network without a bid client just loads the ad. */
    public void requestBid() {
        loadAd();
    }

    /** The bid server answered with a price: keeps the bid and loads the ad with its token. */
    public void onBidResult(String token, Double price, String winUrl, String lossUrl) {
        bidToken = token;
        bidPrice = price;
        if (price != null) {
            setEcpm(price);
        }
        winNoticeUrl = winUrl;
        lossNoticeUrl = lossUrl;
        replacePriceMacro();
        loadAd();
    }

    /** Tells this loader which loader won the position: itself (win notice) or another one (loss notice). */
    public void reportBidResult(AdLoader winner) {
        if (winner == this) {
            if (isWinNoticeEnabled()) {
                loadWinNoticeUrls();
            }
            return;
        }
        adLoader = winner;
        loadLossNoticeUrls();
    }

    /** Whether the network wants a win notice. */
    public boolean isWinNoticeEnabled() {
        return true;
    }

    /** Puts the won price into the bid's ad markup before the ad is loaded with it. */
    public void replacePriceMacro() {
    }

    /** Sends the bid's notice urls once the ad is shown. */
    public void sendNoticeUrls() {
    }

    public void loadWinNoticeUrls() {
    }

    public void loadLossNoticeUrls() {
    }

    /** Reports the loaded ad's material (read from {@link #getAdInfo()}) for the ad shown. */
    public void reportAdShow() {
    }

    /** The network's data of the loaded ad (read for reporting), or null. */
    public Object getAdInfo() throws Throwable {
        return null;
    }

    /** A server bid's price is known once the bid server answered. */
    @Override
    public boolean isBidReady() {
        return bidPrice != null || super.isBidReady();
    }

    @Override
    public String getTitle() {
        return nativeAdWrapper != null ? nativeAdWrapper.getTitle() : null;
    }

    public String getSlotId() {
        return posId;
    }

    /** The user the network's reward callback is for: the SDK config has no user id, so none is sent. */
    public String getUserId() {
        return null;
    }

    /** Extra data for the network's reward callback: the position the ad was loaded for. */
    public String getMediaExtra() {
        return positionId;
    }
}
