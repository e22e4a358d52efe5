/*
 * Appends timestamped, tagged log lines to a single log file in the Downloads folder, and only
 * does so while `DebugSwitch` is enabled. `writeLog` hands each line to `appendLog`, which queues
 * the write on one lazily created background thread, so writes run in the order they were queued.
 * On Android 10 and later the file lives in MediaStore: its old content is read back and written
 * out again before the new line. On earlier versions the line is appended straight to a file on
 * external storage. A file that has grown past `MAX_FILE_SIZE` is discarded and started over.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LogFileWriter {
    /**
     * 文件大小不能超过512M
     */
    public static final long MAX_FILE_SIZE = 512 * 1024 * 1024;
    /**
     * Size, in chars, of the buffer used to copy existing log content during the MediaStore
     * rewrite.
     */
    private static final int BUFFER_SIZE = 512 * 1024;
    /**
     * Created on the first `appendLog` call; being single-threaded, it keeps queued log lines in
     * order.
     */
    private static ExecutorService executor;
    /**
     * Built once when the class loads and includes the load time, so each process run writes to
     * its own file name.
     */
    private static final String  logFileName = StringUtils.decode(new byte[]{},new byte[]{}) + System.currentTimeMillis() + StringUtils.decode(new byte[]{},new byte[]{});
    /**
     * Relative location inside Downloads, passed to the MediaStore lookup; the pre-Android 10 path
     * is built separately in `appendLog`.
     */
    private static final String logFilePath = Environment.DIRECTORY_DOWNLOADS + File.separator + AppConstants4.LOG_DIR + File.separator + StringUtils.decode(new byte[]{},new byte[]{});

    /**
     * Returns -1 when the path is not a regular file, otherwise the length in bytes.
     */
    private static long getFileSize(File file) {
        // 判断文件是否存在
        if (!FileUtils.isFile(file))
            return -1;

        return file.length();
    }

    private static String currentTimeString() {
        long timeMills = System.currentTimeMillis();
        // A value with fewer than 13 digits is treated as seconds and converted to milliseconds,
        // e.g. 1000000000 becomes 1000000000000.
        if (String.valueOf(timeMills).length() < 13) {
            timeMills *= 1000;
        }
        return new SimpleDateFormat(StringUtils.decode(new byte[]{},new byte[]{})).format(new Date(timeMills));
    }

    /**
     * Does nothing unless the debug switch is on; otherwise the write is queued asynchronously and
     * the call returns at once.
     */
    public static void writeLog(String tag, String msg) {
        if (!DebugSwitch.isEnabled()) return;

        String at = StringUtils.decode(new byte[]{},new byte[]{});
        appendLog(at,tag,msg);
    }

    private static void appendLog(final String at, final String tag, final String msg) {
        // First use creates the executor; every later call reuses it.
        if (executor == null)
            executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            // Android 10+: the file is rewritten through MediaStore, copying its previous content first
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Looks up the log entry by file name, or creates one; a null result means nothing
                // is written for this line.
                Uri logUri = MediaStoreHelper.findOrInsertDownload(logFileName, logFileName, logFilePath, StringUtils.decode(new byte[]{},new byte[]{}));
                if (logUri != null) {
                    final ContentResolver resolver = AppUtils2.getApp().getContentResolver();
                    InputStreamReader in = null;
                    OutputStreamWriter out = null;
                    try {
                        InputStream inputStream = resolver.openInputStream(logUri);
                        // Old content is kept only if the stream reports under `MAX_FILE_SIZE`
                        // bytes available; otherwise `in` stays null.
                        if (inputStream != null && inputStream.available() < MAX_FILE_SIZE) {
                            in = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        // Mode "w" truncates, so when the old content could not be read or was too
                        // large, the file restarts with just the new line; "rw" is used when the
                        // old content will be copied back.
                        BufferedOutputStream stream = new BufferedOutputStream(resolver.openOutputStream(logUri, in != null ? "rw" : "w"));
                        out = new OutputStreamWriter(stream, StandardCharsets.UTF_8);
                    } catch (Exception ignore) {
                    }

                    if (out != null) {
                        final String msg2append = String.format(StringUtils.decode(new byte[]{},new byte[]{}), currentTimeString(), at, tag, msg);
                        try {
                            char[] buffer = new char[BUFFER_SIZE];
                            int len;

                            // Old content is copied ahead of the new line, so the existing lines
                            // keep their order and the new one lands at the end.
                            if (in != null) {
                                while ((len = in.read(buffer)) != -1) {
                                    out.write(buffer, 0, len);
                                }
                            }
                            out.write(msg2append);
                        } catch (IOException e) {
                        } finally {
                            // The writer is closed even after an IOException, which flushes the
                            // buffered stream; close failures are ignored.
                            try {
                                out.close();
                            } catch (IOException e) {
                            }
                            if (in != null) {
                                try {
                                    in.close();
                                } catch (IOException e) {
                                }
                            }
                        }
                    }
                }
            } else {
                // Before Android 10, the file sits under external storage Downloads in `LOG_DIR`,
                // named `logFileName`.
                File logFile = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + AppConstants4.LOG_DIR + File.separator + logFileName);
                if (logFile.exists()) {
                    long size = getFileSize(logFile);

                    // Once the file is over 512 MiB it is deleted, and the next write creates a
                    // fresh one.
                    if (size > MAX_FILE_SIZE)
                        FileUtils.delete(logFile);
                }

                // The final `true` means append, so earlier lines are kept.
                FileIOUtils.writeFileFromString(logFile, String.format(StringUtils.decode(new byte[]{},new byte[]{}), currentTimeString(), at, tag, msg), true);
            }
        });
    }
}
