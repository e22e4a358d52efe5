/*
 * Contract for a file-backed image cache keyed by image URI: bitmaps or raw streams are stored,
 * files looked up, entries removed, and the cache closed or cleared.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public interface DiskCache {

    File getDirectory();


    File get(String imageUri);


    boolean save(String imageUri, Bitmap bitmap) throws IOException;


    boolean put(String imageUri, InputStream imageStream, CacheWriter.CacheEditor listener) throws IOException;


    boolean remove(String imageUri);


    void close();


    void clear();

}
