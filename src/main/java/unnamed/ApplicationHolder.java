package unnamed;

import android.app.Application;

/**
 * 应用级单例：应用信息（{@link AppConfigProvider}）与 Application 的持有者。
 * Application 由 {@link AppContextHolder} 保存，应用启动时填入。
 */
public class ApplicationHolder {

    /** 提供当前 Application */
    public interface ContextHolder {
        Application getApplication();
    }

    private static final ApplicationHolder INSTANCE = new ApplicationHolder();

    private final ContextHolder contextHolder = AppContextHolder::getApp;
    private volatile AppInfoSource appInfo;

    private ApplicationHolder() {
    }

    public static ApplicationHolder getInstance() {
        return INSTANCE;
    }

    public ContextHolder getContextHolder() {
        return contextHolder;
    }

    public AppInfoSource getAppInfo() {
        if (appInfo == null) {
            synchronized (this) {
                if (appInfo == null) {
                    appInfo = new AppConfigProvider(AppContextHolder.getApp());
                }
            }
        }
        return appInfo;
    }
}
