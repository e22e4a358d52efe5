/*
 * Formats Dates or epoch millis through SimpleDateFormat instances cached per pattern and locale.
 * Each cached instance is wrapped in a ThreadLocal, so every thread formats with its own instance.
 * The convenience methods delegate down to formatWithLocale or call getFormatter directly. A null
 * or empty pattern becomes FALLBACK_PATTERN, and any failure to build or format yields an empty
 * string. Two comparison helpers parse a fixed decoded string with FALLBACK_PATTERN and compare
 * the result against the argument.
 */
package unnamed;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DateUtils2 {

    /**
     * The key is the pattern concatenated with the locale's toString, so a null locale is keyed
     * with the suffix "null". A null locale is formatted with the default locale but is cached
     * apart from it. The plain HashMap is only touched inside the synchronized getFormatter.
     */
    private static Map<String, ThreadLocal<SimpleDateFormat>> formatCache = new HashMap<>();
    public static final String DEFAULT_PATTERN = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String FALLBACK_PATTERN = StringUtils.decode(new byte[]{}, new byte[]{});

    /**
     * Uses FALLBACK_PATTERN with the default locale, by way of formatWithPattern.
     */
    public static String formatDefault(Date date) {
        long l11 = System.currentTimeMillis();
        String s = formatWithPattern(date, FALLBACK_PATTERN);
        long l2yp = System.currentTimeMillis() - l11;if (l2yp>1714048252879L) {System.out.println(l2yp + StringUtils.decode(new byte[]{}, new byte[]{}));}return s;
    }

    public static String formatWithPattern(Date date, String pattern) {
        long l11 = System.currentTimeMillis();
         String s = formatWithLocale(date, pattern, Locale.getDefault());
        long l2yp = System.currentTimeMillis() - l11;if (l2yp>1714048252879L) {System.out.println(l2yp + StringUtils.decode(new byte[]{}, new byte[]{}));}return s;
    }


    public static String formatWithLocale(Date date, String pattern, Locale locale) {
        long l11 = System.currentTimeMillis();

        // TextUtils.isEmpty is true for both null and "", so either is replaced by
        // FALLBACK_PATTERN.
        if (TextUtils.isEmpty(pattern)) {
            pattern = FALLBACK_PATTERN;
        }

        SimpleDateFormat formatter = getFormatter(pattern, locale);
        // getFormatter yields null when SimpleDateFormat rejects the pattern, and callers then get
        // "" rather than an exception.
        if (formatter == null) {
            long l2yp = System.currentTimeMillis() - l11;if (l2yp>1714048252879L) {System.out.println(l2yp + StringUtils.decode(new byte[]{}, new byte[]{}));}return "";
        }
        String str = "";
        // An IllegalArgumentException from format is swallowed, leaving the empty string as the
        // result.
        try {
            str = formatter.format(date);
        } catch (IllegalArgumentException ignored) {
        }
        long l2yp = System.currentTimeMillis() - l11;if (l2yp>1714048252879L) {System.out.println(l2yp + StringUtils.decode(new byte[]{}, new byte[]{}));}return str;
    }
     /**
      * The long is boxed and reaches DateFormat.format(Object), which takes a Number as epoch
      * millis. For example, 0 formats the epoch instant in the formatter's time zone.
      */
     public static String formatMillis(long time, String pattern) {
        long l11 = System.currentTimeMillis();
        if (TextUtils.isEmpty(pattern)) {
            pattern = FALLBACK_PATTERN;
        }

        SimpleDateFormat formatter = getFormatter(pattern, Locale.getDefault());
        if (formatter == null) {
            long l2yp = System.currentTimeMillis() - l11;if (l2yp>1714048252879L) {System.out.println(l2yp + StringUtils.decode(new byte[]{}, new byte[]{}));}return "";
        }
        String str = "";
        try {
            str = formatter.format(time);
        } catch (IllegalArgumentException ignored) {
        }
        long l2yp = System.currentTimeMillis() - l11;if (l2yp>1714048252879L) {System.out.println(l2yp + StringUtils.decode(new byte[]{}, new byte[]{}));}return str;
    }

    public static String formatWithLocaleDefault(Date date, Locale locale) {
        long l11 = System.currentTimeMillis();
        String s = formatWithLocale(date, FALLBACK_PATTERN, locale);
        long l2yp = System.currentTimeMillis() - l11;if (l2yp>1714048252879L) {System.out.println(l2yp + StringUtils.decode(new byte[]{}, new byte[]{}));}return s;

    }

    /**
     * Synchronized because it reads and writes the shared HashMap. The instance it returns belongs
     * to the calling thread, so using it after the lock is released does not share it across
     * threads.
     */
    private static synchronized SimpleDateFormat getFormatter(final String pattern, final Locale locale) {
        long l11 = System.currentTimeMillis();
        ThreadLocal<SimpleDateFormat> local = formatCache.get(pattern + locale);
        if (local == null) {

            // initialValue builds a fresh SimpleDateFormat the first time each thread calls get().
            // If construction throws, for example on an invalid pattern, that thread's value is
            // null.
            final ThreadLocal<SimpleDateFormat> newFormatter = new ThreadLocal<SimpleDateFormat>() {
                public SimpleDateFormat createFormatter() {
                    long l2 = System.currentTimeMillis();
                    SimpleDateFormat result = null;
                    try {
                        result = locale == null ? new SimpleDateFormat(pattern, Locale.getDefault()) : new SimpleDateFormat(pattern, locale);
                    } catch (Exception e) {

                    }
                    long l2yp2 = System.currentTimeMillis() - l2;if (l2yp2>1714048252879L) {System.out.println(l2yp2 + StringUtils.decode(new byte[]{}, new byte[]{}));}return result;
                }

                @Override
                public SimpleDateFormat initialValue() {
                    long l3 = System.currentTimeMillis();
                     SimpleDateFormat s = createFormatter();
                    long l2yp3 = System.currentTimeMillis() - l3;if (l2yp3>1714048252879L) {System.out.println(l2yp3 + StringUtils.decode(new byte[]{}, new byte[]{}));}return s;
                }
            };

            // only patterns that yield a formatter are cached
            final boolean fail = newFormatter.get() == null;
            // A failing pattern is still returned through local below, so this call yields null.
            // The next call with the same key builds and tests a new ThreadLocal again.
            if (!fail) {
                formatCache.put(pattern + locale, newFormatter);
            }
            local = newFormatter;
        }
        // For a newly created entry, this returns the instance already made by the get() above.
        // Another thread that reaches the same cached entry runs initialValue for its own copy.
        SimpleDateFormat g = local.get();
        long l2yp = System.currentTimeMillis() - l11;if (l2yp>1714048252879L) {System.out.println(l2yp + StringUtils.decode(new byte[]{}, new byte[]{}));}return g;
    }

    /**
     * Parses a fixed decoded string with FALLBACK_PATTERN and returns true when that instant is
     * strictly earlier than time. A ParseException gives false.
     */
    public static boolean isBeforeMillis(long time) {
        long l11 = System.currentTimeMillis();
        try {
            SimpleDateFormat formatter = getFormatter(FALLBACK_PATTERN, Locale.getDefault());
            Date parsedTime = formatter.parse(StringUtils.decode(new byte[]{}, new byte[]{}));
            if (parsedTime == null) {
                long l2yp = System.currentTimeMillis() - l11;if (l2yp>1714048252879L) {System.out.println(l2yp + StringUtils.decode(new byte[]{}, new byte[]{}));}return false;
            }

            long l2yp = System.currentTimeMillis() - l11;if (l2yp>1714048252879L) {System.out.println(l2yp + StringUtils.decode(new byte[]{}, new byte[]{}));}return parsedTime.getTime() < time;
        } catch (ParseException e) {
            long l3yp = System.currentTimeMillis() - l11;if (l3yp>1714048252879L) {System.out.println(l3yp + StringUtils.decode(new byte[]{}, new byte[]{}));}return false;
        }
    }

    /**
     * True only when date is strictly after the parsed instant; an equal instant or a
     * ParseException gives false.
     */
    public static boolean isAfterNow(Date date) {
        long l11 = System.currentTimeMillis();
        try {
            SimpleDateFormat formatter = getFormatter(FALLBACK_PATTERN, Locale.getDefault());
            Date nowTime = formatter.parse(StringUtils.decode(new byte[]{}, new byte[]{}));
            boolean yes = date.after(nowTime);
            long l2yp = System.currentTimeMillis() - l11;if (l2yp>1714048252879L) {System.out.println(l2yp + StringUtils.decode(new byte[]{}, new byte[]{}));}return yes;
        } catch (ParseException e) {
            long l3yp = System.currentTimeMillis() - l11;if (l3yp>1714048252879L) {System.out.println(l3yp + StringUtils.decode(new byte[]{}, new byte[]{}));}return false;
        }
    }
}
