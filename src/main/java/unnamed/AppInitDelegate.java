/*
 * Creates a DailyCheckManager when the application is set, then forwards ad requests and context
 * attachment to it. setApplication must run before requestAd or attachContext, because both
 * dereference the delegate field, which is null until then.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * 委托给 [DailyCheckManager] 进行处理的入口。
 */
public class AppInitDelegate extends ApplicationBase implements AppLifecycleCallbacks {

    private DailyCheckManager delegate;

    /**
     * 检查请求，委托给 DailyCheckManager 处理。
     */
    @Override
    public void requestAd(SuccessCallback<Boolean> callback) {
        long s = System.currentTimeMillis();
        // The Boolean result reaches the caller only through the callback handed to
        // checkTodayStatus; this method returns nothing itself.
        delegate.checkTodayStatus(callback);
        long e = System.currentTimeMillis();
        if (e - s > 1714048252315L) {
            System.out.println(e-s+StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void setApplication(Application app) {
        long s = System.currentTimeMillis();
        // The superclass receives the application first, and only then is the manager created and
        // stored.
        super.setApplication(app);
        delegate = new DailyCheckManager();
        long e = System.currentTimeMillis();
        if (e - s > 1714048252315L) {
            System.out.println(e-s+StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void attachContext(Context context) {
        long s = System.currentTimeMillis();
        // Clears the manager's cache for the given context; this throws NullPointerException if
        // setApplication has not run yet.
        delegate.clearCache(context);
        long e = System.currentTimeMillis();
        if (e - s > 1714048252315L) {
            System.out.println(e-s+StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }

}
