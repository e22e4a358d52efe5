/*
 * Writes crash reports to log files when the debug switch is on. uploadLog registers a callback
 * with CrashReportHelper, and on each crash the callback joins the title, summary and detail text.
 * On API 29 and up that text goes through a ContentResolver into a Downloads subfolder; on older
 * versions it is appended to a file under the external storage root. Both writers put a timestamp
 * in the file name and ignore every Exception, so a failed write drops the entry without notice.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Map;

public class FileLogger {
    private static final int BUFFER_SIZE = 524288;

    /**
     * LoggerHolder builds this single shared instance the first time that holder class is
     * initialized.
     */
    public static FileLogger getInstance() {
        return LoggerHolder.getInstance();
    }

    public static void logToFile(FileLogger logger, String msg) {
        logger.writeToExternalStorage(msg);
    }

    /**
     * Does not close the writer, so the caller still owns the stream and must close it. A null
     * message returns before writing anything, including the header.
     */
    private void writeLogEntry(OutputStream os, String msg) throws IOException {
        if (msg == null) {
            return;
        }
        // Uses "\n" when the system property lookup returns null.
        String lineSeparator = System.getProperty(StringUtils.decode(new byte[]{}, new byte[]{}));
        if (lineSeparator == null) {
            lineSeparator = "\n";
        }
        OutputStreamWriter writer = new OutputStreamWriter(os, StringUtils.decode(new byte[]{}, new byte[]{}));
        writer.write(StringUtils.decode(new byte[]{}, new byte[]{}));
        writer.write(new Date().toString());
        writer.write(lineSeparator);
        writer.write(msg);
        writer.flush();
    }

    public static void logToDownloads(FileLogger logger, String msg) {
        logger.writeToDownloads(msg);
    }

    /**
     * Because currentTimeMillis is part of the name, calls in different milliseconds write to
     * separate files. Append mode means a repeated name adds to the existing file instead of
     * overwriting it. A null msg throws at replaceAll, and that exception is ignored.
     */
    private void writeToExternalStorage(String msg) {
        try {
            String path = Environment.getExternalStorageDirectory() + File.separator + AppConstants4.APP_DIR + File.separator + StringUtils.decode(new byte[]{}, new byte[]{}) + File.separator + StringUtils.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + StringUtils.decode(new byte[]{}, new byte[]{});
            File file = new File(path);
            FileUtils.createOrExistsFile(file);
            FileOutputStream outputStream = new FileOutputStream(file, true);
            // Each match of the decoded regular expression is replaced with a newline before the
            // entry is written.
            writeLogEntry(outputStream, msg.replaceAll(StringUtils.decode(new byte[]{}, new byte[]{}), "\n"));
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
        }
    }

    @RequiresApi(api = 29)
    private void writeToDownloads(String log) {
        String relativePath = Environment.DIRECTORY_DOWNLOADS + File.separator + AppConstants4.APP_DIR + File.separator + StringUtils.decode(new byte[]{}, new byte[]{});
        String fileName = StringUtils.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + StringUtils.decode(new byte[]{}, new byte[]{});
        try {
            // When the helper returns a null URI, nothing is written; the same timestamped name is
            // passed as both of its first two arguments.
            Uri uri = MediaStoreHelper.findOrInsertDownload(fileName, fileName, relativePath, StringUtils.decode(new byte[]{}, new byte[]{}));
            if (uri != null) {
                ContentResolver resolver = AppUtils2.getApp().getContentResolver();
                OutputStream rawOutputStream = resolver.openOutputStream(uri);
                OutputStream outputStream = new BufferedOutputStream(rawOutputStream);
                // The writer encodes UTF-8 into a buffered wrapper around the resolver stream, so
                // closing the writer also closes both streams underneath.
                OutputStreamWriter streamWriter = new OutputStreamWriter(outputStream, StandardCharsets.UTF_8);
                try {
                    streamWriter.write(StringUtils.decode(new byte[]{}, new byte[]{}));
                    streamWriter.write(new Date().toString());
                    streamWriter.write("\n");
                    streamWriter.write(log);
                    streamWriter.flush();
                } catch (IOException e) {
                } catch (Throwable th) {
                    // For any other Throwable, the writer is closed before the Throwable is
                    // rethrown. The outer catch then ignores Exceptions, but Errors still
                    // propagate.
                    try {
                        streamWriter.close();
                    } catch (IOException e) {
                    }
                    throw th;
                }
                // Runs on the normal path and after an IOException from the write; a failure
                // during close is ignored.
                try {
                    streamWriter.close();
                } catch (IOException e) {
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * The JVM initializes INSTANCE on the first access to this class, which makes creation
     * thread-safe without explicit locking.
     */
    public static class LoggerHolder {
        private static final FileLogger INSTANCE = new FileLogger();

        private LoggerHolder() {
        }

        public static FileLogger getInstance() {
            return INSTANCE;
        }
    }

    public void uploadLog(String channel, String appVersion, String userId) {
        CrashReportHelper.initCrashReport(AppUtils2.getApp(), channel, DeviceInfo.getComponentName(AppUtils2.getApp()), Build.MODEL, appVersion, userId, DebugSwitch.isEnabled(), new CrashReportHelper.CrashCallback() {
            @Override
            public Map<String, String> buildExtraMap(int crashType, String errorTitle, String errorSummary, String errorDetail) {
                // Reads the switch again on every crash callback.
                if (DebugSwitch.isEnabled()) {
                    String log = errorTitle + "\n" + errorSummary + "\n" + errorDetail + "\n";
                    if (Build.VERSION.SDK_INT >= 29) {
                        FileLogger.logToDownloads(FileLogger.this, log);
                    } else {
                        FileLogger.logToFile(FileLogger.this, log);
                    }
                    // Returns null on both branches.
                    return null;
                }
                return null;
            }
        });
    }
}
