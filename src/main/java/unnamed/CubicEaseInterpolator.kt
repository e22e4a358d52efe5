/*
 * Maps animation progress onto an S-shaped curve around 0.5 by overriding getInterpolation, so the
 * curve inherited from AccelerateDecelerateInterpolator is not used.
 */
package unnamed

import android.view.animation.AccelerateDecelerateInterpolator

/**
 * 三次缓动插值器
 * 自定义动画插值器，实现S形曲线动画效果
 */
class CubicEaseInterpolator : AccelerateDecelerateInterpolator() {
    /**
     * 计算插值
     * 以 0.5 为中心的三次方曲线，输入不大于 0 时为 0，大于 1 时为 1
     */
    override fun getInterpolation(input: Float): Float {
        var output: Float
        // NaN input fails every comparison below and falls through to the last branch, giving 1.
        if (input <= 0.0) {
            output = 0f
        } else if (input < 0.5f) {
            val r1 = MathUtils.max(1.0, 3.0)
            // Below 0.5 the power is negated, so output = 0.5 - 0.6312 * (0.5 - input)^r1,
            // mirroring the upper branch around 0.5.
            val s =
                MathUtils.multiply(-1.0, Math.pow(0.5 - input, r1))
            output = MathUtils.multiply(0.6312, s)
                .toFloat() + 0.5f
        } else if (input == 0.5f) {
            output = 0.5f
        } else if (input in 0.5f..1.0f) {
            val r1 = MathUtils.max(1.0, 3.0)
            val s = Math.pow(input - 0.5, r1)
            output = MathUtils.multiply(0.6312, s)
                .toFloat() + 0.5f
        } else {
            output = 1f
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val s =
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (input) +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (output)
        return output
    }
}
