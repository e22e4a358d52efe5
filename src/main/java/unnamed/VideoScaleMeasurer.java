/*
 * Computes a view width and height from the parent's measure specs, the video size, a rotation and
 * a scale mode, all set beforehand through the setters. measure swaps the specs for a quarter-turn
 * rotation. When either video dimension is zero it returns the spec sizes. Otherwise it picks a
 * sizing rule by mode and returns a two-element array of width then height.
 */
package unnamed;

import android.view.View;

/**
 * 视频缩放测量器
 * 
 * <p>该类负责计算视频播放器的尺寸测量，支持多种缩放模式，包括原始尺寸、16:9、4:3、
 * 适应容器、保持测量规格和居中裁剪等模式。支持视频旋转角度处理，能够根据不同的缩放模式
 * 计算出合适的测量尺寸，确保视频在不同容器中正确显示。</p>
 * 
 */
public class VideoScaleMeasurer {

    /**
     * Values 1 to 6 select a case in measure; any other value, including the default 0, uses the
     * fit-inside rule.
     */
    private int scaleMode;
    private int videoWidth;
    private int videoHeight;
    /**
     * Only exactly 90 or 270 has an effect; values such as -90 or 450 leave the specs unswapped.
     */
    private int rotation;

    public void setRotation(int rotationDegree) {
        this.rotation = rotationDegree;
    }

    public void setScaleMode(int mode) {
        this.scaleMode = mode;
    }

    public int[] measure(int widthMeasureSpec, int heightMeasureSpec) {
        // Swapping first means the result is in the video's unrotated frame: a 1080x1920 parent at
        // 90 degrees is measured as 1920 wide by 1080 tall.
        if (rotation == 90 || rotation == 270) {
            int temp = widthMeasureSpec;
            widthMeasureSpec = heightMeasureSpec;
            heightMeasureSpec = temp;
        }
        int wS = View.MeasureSpec.getSize(widthMeasureSpec);
        int hS = View.MeasureSpec.getSize(heightMeasureSpec);

        // Until setVideoSize supplies both dimensions, the mode is ignored and the view takes the
        // spec sizes.
        if (videoHeight == 0 || videoWidth == 0) {
            return new int[]{wS, hS};
        }

        int vW = videoWidth;
        int vH = videoHeight;

        int width;
        int height;

        switch (scaleMode) {
            // 原始尺寸
            case 4:
                width = vW;
                height = vH;
                break;
            // 16:9
            case 1:
                // With 1080x1920 available, the 16:9 height is 607, which fits, so the result is
                // 1080x607. With 1920x1000, the height of 1080 does not fit, so the result is
                // height 1000 and width 1777.
                height = wS * 9 / 16;
                if (hS > height) {
                    width = wS;
                } else {
                    height = hS;
                    width = hS * 16 / 9;
                }
                break;
            // 4:3
            case 2:
                height = wS * 3 / 4;
                if (hS > height) {
                    width = wS;
                } else {
                    height = hS;
                    width = hS * 4 / 3;
                }
                break;
            // 适应容器
            default:
                // Compares aspect ratios by cross-multiplying. A 1280x720 video in 1080x1920 gives
                // 1280*1920 > 1080*720, so the width is 1080 and the height is 1080*720/1280 =
                // 607.
                if (vW * hS < wS * vH) {
                    width = hS * vW / vH;
                    height = hS;
                } else if (vW * hS > wS * vH) {
                    width = wS;
                    height = wS * vH / vW;
                } else {
                    width = wS;
                    height = hS;
                }
                break;

            // 直接返回测量规格
            case 3:
                // Returns the full spec values, mode bits included, not only the sizes.
                width = widthMeasureSpec;
                height = heightMeasureSpec;
                break;

            // 居中裁剪
            case 5:
                // Scales the video to cover the space, so one side matches and the other
                // overflows: 1280x720 in 1080x1920 gives height 1920 and width 1280*1920/720 =
                // 3413.
                if (vW * hS > wS * vH) {
                    width = vW * hS / vH;
                    height = hS;
                } else {
                    height = vH * wS / vW;
                    width = wS;
                }
                break;

            case 6:
                int height16_9 = wS * vH / vW; // X/Y = W/H
                int width16_9 = wS * 16 / 9; // size of 16:9
                // Branches on the video's height-to-width ratio: above 16/9, fill the height; from
                // just above 3/4 up to 16/9, or square, width is wS*hS over the 16:9 width. For
                // example, 720x1280 in 1080x1920 gives 1080*1920/1920 = 1080 by 1920. Otherwise
                // both sides are scaled by hS over that width.
                if (vH * 9 > vW * 16) {
                    width = vW * hS / vH;
                    height = hS;
                } else if (vH * 3 > vW * 4 && vH * 9 <= vW * 16 || vH == vW) {
                    // width16_9 is zero only when wS is 0, and this check keeps that case from
                    // dividing by zero.
                    if (width16_9 != 0) {
                        width = wS * hS / width16_9;
                        height = hS;
                    } else {
                        width = wS;
                        height = hS;
                    }
                } else {
                    if (width16_9 != 0) {
                        width = hS * wS / width16_9;
                        height = height16_9 * hS / width16_9;
                    } else {
                        width = wS;
                        height = hS;
                    }
                }
                break;
        }


        return new int[]{width, height};
    }


    /**
     * A 0 for either value makes measure return the spec sizes unchanged.
     */
    public void setVideoSize(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }

}
