package com.talratra.guang.adsource.gdtsource.apk;

/** What GDT's open-or-install dialog ended in (see unnamed.GdtApkActionHelper). */
public class GdtApkType {
    public enum Type {
        NO_APP, INSTALL, OPEN
    }
}
