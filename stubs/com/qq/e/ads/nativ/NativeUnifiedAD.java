// Stand-in for the GDT/Tencent ad SDK (com.qq.e), which is not served: the self-rendered native ad loader.
// loadData(count) answers on the main looper with count ads when GdtFills has a fill for the position id, else no-fill.
package com.qq.e.ads.nativ;

import standin.StandInAdViews;

import android.content.Context;

import com.qq.e.comm.GdtFills;
import com.qq.e.comm.GdtViews;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    /** A bidding token, if given, changes nothing: fill comes from GdtFills. */
    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener, String token) {
        this(context, posId, listener);
    }

    public void loadData(final int count) {
        StandInAdViews.post(() -> {
            Integer fill = GdtFills.fillFor(posId);
            if (fill == null) {
                listener.onNoAD(GdtFills.noFillError(posId));
                return;
            }
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ads.add(new NativeUnifiedADData(posId, fill));
            }
            listener.onADLoaded(ads);
        });
    }
}
