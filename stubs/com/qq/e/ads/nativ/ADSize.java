// Stand-in for the GDT/Tencent ad SDK (com.qq.e), which is not served: the size (dp, or -2 for automatic) asked of
// express ads; the stand-in's express views get it as their minimum width and height.
package com.qq.e.ads.nativ;

public class ADSize {
    final int width;
    final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
