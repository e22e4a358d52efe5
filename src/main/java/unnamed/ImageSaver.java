package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import java.io.File;

/**
 * Saves a picture the H5 hands over into the gallery (the app's pictures folder on the external storage, StoragePaths3)
 * as fileName.png or fileName.jpg, has the media scanner add it, and tells the user.
 */
public class ImageSaver {
    public static boolean saveToGallery(Context context, Bitmap bitmap, boolean showBottomTip, String fileName,
                                        Bitmap.CompressFormat format) {
        boolean png = format == Bitmap.CompressFormat.PNG;
        String path = StoragePaths3.storageRoot + File.separator + StoragePaths3.picturesDir + File.separator + fileName
                + (png ? ".png" : ".jpg");
        boolean saved = FileUtils2.saveBitmap(bitmap, path, format);
        MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{png ? "image/png" : "image/jpeg"}, null);
        if (showBottomTip) {
            MainThreadExecutor.runOnUiThread(() -> ToastUtils2.showCommonToast(context,
                    StringUtils.decode(new byte[]{-27, -66, -100, -28, -84, -103, -25, -119, -111, -28, -117, -98}, new byte[]{1})));
        }
        return saved;
    }
}
