/*
 * Writes debug log entries to text files under external storage, one file per call, inside a
 * folder named after the server-clock date. The public log methods drop entries whose extracted
 * tag is in ignoredNames and build a message only when DebugSwitch is enabled. They then hand the
 * text to writeLogAsync, which builds the folder and file names on a background thread. Each write
 * first prunes older date folders so that only the three most recently modified remain before the
 * current one is created.
 */
package unnamed;

import android.os.Environment;

import com.syvetor.basis.utils.date.DateStyle;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

public class LogManager {

    /**
     * logJsonIfHigh writes only when the JSON value read by optInt is at least this; for example,
     * 499 is skipped and 500 is logged.
     */
    public static final int THRESHOLD = 500;

    private static final Set<String> ignoredNames = new HashSet<>();

    static {
        ignoredNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ignoredNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ignoredNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The holder class creates INSTANCE on the first getInstance call, and JVM class
     * initialization guarantees that it is created once.
     */
    public static class SingletonHolder {
        private static final LogManager INSTANCE = new LogManager();

        private SingletonHolder() {
        }

        public static LogManager getInstance() {
            return INSTANCE;
        }
    }

    private LogManager() {
    }

    public static LogManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public void logJsonIfHigh(String name, String describe, JSONObject jsonObject) {
        if (ignoredNames.contains(extractTag(name))) {
            return;
        }
        // optInt returns 0 when the key is missing or not numeric, so such objects fall below the
        // threshold and are never logged.
        int value = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (value >= THRESHOLD) {
            if (DebugSwitch.isEnabled()) {
                String sign = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        name, describe, value);
                logMessage(name, sign);
            }
        }
    }

    /**
     * Returns null when either marker is absent. HashSet.contains(null) then returns false, so
     * names without markers are never ignored. The tag starts six characters after the start
     * marker.
     */
    private String extractTag(String name) {
        int startIndex = name.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int endIndex = name.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String tag = null;
        if (startIndex != -1 && endIndex != -1) {
            tag = name.substring(startIndex + 6, name.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return tag;
    }

    public void logMessage(String name, String describe) {
        writeLogAsync(StringDecoder.decode(new byte[]{}, new byte[]{}), name, describe);
    }

    public void logJsonObject(String name, String describe, JSONObject jsonObject) {
        if (ignoredNames.contains(extractTag(name))) {
            return;
        }
        if (DebugSwitch.isEnabled()) {
            String sign = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    name, describe, jsonObject.toString());
            logText(name, sign);
        }
    }

    public void logText(String name, String describe) {
        writeLogAsync(StringDecoder.decode(new byte[]{}, new byte[]{}), name, describe);
    }

    /**
     * File I/O is moved off the calling thread, and the level, name and text are captured as
     * finals for the Runnable.
     */
    private void writeLogAsync(final String level, final String name, final String describe) {
        TaskExecutor2.executeInBackground(new Runnable() {
            @Override
            public void run() {
                String combineTag = combineTags(level, name);
                // The folder uses the server clock's date while the file name below uses device
                // time, so the two can differ near midnight or when the clocks disagree.
                String folderName = DateUtils4.formatDate(new Date(ServerTimeClock.getInstance().currentTimeMillis()), DateStyle.YYYY_MM_DD);
                String logDir = prepareLogDir(folderName);

                if (logDir != null) {
                    String fileName = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), combineTag, DateUtils4.formatDate(new Date(System.currentTimeMillis()), DateStyle.HH_MM_SS_MERGE));
                    fileName = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), logDir, sanitizeName(fileName));
                    FileUtils2.writeText(fileName, describe, false);
                }
            }
        });
    }

    private String combineTags(String level, String name) {
        int startIndex = name.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int endIndex = name.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (startIndex != -1 && endIndex != -1) {
            // The kept part begins five characters after the start marker; without both markers,
            // the whole name is used.
            name = name.substring(startIndex + 5, name.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

        return level + StringDecoder.decode(new byte[]{}, new byte[]{}) + name;
    }

    private String prepareLogDir(String folderName) {
        String logDirPath = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                Environment.getExternalStorageDirectory());
        File logDirFile = new File(logDirPath);

        if (!logDirFile.exists()) {
            logDirFile.mkdirs();
        }

        // listFiles returns null if the path is not a readable directory, for example when mkdirs
        // failed, and the write is then skipped.
        File[] subDirs = logDirFile.listFiles();
        if (subDirs == null) {
            return null;
        }

        // Sorts ascending by lastModified, oldest first, so the deletion loop removes the oldest
        // entries.
        Arrays.sort(subDirs, new Comparator<File>() {
            @Override
            public int compare(File file, File file2) {
                long lastModifiedDifference = file.lastModified() - file2.lastModified();
                if (lastModifiedDifference > 0) {
                    return 1;
                } else if (lastModifiedDifference == 0) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });

        // keep only the three newest folders
        int overflowCount = subDirs.length - 3;
        // With five folders, overflowCount is 2 and subDirs[0] and subDirs[1] are deleted. Pruning
        // runs before today's folder is created, so four folders can exist right afterwards.
        if (overflowCount > 0) {
            for (int index = 0; index < overflowCount; ++index) {
                FileUtils2.deleteFile(subDirs[index].getAbsolutePath());
            }
        }

        File targetDir = new File(logDirPath + StringDecoder.decode(new byte[]{}, new byte[]{}) + folderName);

        if (!targetDir.exists()) {
            if (targetDir.mkdirs()) {
                return targetDir.getAbsolutePath();
            }
        }

        // The path is returned whether the folder already existed, was created now, or mkdirs
        // failed.
        return targetDir.getAbsolutePath();
    }

    private String sanitizeName(String name) {
        return name.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
