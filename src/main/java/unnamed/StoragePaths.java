/*
 * Defines storage-related constants and the app's folder paths. Names and keys are decoded once
 * each by StringUtils.decode from byte-array pairs when their interface is initialized. In
 * StorageDirectories, a static initializer first builds four folder paths under the shared
 * external storage root. initStoragePaths may then overwrite all of them when the app both targets
 * and runs on API 30 or higher without all-files access, moving them onto the app's documents
 * directory. Code that reads the folder fields should call initStoragePaths first, since before
 * that the fields hold the paths under the shared root.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;

public interface StoragePaths {
    /**
     * Interface fields are implicitly public static final but not compile-time constants, so each
     * decode call runs once, when the interface is initialized.
     */
    String rootDirName = StringUtils.decode(
            new byte[]{},
            new byte[]{}
    );
    String docsDirName = StringUtils.decode(
            new byte[]{},
            new byte[]{}
    );
    String appDirName = StringUtils.decode(
            new byte[]{},
            new byte[]{}
    );
    String cacheDirName = StringUtils.decode(
            new byte[]{},
            new byte[]{}
    );
    /**
     * Borrowed from AppConstants5 so that every path built below joins its segments with the same
     * separator.
     */
    String pathSeparator = AppConstants5.pathSeparator;

    /**
     * A nested interface is initialized on its own, so these keys are decoded on the first access
     * to one of its fields, not when StoragePaths itself is loaded.
     */
    public interface ReportStrings {
        String reportRootKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
        String reportDirKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
        String reportDocsKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
        String reportAppKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
        String reportCacheKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
        String reportBufferKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
        String reportTitleKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
        String reportMutedKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
        String reportAutoKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
        String reportSpeedKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
        String reportVolumeKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
        String reportTrackKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
    }

    /**
     * Keys whose names parallel the methods of VideoPlayer; like ReportStrings, each is decoded
     * once from its byte-array pair.
     */
    public interface PlayerStrings {
        String playerRootKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
        String playerDirKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
        String playerDocsKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
        String playerAppKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
        String playerCacheKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
        String bufferedPositionKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
        String playerTitleKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
        String mutedKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
        String autoPlayKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
        String playerSpeedKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
        String playerVolumeKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
        String audioTrackKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
        String stopKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
        String videoSizeKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
        String preparedKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
        String restartKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
        String resetKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
        String playbackKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
        String rotationKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
        String seekKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
        String prepareKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
        String frameKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
        String storageKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
        String loopKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
        String bufferKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
        String durationKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
        String sessionKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
        String positionKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
        String speedKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
        String bufferingKey = StringUtils.decode(
                new byte[]{},
                new byte[]{}
        );
    }

    /**
     * A class nested in an interface is implicitly public and static; its fields are mutable
     * statics so initStoragePaths can replace them in place, and every reader sees whichever set
     * was written last.
     */
    class StorageDirectories {
        /**
         * Starts as the shared external storage path and is replaced by the documents path when
         * initStoragePaths rebases.
         */
        public static String externalRoot = Environment.getExternalStorageDirectory()
                .getPath();
        public static String baseFolder;
        public static String docsFolder;
        public static String appFolder;
        public static String cacheFolder;

        static {
            // The paths form a small tree: baseFolder sits under externalRoot, and the other three
            // sit under baseFolder, each segment decoded with a one-byte key.
            baseFolder = externalRoot + pathSeparator + StringUtils.decode(
                    new byte[]{102, 116, 96, 111, 102},
                    new byte[]{1}
            );
            docsFolder = baseFolder + pathSeparator + StringUtils.decode(
                    new byte[]{101, 110, 98, 114},
                    new byte[]{1}
            );
            // Unlike the others, the package name is joined directly to the decoded suffix with no
            // separator, so this folder's name is the package name plus that suffix.
            appFolder = baseFolder + pathSeparator + AppUtils.getAppPackageName() + StringUtils.decode(
                    new byte[]{94, 96, 113, 113},
                    new byte[]{1}
            );
            cacheFolder = baseFolder + pathSeparator + StringUtils.decode(
                    new byte[]{98, 96, 98, 105, 100},
                    new byte[]{1}
            );
        }

        /**
         * The annotation only tells lint that API-30 calls are expected here; the runtime check
         * below is what keeps isExternalStorageManager from running on older devices.
         */
        @TargetApi(Build.VERSION_CODES.R)
        public static void initStoragePaths(Context context) {
            long startTime = System.currentTimeMillis();
            int targetSdk = context.getApplicationInfo().targetSdkVersion;
            // Both conditions must hold; if either is below 30 the static-initializer paths stay
            // as they are. For example, targetSdk 29 on an API 33 device keeps the shared-root
            // paths.
            if (targetSdk >= 30 && Build.VERSION.SDK_INT >= 30) {
                // Without all-files access, rebase the paths onto the documents directory
                if (!Environment.isExternalStorageManager()) {
                    // The returned documents directory becomes the new root, and the same four
                    // segments are rebuilt beneath it, so the tree keeps its shape and only its
                    // root moves.
                    String docsPath = FileUtils2.getExternalDir(context, Environment.DIRECTORY_DOCUMENTS)
                            .getAbsolutePath();
                    externalRoot = docsPath;
                    // These four assignments repeat the static block's segments and keys; a change
                    // to one set must be made to the other, or the two cases will produce
                    // different trees.
                    baseFolder = docsPath + pathSeparator + StringUtils.decode(
                            new byte[]{102, 116, 96, 111, 102},
                            new byte[]{1}
                    );
                    docsFolder = baseFolder + pathSeparator + StringUtils.decode(
                            new byte[]{101, 110, 98, 114},
                            new byte[]{1}
                    );
                    appFolder = baseFolder + pathSeparator + AppUtils.getAppPackageName() + StringUtils.decode(
                            new byte[]{94, 96, 113, 113},
                            new byte[]{1}
                    );
                    cacheFolder = baseFolder + pathSeparator + StringUtils.decode(
                            new byte[]{98, 96, 98, 105, 100},
                            new byte[]{1}
                    );
                }
            }
            // Elapsed milliseconds for the call; the print below runs only when this exceeds the
            // fixed threshold.
            long l = System.currentTimeMillis() - startTime;
            if (l > 1714048253140L) {
                System.out.println(l + StringUtils.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }
    }
}
