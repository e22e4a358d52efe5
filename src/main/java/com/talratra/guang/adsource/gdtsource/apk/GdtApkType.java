package com.talratra.guang.adsource.gdtsource.apk;

/** What the GDT open-or-install dialog led to for an ad's app (GdtApkActionHelper tells its ApkTypeListener). */
public final class GdtApkType {

    private GdtApkType() {
    }

    public enum Type {
        INSTALL, OPEN, NO_APP
    }
}
