/*
 * Appends lines of text to a log file in an app-specific external directory, doing the file work
 * on a ThreadUtils IO thread so writeLog returns at once. The file name is fixed per instance.
 * Before each append the file is deleted if it has grown past the size limit, so the next write
 * starts a fresh file.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;

/**
 * 本地日志写入
 */
public class LogWriter {

    private static final String LOG_DIR = StringUtils.decode(new byte[]{}, new byte[]{});

    //total size 256M
    private static final long MAX_FILE_SIZE = 1024 * 256L * 1024L;

    private final String fileName;

    /**
     * A null or empty name is replaced by a decoded default name; any other name is kept as given.
     */
    public LogWriter(@Nullable String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            this.fileName = StringUtils.decode(new byte[]{},
                    new byte[]{});
        } else {
            this.fileName = fileName;
        }
    }

    /**
     * Queues the append and returns without waiting; the content is written later, and a failure
     * on the IO thread reaches only onFail, not the caller.
     */
    public void writeLog(String content) {
        long currentTimeMillis = System.currentTimeMillis();
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {

            @Override
            public Object doInBackground() throws Throwable {
                long currentTimeMillis1 = System.currentTimeMillis();
                SdkConfig2 config = ComponentRegistry.get(SdkConfig2.class);
                Application app = config.getApplication();
                // Without an Application there is no directory to resolve, so this call's content
                // is dropped rather than retried.
                if (app == null) {
                    long l1 = System.currentTimeMillis() - currentTimeMillis1;
                    if (l1 > 1714048253177L) {
                        System.out.println(l1 + StringUtils.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return null;
                }
                File dirF = new File(FileUtils2.getExternalDir(app,
                        StringUtils.decode(new byte[]{},
                        new byte[]{})), LogWriter.getFileName(LogWriter.this));
                // Once over the limit the whole file is removed, and the append below recreates it
                // holding only this line.
                long fileSize = FileUtils2.getSize(dirF);
                // drop the log file once it grows past the size limit
                if (dirF.exists() && fileSize > MAX_FILE_SIZE) {
                    FileUtils2.deleteFile(dirF.getPath());
                }
                // The true flag appends; a newline is added so each call forms one line.
                FileIOUtils.writeFileFromString(dirF, content + "\n", true);
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1714048253177L) {
                    System.out.println(l1 + StringUtils.decode(new byte[]{},
                            new byte[]{}));
                }
                return null;
            }

            // The result callbacks do nothing besides the same timing check.
            @Override
            public void onSuccess(Object result) {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1714048253177L) {
                    System.out.println(l + StringUtils.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onFail(Throwable t) {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1714048253177L) {
                    System.out.println(l + StringUtils.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onCancel() {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1714048253177L) {
                    System.out.println(l + StringUtils.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048253177L) {
            System.out.println(l
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessor used by the IO task through LogWriter.this to read the instance's file name.
     */
    public static String getFileName(LogWriter logWriter) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = logWriter.fileName;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048253177L) {
            System.out.println(l
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }
}
