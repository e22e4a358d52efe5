package unnamed;

import android.content.res.Resources;

/**
 * 屏幕显示参数
 */
public class DisplayHelper {

    private static final DisplayHelper instance = new DisplayHelper();

    private DisplayHelper() {
    }

    public static DisplayHelper getInstance() {
        return instance;
    }

    /**
     * 屏幕密度（dp 到 px 的比例）
     */
    public float getDensity(Resources resources) {
        return resources.getDisplayMetrics().density;
    }
}
