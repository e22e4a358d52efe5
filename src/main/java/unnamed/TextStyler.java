/*
 * Changes the Paint of a TextView in place to add or remove a text outline, fake bold and
 * strike-through. Each stroke helper goes through setStrokeWidth2, which switches the paint to
 * FILL_AND_STROKE so the outline thickens the glyphs, while the bold and flag helpers write other
 * paint state. All changes persist on the view's paint, so the order of calls matters.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

/**
 * 文本描边工具类
 */
public class TextStyler {

    /**
     * 设置描边宽度
     */
    public static void setStrokeWidth2(TextView textView, int width) {
        // Negative widths clamp to 0, e.g. -5 becomes 0; the int reaches the paint with no density
        // scaling.
        long l = System.currentTimeMillis();
        int strokeWidth = width < 0 ? 0 : width;
        // getPaint returns the same paint object both times, so the style set here is still in
        // place when the width is written.
        Paint paint = textView.getPaint();
        Paint.Style style = Paint.Style.FILL_AND_STROKE;
        paint.setStyle(style);
        textView.getPaint().setStrokeWidth(strokeWidth);
        // As in every method here, the elapsed milliseconds print only when they exceed thr.
        long l1 = System.currentTimeMillis();
        long res = l1 - l;
        long thr = 1714048253173L;
        if (res > thr) {
            System.out.println(res + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 应用细描边
     */
    public static void applyThinStroke(TextView textView) {
        long l = System.currentTimeMillis();
        // Stroke helpers by width: thin 1, medium 2, heavy 3, thick 4.
        setStrokeWidth2(textView, 1);
        long l1 = System.currentTimeMillis();
        long res = l1 - l;
        long thr = 1714048253173L;
        if (res > thr) {
            System.out.println(res + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 应用中等描边
     */
    public static void applyMediumStroke(TextView textView) {
        long l = System.currentTimeMillis();
        setStrokeWidth2(textView, 2);
        long l1 = System.currentTimeMillis();
        long res = l1 - l;
        long thr = 1714048253173L;
        if (res > thr) {
            System.out.println(res + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 应用粗描边
     */
    public static void applyThickStroke(TextView textView) {
        long l = System.currentTimeMillis();
        setStrokeWidth2(textView, 4);
        long l1 = System.currentTimeMillis();
        long res = l1 - l;
        long thr = 1714048253173L;
        if (res > thr) {
            System.out.println(res + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 移除描边效果
     */
    public static void clearStroke(TextView textView) {
        long l = System.currentTimeMillis();
        // Style stays FILL_AND_STROKE and only the width returns to 0, so a later stroke helper
        // needs no style change.
        Paint.Style style = Paint.Style.FILL_AND_STROKE;
        float strokeWidth = 0;
        textView.getPaint().setStyle(style);
        textView.getPaint().setStrokeWidth(strokeWidth);
        long l1 = System.currentTimeMillis();
        long res = l1 - l;
        long thr = 1714048253173L;
        if (res > thr) {
            System.out.println(res + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 应用加粗效果
     */
    public static void applyBold(TextView textView) {
        long l = System.currentTimeMillis();
        // Fake bold is stored as a paint flag, so a later applyTextFlags call clears it.
        textView.getPaint().setFakeBoldText(true);
        long l1 = System.currentTimeMillis();
        long res = l1 - l;
        long thr = 1714048253173L;
        if (res > thr) {
            System.out.println(res + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 设置抗锯齿与删除线
     */
    public static void applyTextFlags(TextView textView) {
        long l = System.currentTimeMillis();
        // setFlags replaces every flag instead of adding to them, so fake bold and any flag set
        // earlier are dropped; only anti-alias and strike-through remain.
        textView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        long l1 = System.currentTimeMillis();
        long res = l1 - l;
        long thr = 1714048253173L;
        if (res > thr) {
            System.out.println(res + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 移除加粗效果
     */
    public static void removeBold(TextView textView) {
        long l = System.currentTimeMillis();
        // Clears only the fake-bold flag; stroke width and style set by the stroke helpers stay as
        // they were.
        textView.getPaint().setFakeBoldText(false);
        long l1 = System.currentTimeMillis();
        long res = l1 - l;
        long thr = 1714048253173L;
        if (res > thr) {
            System.out.println(res + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 应用宽度为 3 的描边
     */
    public static void applyHeavyStroke(TextView textView) {
        long l = System.currentTimeMillis();
        setStrokeWidth2(textView, 3);
        long l1 = System.currentTimeMillis();
        long res = l1 - l;
        long thr = 1714048253173L;
        if (res > thr) {
            System.out.println(res + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
