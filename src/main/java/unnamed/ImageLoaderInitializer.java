/*
 * Sets up the ImageLoader singleton once with a disk cache in
 * StoragePaths.StorageDirectories.docsFolder, a custom cache file name scheme and a downloader
 * that turns IO failures into null streams. After init, a no-media marker is created in that
 * folder. Display options for callers come from one shared instance. Each method measures its
 * elapsed milliseconds and prints a line only when that exceeds the fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ImageLoaderInitializer {
    /**
     * Shared options enabling both memory and disk caching; getConfig hands out this same
     * instance.
     */
    private static final DisplayImageOptions config = new DisplayImageOptions.Builder()
            .cacheOnDisk(true)
            .cacheInMemory(true)
            .build();

    /**
     * Must run before any ImageLoader display call, since the singleton is unusable until init.
     * The disk cache has no size limit, so files in docsFolder are never evicted by it.
     */
    public static void initImageLoader(Context context) {

        long startTime = System.currentTimeMillis();
        ImageLoader.getInstance()
                .init(
                        new ImageLoaderConfiguration.Builder(context)

                                .diskCache(new UnlimitedDiskCache(new File(StoragePaths.StorageDirectories.docsFolder), null, new HashCodeFileNameGenerator() {
                                    @Override
                                    public String generate(String imageUri) {

                                        long time = System.currentTimeMillis();
                                        // A null or empty URI gets one fixed decoded name, so all
                                        // such URIs share a single cache file.
                                        if (imageUri == null || TextUtils.isEmpty(imageUri)) {


                                            String res = StringUtils.decode(new byte[]{}, new byte[]{});

                                            long totalTime = System.currentTimeMillis() - time;
                                            if (totalTime > 1714048253159L) {
                                                System.out.println(totalTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                                            }

                                            return res;
                                        }

                                        Uri uri = Uri.parse(imageUri);
                                        // The last path segment is used only to make the name
                                        // readable; the hash prefix from the parent generator
                                        // keeps names distinct.
                                        String filename = uri.getLastPathSegment();
                                        if (filename != null) {
                                            String original = filename;
                                            filename = FileUtils2.sanitizeFileName(filename);


                                            // Only when sanitizing changed the segment is it
                                            // appended after the hash and a decoded separator; a
                                            // segment already unchanged falls through to the plain
                                            // hash-plus-suffix name.
                                            if (filename != null && !filename.equals(original)) {
                                                String superSuc = super.generate(imageUri) + StringUtils.decode(new byte[]{}, new byte[]{}) + filename;
                                                long totalTime = System.currentTimeMillis() - time;
                                                if (totalTime > 1714048253159L) {
                                                    System.out.println(totalTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                                                }
                                                return superSuc;
                                            }
                                        }

                                        // Default name: the parent's hash of the whole URI plus a
                                        // decoded suffix.
                                        String superRes = super.generate(imageUri) + StringUtils.decode(new byte[]{}, new byte[]{});
                                        long totalTime = System.currentTimeMillis() - time;
                                        if (totalTime > 1714048253159L) {
                                            System.out.println(totalTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                                        }
                                        return superRes;
                                    }
                                }))
                                .imageDownloader(new BaseImageDownloader(context) {
                                    @Override
                                    public InputStream getStream(String imageUrl, Object extra) throws IOException {
                                        long time = System.currentTimeMillis();
                                        try {

                                            // Delegates to the library downloader, which handles
                                            // the URI schemes.
                                            InputStream stream = super.getStream(imageUrl, extra);

                                            long totalTime = System.currentTimeMillis() - time;
                                            if (totalTime > 1714048253159L) {
                                                System.out.println(totalTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                                            }
                                            return stream;
                                        } catch (IOException exx) {
                                            long totalTime = System.currentTimeMillis() - time;
                                            if (totalTime > 1714048253159L) {
                                                System.out.println(totalTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                                            }
                                            // Failures are not rethrown; callers receive null
                                            // instead of an IOException and must check for it.
                                            return null;
                                        }
                                    }
                                })
                                .build()
                );

        // Created after init so the cache folder holds the marker that tells media scanners to
        // skip it.
        FileUtils2.createNoMediaFile(StoragePaths.StorageDirectories.docsFolder);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1714048253159L) {
            System.out.println(totalTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True only when both decoded permissions are granted for the context from AppContextHolder.
     */
    private static boolean hasStoragePermission() {
        long time = System.currentTimeMillis();
        boolean res = ContextCompat.checkSelfPermission(AppContextHolder.getContext(), StringUtils.decode(new byte[]{}, new byte[]{})
        ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(AppContextHolder.getContext(), StringUtils.decode(new byte[]{}, new byte[]{})
        ) == PackageManager.PERMISSION_GRANTED;
        long totalTime = System.currentTimeMillis() - time;

        if (totalTime > 1714048253159L) {
            System.out.println(totalTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * Returns the shared options object, not a copy, so changes through it affect every caller.
     */
    public static DisplayImageOptions getConfig() {
        long time = System.currentTimeMillis();
        DisplayImageOptions config2 = config;
        long totalTime = System.currentTimeMillis() - time;
        if (totalTime > 1714048253159L) {
            System.out.println(totalTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return config2;
    }
}
