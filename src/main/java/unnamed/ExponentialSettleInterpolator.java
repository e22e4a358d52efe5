/*
 * Maps animation progress onto a curve that speeds up over the first eighth of the input and then
 * levels off exponentially, scaled so that input 1 gives 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public class ExponentialSettleInterpolator implements Interpolator {

    private static final float SCALE = 8f;

    private static float expCurve(float t) {
        t = t * SCALE;
        if (t < 1)
            return t - (1 - (float) Math.exp(-t));
        return (1 - (float) Math.exp(1 - t)) * 0.63212055f + 0.36787945f;
    }

    /**
     * At input 1, t becomes 8 and expCurve gives about 0.9994, so NORMALIZER is just above 1 and
     * OFFSET is about 0.
     */
    private static final float NORMALIZER = 1 / expCurve(1);
    private static final float OFFSET = 1 - NORMALIZER * expCurve(1);

    public ExponentialSettleInterpolator() {
    }

    @Override
    public float getInterpolation(float input) {
        float x = NORMALIZER * expCurve(input);
        return (x > 0) ? x + OFFSET : x;
    }
}
