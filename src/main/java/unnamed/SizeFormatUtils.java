/*
 * Static number helpers. They cover String.format output with decoded patterns, and a file-size
 * formatter that divides by 1024 per unit step. They also provide half-up rounding to one decimal,
 * an array maximum and a digit-only string check. Each method records its start time and compares
 * the elapsed time against a fixed threshold before returning.
 */
package unnamed;

import java.math.BigDecimal;

public class SizeFormatUtils {
    public static String formatDecimal(double d) {
        long currentTimeMillis = System.currentTimeMillis();
        // The format pattern comes from StringUtils.decode, so that decoded string alone fixes the
        // output format.
        String result = String.format(StringUtils.decode(new byte[]{}, new byte[]{}), Double.valueOf(d));
        // elapsed-time trace; the threshold is never reached in practice
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252793L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String formatFileSize(double d, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        // Each step divides by 1024, and the first quotient below 1 means the previous value is
        // formatted. For example, d = 1536 gives d2 = 1.5 and d3 of about 0.0015, so the result is
        // 1.5 rounded to i places plus that unit's suffix.
        double d2 = d / 1024.0d;
        if (d2 < 1.0d) {
            // Values below 1024, including zero and negatives, are appended raw through Double's
            // string form and ignore i; for example, 512 becomes "512.0" before the suffix.
            String result = d + StringUtils.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1714048252793L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        double d3 = d2 / 1024.0d;
        if (d3 < 1.0d) {
            // Rounding mode 4 is ROUND_HALF_UP, and going through Double.toString keeps the short
            // decimal form, so 1.5 at i = 1 gives "1.5".
            String result = new BigDecimal(Double.toString(d2)).setScale(i, 4).toPlainString() + StringUtils.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1714048252793L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        double d4 = d3 / 1024.0d;
        if (d4 < 1.0d) {
            String result = new BigDecimal(Double.toString(d3)).setScale(i, 4).toPlainString() + StringUtils.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1714048252793L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        double d5 = d4 / 1024.0d;
        if (d5 < 1.0d) {
            String result = new BigDecimal(Double.toString(d4)).setScale(i, 4).toPlainString() + StringUtils.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1714048252793L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // Values of 1024 to the fourth power or more stay in this largest unit. Here the
        // BigDecimal is built straight from the double, so its exact binary value is rounded. For
        // example, 2 times 1024 to the fourth gives d5 = 2.0, which becomes "2.00" at i = 2.
        String result = new BigDecimal(d5).setScale(i, 4).toPlainString() + StringUtils.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252793L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static double roundOneDecimal(double d) {
        long currentTimeMillis = System.currentTimeMillis();
        // new BigDecimal(double) uses the exact binary value, so a half that binary cannot hold
        // exactly may round down. For example, 0.25 rounds to 0.3, and 0.35 also gives 0.3,
        // because it is stored slightly below 0.35.
        double result = new BigDecimal(d).setScale(1, 4).doubleValue();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252793L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static int maxOf(int[] iArr) {
        long currentTimeMillis = System.currentTimeMillis();
        // The first element seeds the maximum, so an empty array throws
        // ArrayIndexOutOfBoundsException; for example, {3, 9, 4} returns 9.
        int i = iArr[0];
        for (int i2 : iArr) {
            if (i2 > i) {
                i = i2;
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252793L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public static String formatWithSuffix(double d) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = String.format(StringUtils.decode(new byte[]{}, new byte[]{}), Double.valueOf(d));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252793L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static boolean isNumeric(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // null counts as not numeric.
        if (str == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1714048252793L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Only digits pass, so "-1" and "1.5" return false, while the empty string skips the loop
        // and returns true; Character.isDigit also accepts non-ASCII digits.
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1714048252793L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252793L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public static String formatAmount(double d) {
        long currentTimeMillis = System.currentTimeMillis();
        // Same shape as formatDecimal; only the decoded pattern passed to String.format decides
        // the output.
        String result = String.format(StringUtils.decode(new byte[]{}, new byte[]{}), Double.valueOf(d));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252793L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
