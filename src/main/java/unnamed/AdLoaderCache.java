package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器缓存策略接口。
 */
public interface AdLoaderCache extends AdCallback2 {

    /**
     * 缓存中是否缓存了广告加载器。
     *
     * @param sp 广告位ID
     */
    boolean hasLoader(String sp);

    /**
     * 通过广告位获取广告加载器。
     *
     * @param sp 广告位ID
     */
    AdLoader getLoader(String sp);

    /**
     * 移除缓存的广告加载器。
     *
     * @param sp 广告位ID
     */
    void removeLoader(String sp);

    /**
     * 添加广告加载器到缓存中。
     *
     * @param sp 广告位ID
     */
    void putLoader(String sp, AdLoader adLoader);

    /**
     * 添加广告加载器到缓存中，如果之前不存在。
     *
     * @param sp 广告位ID
     */
    void addLoaderIfAbsent(String sp, AdLoader adLoader);

    /**
     * 从缓存池中获取广告加载器，或使用预期的广告加载器。
     *
     * @param sp           广告位ID
     * @param expectLoader 预期的广告加载器
     */
    AdLoader getOrCreateLoader(String sp, @Nullable AdLoader expectLoader, boolean onlyWrite, boolean allowClear);

    /**
     * 从缓存中获取广告加载器。
     *
     * @param sp 广告位ID
     */
    AdLoader obtainLoader(String sp, boolean tryAddIfAbsent);

    /**
     * 从缓存中获取广告加载器。
     *
     * @param sp 广告位ID
     */
    AdLoader[] getLoaders(String sp, @Nullable AdLoader allowLoader, boolean considerError);
}
