/*
 * Single-method contract that turns ImageLoadingOptions into a Bitmap, letting IOException reach
 * the caller.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;

public interface BitmapDecoder {
    Bitmap decode(ImageLoadingOptions loadingInfo) throws IOException;
}
