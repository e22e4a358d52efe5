/*
 * Load task whose cleanup fails with FileNotFoundException when AppUtils3 rejects the inherited
 * file as an archive; doLoad always reports false.
 */
package unnamed;

import java.io.FileNotFoundException;

public class FileExistenceCheck extends FileLoadTask {

    @Override
    public void cleanup() throws Exception {
        if (!AppUtils3.isArchiveValid(AppUtils2.getApp(),
                file.getAbsolutePath())) {
            throw new FileNotFoundException(
                    StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean doLoad() throws Exception {
        return false;
    }

}
