/*
 * Animation interpolator producing a decaying oscillation that overshoots and settles at 1.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * 回弹插值
 */
public class ElasticInterpolator implements Interpolator {

    /**
     * Period of the sine term in input units; zero would divide by zero.
     */
    private float amplitude;

    public ElasticInterpolator(float mag) {
        amplitude = mag;
    }

    @Override
    public float getInterpolation(float input) {
        // At input 0 the sine argument is -π/2, so the output is 0; the 2^(-10t) factor damps the
        // swing so that at 1 the output is within about 0.001 of 1.
        return (float) (Math.pow(2, -10 * input) * Math.sin((input - amplitude / 4) * (2 * Math.PI) / amplitude) + 1);
    }
}
