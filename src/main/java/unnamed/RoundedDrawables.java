/*
 * Builds a GradientDrawable with equal rounded corners, either filled with one colour or left
 * transparent and outlined in that colour.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;

public class RoundedDrawables {

    public static GradientDrawable createRoundedDrawable(
            int cornerDp,
            int colorStyle,
            boolean isSolid,
            int lineWidthDp
    ) {
        final long startTime = System.currentTimeMillis();
        
        // Holds an x and y radius for each corner, taken as pixels with no density scaling.
        float[] cornerRadii = new float[]{
                cornerDp, cornerDp, // 左上
                cornerDp, cornerDp, // 右上
                cornerDp, cornerDp, // 右下
                cornerDp, cornerDp // 左下
        };

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadii(cornerRadii);
        // For example, (8, c, false, 2) gives a transparent fill with a 2-pixel border in c;
        // isSolid true instead fills with c and sets the stroke width to 0.
        gradientDrawable.setColor(isSolid ? colorStyle : 0);
        gradientDrawable.setStroke(
                isSolid ? 0 : lineWidthDp,
                colorStyle);
        
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048253588L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        
        return gradientDrawable;
    }

}
