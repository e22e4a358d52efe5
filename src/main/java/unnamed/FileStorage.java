package unnamed;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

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
        return new File(dir, name(url));
    }

    public File getTempFile(String url) {
        return new File(dir, name(url) + ".tmp");
    }

    private static String name(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getPath(String url) {
        File file = getCacheFile(url);
        if (file.isFile()) {
            return file.getAbsolutePath();
        }
        return url;
    }
}
