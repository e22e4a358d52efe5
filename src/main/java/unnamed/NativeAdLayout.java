package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.AdMarqueeView;

/** Native ad styles 23 and 24 of AdViewFactory: the plain ad with a running light of the given marquee style round it. */
public class NativeAdLayout extends PlainNativeAdView {

    public NativeAdLayout(Context context, ViewGroup container, int marqueeStyle) {
        super(context, container);
        AdMarqueeView marqueeView = rootView.findViewById(R.id.adMarqueeView);
        marqueeView.setAdMarqueeViewStyle(marqueeStyle);
        if (marqueeStyle == 2) {
            marqueeView.setColors(new int[]{-13312, -40033});
        } else {
            marqueeView.setMultiColors(new int[]{-40033, -569857, -7048707}, new int[]{-5966677, -786638, -22433});
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_marquee;
    }
}
