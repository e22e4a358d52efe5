package unnamed;

/**
 * dp and px of the app's display, rounded to whole pixels.
 */
public class DensityUtils {

    public static int dp2px(int dp) {
        return Math.round(dp * AppUtils2.getApp().getResources().getDisplayMetrics().density);
    }

    public static int px2dp(int px) {
        return Math.round(px / AppUtils2.getApp().getResources().getDisplayMetrics().density);
    }
}
