/*
 * Keeps a static map from registered name to AdBaseLoader class. initAll instantiates each class
 * by reflection, calls init with the Application and stores the instance under the same name. get
 * looks an instance up by the canonical name of the requested class, so it finds only loaders
 * registered under that exact name.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：广告组件注册中心，保存广告类名，初始化广告实例
 *
 */
public class ComponentRegistry {

    private static final Map<String, Class<?>> classMap = new HashMap<>();// 注册的广告加载类

    /**
     * Registering a name again replaces the earlier class.
     */
    public static void register(String sdkName, Class<?> className) {
        classMap.put(sdkName, className);
    }

    private static final Map<String, AdBaseLoader> instanceMap = new HashMap<>();// 已经初始化的广告实例，按注册时的名称保存

    public static void initAll(Application application) {
        // Once any instance exists, later calls return at once, so classes registered after that
        // are never instantiated. If no class could be created, the map stays empty and a later
        // call tries again.
        if (!instanceMap.isEmpty()) {
            return;
        }

        for (Map.Entry<String, Class<?>> entry : classMap.entrySet()) {
            String sdk = entry.getKey();
            Class<?> className = entry.getValue();
            AdBaseLoader instance = null;
            try {
                // newInstance needs an accessible no-arg constructor. Any failure, including a
                // class that is not an AdBaseLoader, is logged as a warning and that entry is
                // skipped.
                instance = (AdBaseLoader) className.newInstance();
            } catch (Exception e) {
                Logger3.warn(null,
                        StringUtils.decode(
                                new byte[]{}, new byte[]{})
                                + className + StringUtils.decode(
                                new byte[]{},
                                new byte[]{}));
            }
            if (null != instance) {
                instance.init(application);
                instanceMap.put(sdk, instance);
            }
        }
    }

    @Nullable
    public static <T extends AdBaseLoader> T get(Class<T> adLoaderClass) {
        // Example: get(Foo.class) returns an instance only if it was registered under Foo's
        // canonical name; otherwise it returns null.
        Object o = instanceMap.get(adLoaderClass.getCanonicalName());
        return null == o ? null : (T) o;
    }
}
