package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

/** Text styles shared by the app's widgets. */
public class TextViewUtils {

    /** The title style: bold. */
    public static void applyStyle(TextView textView) {
        textView.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
