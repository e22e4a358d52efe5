package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/** Saves a picture the H5 hands over into the gallery and tells the user. */
public class ImageSaver {
    public static boolean saveToGallery(Context context, Bitmap bitmap, boolean showBottomTip, String fileName,
                                        Bitmap.CompressFormat format) {
        boolean saved = FileUtils2.saveBitmap(bitmap, fileName, format);
        if (showBottomTip) {
            MainThreadExecutor.runOnUiThread(() -> ToastUtils2.showCommonToast(context,
                    StringUtils.decode(new byte[]{}, new byte[]{})));
        }
        return saved;
    }
}
