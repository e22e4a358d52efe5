/*
 * Static helpers that build spanned text, format counts and money, and wrap text to a TextView's
 * width. The span helpers concatenate or wrap their input and attach size, color or strikethrough
 * spans at a split index. They skip the spans when the text has at most one character. The number
 * helpers parse a string or round a double into display text, using pattern and format strings
 * supplied by StringUtils.decode. setTextWrapped delegates to setEllipsizedText, which cleans the
 * text with cleanText and then inserts line breaks measured with the view's Paint.
 */
package unnamed;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.regex.Pattern;

public class TextFormatUtils {

    /**
     * Only the cs2 part is struck through, from the end of cs1 to the end; for example, "ab" plus
     * "cd" strikes indices 2 to 4. cs1 must be non-null because its length sets the span start,
     * and a result of length 0 or 1 is returned without a span.
     */
    public static CharSequence concatWithStrikethrough(CharSequence cs1, CharSequence cs2) {
        CharSequence result = "" + cs1 + cs2;
        if (result.length() > 1) {
            SpannableString spannableString = new SpannableString(result);
            spannableString.setSpan(new StrikethroughSpan(), cs1.length(), result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
        return result;
    }

    // Formats number strings, scaling values >=1,000,000 by a million and values >=10,000 by ten thousand
    public static String formatCountMillion(String str) {
        // Any failure, including null, blank or out-of-int-range input, prints the stack trace and
        // returns an empty string.
        try {
            int num = Integer.parseInt(str);

            // For example, 2500000 is divided by 1,000,000.0 to give 2.5, and 25000 is divided by
            // 10,000.0 to give 2.5. Numbers below 10,000, negatives included, return the original
            // string unchanged, so "0100" stays "0100".
            if (num >= 1000000) {
                return String.format(StringUtils.decode(new byte[]{}, new byte[]{}), (num / 1000000.0));
            } else if (num >= 10000) {
                return String.format(StringUtils.decode(new byte[]{}, new byte[]{}), (num / 10000.0));
            } else {
                return str;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String formatDouble(double d) {
        String s = String.valueOf(d);
        // The integer form comes from a cast, which truncates toward zero and saturates beyond the
        // int range.
        return s.endsWith(StringUtils.decode(new byte[]{}, new byte[]{})) ? String.valueOf((int) d) : s;
    }

    // Sets text on a TextView, inserting line breaks so that each line fits the available width
    public static void setEllipsizedText(TextView textView, String str, int availableWidth) {
        // Wrapping works on the cleaned text, while both fallback paths below set the raw str.
        String cleaned = cleanText(str);

        Paint paint = textView.getPaint();
        float totalWidth = availableWidth;

        // If available width is 0, measure to calculate display width
        if (availableWidth == 0) {
            textView.setText(str);
            textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalWidth = textView.getMeasuredWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        }

        // If width is invalid, set text directly
        if ((int) totalWidth <= 0) {
            textView.setText(str);
        } else {
            // Carriage returns are dropped and each existing line is wrapped on its own.
            String[] rows = cleaned.replaceAll("\r", "").split("\n");
            StringBuilder seriesBuilder = new StringBuilder();

            for (String changeTextRow : rows) {
                // If the row can be displayed completely
                if (paint.measureText(changeTextRow) <= totalWidth) {
                    seriesBuilder.append(changeTextRow);
                } else { // Need to wrap the row after character measurement
                    float measuredWidth = 0;
                    // Example with width 100 and 40-pixel characters: the first two fit at 80, the
                    // third reaches 120, so a newline is appended, i steps back and the third
                    // character is retried on a fresh line.
                    for (int i = 0; i != changeTextRow.length(); i++) {
                        char charAt = changeTextRow.charAt(i);
                        float measureText = paint.measureText(String.valueOf(charAt));
                        measuredWidth = measuredWidth + measureText;
                        // Character width is less than remaining space, or it starts the line, add character and update remaining space
                        if (measuredWidth <= totalWidth || measuredWidth == measureText) {
                            seriesBuilder.append(charAt);
                        } else { // Character exceeds remaining space, don't add character, wrap and reset remaining space
                            seriesBuilder.append("\n");
                            i--;
                            measuredWidth = 0;
                        }
                    }
                }

                // Every row, wrapped or not, ends with a newline here.
                seriesBuilder.append("\n");
            }

            // Remove last line break
            if (!cleaned.endsWith("\n")) {
                // split yields at least one row, so the builder always holds a trailing newline to
                // delete.
                seriesBuilder.deleteCharAt(seriesBuilder.length() - 1);
            }

            textView.setText(seriesBuilder.toString());
        }
    }

    public static CharSequence formatMoney(double money) {
        // Negatives are clamped to zero. The BigDecimal is built from the exact double value, so
        // 1.005, stored slightly below itself, rounds half-up to 1.00 rather than 1.01.
        money = money > 0 ? money : 0;
        BigDecimal decimal = new BigDecimal(money);
        decimal = decimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        money = decimal.doubleValue();
        return formatDouble(money);
    }

    // Concatenates two CharSequences and applies different font sizes to distinguish
    public static SpannableStringBuilder spanTwoSizes(CharSequence str1, int sp1, CharSequence str2, int sp2) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(SpannableString.valueOf(str1)).append(SpannableString.valueOf(str2));
        if (spannableStringBuilder.length() > 1) {
            AbsoluteSizeSpan sizeSpan1 = new AbsoluteSizeSpan(sp1);
            AbsoluteSizeSpan sizeSpan2 = new AbsoluteSizeSpan(sp2);
            // The split falls at the end of str1, so str1 gets sp1 and everything after it gets
            // sp2.
            spannableStringBuilder.setSpan(sizeSpan1, 0, str1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(sizeSpan2, str1.length(), spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    public static void setTextWrapped(TextView txShow, String strContent) {
        // A width of 0 makes setEllipsizedText measure the view itself.
        setEllipsizedText(txShow, strContent, 0);
    }

    /**
     * The argument is the text being tested; the pattern comes from StringUtils.decode, and
     * matches() requires the whole text to fit it.
     */
    public static boolean isMatch(String regex) {
        Pattern pattern = Pattern.compile(StringUtils.decode(new byte[]{}, new byte[]{}));
        return pattern.matcher(regex).matches();
    }

    public static CharSequence formatAmount(double amount) {
        // Uses the same half-up rounding to two places as formatMoney, but without the clamp, so
        // negatives keep their sign.
        BigDecimal decimal = new BigDecimal(amount);
        decimal = decimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        amount = decimal.doubleValue();
        return formatDouble(amount);
    }

    // Applies different colors to two parts of a CharSequence
    public static SpannableStringBuilder colorTwoParts(CharSequence charSequence, int len, int color1, int color2) {
        // valueOf returns the same object when given a SpannableStringBuilder, so the spans may
        // land on the caller's own text.
        SpannableStringBuilder spannableStringBuilder = SpannableStringBuilder.valueOf(charSequence);
        if (charSequence.length() > 1) {
            ForegroundColorSpan foregroundSpan1 = new ForegroundColorSpan(color1);
            ForegroundColorSpan foregroundSpan2 = new ForegroundColorSpan(color2);
            // len is the split index and must lie between 0 and the length, or setSpan throws.
            spannableStringBuilder.setSpan(foregroundSpan1, 0, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(foregroundSpan2, len, charSequence.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    public static String cleanText(String str) {
        // str must be non-null. Four decoded regex replacements run in order, then a decoded
        // pattern is removed, and trim strips leading and trailing characters up to the space
        // character.
        String replacedString = str
                .replaceAll(StringUtils.decode(new byte[]{}, new byte[]{}),
                        StringUtils.decode(new byte[]{}, new byte[]{}))
                .replaceAll(StringUtils.decode(new byte[]{}, new byte[]{}),
                        StringUtils.decode(new byte[]{}, new byte[]{}))
                .replaceAll(StringUtils.decode(new byte[]{}, new byte[]{}),
                        StringUtils.decode(new byte[]{}, new byte[]{}))
                .replaceAll(StringUtils.decode(new byte[]{}, new byte[]{}),
                        StringUtils.decode(new byte[]{}, new byte[]{}));

        Pattern pattern = Pattern.compile(StringUtils.decode(new byte[]{}, new byte[]{}));
        return pattern.matcher(replacedString).replaceAll("").trim();
    }

    public static SpannableStringBuilder sizeSpan(CharSequence txtContent, int newSize) {
        SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder();
        mSpannableStringBuilder.append(SpannableString.valueOf(txtContent));
        // Applies one pixel size over the whole text; single-character input is left unsized.
        if (mSpannableStringBuilder.length() > 1) {
            AbsoluteSizeSpan sp1 = new AbsoluteSizeSpan(newSize);
            mSpannableStringBuilder.setSpan(sp1, 0, txtContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return mSpannableStringBuilder;
    }

    public static String formatTenThousand(String str) {
        try {
            // Like formatCountMillion without the million tier, so 2500000 is divided by 10,000.0
            // to give 250.0 before formatting; failures return an empty string.
            int num = Integer.parseInt(str);

            if (num >= 10000) {
                return String.format(StringUtils.decode(new byte[]{}, new byte[]{}), (num / 10000.0));
            } else {
                return str;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
