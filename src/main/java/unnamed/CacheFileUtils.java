package unnamed;

import java.io.File;

/**
 * 缓存文件工具类
 * <p>
 * 提供更便捷的缓存文件操作
 */
public final class CacheFileUtils {

    private CacheFileUtils() {
        // No instance
    }

    /**
     * 通过 key 删除缓存功能
     *
     * @param key       缓存 key
     * @param diskCache 缓存接口
     * @return 删除是否成功
     */
    public static boolean deleteCached(String key, DiskCache diskCache) {
        File file = diskCache.get(key);
        return file != null && file.exists() && file.delete();
    }

    /**
     * 通关 key 获取缓存功能
     *
     * @param key       缓存 key
     * @param diskCache 缓存接口
     * @return 文件，或者空，如果不存在缓存
     */
    public static File getCachedFile(String key, DiskCache diskCache) {
        File file = diskCache.get(key);
        return file != null && file.exists() ? file : null;
    }

}
