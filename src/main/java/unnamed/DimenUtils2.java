/*
 * Reads dimension resources through the application returned by AppUtils2.getApp, either as whole
 * pixels or as a float.
 */
package unnamed;

import androidx.annotation.DimenRes;

public class DimenUtils2 {

    public static int getPixelSize(@DimenRes int id) {
        return AppUtils2.getApp().getResources().getDimensionPixelSize(id);
    }

    public static float getDimen(@DimenRes int id) {
        return AppUtils2.getApp().getResources().getDimension(id);
    }
}
