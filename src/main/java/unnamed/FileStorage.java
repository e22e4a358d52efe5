package unnamed;

import java.io.File;

/**
 * Where the quiz videos are cached: a finished download under its url's md5, a download in progress beside it as
 * ".tmp". A url with nothing cached plays from the net.
 */
public class FileStorage {
    private final File dir;

    public FileStorage(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public File getCacheFile(String url) {
        return new File(dir, HashUtil.md5(url));
    }

    public File getTempFile(String url) {
        return new File(dir, HashUtil.md5(url) + ".tmp");
    }

    public String getPath(String url) {
        File file = getCacheFile(url);
        if (file.isFile()) {
            return file.getAbsolutePath();
        }
        return url;
    }
}
