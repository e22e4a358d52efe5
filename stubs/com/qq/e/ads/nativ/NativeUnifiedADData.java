// Stand-in for the GDT/Tencent ad SDK (com.qq.e), which is not served: a self-rendered native ad's data: the position
// id and the eCPM set in GdtFills; bidding notifications are recorded in GdtFills. The stand-in's ads are no app
// downloads, so they carry no app compliance information, and play no video.
package com.qq.e.ads.nativ;

import com.qq.e.ads.LiteAbstractAD;

public class NativeUnifiedADData extends LiteAbstractAD {
    private boolean destroyed;

    NativeUnifiedADData(String posId, int ecpm) {
        super(posId);
        this.ecpm = ecpm;
    }

    public NativeUnifiedADAppMiitInfo getAppMiitInfo() {
        return null;
    }

    /** Nothing to resume: the stand-in's ads play no video. */
    public void resume() {
    }

    public void destroy() {
        destroyed = true;
    }
}
