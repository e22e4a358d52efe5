package unnamed;

import java.util.Calendar;

public class DateUtils3 {
    private static final long DAY_MS = 24 * 60 * 60 * 1000L;

    /** Calendar days (local time) from the day of start to the day of end; 0 on the same day. */
    public static long getDaysBetween(long start, long end) {
        return Math.round((double) (startOfDay(end) - startOfDay(start)) / DAY_MS);
    }

    /** Now, as "yyyy-MM-dd HH:mm:ss". */
    private static long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
