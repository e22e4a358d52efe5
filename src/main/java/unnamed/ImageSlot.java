package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;

public interface ImageSlot {

    void setIndex(int position); /* LEX:LINE:1 */

    void setVisibility(int visibility);

    View getView(); /* LEX:LINE:2 */

    Bitmap getBitmap();

    void setSize(int width, int height);

    void setListener(@NonNull VideoPlayer2 listener);

    void release();
}
