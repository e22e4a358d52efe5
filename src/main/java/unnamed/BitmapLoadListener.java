package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

public interface BitmapLoadListener {
    void onLoaded(Bitmap bitmap, ImageAware2 imageAware2, LoadedFrom loadedFrom);
}
