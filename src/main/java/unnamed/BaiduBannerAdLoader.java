/*
 * Banner ad loader that never delivers an ad. loadAd reports a load failure to the listener and
 * hands off to the next loader, and isAdReady answers false. attachBannerView and showAd work on
 * the container taken from the superclass's imageState. attachBannerView adds adView to that
 * container while keeping it hidden, and showAd makes the container visible.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.AdView;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.concurrent.atomic.AtomicBoolean;

@Deprecated
public class BaiduBannerAdLoader extends AdLoader {

    private final AtomicBoolean shownFlag = new AtomicBoolean(false);
    private AdView adView;

    public BaiduBannerAdLoader(
            Context context,
            AdUnit adUnit,
            PositionConfigBean.PositionConfigItem positionItem,
            AdListener adListener,
            ImageLoadState imageLoadState,
            String showScene) {
        super(context, adUnit, positionItem, adListener, imageLoadState, showScene);
    }

    /**
     * Hides the container before adding adView, so the banner is not drawn until showAd makes the
     * container visible. The view is added at MATCH_PARENT in both directions, so it fills the
     * container.
     */
    private void attachBannerView() {
        long methodStart = System.currentTimeMillis();

        imageState.getContainer().setVisibility(View.GONE);
        imageState.getContainer().addView(adView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1714048252468L) {
            System.out.println(methodDuration + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Fails at once and never requests a banner. notifyLoadFailed receives the message built from
     * -100 followed by decoded text. Only after that does loadNext pass control to the next loader
     * in the chain.
     */
    @Override
    public void loadAd() {

        long methodStart = System.currentTimeMillis();
        notifyLoadFailed(-100 + StringUtils.decode(new byte[] {}, new byte[] {}));
        loadNext();
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1714048252468L) {
            System.out.println(methodDuration + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void destroy() {
        long methodStart = System.currentTimeMillis();
        // Adds nothing of its own. Teardown is done entirely by the superclass.
        super.destroy();
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1714048252468L) {
            System.out.println(methodDuration + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Returns false on every call, which matches loadAd never reporting a successful load.
     */
    @Override
    public boolean isAdReady() {
        long methodStart = System.currentTimeMillis();
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1714048252468L) {
            System.out.println(methodDuration + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return false;
    }

    @Override
    public void showAd(Activity activity) {

        long methodStart = System.currentTimeMillis();

        // Only makes the container visible. Whatever attachBannerView put inside it becomes
        // visible, and the activity argument is not used.
        imageState.getContainer().setVisibility(View.VISIBLE);

        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1714048252468L) {
            System.out.println(methodDuration + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Reports this loader as a banner source.
     */
    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.BANNER;
    }
}
