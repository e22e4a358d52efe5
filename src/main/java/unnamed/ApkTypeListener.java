/*
 * Callback contract reporting whether a GdtApkType.Type became ready or failed.
 */
package unnamed;

import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;

public interface ApkTypeListener {
    void onTypeReady(GdtApkType.Type type);
    void onTypeFailed(GdtApkType.Type type);
}
