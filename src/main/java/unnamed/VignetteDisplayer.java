/*
 * Shows images loaded by Universal Image Loader as rounded drawables that darken toward the edges.
 * onLoaded wraps the bitmap in a VignetteDrawable using the cornerRadius and margin inherited from
 * RoundedBitmapDisplayer and rejects targets that are not ImageViewAware. Each time its bounds
 * change, the drawable layers a radial gradient over the base bitmapShader and installs the result
 * on paint.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ComposeShader;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

/**
 * 四角带半透明变形的显示方式
 */
public class VignetteDisplayer extends RoundedBitmapDisplayer {

    public VignetteDisplayer(int roundPixels, int strokeWidth) {
        super(roundPixels, strokeWidth);
    }

    @Override
    public void onLoaded(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        if (imageAware instanceof ImageViewAware) {
            // Only ImageViewAware targets get the drawable; any other ImageAware throws before
            // anything is shown.
            imageAware.setImageDrawable(new VignetteDrawable(bitmap, cornerRadius, margin));
        } else {
            throw new IllegalArgumentException("ImageAware should wrap ImageView. ImageViewAware is expected.");
        }
    }

    public static class VignetteDrawable extends RoundedDrawable {

        public VignetteDrawable(Bitmap bitmap, int cornerRadius, int margin) {
            super(bitmap, cornerRadius, margin);
        }

        // Overlays a radial darkening gradient on top of the rounded bitmap shader
        @Override
        public void onBoundsChange(Rect bounds) {
            // The base handling runs before rect and bitmapShader are read below.
            super.onBoundsChange(bounds);
            // For a rect from (0,0) to (200,100), the centre is (100,50), so the gradient centre y
            // is 50/0.7 ≈ 71.4 and the radius is 130. Colours stay transparent up to 70% of the
            // radius, then ramp to black with alpha 0x7F at the edge, and CLAMP keeps that colour
            // beyond it.
            RadialGradient gradient = new RadialGradient(rect.centerX(), rect.centerY() * 1f / 0.7f, rect.centerX() * 1.3f,
                    new int[]{0x0, 0x0, 0x7F000000}, new float[]{0.0f, 0.7f, 1.0f}, Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();
            // Scaling y by 0.7 maps the centre y of 71.4 back to 50 and flattens the circle into
            // an ellipse 130 wide and 91 tall, matching the wide view.
            matrix.setScale(1f, 0.7f);
            gradient.setLocalMatrix(matrix);
            // SRC_OVER draws the gradient (source) over the bitmap (destination); a new composed
            // shader replaces the previous one on every bounds change.
            paint.setShader(new ComposeShader(bitmapShader, gradient, PorterDuff.Mode.SRC_OVER));
        }
    }
}
