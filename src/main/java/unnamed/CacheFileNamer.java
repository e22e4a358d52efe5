/*
 * Places update package files in a subfolder of the app's cache, preferring external cache storage
 * over internal. Each getter passes that folder's path to FileUtils2.deleteFile, recreates it with
 * mkdirs, and names the file from a decoded prefix followed by the update's version name.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * 安装包下载地址为cache目录
 */
public class CacheFileNamer extends BaseFileNamer {

    private File getCacheDirectory() {
        Context context = ActivityTracker2.getInstance().getAppContext();
        File cacheDir = context.getExternalCacheDir();

        // getExternalCacheDir returns null when shared storage is unavailable, so the internal
        // cache directory is used instead.
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }

        return new File(cacheDir, StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public File getDownloadFile(UpdateInfo updateInfo) {
        File dir = getCacheDirectory();
        FileUtils2.deleteFile(getCacheDirectory().getAbsolutePath());
        dir.mkdirs();

        return new File(dir, StringUtils.decode(new byte[]{}, new byte[]{}) + updateInfo.getVersionName());
    }

    @Override
    public File getTempFile(UpdateInfo updateInfo) {
        File dir = getCacheDirectory();
        FileUtils2.deleteFile(getCacheDirectory().getAbsolutePath());
        dir.mkdirs();

        return new File(dir, StringUtils.decode(new byte[]{}, new byte[]{}) + updateInfo.getVersionName());
    }
}
