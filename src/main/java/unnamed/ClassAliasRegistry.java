/*
 * Registers pairs of classes in ComponentRegistry, keyed by the first class's canonical name and
 * mapping to the second class object. registerAll makes five fixed registrations, one after
 * another.
 */
package unnamed;

public class ClassAliasRegistry {

    /**
     * getCanonicalName returns null for local and anonymous classes, so such an original would be
     * registered under a null key.
     */
    private static void registerAlias(Class<?> original, Class<?> alias) {
        long startTime = System.currentTimeMillis();
        String originalName = original.getCanonicalName();
        alias.getCanonicalName();
        ComponentRegistry.register(originalName, alias);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1714048252316L) {
            System.out.println(costTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void registerAll() {
        long startTime = System.currentTimeMillis();
        registerAlias(AdApi.class, PayAuthenticator.class);
        registerAlias(InnerBuyService.class, InnerBuyDelegate.class);
        registerAlias(AppLifecycleCallbacks.class, AppInitDelegate.class);
        registerAlias(AppCallback.class, ActivityStarter.class);
        registerAlias(NativeActivityAlias.class, NativeActivityTarget.class);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1714048252316L) {
            System.out.println(costTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
