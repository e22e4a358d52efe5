/*
 * A placeholder ad loader that never loads or shows an ad. loadAd reports a failure at once and
 * hands control on with loadNext. The failure message carries the position id, ad unit id and
 * platform. getAdSourceType reports ERROR, and getAdSource returns the unit it was built with, or
 * an AdProviderStub when none was given.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

public class CachedAdLoader extends AdLoader {

    public String adUnitId;
    public String platform;
    public AdUnit config;

    /**
     * adItem must be non-null because its platform is read directly. A null adUnit is allowed: the
     * id becomes an empty string and config falls back to a new AdProviderStub.
     */
    public CachedAdLoader(Context context, AdUnit adUnit, PositionConfigBean.PositionConfigItem adItem,
                          AdListener listener, ImageLoadState callback, String tagStr) {
        super(context, adUnit, adItem, listener, callback, tagStr);
        this.adUnitId = adUnit != null ? adUnit.fetchAdUnitId() : "";
        this.platform = adItem.getAdPlatform();
        // This fallback means config, and therefore getAdSource, is never null.
        this.config = adUnit != null ? adUnit : new AdProviderStub();
    }

    /**
     * Returns the unit fixed in the constructor; nothing here changes it later.
     */
    @Override
    public AdUnit getAdSource() {
        long startTime = System.currentTimeMillis();
        AdUnit result = this.config;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252725L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Reports failure with notifyLoadFailed before calling loadNext, so listeners see this loader
     * fail before the next source is tried.
     */
    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        Logger3.info(null, StringUtils.decode(new byte[]{}, new byte[]{}) + this.positionId);
        notifyLoadFailed(StringUtils.decode(new byte[]{}, new byte[]{}) +
                this.positionId + StringUtils.decode(new byte[]{}, new byte[]{}) + this.adUnitId +
                StringUtils.decode(new byte[]{}, new byte[]{}) + this.platform +
                StringUtils.decode(new byte[]{}, new byte[]{}));
        loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252725L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shows nothing, because this loader never holds a loaded ad.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252725L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The fixed ERROR type lets callers tell this loader apart from a real ad source.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.ERROR;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252725L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }
}
