package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

/**
 * Just displays {@link Bitmap bitmap} in {@link ImageAware image aware view}
 */
public final class SimpleBitmapDisplayer implements BitmapLoadListener {
    @Override
    public void onLoaded(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        imageAware.setImageBitmap(bitmap);
    }

}
