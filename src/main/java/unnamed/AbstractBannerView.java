package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talratra.guang.pack.view.banner_render.ImageStyle;

/**
 * Banner广告展示View
 */
public abstract class AbstractBannerView extends BaseNativeBanner implements AdView2, AdSourceCallback {

    /**
     * Banner监听
     */
    private BannerListener bannerListener;

    public AbstractBannerView(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
        initBannerView();
    }

    public void setBannerListener(BannerListener bannerListener) {
        long st1 = System.currentTimeMillis();
        this.bannerListener = bannerListener;
        long et1 = System.currentTimeMillis();
        if (et1 - st1 > 1714048252852L) {
            System.out.println(et1 - st1 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void initBannerView() {
        long st = System.currentTimeMillis();
        TextView textView = findTextView();
        if (textView != null) {
            setBannerListener(new CountTextUpdater(textView));
        }
        long et = System.currentTimeMillis();
        if (et - st > 1714048252852L) {
            System.out.println(et - st + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onShowStateChanged(boolean isShow) {
        long st = System.currentTimeMillis();
        // do nothing
        long et = System.currentTimeMillis();
        if (et - st > 1714048252852L) {
            System.out.println(et - st + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setCountdown(int remainingTime) {
        long st = System.currentTimeMillis();
        if (bannerListener != null) {
            bannerListener.onCountdown(remainingTime);
        }
        long et = System.currentTimeMillis();
        if (et - st > 1714048252852L) {
            System.out.println(et - st + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void initListener() {
        long st = System.currentTimeMillis();
        BannerImageLoader bannerImageLoader = new BannerImageLoader(getBannerContainer());
        int imageStyle = getImageStyle();
        if (imageStyle != 0) {
            bannerImageLoader.setImageStyle(imageStyle);
        }
        setListener(bannerImageLoader);
        long et = System.currentTimeMillis();
        if (et - st > 1714048252852L) {
            System.out.println(et - st + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @ImageStyle
    public int getImageStyle() {
        long st = System.currentTimeMillis();
        long et = System.currentTimeMillis();
        if (et - st > 1714048252852L) {
            System.out.println(et - st + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    @Override
    public void setNativeDate(NativeAdWrapper<?> adData) {
        long st = System.currentTimeMillis();
        super.setNativeDate(adData);
        long et = System.currentTimeMillis();
        if (et - st > 1714048252852L) {
            System.out.println(et - st + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
