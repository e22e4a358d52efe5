package unnamed;

import java.io.File;

/**
 * Names the files an update's APK is downloaded into: the temporary file while it loads, and the finished file.
 */
public abstract class BaseFileNamer {

    public abstract File getDownloadFile(UpdateInfo updateInfo);

    public abstract File getTempFile(UpdateInfo updateInfo);
}
