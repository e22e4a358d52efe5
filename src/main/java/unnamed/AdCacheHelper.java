package unnamed;

/** Whether the preset ad strategies (AdConfigManager) have been loaded, so a position may start from them. */
public final class AdCacheHelper {

    public static volatile boolean cacheInitialized;

    private AdCacheHelper() {
    }
}
