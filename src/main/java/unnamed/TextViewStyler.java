/*
 * Static helpers that change a TextView's own Paint in place: flags, fake bold, and
 * fill-and-stroke outlines of fixed pixel widths.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

public class TextViewStyler {
    // Replaces all paint flags with anti-alias and strike-through (1 | 16).
    public static void enableAntiAlias(TextView view) {
        view.getPaint().setFlags(17);
    }

    public static void resetStyle(TextView view) {
        view.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        // With Paint, a stroke width of 0 means a hairline stroke, one pixel wide at any scale.
        view.getPaint().setStrokeWidth(0.0F);
    }

    public static void enableBold(TextView view) {
        view.getPaint().setFakeBoldText(true);
    }

    public static void disableBold(TextView view) {
        view.getPaint().setFakeBoldText(false);
    }

    public static void outlineThin(TextView view) {
        applyStroke(view, 1);
    }

    public static void outlineNormal(TextView view) {
        applyStroke(view, 2);
    }

    public static void outlineMedium(TextView view) {
        applyStroke(view, 3);
    }

    public static void outlineThick(TextView view) {
        applyStroke(view, 4);
    }

    public static void applyStroke(TextView view, int width) {
        int strokeWidth = width;
        // Negative widths are clamped, so applyStroke(view, -3) sets width 0, a hairline stroke.
        if (width < 0) {
            strokeWidth = 0;
        }

        view.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        view.getPaint().setStrokeWidth(strokeWidth);
    }
}
