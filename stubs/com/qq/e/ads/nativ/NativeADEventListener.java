// Stand-in for the GDT/Tencent ad SDK (com.qq.e), which is not served: the listener of a self-rendered native ad
// bound to views.
package com.qq.e.ads.nativ;

public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();
}
