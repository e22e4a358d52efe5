/*
 * Base for tasks that load from a file. setup must supply the file before loadIfExists, which
 * calls doLoad only when the file exists. Any exception from doLoad is printed and reported as
 * false.
 */
package unnamed;

import java.io.File;

public abstract class FileLoadTask {
    public File file;
    public UpdateInfo callback;

    public final boolean loadIfExists() {
        if (file != null && file.exists()) {
            try {
                return doLoad();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public abstract boolean doLoad() throws Exception;

    public abstract void cleanup() throws Exception;

    public final void setup(UpdateInfo callback, File file) {
        this.callback = callback;
        this.file = file;
    }
}
