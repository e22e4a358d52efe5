/*
 * Turns a path pair into an int key for AppContext by formatting them into one string, taking its
 * MD5 via FileDownloadUtils and using the String hashCode of that digest. The int can be negative,
 * and different inputs can collide.
 */
package unnamed;

import com.liulishuo.filedownloader.util.FileDownloadUtils;

/**
 * Path hasher implementation for AppContext hash function.
 */
public class PathHasher implements AppContext.HashFunction {
    @Override
    public int computeHash(int version, String path, String apkPath, boolean checkLegacy) {
        // The result depends only on path, apkPath and checkLegacy; path is passed in the first
        // slot of computeHashOfPath and apkPath in the second.
        return computeHashOfPath(path, apkPath, checkLegacy);
    }

    @Override
    public int computeHashOfPath(String apkPath, String path, boolean checkLegacy) {
        // With checkLegacy the two values are joined by the "%sp%s@dir" pattern before hashing;
        // otherwise the other format string is used.
        return checkLegacy ?
                FileDownloadUtils.md5(FileDownloadUtils.formatString("%sp%s@dir", apkPath, path)).hashCode() :
                FileDownloadUtils.md5(FileDownloadUtils.formatString("", apkPath, path)).hashCode();
    }
}
