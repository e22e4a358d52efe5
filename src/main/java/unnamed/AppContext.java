package unnamed;

import android.content.Context;

import java.io.IOException;

/**
 * The application context the download classes work in, and the makers they are set up with.
 */
public class AppContext {

    public static Context getInstance() {
        return AppContextHolder.getContext();
    }

    /** Opens a connection for a download url. */
    public interface ConnectionCreator {
        HttpConnection createConnection(String url) throws IOException;
    }

    /** Gives a download's id from its url and path. */
    public interface HashFunction {
        int computeHash(int version, String path, String apkPath, boolean checkLegacy);

        int computeHashOfPath(String apkPath, String path, boolean checkLegacy);
    }
}
