// Stand-in for the GDT/Tencent ad SDK (com.qq.e), which is not served: a banner, itself a plain frame. loadAD()
// answers on the main looper: with the fill set in GdtFills for the position id the banner shows the title,
// description and a close button, reports its first showing, clicks and close; without a fill it answers no-fill.
// Bidding notifications are recorded in GdtFills.
package com.qq.e.ads.banner2;

import standin.StandInAdViews;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.GdtFills;
import com.qq.e.comm.GdtViews;

import java.util.HashMap;
import java.util.Map;

public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;
    private int ecpm = -1;
    private int refreshSeconds;
    private boolean destroyed;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    /** A bidding token, if given, changes nothing: fill comes from GdtFills. */
    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener,
                             Map<String, Object> extra, String token) {
        this(activity, posId, listener);
    }

    /** The stand-in loads one banner per loadAD() and never refreshes on its own; the interval is only kept. */
    public void setRefresh(int seconds) {
        refreshSeconds = seconds;
    }

    public void loadAD() {
        StandInAdViews.post(() -> {
            if (destroyed) {
                return;
            }
            Integer fill = GdtFills.fillFor(posId);
            if (fill == null) {
                listener.onNoAD(GdtFills.noFillError(posId));
                return;
            }
            ecpm = fill;
            removeAllViews();
            FrameLayout card = StandInAdViews.card(getContext(), GdtViews.title(posId), GdtViews.description(posId, ecpm));
            card.setOnClickListener(v -> listener.onADClicked());
            StandInAdViews.addCornerButton(card, "\u00d7", v -> {
                StandInAdViews.removeFromParent(this);
                listener.onADClosed();
            });
            addView(card);
            listener.onADReceive();
            StandInAdViews.whenShown(this, () -> {
                if (!destroyed) {
                    listener.onADExposure();
                }
            });
        });
    }

    public int getECPM() {
        return ecpm;
    }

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
        removeAllViews();
    }
}
