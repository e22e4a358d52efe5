package com.talratra.guang.adcore.ad.loader;

/**
 * The ad sources this SDK build knows, with the lowest version code of each source module it works with
 * (a source registers its own code through AdSourceManager.putConfig; 0 = no lower bound).
 */
public enum AdVersion {
    CSJ(0),
    GDT(0),
    KuaiShou(30002),
    MOBVISTA(0),
    BAIDU(0),
    Sigmob(0),
    Vloveplay(0),
    MUSTANG(0),
    CSJMediation(0),
    TopOn(0),
    Bingomobi(0),
    OPPO(0),
    VIVO(0),
    TANX(0),
    ZJ(0);

    private final int targetCode;

    AdVersion(int targetCode) {
        this.targetCode = targetCode;
    }

    public int getTargetCode() {
        return targetCode;
    }

    public String getTargetName() {
        return name();
    }
}
