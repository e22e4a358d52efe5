package unnamed;

/**
 * Path hasher implementation for AppContext hash function.
 */
public class PathHasher implements AppContext.HashFunction {
    @Override
    public int computeHash(int version, String path, String apkPath, boolean checkLegacy) {
        return computeHashOfPath(path, apkPath, checkLegacy);
    }

    @Override
    public int computeHashOfPath(String apkPath, String path, boolean checkLegacy) {
        return checkLegacy ?
                DigestUtils.digest(DigestUtils.format("%sp%s@dir", apkPath, path)).hashCode() :
                DigestUtils.digest(DigestUtils.format("", apkPath, path)).hashCode();
    }
}
