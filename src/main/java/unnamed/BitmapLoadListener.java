/*
 * Callback contract that receives a loaded bitmap with the image target it was loaded for and
 * where it came from.
 */
package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

public interface BitmapLoadListener {
    void onLoaded(Bitmap bitmap, ImageAware imageAware2, LoadedFrom loadedFrom);
}
