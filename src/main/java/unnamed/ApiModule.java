package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/** Makes the surfaces the quiz video draws on (ImageSlot): a TextureView sized to the video. */
public class ApiModule {

    /** The picture keeps its proportions and fits inside the view; other scale types cover the view, cut at the edges. */
    public static final int SCALE_FIT = 0;

    private static final ApiModule instance = new ApiModule();

    public static ApiModule getInstance() {
        return instance;
    }

    public ImageSlot create(Context context) {
        return new TextureSlot(context);
    }

    static class TextureSlot extends TextureView implements ImageSlot, TextureView.SurfaceTextureListener {
        private VideoPlayer2 player;
        private Surface surface;
        private int videoWidth;
        private int videoHeight;
        private int scaleType = SCALE_FIT;

        TextureSlot(Context context) {
            super(context);
            setSurfaceTextureListener(this);
            setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }

        @Override
        public void setIndex(int position) {
            scaleType = position;
            requestLayout();
        }

        @Override
        public View getView() {
            return this;
        }

        @Override
        public void setSize(int width, int height) {
            videoWidth = width;
            videoHeight = height;
            requestLayout();
        }

        @Override
        public void setListener(@NonNull VideoPlayer2 listener) {
            player = listener;
            if (surface != null) {
                player.setSurface(surface);
            }
        }

        @Override
        public void release() {
            if (surface != null) {
                surface.release();
                surface = null;
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            if (videoWidth <= 0 || videoHeight <= 0 || width <= 0 || height <= 0) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }
            boolean wider = (long) videoWidth * height > (long) width * videoHeight;
            if (wider == (scaleType == SCALE_FIT)) {
                height = (int) ((long) width * videoHeight / videoWidth);
            } else {
                width = (int) ((long) height * videoWidth / videoHeight);
            }
            setMeasuredDimension(width, height);
        }

        @Override
        public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int width, int height) {
            surface = new Surface(texture);
            if (player != null) {
                player.setSurface(surface);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
        }
    }
}
