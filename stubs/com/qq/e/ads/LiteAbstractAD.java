// Stand-in for the GDT/Tencent ad SDK (com.qq.e), which is not served: what the stand-in's ads have in common: the
// position id of the request, the eCPM set in GdtFills once loaded, and the bidding notifications, recorded in GdtFills.
package com.qq.e.ads;

import com.qq.e.comm.GdtFills;

import java.util.HashMap;
import java.util.Map;

public abstract class LiteAbstractAD {
    protected final String posId;
    /** The eCPM of the loaded ad, -1 until loaded. */
    protected int ecpm = -1;

    protected LiteAbstractAD(String posId) {
        this.posId = posId;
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
}
