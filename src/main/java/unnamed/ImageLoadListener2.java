/*
 * Callbacks for one image load, each given the source URI and target view: start, failure with a
 * FailReason, completion with the bitmap, and cancellation.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;

public interface ImageLoadListener2 {
    void onLoadingStarted(String sourceUrl, View parentView);

    void onLoadingFailed(String sourceUrl, View parentView, FailReason failReason);

    void onLoadingComplete(String sourceUrl, View parentView, Bitmap bitmap);

    void onLoadingCancelled(String imageUri, View view);
}
