// Stand-in for the GDT/Tencent ad SDK (com.qq.e), which is not served: an express ad's view, a plain frame carrying the
// title, description and a close button. render() answers render success on the main looper; the first showing,
// clicks and close are reported to the loader's listener. Bidding notifications are recorded in GdtFills.
package com.qq.e.ads.nativ;

import standin.StandInAdViews;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.GdtFills;
import com.qq.e.comm.GdtViews;
import com.qq.e.comm.pi.AdData;

import java.util.HashMap;
import java.util.Map;

public class NativeExpressADView extends FrameLayout implements AdData {
    private final String posId;
    private final int ecpm;
    private final NativeExpressAD.NativeExpressADListener listener;
    private boolean destroyed;

    NativeExpressADView(Context context, ADSize size, String posId, int ecpm,
                        NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.posId = posId;
        this.ecpm = ecpm;
        this.listener = listener;
        float density = context.getResources().getDisplayMetrics().density;
        if (size.width > 0) {
            setMinimumWidth(Math.round(size.width * density));
        }
        if (size.height > 0) {
            setMinimumHeight(Math.round(size.height * density));
        }
        FrameLayout card = StandInAdViews.card(context, GdtViews.title(posId), GdtViews.description(posId, ecpm));
        card.setOnClickListener(v -> {
            if (!destroyed) {
                listener.onADClicked(this);
            }
        });
        StandInAdViews.addCornerButton(card, "\u00d7", v -> {
            StandInAdViews.removeFromParent(this);
            listener.onADClosed(this);
        });
        addView(card);
    }

    public void render() {
        StandInAdViews.post(() -> {
            if (destroyed) {
                return;
            }
            listener.onRenderSuccess(this);
            StandInAdViews.whenShown(this, () -> {
                if (!destroyed) {
                    listener.onADExposure(this);
                }
            });
        });
    }

    public AdData getBoundData() {
        return this;
    }

    @Override
    public int getECPM() {
        return ecpm;
    }

    @Override
    public String getECPMLevel() {
        return String.valueOf(ecpm);
    }

    public Map<String, Object> getExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("pos_id", posId);
        info.put("ecpm", ecpm);
        return info;
    }

    public void sendWinNotification(int price) {
        GdtFills.recordWin(posId, price);
    }

    public void sendLossNotification(int price, int reason, String adnId) {
        GdtFills.recordLoss(posId, price, reason, adnId);
    }

    public void destroy() {
        destroyed = true;
        StandInAdViews.removeFromParent(this);
    }
}
