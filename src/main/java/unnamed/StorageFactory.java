package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The video cache in the app's cache directory.
 */
public class StorageFactory {

    public static FileStorage create(Context context) {
        return new FileStorage(new File(context.getCacheDir(), "answer_video"));
    }
}
