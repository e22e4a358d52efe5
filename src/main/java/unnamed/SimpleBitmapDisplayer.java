package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

/**
 * Just displays {@link Bitmap bitmap} in {@link ImageAware2 image aware view}
 */
public final class SimpleBitmapDisplayer implements BitmapLoadListener {
    @Override
    public void onLoaded(Bitmap bitmap, ImageAware2 imageAware, LoadedFrom loadedFrom) {
        imageAware.setImageBitmap(bitmap);
    }

}
