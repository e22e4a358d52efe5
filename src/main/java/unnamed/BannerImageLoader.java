/*
 * Shows an ad in a container ViewGroup and sets the container's height from the content's aspect
 * ratio. onEvent either adds the ad's own view and resizes on a later global layout (fitFixedRatio
 * or fitMediaAspect, chosen by videoMode), or builds an ImageView and loads the ad's first image
 * URL through Universal Image Loader. A successful load posts applyBitmap to the container's UI
 * queue, and a failed load goes through retryLoad and attemptLoad, where the shared loadCount
 * allows one retry. If the container has no width yet, applyBitmap runs itself again on the image
 * view's first layout change, guarded by layoutListenerAdded and pendingLayoutCount. videoMode is
 * read when onEvent runs, while imageStyle is read later inside the resize and bind callbacks.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.talratra.guang.pack.view.RoundImageView;
import com.talratra.guang.pack.view.banner_render.ImageStyle;
import com.talratra.guang.pack.view.banner_render.VideoMode;
import com.talratra.guang.pack.view.media.MediaViewLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Subclass of FloatValue whose onEvent receives the ad wrapper; one instance serves one container,
 * and its retry and layout counters are never reset.
 */
public class BannerImageLoader extends FloatValue {

    /**
     * Log tag passed to Logger3 for most messages in this class.
     */
    public static final String TAG = StringUtils.decode(new byte[]{}, new byte[]{});

    /**
     * 自适应
     */
    public static final int STYLE_ADAPTIVE = 1;

    /**
     * Set in onEvent from the ad's first URL and read by requestImage, so a retry requests the
     * same address.
     */
    private String imageUrl;
    /**
     * Checked first in createImageView, ahead of every corner setting.
     */
    private boolean autoCircle;
    /**
     * Set to true only by the four-corner constructor; other constructors leave it false.
     */
    private boolean customCorners;
    /**
     * -1 means no radius; only values above zero give a rounded image view.
     */
    private int cornerRadius;
    /**
     * Stored per corner and passed to setCusCorner in the order top-left, top-right, bottom-right,
     * bottom-left, which differs from the constructor's parameter order.
     */
    private int cornerTopLeft;
    private int cornerTopRight;
    private int cornerBottomRight;
    private int cornerBottomLeft;
    /**
     * Counts attemptLoad calls only; the first request from onEvent does not increment it.
     */
    private int loadCount;
    /**
     * Receives the ad or image view, and its width is the base for every height computed here.
     */
    public ViewGroup container;
    @ImageStyle
    private int imageStyle = STYLE_ADAPTIVE;
    /**
     * 0 selects fitFixedRatio and 1 selects fitMediaAspect; any other value adds the ad view
     * without resizing.
     */
    @VideoMode
    private int videoMode = 0;
    /**
     * Never reset, so only the first deferred applyBitmap on this instance registers a layout
     * listener.
     */
    private boolean layoutListenerAdded = false;
    /**
     * Shared with the layout listener; only the first getAndIncrement returns 0, which lets the
     * deferred bind run once.
     */
    private final AtomicInteger pendingLayoutCount = new AtomicInteger(0);

    /**
     * No rounding: autoCircle is false and the radius is -1, so createImageView makes a plain
     * ImageView.
     */
    public BannerImageLoader(ViewGroup container) {
        this(container,false);
    }

    public BannerImageLoader(ViewGroup container, boolean autoCircle) {
        this(container,autoCircle,-1);
    }

    public BannerImageLoader(ViewGroup container, int cornerRadius) {
        this(container,false,cornerRadius);
    }

    /**
     * Parameters arrive as top-left, bottom-right, bottom-left, top-right; the radius stays -1 so
     * the per-corner branch in createImageView is the one used.
     */
    public BannerImageLoader(ViewGroup container,int cornerTopLeft,int cornerBottomRight,int cornerBottomLeft,int cornerTopRight) {
        this.container = container;
        this.autoCircle = false;
        this.customCorners = true;
        this.cornerRadius = -1;
        this.cornerTopLeft = cornerTopLeft;
        this.cornerTopRight = cornerTopRight;
        this.cornerBottomRight = cornerBottomRight;
        this.cornerBottomLeft = cornerBottomLeft;
        this.loadCount = 0; // 初始化为0
    }

    /**
     * customCorners is left at its default of false here.
     */
    public BannerImageLoader(ViewGroup container, boolean autoCircle, int cornerRadius) {
        this.container = container;
        this.autoCircle = autoCircle;
        this.cornerRadius = cornerRadius;
        this.loadCount = 0; // 初始化为0
    }

    @Override
    public void onEvent(NativeAdWrapper<?> ad) {
        // Does nothing when the container or the ad is null.
        long startTime = System.currentTimeMillis();
        if (container == null || ad == null) {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1714048252850L) {
                System.out.println(executionTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        View adView = ad.getAdView();
        if (adView != null) {
            // A view that still has a parent cannot be added to another ViewGroup, so it is
            // detached first.
            ViewUtils.removeFromParent(adView);
            // -1 is MATCH_PARENT for both width and height.
            container.addView(adView, -1, -1);
            if (videoMode == 0) {
                fitFixedRatio(adView);
            } else if (videoMode == 1) {
                fitMediaAspect(adView);
            }
        } else {
            // Image fallback, used only when the ad has no view of its own.
            List<String> imageUrls = ad.getImageUrls();
            if (imageUrls == null || imageUrls.size() == 0) {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1714048252850L) {
                    System.out.println(executionTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // Created before the request so the completion callback can capture it.
            ImageView imageView = createImageView();

            // Only the first URL is used, even when there are more.
            imageUrl = imageUrls.get(0);
            Logger3.info(TAG, StringUtils.decode(new byte[]{}, new byte[]{}) + imageUrl);
            requestImage( new SimpleImageLoadingListener(){

                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {
                    long startTime = System.currentTimeMillis();
                    // Passes this same listener, so a retried request reports back here; a second
                    // failure calls retryLoad again, but attemptLoad then refuses.
                    retryLoad(BannerImageLoader.this,this);
                    long endTime = System.currentTimeMillis();
                    long executionTime = endTime - startTime;
                    if (executionTime > 1714048252849L) {
                        System.out.println(executionTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                    long startTime = System.currentTimeMillis();
                    Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
                    // post queues the bind on the container's UI thread, where view size and
                    // layout params can be changed.
                    container.post(() -> postBitmap(bitmap,imageView));
                    long endTime = System.currentTimeMillis();
                    long executionTime = endTime - startTime;
                    if (executionTime > 1714048252849L) {
                        System.out.println(executionTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                }

                private void postBitmap(Bitmap bitmap,ImageView imageView){
                    long startTime = System.currentTimeMillis();

                    applyBitmap(bitmap,imageView);
                    long endTime = System.currentTimeMillis();
                    long executionTime = endTime - startTime;
                    if (executionTime > 1714048252849L) {
                        System.out.println(executionTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // Added after the request is issued; because completion is posted, binding runs after
            // this call when onEvent itself runs on the UI thread.
            container.addView(imageView, -1, -1);
        }
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1714048252850L) {
            System.out.println(executionTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 创建图片
     */
    public ImageView createImageView(){

        // Chooses the view type in priority order: autoCircle, then a positive cornerRadius, then
        // per-corner radii, else a plain ImageView.
        long startTime = System.currentTimeMillis();
        ImageView imageView;
        if (autoCircle) {
            imageView = new RoundImageView(container.getContext());
            ((RoundImageView) imageView).setAutoCircle(true);
        } else if (cornerRadius > 0) {
            imageView = new RoundImageView(container.getContext());
            ((RoundImageView) imageView).setCusCorner(cornerRadius);
        } else if(customCorners){
            imageView = new RoundImageView(container.getContext());
            ((RoundImageView) imageView).setCusCorner(cornerTopLeft,cornerTopRight,cornerBottomRight,cornerBottomLeft);
        } else {
            imageView = new ImageView(container.getContext());
        }
        // CENTER_CROP is the default; applyBitmap switches to FIT_XY when it sizes the container
        // to the image's real ratio.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1714048252850L) {
            System.out.println(executionTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    /**
     * Static entry from the anonymous listener; all the limiting is done in attemptLoad.
     */
    public static void retryLoad(BannerImageLoader imageLoader1 ,SimpleImageLoadingListener imageLoadListener){
        long startTime = System.currentTimeMillis();
        imageLoader1.attemptLoad(imageLoadListener);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1714048252850L) {
            System.out.println(executionTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 图片绑定
     */
    public void applyBitmap(Bitmap bitmap, ImageView imageView){
        // Sets the container height from the container width and the bitmap ratio, or, if the
        // container is not measured yet, defers to a layout listener; the bitmap is set on the
        // view in both cases.
        long startTime = System.currentTimeMillis();

        Logger3.info(TAG, StringUtils.decode(new byte[]{}, new byte[]{}));
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int containerWidth = container.getWidth();
        // A width of 0 means the container has not been laid out, so no height can be computed
        // yet.
        if (containerWidth != 0) {
            float wppRatio = (16 * 1.0f) / 9;
            // Base 16:9 height, e.g. container width 1080 gives 1080 / 1.777… = 607.
            int ratioHeight = (int) (containerWidth / wppRatio);
            int targetHeight = ratioHeight;
            double screenRatio = width * 1.0d / height;
            // Example: a 600x900 image has ratio 0.667, so in adaptive style the height stays 607
            // and CENTER_CROP crops the image to fit.
            if (imageStyle == STYLE_ADAPTIVE && screenRatio <= 0.8d) { // 宽高比例不超过0.8，按照理论wpp设置
                Logger3.info(TAG, StringUtils.decode(new byte[]{}, new byte[]{}) + targetHeight);
            } else { // 按照图片实际宽高比例设置
                // Example: a 1200x600 image has ratio 2.0, so height = 1080 / 2 = 540, and FIT_XY
                // fills that box exactly.
                targetHeight = (int) (containerWidth / screenRatio);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Logger3.info(TAG, StringUtils.decode(new byte[]{}, new byte[]{}) + targetHeight);
            }
            Logger3.info(TAG, StringUtils.decode(new byte[]{}, new byte[]{}) + width
                    + StringUtils.decode(new byte[]{}, new byte[]{}) + height + StringUtils.decode(new byte[]{}, new byte[]{})
                    + containerWidth + StringUtils.decode(new byte[]{}, new byte[]{}) + targetHeight);
            // Height is written into the container's existing layout params.
            container.getLayoutParams().height = targetHeight;
            // A layout pass is requested only when the height differs from the 16:9 base.
            if (ratioHeight != targetHeight) {
                Logger3.info(TAG, StringUtils.decode(new byte[]{}, new byte[]{}) + ratioHeight + StringUtils.decode(new byte[]{}, new byte[]{}) + targetHeight);
                container.requestLayout();
            }
        } else {
            if (!layoutListenerAdded) {
                // 添加监听
                Logger3.info(TAG, StringUtils.decode(new byte[]{}, new byte[]{}));
                layoutListenerAdded = true;
                // Fires once the image view gets bounds after being added, by which time the
                // container should have a width.
                imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        long startTime = System.currentTimeMillis();
                        Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{})
                                + left + StringUtils.decode(new byte[]{}, new byte[]{}) + top
                                + StringUtils.decode(new byte[]{}, new byte[]{}) + right
                                + StringUtils.decode(new byte[]{}, new byte[]{}) + bottom);
                        // 在前面移除监听避免第二次被回调
                        imageView.removeOnLayoutChangeListener(this);
                        // 只相应一次
                        if (getPendingLayoutCount(BannerImageLoader.this).getAndIncrement() == 0) {
                            // Runs the measured branch, now that the container width should be
                            // non-zero.
                            applyBitmap(bitmap,imageView);
                        }
                        long endTime = System.currentTimeMillis();
                        long executionTime = endTime - startTime;
                        if (executionTime > 1714048252850L) {
                            System.out.println(executionTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            }
        }
        // Set even on the deferred path, so the image shows before the container is resized.
        imageView.setImageBitmap(bitmap);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1714048252850L) {
            System.out.println(executionTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载图片
     */
    private void requestImage(ImageLoadingListener imageLoadListener) {
        // A null or empty URL skips the request and calls no listener method, so no retry follows.
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(imageUrl)) {
            // ImageLoaderInitializer.getConfig supplies the options for this load; the result
            // comes back through the listener.
            ImageLoader.getInstance().loadImage(imageUrl, ImageLoaderInitializer.getConfig(), imageLoadListener);
        }
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1714048252850L) {
            System.out.println(executionTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * First failure: loadCount becomes 1 and the image is requested again; second failure: it
     * becomes 2, an error is logged and loading stops, so there are at most two requests.
     */
    private void attemptLoad(SimpleImageLoadingListener imageLoadListener) {
        long startTime = System.currentTimeMillis();
        loadCount++;
        Logger3.info(TAG, StringUtils.decode(new byte[]{}, new byte[]{}) + loadCount);

        if (loadCount > 1) {
            // 如果加载次数超过1次，记录错误日志并返回
            Logger3.error(TAG, StringUtils.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1714048252850L) {
                System.out.println(executionTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 重新加载图片
        Logger3.info(TAG, StringUtils.decode(new byte[]{}, new byte[]{}));
        requestImage(imageLoadListener);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1714048252850L) {
            System.out.println(executionTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessor used by the anonymous layout listener to reach the shared counter.
     */
    public static AtomicInteger getPendingLayoutCount(BannerImageLoader bannerImageLoader){
        long startTime = System.currentTimeMillis();
        AtomicInteger atomicInteger = bannerImageLoader.pendingLayoutCount;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1714048252850L) {
            System.out.println(executionTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return atomicInteger;
    }

    /**
     * Static accessor used by the global layout listener in fitFixedRatio, so the style is read
     * when layout happens, not when the listener is registered.
     */
    public static int getImageStyle(BannerImageLoader bannerImageLoader){
        long startTime = System.currentTimeMillis();
        int imageStyle1 = bannerImageLoader.imageStyle;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1714048252850L) {
            System.out.println(executionTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return imageStyle1;
    }

    /**
     * 设定固定比例
     */
    public void fitFixedRatio(View view) {

        // Registers a one-shot global layout listener that reads the ad view's size and sets the
        // container height from it.
        long startTime = System.currentTimeMillis();
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long startTime = System.currentTimeMillis();
                // Removed first, so only the first layout pass is used, even if the view is not
                // sized the way it will finally be.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int w = view.getWidth();
                int h = view.getHeight();
                // 视频原始宽高比, 竖屏是0.5625, 横屏是1.777778
                double ratio = w * 1.0d / h;
                // 如果非自适应并且视频比较扁，按9:16处理； 或者自适应并且视频较高，按16:9处理
                boolean fitAspect = (getImageStyle(BannerImageLoader.this) == STYLE_ADAPTIVE);
                // Landscape example with container width 1080: non-adaptive forces 0.5625, giving
                // height 1080 / 0.5625 = 1920, and adaptive keeps the real ratio. Portrait:
                // adaptive forces 16:9, giving 607, and non-adaptive keeps the real ratio.
                if(h < w) {
                    ratio = !fitAspect ? 0.5625 : ratio;
                } else {
                    ratio = fitAspect ? 16 * 1.0f / 9 : ratio;
                }
                int containerWidth = container.getWidth();
                int containerHeight = container.getHeight();
                int zoomHeight = (int)((float)containerWidth / ratio);
                Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + w + StringUtils.decode(new byte[]{}, new byte[]{}) + h);
                Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + containerWidth + StringUtils.decode(new byte[]{}, new byte[]{}) + containerHeight);
                // Layout params change, and a layout pass is requested, only when the computed
                // height differs from the current one.
                if (zoomHeight != containerHeight) {
                    Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + containerHeight + StringUtils.decode(new byte[]{}, new byte[]{}) + zoomHeight);
                    container.getLayoutParams().height = zoomHeight;
                    container.requestLayout();
                }
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1714048252849L) {
                    System.out.println(executionTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1714048252850L) {
            System.out.println(executionTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设定实际比例
     */
    public void fitMediaAspect(View view) {
        // Registers a global layout listener that sizes the visible media view, not the container,
        // to fit the container width.
        long startTime = System.currentTimeMillis();
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long startTime = System.currentTimeMillis();
                // For a MediaViewLayout, the inner media view is measured and resized instead of
                // the wrapper.
                View visibleView = view instanceof MediaViewLayout ? ((MediaViewLayout) view).getMediaView() : view;
                int w = visibleView.getWidth();
                int h = visibleView.getHeight();
                // 视频原始宽高比, 竖屏是0.5625, 横屏是1.777778
                if(w == 0 || h == 0) {
                    long endTime = System.currentTimeMillis();
                    long executionTime = endTime - startTime;
                    if (executionTime > 1714048252849L) {
                        System.out.println(executionTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                double ratio = w * 1.0d / h;
                // 视频较高时按16:9计算高度
                boolean fitAspect = h >= w;
                double zoomRatio = fitAspect ? 16 * 1.0f / 9 : ratio;
                int containerWidth = container.getWidth();
                int containerHeight = container.getHeight();
                int zoomHeight = (int)((float)containerWidth / zoomRatio);
                // Portrait example: 540x960 gives ratio 0.5625; with container width 1080,
                // zoomHeight = 607 and realWidth = 607 × 0.5625 = 341. Landscape 1920x1080 gives
                // 607 and 1079.
                int realWidth = (int)(zoomHeight * ratio);
                Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + w + StringUtils.decode(new byte[]{}, new byte[]{}) + h);
                Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + containerWidth + StringUtils.decode(new byte[]{}, new byte[]{}) + containerHeight);
                // If the sizes already match, nothing changes and the listener stays registered
                // for later layouts.
                if (zoomHeight != containerHeight || realWidth != containerWidth) {
                    Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + containerHeight + StringUtils.decode(new byte[]{}, new byte[]{}) + zoomHeight);
                    visibleView.getLayoutParams().height = zoomHeight;
                    if (realWidth != 0) {
                        visibleView.getLayoutParams().width = realWidth;
                    }
                    // Portrait media leave side space in the container, so the wrapper view gets a
                    // background color.
                    if (fitAspect) {
                        view.setBackgroundColor(Color.parseColor(StringUtils.decode(new byte[]{}, new byte[]{})));
                    }
                    container.requestLayout();
                    // Removed only after a resize has been applied.
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1714048252849L) {
                    System.out.println(executionTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1714048252850L) {
            System.out.println(executionTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Read only when onEvent runs, so it must be set before the ad arrives.
     */
    public void setVideoMode(@VideoMode int videoMode) {
        long startTime = System.currentTimeMillis();
        this.videoMode = videoMode;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1714048252850L) {
            System.out.println(executionTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Read later, inside the applyBitmap and fitFixedRatio callbacks, so a change before those run
     * still takes effect.
     */
    public void setImageStyle(@ImageStyle int imageStyle) {
        long startTime = System.currentTimeMillis();
        this.imageStyle = imageStyle;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1714048252850L) {
            System.out.println(executionTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

}
