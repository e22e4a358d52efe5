// Stand-in for the GDT/Tencent ad SDK (com.qq.e), which is not served: the express (SDK-rendered) native ad loader.
// loadAD(count) answers on the main looper with count views when GdtFills has a fill for the position id, else no-fill.
package com.qq.e.ads.nativ;

import standin.StandInAdViews;

import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.GdtFills;
import com.qq.e.comm.GdtViews;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD {
    private final Context context;
    private final ADSize size;
    private final String posId;
    private final NativeExpressADListener listener;
    private VideoOption videoOption;

    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.size = size;
        this.posId = posId;
        this.listener = listener;
    }

    /** A bidding token, if given, changes nothing: fill comes from GdtFills. */
    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener, String token) {
        this(context, size, posId, listener);
    }

    public interface NativeExpressADListener {
        void onNoAD(AdError error);

        void onADLoaded(List<NativeExpressADView> views);

        void onRenderFail(NativeExpressADView view);

        void onRenderSuccess(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);
    }

    /** The stand-in plays no video, so the options are only kept. */
    public void setVideoOption(VideoOption option) {
        videoOption = option;
    }

    public void loadAD(final int count) {
        StandInAdViews.post(() -> {
            Integer fill = GdtFills.fillFor(posId);
            if (fill == null) {
                listener.onNoAD(GdtFills.noFillError(posId));
                return;
            }
            List<NativeExpressADView> views = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                views.add(new NativeExpressADView(context, size, posId, fill, listener));
            }
            listener.onADLoaded(views);
        });
    }
}
