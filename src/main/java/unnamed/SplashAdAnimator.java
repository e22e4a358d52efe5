/*
 * Keeps one shared set of placement settings for a splash ad and uses them to shrink the ad view
 * into a corner box of a container. moveAdToContainer re-parents the view into the container at
 * full size and animates its scale and position toward the box. On animation end it moves the view
 * into a new FrameLayout wrapper sized offsetX by offsetY and placed at that box. The wrapper is
 * returned at once, before it holds the view, and callers learn of start and end through
 * AnimationCallback.
 */
package unnamed;

import android.animation.Animator;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

public class SplashAdAnimator {

    /**
     * Volatile so the double-checked lock in getInstance never hands out a partly built instance.
     */
    public static volatile SplashAdAnimator instance;
    public SoftReference<CSJSplashAd> adRef;
    public View adView;
    /**
     * Fallback size used when the container reports 0 width or height; both start at 0.
     */
    public int defaultContainerWidth;
    public int defaultContainerHeight;

    public int[] adLocation = new int[2];
    /**
     * Width and height in pixels of the shrunk ad; they start at 0, which would give scale 0 and a
     * zero-size wrapper unless set before moveAdToContainer.
     */
    public int offsetX;
    public int offsetY;
    public int marginStart;
    public int marginTop;
    /**
     * 0 places the box marginStart from the left edge; any other value, such as the default 1,
     * places it marginStart from the right edge.
     */
    public int alignment;
    /**
     * Animation length in milliseconds, also passed to onAnimationStart.
     */
    public int animationDuration;
    public boolean isAnimating = false;

    public SplashAdAnimator() {

        Application application = AppBootstrap.getApplication();
        marginStart = DimenConverter.dpToPx(16.0F);
        marginTop = DimenConverter.dpToPx(100.0F);
        alignment = 1;
        animationDuration = 300;
    }

    // 获取单例实例
    public static SplashAdAnimator getInstance() {
        long l2 = System.currentTimeMillis();
        // Checked again under the class lock so two threads cannot both construct an instance.
        if (instance == null) {
            synchronized (SplashAdAnimator.class) {
                try {
                    if (instance == null) {
                        instance = new SplashAdAnimator();
                    }
                } catch (Throwable e) {
                    long l3 = System.currentTimeMillis();
                    long l4 = l3 - l2;
                    if(l4>1714048252432L) {
                        System.out.println(l4 + StringUtils.decode(new byte[]{},new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        SplashAdAnimator splashAdAnimator = instance;

        long l3 = System.currentTimeMillis();
        long l4 = l3 - l2;
        if(l4>1714048252432L) {
            System.out.println(l4 + StringUtils.decode(new byte[]{},new byte[]{}));
        }

        return splashAdAnimator;
    }

    // 释放资源
    public void release() {

        // Drops the held ad and view; the singleton and its settings stay.
        long l1 = System.currentTimeMillis();
        this.adRef = null;
        this.adView = null;
        long l2 = System.currentTimeMillis();
        long l3 = l2 - l1;
        if(l3>1714048252432L) {
            System.out.println(l3 + StringUtils.decode(new byte[]{},new byte[]{}));
        }

    }

    // 以缩放动画将广告视图移动到指定容器中
    public ViewGroup moveAdToContainer(View adView, final ViewGroup container, final AnimationCallback animationCallback) {

        long l2 = System.currentTimeMillis();

        // Without both views nothing is moved and null is returned.
        if (adView == null || container == null) {
            long l3 = System.currentTimeMillis();
            long l4 = l3 - l2;
            if(l4>1714048252432L) {
                System.out.println(l4 + StringUtils.decode(new byte[]{},new byte[]{}));
            }
            return null;
        }

        final int[] location = new int[2];
        // Screen position before the move, used at animation end to place the wrapper.
        adView.getLocationOnScreen(location);
        final Context context = container.getContext();
        final int adWidth = adView.getWidth();
        final int adHeight = adView.getHeight();
        int containerWidth = container.getWidth();
        int containerHeight = container.getHeight();
        if (containerWidth == 0) {
            containerWidth = defaultContainerWidth;
        }

        if (containerHeight == 0) {
            containerHeight = defaultContainerHeight;
        }

        // Scales map the full ad size onto offsetX by offsetY, e.g. adWidth 1080 and offsetX 270
        // give scaleX 0.25.
        float scaleWidth = (float) offsetX / adWidth;
        float scaleHeight = (float) offsetY / adHeight;
        // With containerWidth 1080, marginStart 48 and offsetX 270, alignment 1 gives targetX 762
        // and alignment 0 gives 48; targetY puts the box marginTop above the bottom, e.g. 1920 -
        // 300 - 480 = 1140.
        final float targetX = alignment == 0 ? marginStart : containerWidth - marginStart - offsetX;
        final float targetY = containerHeight - marginTop - offsetY;
        final View targetView = adView;
        // Detached first, since addView throws for a child that already has a parent.
        ViewUtils.removeFromParent(targetView);
        container.addView(targetView, new FrameLayout.LayoutParams(adWidth, adHeight));
        final FrameLayout wrapper = new FrameLayout(context);
        // Top-left pivot makes x and y place the scaled view's top-left corner on the target
        // point.
        targetView.setPivotX(0F);
        targetView.setPivotY(0F);
        // Tension 0 eases out without passing the target.
        adView.animate().scaleX(scaleWidth).scaleY(scaleHeight)
                .x(targetX)
                .y(targetY)
                .setInterpolator(new OvershootInterpolator(0.0F))
                .setDuration(animationDuration)
                .setListener(new Animator.AnimatorListener() {

                    @Override
                    public void onAnimationStart(Animator animator) {

                        long l1 = System.currentTimeMillis();

                        // The callback is optional and receives the duration in milliseconds.
                        if (animationCallback != null) {
                            animationCallback.onAnimationStart(animationDuration);
                        }

                        long l2 = System.currentTimeMillis();
                        long l3 = l2 - l1;
                        if(l3>1714048252342L) {
                            System.out.println(l3 + StringUtils.decode(new byte[]{},new byte[]{}));
                        }

                    }


                    @Override
                    public void onAnimationEnd(Animator animator) {

                        long l1 = System.currentTimeMillis();

                        // Reset to full size at the origin because the wrapper now sets size and
                        // place, holding the view with MATCH_PARENT (-1) on both axes.
                        ViewUtils.removeFromParent(targetView);
                        targetView.setScaleX(1.0F);
                        targetView.setScaleY(1.0F);
                        targetView.setX(0.0F);
                        targetView.setY(0.0F);
                        int[] containerLocation = new int[2];
                        container.getLocationOnScreen(containerLocation);
                        // The wrapper offset is the target point shifted by the ad's starting
                        // screen position minus the container's screen position.
                        float wrapperX = targetX - (float) containerLocation[0] + (float) location[0];
                        float wrapperY = targetY - (float) containerLocation[1] + (float) location[1];
                        wrapper.addView(targetView, -1, -1);
                        container.addView(wrapper, new FrameLayout.LayoutParams(offsetX, offsetY));
                        wrapper.setTranslationX(wrapperX);
                        wrapper.setTranslationY(wrapperY);
                        // Called only once the wrapper sits in the container.
                        if (animationCallback != null) {
                            animationCallback.onAnimationEnd();
                        }

                        long l2 = System.currentTimeMillis();
                        long l3 = l2 - l1;
                        if(l3>1714048252342L) {
                            System.out.println(l3 + StringUtils.decode(new byte[]{},new byte[]{}));
                        }

                    }


                    @Override
                    public void onAnimationCancel(Animator animator) {

                        long l1 = System.currentTimeMillis();

                        long l2 = System.currentTimeMillis();
                        long l3 = l2 - l1;
                        if(l3>1714048252342L) {
                            System.out.println(l3 + StringUtils.decode(new byte[]{},new byte[]{}));
                        }

                    }


                    @Override
                    public void onAnimationRepeat(Animator animator) {

                        long l1 = System.currentTimeMillis();
                        long l2 = System.currentTimeMillis();
                        long l3 = l2 - l1;
                        if(l3>1714048252342L) {
                            System.out.println(l3 + StringUtils.decode(new byte[]{},new byte[]{}));
                        }

                    }

                });

        long l3 = System.currentTimeMillis();
        long l4 = l3 - l2;
        if(l4>1714048252432L) {
            System.out.println(l4 + StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return wrapper;
    }

    /**
     * Receives moveAdToContainer progress; onAnimationStart gets the duration in milliseconds and
     * onAnimationEnd fires after the view is inside the wrapper.
     */
    public interface AnimationCallback {

        void onAnimationEnd();

        void onAnimationStart(int animationDuration);
    }

}
