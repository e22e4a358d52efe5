/*
 * Shows a loaded bitmap as a circle, optionally ringed by a stroke. onLoaded wraps the bitmap in a
 * CircleDrawable and sets it on the target, which must be an ImageViewAware. The drawable paints
 * its disc through a BitmapShader. onBoundsChange rescales the shader's local matrix so the bitmap
 * fills the new bounds, and recomputes both radii.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

public class CircleBitmapDisplayer implements BitmapLoadListener {

    /**
     * When null, CircleDrawable creates no border paint and draw skips the ring, whatever
     * strokeWidth is.
     */
    public final Integer strokeColor;
    public final float strokeWidth;

    public CircleBitmapDisplayer() {
        this((Integer) null);
    }

    public CircleBitmapDisplayer(Integer strokeColor) {
        this(strokeColor, 0f);
    }

    public CircleBitmapDisplayer(Integer strokeColor, float strokeWidth) {
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public void onLoaded(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        // Only ImageViewAware targets get the drawable; any other wrapper fails at once instead of
        // being drawn on.
        if (imageAware instanceof ImageViewAware) {
            imageAware.setImageDrawable(new CircleDrawable(bitmap, strokeColor, strokeWidth));
        } else {
            throw new IllegalArgumentException("ImageAware should wrap ImageView. ImageViewAware is expected.");
        }
    }

    /**
     * 圆图片的实现
     */
    public static class CircleDrawable extends Drawable {

        public float radius;
        public float innerRadius;

        public final float borderWidth;
        public final Paint imagePaint;
        public final Paint borderPaint;
        public final RectF bounds = new RectF();
        public final RectF imageRect;

        public final BitmapShader shader;

        public CircleDrawable(Bitmap bitmap, Integer strokeColor, float strokeWidth) {
            // Integer division of the smaller side, so a 101x150 bitmap gives 50; onBoundsChange
            // replaces this value once bounds are set.
            radius = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 2;
            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

            imageRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());

            imagePaint = new Paint();
            imagePaint.setAntiAlias(true);
            imagePaint.setShader(shader);
            imagePaint.setFilterBitmap(true);
            imagePaint.setDither(true);

            if (strokeColor != null) {
                borderPaint = new Paint();
                borderPaint.setStyle(Paint.Style.STROKE);
                borderPaint.setColor(strokeColor);
                borderPaint.setStrokeWidth(strokeWidth);
                borderPaint.setAntiAlias(true);
            } else {
                borderPaint = null;
            }

            borderWidth = strokeWidth;
            // Pulls the stroke in by half its width so the ring stays inside the disc: radius 50
            // and width 4 stroke a circle of radius 48, covering 46 to 50.
            innerRadius = radius - borderWidth / 2;
        }

        @Override
        public void draw(Canvas canvas) {
            // Centred at (radius, radius) from the canvas origin, so for 200x100 bounds the disc
            // has radius 50 and sits at the left, centre (50, 50).
            canvas.drawCircle(radius, radius, radius, imagePaint);
            if (borderPaint != null) {
                canvas.drawCircle(radius, radius, innerRadius, borderPaint);
            }
        }

        @Override
        public void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            this.bounds.set(0, 0, bounds.width(), bounds.height());
            radius = Math.min(bounds.width(), bounds.height()) / 2;
            innerRadius = radius - borderWidth / 2;

            Matrix shaderMatrix = new Matrix();
            // FILL scales each axis on its own, so a 100x200 bitmap in 50x50 bounds is scaled by
            // 0.5 and 0.25, squashed rather than cropped.
            shaderMatrix.setRectToRect(imageRect, this.bounds, Matrix.ScaleToFit.FILL);
            shader.setLocalMatrix(shaderMatrix);
        }

        @Override
        public void setAlpha(int alpha) {
            // Alpha here, and the colour filter below, reach only the image paint; the ring keeps
            // its own colour.
            imagePaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter cf) {
            imagePaint.setColorFilter(cf);
        }

        @Override
        public int getOpacity() {
            // Translucent because everything outside the circle is left unpainted.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
