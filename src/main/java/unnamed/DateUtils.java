/*
 * Converts between Date objects and text or epoch seconds with SimpleDateFormat. Each call builds
 * its own formatter, so no formatter is shared between threads. Parse failures print a stack trace
 * and return null instead of throwing. Only the GMT branch of parseHeaderDate sets a time zone;
 * all other methods use the device default zone.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    private static final String datePattern = "yyyy-MM-dd HH:mm:ss";

    public static String formatNow() {
        return (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(new Date());
    }

    /** The day of a date, as yyyy-MM-dd. */
    public static String formatDate(Date date) {
        return (new SimpleDateFormat("yyyy-MM-dd")).format(date);
    }

    /**
     * False if either date is null; equal times also give false, since the difference must be
     * strictly positive.
     */
    public static boolean isAfter(Date d1, Date d2) {
        return d1 != null && d2 != null && d1.getTime() - d2.getTime() > 0L;
    }

    /**
     * Uses the same pattern as datePattern in the default time zone; unparseable text yields null.
     */
    public static Date parseDateTime(String text) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date;
        try {
            date = format.parse(text);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }

        return date;
    }

    /**
     * Seconds are multiplied by 1000, so 90 becomes a Date 90000 ms after the epoch. A null sec
     * fails on unboxing and is caught, returning null.
     */
    public static Date fromEpochSeconds(Long sec) {
        try {
            return new Date(sec * 1000L);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * dateHeaderStr must be non-null because indexOf runs outside any try. Text without "GMT" is
     * read as epoch seconds, and non-numeric text returns null. Other text is parsed with a
     * US-locale, GMT-zoned day-month-year pattern after trimming.
     */
    public static Date parseHeaderDate(String dateHeaderStr) {

        if (dateHeaderStr.indexOf("GMT") < 0) {
            try {
                long sec = Long.valueOf(dateHeaderStr);
                return new Date(sec * 1000L);
            } catch (Exception e) {
                return null;
            }
        }
        SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return formatter.parse(dateHeaderStr.trim());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }
}
