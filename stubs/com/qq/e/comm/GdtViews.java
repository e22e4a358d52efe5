// Stand-in for the GDT/Tencent ad SDK (com.qq.e), which is not served: the title and description its ads show.
package com.qq.e.comm;

public final class GdtViews {
    private GdtViews() {
    }

    public static String title(String posId) {
        return "GDT ad " + posId;
    }

    public static String description(String posId, int ecpm) {
        return "Stand-in GDT ad for position id " + posId + ", eCPM " + ecpm;
    }
}
