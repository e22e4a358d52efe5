/*
 * Disk cache that expires entries by age. save and saveStream stamp both the file's modification
 * time and an in-memory map with the current time. get compares that time, or the file's
 * modification time when the map has no entry, against the maximum age, and deletes the file once
 * it is older. remove and clear keep the map in step with the files.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExpiringDiskCache extends BaseDiskCache {
    private final long maxAgeMillis;
    /**
     * synchronizedMap makes each single get, put and remove atomic across threads.
     */
    private final Map<File, Long> lastAccessTimes = Collections.synchronizedMap(
            new HashMap<File, Long>());

    public ExpiringDiskCache(File cacheDir, long maxAgeSeconds) {
        this(cacheDir, null, ImageLoaderFactory.createFileNameGenerator(), maxAgeSeconds);
    }

    public ExpiringDiskCache(File cacheDir, File reserveCacheDir, long maxLengthSeconds) {
        this(cacheDir, reserveCacheDir, ImageLoaderFactory.createFileNameGenerator(), maxLengthSeconds);
    }

    public ExpiringDiskCache(File cacheDir, File reserveCacheDir, CacheOptions nameGenerator, long maxAgeSeconds) {
        super(cacheDir, reserveCacheDir, nameGenerator);
        // Converts seconds to milliseconds; for example, 86400 s becomes 86,400,000 ms.
        maxAgeMillis = maxAgeSeconds * 1000;
    }

    private void touch(String fileName) {
        File file = getFile(fileName);
        long timeNow = System.currentTimeMillis();
        file.setLastModified(timeNow);
        lastAccessTimes.put(file, timeNow);
    }

    @Override
    public void clear() {
        super.clear();
        lastAccessTimes.clear();
    }

    @Override
    public File get(String fileName) {
        File file = super.get(fileName);
        if (file != null) {
            if(file.exists()) {
                Long savedTime = lastAccessTimes.get(file);
                boolean updated = true;
                // With no saved time, for example for a file written before this instance existed,
                // the file's modification time is used and then stored in the map.
                if(savedTime == null) {
                    savedTime = file.lastModified();
                    updated = false;
                }
                long timeNow = System.currentTimeMillis();
                // For example, with a maximum age of 60 s, a file stamped 61,000 ms ago gives
                // 61,000 > 60,000 and expires. A file exactly 60,000 ms old is still kept.
                boolean expired = (timeNow - savedTime > maxAgeMillis);
                if(expired) {
                    file.delete();
                    lastAccessTimes.remove(file);
                } else {
                    if(!updated) {
                        lastAccessTimes.put(file, savedTime);
                    }
                }
            }
        }
        return file;
    }

    @Override
    public boolean saveStream(String fileName, InputStream imageStream, CacheWriter.CacheEditor cacheEditor) throws IOException {
        boolean res = super.saveStream(fileName, imageStream, cacheEditor);
        // touch runs whatever res is, so the time is stamped even when the save reports false.
        touch(fileName);
        return res;
    }

    @Override
    public boolean remove(String fileName) {
        File file = getFile(fileName);
        // The map entry is dropped along with the file, so a later file of the same name does not
        // inherit an old time.
        lastAccessTimes.remove(file);
        return super.remove(fileName);
    }

    @Override
    public boolean save(String fileName, Bitmap image) throws IOException {
        boolean res = super.save(fileName, image);
        touch(fileName);
        return res;
    }

}
