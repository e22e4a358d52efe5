package unnamed;

import java.math.BigDecimal;

/** Arithmetic helpers of the easing curves (CubicEaseInterpolator). */
public final class MathUtils {

    private MathUtils() {
    }

    public static double max(double a, double b) {
        return Math.max(a, b);
    }

    /** The product of two doubles, computed exactly on their decimal forms. */
    public static double multiply(double a, double b) {
        return new BigDecimal(Double.toString(a)).multiply(new BigDecimal(Double.toString(b))).doubleValue();
    }
}
