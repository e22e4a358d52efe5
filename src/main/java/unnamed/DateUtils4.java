/*
 * Parses, formats, converts and does arithmetic on dates, mostly for strings whose format is not
 * given. Those methods call guessDateStyle, which tries every DateStyle not marked show-only as a
 * strict, full-length parse and lets closestTimestamp pick one style when several succeed. The
 * chosen style then drives parsing, and for the add methods it also formats the result back in the
 * same style. All parsing and formatting passes through getCachedFormat, which keeps one
 * SimpleDateFormat per thread and re-applies the pattern on every call. Parse and format failures
 * are caught, printed and turned into null, or into 0 and -1 in the int getters and in
 * daysBetween.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.syvetor.basis.utils.date.DateStyle;
import com.ibalife.ibaboss.utils.date.Week;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 日期工具类<br>
 * 传入参数是String且不带格式的方法,会自动判断日期格式<br>
 */
public class DateUtils4
{
	private static final String TAG = StringUtils.decode(new byte[] {}, new byte[] {});
	/**
	 * One SimpleDateFormat per thread, because that class is not thread-safe; getCachedFormat
	 * reuses it with a new pattern on each call.
	 */
	private static final ThreadLocal<SimpleDateFormat> formatCache = new ThreadLocal<>();
	private static final Object formatLock = new Object();

	/**
	 * Returns null when text is null or when no style parses it completely.
	 */
	public static DateStyle guessDateStyle(String text)
	{
		DateStyle res = null;
		List<Long> times = new ArrayList<Long>();
		Map<Long, DateStyle> dateStyleMap = new HashMap<Long, DateStyle>();
		for (DateStyle dateStyle : DateStyle.values())
		{
			if (dateStyle.isShowOnly())
			{
				continue;
			}
			Date date = null;
			if (text != null)
			{
				try
				{
					ParsePosition pos = new ParsePosition(0);
					// The ParsePosition form of parse does not throw on failure and leaves date
					// null. A parse that stops early is rejected below, so a date-only pattern
					// cannot match text that carries a trailing time.
					date = getCachedFormat(dateStyle.getValue()).parse(text, pos);
					if (pos.getIndex() != text.length())
					{
						// 如果没有匹配完整，则不算是匹配的格式
						date = null;
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			if (date == null)
			{
				continue;
			}
			times.add(date.getTime());
			// When two styles yield the same instant, the later style in DateStyle.values()
			// overwrites the earlier one in the map. The duplicate pair then has a gap of 0, so
			// closestTimestamp picks that instant.
			dateStyleMap.put(date.getTime(), dateStyle);
		}
		Date date = closestTimestamp(times);
		res = date != null ? dateStyleMap.get(date.getTime()) : null;
		return res;
	}

	public static String toTimeString(String text)
	{
		return formatToStyle(text, DateStyle.HH_MM_SS);
	}

	public static String toDateString(String text)
	{
		return formatToStyle(text, DateStyle.YYYY_MM_DD);
	}

	public static Date addDays(Date date, int n)
	{
		return addField(date, Calendar.DATE, n);
	}

	public static Date addHours(Date date, int n)
	{
		return addField(date, Calendar.HOUR_OF_DAY, n);
	}

	public static Date addMinutes(Date date, int n)
	{
		return addField(date, Calendar.MINUTE, n);
	}

	public static Date addSeconds(Date date, int n)
	{
		return addField(date, Calendar.SECOND, n);
	}

	public static Date addMonths(Date date, int n)
	{
		return addField(date, Calendar.MONTH, n);
	}

	public static Date addYears(Date date, int n)
	{
		return addField(date, Calendar.YEAR, n);
	}

	public static String addDays(String text, int n)
	{
		return addFieldToString(text, Calendar.DATE, n);
	}

	public static String addHours(String text, int n)
	{
		return addFieldToString(text, Calendar.HOUR_OF_DAY, n);
	}

	public static String addMinutes(String text, int n)
	{
		return addFieldToString(text, Calendar.MINUTE, n);
	}

	public static String addSeconds(String text, int n)
	{
		return addFieldToString(text, Calendar.SECOND, n);
	}

	public static String addMonths(String text, int n)
	{
		return addFieldToString(text, Calendar.MONTH, n);
	}

	public static String addYears(String text, int n)
	{
		return addFieldToString(text, Calendar.YEAR, n);
	}

	public static int daysBetween(String smdate, String bdate)
	{
		// A string whose style cannot be guessed parses to null, which gives -1.
		return (int) daysBetween(parseDate(smdate), parseDate(bdate));
	}

	public static int daysBetween(Date smdate, Date bdate)
	{
		// Round-tripping through YYYY_MM_DD drops the time of day, so 23:00 on one day and 01:00
		// two days later count as 2 days.
		String smdateStr = formatDate(smdate);
		smdate = parseDate(smdateStr, DateStyle.YYYY_MM_DD);
		String bdateStr = formatDate(bdate);
		bdate = parseDate(bdateStr, DateStyle.YYYY_MM_DD);
		if (smdate == null || bdate == null)
		{
			return -1;
		}
		// Rounding rather than truncating absorbs a 23- or 25-hour day: 25/24 ≈ 1.04 rounds to 1.
		// The result is made non-negative, so argument order does not matter.
		long between_days = Math.round((bdate.getTime() - smdate.getTime()) / (1000 * 3600 * 24.0));
		return (int) Math.abs(between_days);
	}

	public static int diffDays(long time1, long time2)
	{
		// Keeps the sign and truncates toward zero on raw milliseconds, with no day alignment: 36
		// hours gives 1, and minus 36 hours gives -1.
		return (int) ((time1 - time2) / (1000 * 3600 * 24));
	}

	public static boolean isDate(String text)
	{
		if (text == null || guessDateStyle(text) == null)
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	public static int getDayOfMonth(String text)
	{
		return getDayOfMonth(parseDate(text));
	}

	public static Week getWeek(String text)
	{
		Week res = null;
		DateStyle dateStyle = guessDateStyle(text);
		if (dateStyle == null)
		{
			return res;
		}
		Date date = parseDate(text, dateStyle);
		res = getWeek(date);
		return res;
	}

	public static String formatStringToStyle(String text, DateStyle newStyle)
	{
		return formatToStyle(text, newStyle);
	}

	public static String convertStyle(String text, DateStyle oldStyle, DateStyle newStyle)
	{
		String res = null;
		if (oldStyle == null || newStyle == null)
		{
			return res;
		}
		res = convertPattern(text, oldStyle.getValue(), newStyle.getValue());
		return res;
	}

	public static String convertPattern(String text, String oldPattern, String newPattern)
	{
		String res = null;

		// A null date from a failed parse passes through formatDate and comes out as null.
		Date date = parseDate(text, oldPattern);
		res = formatDate(date, newPattern);

		return res;
	}

	public static String convertToPattern(String text, String newPattern)
	{
		String res = null;
		DateStyle dateStyle = guessDateStyle(text);
		res = convertStyleToPattern(text, dateStyle, newPattern);
		return res;
	}

	public static String convertPatternToStyle(String text, String oldPattern, DateStyle newStyle)
	{
		String res = null;
		if (newStyle == null)
		{
			return res;
		}
		res = convertPattern(text, oldPattern, newStyle.getValue());
		return res;
	}

	public static String convertStyleToPattern(String text, DateStyle oldStyle, String newPattern)
	{
		String res = null;
		if (oldStyle == null)
		{
			return res;
		}
		res = convertPattern(text, oldStyle.getValue(), newPattern);
		return res;
	}

	public static Date parseDate(String text)
	{
		return parseDate(text, guessDateStyle(text));
	}

	public static Date parseDate(String text, DateStyle style)
	{
		Date res = null;
		if (style == null)
		{
			return res;
		}
		res = parseDate(text, style.getValue());
		return res;
	}

	public static String formatTime(Date date)
	{
		return formatDate(date, DateStyle.HH_MM_SS);
	}

	public static String formatDate(Date date)
	{
		return formatDate(date, DateStyle.YYYY_MM_DD);
	}

	public static String formatDate(Date date, DateStyle style)
	{
		String res = null;
		if (style == null)
		{
			return res;
		}
		res = formatDate(date, style.getValue());
		return res;
	}

	public static int getYear(String text)
	{
		return getYear(parseDate(text));
	}

	public static int getMonth(String text)
	{
		return getMonth(parseDate(text));
	}

	public static int getDayOfMonth(Date date)
	{
		return getField(date, Calendar.DAY_OF_MONTH);
	}

	public static int getYear(Date date)
	{
		return getField(date, Calendar.YEAR);
	}

	public static int getMonth(Date date)
	{
		// Calendar.MONTH counts from 0, so January becomes 1.
		return getField(date, Calendar.MONTH) + 1;
	}

	public static Week getWeek(Date date)
	{
		Week week = null;
		Calendar c = Calendar.getInstance();
		c.setTime(date);

		// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); subtracting 1 maps it onto cases 0 to
		// 6.
		switch (c.get(Calendar.DAY_OF_WEEK) - 1)
		{
		case 0:
			week = Week.SUNDAY;
			break;
		case 1:
			week = Week.MONDAY;
			break;
		case 2:
			week = Week.TUESDAY;
			break;
		case 3:
			week = Week.WEDNESDAY;
			break;
		case 4:
			week = Week.THURSDAY;
			break;
		case 5:
			week = Week.FRIDAY;
			break;
		case 6:
			week = Week.SATURDAY;
			break;
		default:
			break;
		}
		return week;
	}

	public static int getHourOfDay(String text)
	{
		return getHour(parseDate(text));
	}

	public static int getMinute(String text)
	{
		return getMinute(parseDate(text));
	}

	public static int getSecond(String text)
	{
		return getSecond(parseDate(text));
	}

	public static int getHour(Date date)
	{
		return getField(date, Calendar.HOUR_OF_DAY);
	}

	public static int getMinute(Date date)
	{
		return getField(date, Calendar.MINUTE);
	}

	public static int getSecond(Date date)
	{
		return getField(date, Calendar.SECOND);
	}

	/**
	 * Returns null for a null date. Calendar.add carries overflow into larger fields and clamps
	 * the day, so adding one month to January 31 gives the last day of February.
	 */
	private static Date addField(Date date, int field, int amount)
	{
		Date myDate = null;
		if (date != null)
		{
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			calendar.add(field, amount);
			myDate = calendar.getTime();
		}
		return myDate;
	}

	/**
	 * A null date yields 0, which cannot be told apart from a real 0 such as hour 0.
	 */
	private static int getField(Date date, int field)
	{
		int res = 0;
		Calendar calendar = Calendar.getInstance();
		if (date != null)
		{
			calendar.setTime(date);
			res = calendar.get(field);
		}
		return res;
	}

	private static String addFieldToString(String text, int field, int amount)
	{
		String res = null;
		// The result is formatted in the guessed input style, so the output keeps the caller's
		// format; it is null when no style fits.
		DateStyle dateStyle = guessDateStyle(text);
		if (dateStyle != null)
		{
			Date date = parseDate(text, dateStyle);
			Date myDate = addField(date, field, amount);
			res = formatDate(myDate, dateStyle);
		}

		return res;
	}

	// 在两两间隔最小的一对时间中取绝对值较大的一个
	private static Date closestTimestamp(List<Long> times)
	{
		Date res = null;
		Map<Long, long[]> sectionMap = new HashMap<Long, long[]>();
		List<Long> timeSectionList = new ArrayList<Long>();
		long result = 0;
		if (times != null && times.size() > 0)
		{
			if (times.size() <= 1)
			{
				// A single candidate is returned as it is.
				result = times.get(0);
			}
			else
			{
				// Example: times 1000, 5000 and 5200 give gaps of 4000, 4200 and 200; the smallest
				// gap belongs to the pair (5000, 5200), and 5200 is returned.
				for (int i = 0; i < times.size(); i++)
				{
					for (int j = i + 1; j < times.size(); j++)
					{
						long timeSection = Math.abs(times.get(i) - times.get(j));
						timeSectionList.add(timeSection);
						long[] timeSection2 = { times.get(i), times.get(j) };
						// Equal gaps overwrite each other, so the last pair found with a given gap
						// wins ties.
						sectionMap.put(timeSection, timeSection2);
					}
				}
				long minSection = -1;
				if (!timeSectionList.isEmpty())
				{
					minSection = timeSectionList.get(0);
				}
				for (int i = 1; i < timeSectionList.size(); i++)
				{
					if (minSection > timeSectionList.get(i))
					{
						minSection = timeSectionList.get(i);
					}
				}
				if (minSection != -1)
				{
					long[] minTimeSection = sectionMap.get(minSection);

					if (timeSectionList.size() > 0)
					{
						result = Math.abs(minTimeSection[0]) > Math.abs(minTimeSection[1]) ? minTimeSection[0] : minTimeSection[1];
					}
				}
			}
		}
		// A chosen instant of 0 ms cannot be told apart from no match, and it gives null.
		if (result != 0)
		{
			res = new Date(result);
		}

		return res;
	}

	/**
	 * 把毫秒数拆分为天、时、分、秒
	 */
	public static long[] splitDuration(long totalTime)
	{
		// Example: 90061000 ms splits into 1 day, 1 hour, 1 minute and 1 second; the parts go
		// negative for negative input.
		long[] times = new long[4];
		times[0] = totalTime / (1000 * 60 * 60 * 24);
		times[1] = totalTime % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);
		times[2] = totalTime % (1000 * 60 * 60) / (1000 * 60);
		times[3] = totalTime % (1000 * 60) / 1000;
		return times;
	}

	public static long toDays(long totalTime)
	{
		// Truncates partial days, so 47 hours gives 1.
		long day = totalTime / (1000 * 60 * 60 * 24);
		return day;
	}

	@SuppressLint("SimpleDateFormat")
	private static SimpleDateFormat getCachedFormat(String pattern) throws RuntimeException
	{
		ThreadLocal<SimpleDateFormat> tl = formatCache;
		SimpleDateFormat sdf = tl.get();
		if (sdf == null)
		{
			synchronized (formatLock)
			{
				sdf = new SimpleDateFormat(pattern);
				// Non-lenient parsing rejects out-of-range fields such as month 13 instead of
				// rolling them over.
				sdf.setLenient(false);
				tl.set(sdf);
			}
		}
		// applyPattern runs on every call, so the returned formatter is valid only until the next
		// getCachedFormat call on the same thread; callers use it at once.
		sdf.applyPattern(pattern);
		return sdf;
	}

	public static long normalizeMillis(long millis)
	{
		try
		{
			SimpleDateFormat sdf = getCachedFormat(StringUtils.decode(new byte[] {}, new byte[] {}));
			// Formatting and then parsing with the decoded pattern drops whatever fields that
			// pattern omits; any failure returns millis unchanged.
			return sdf.parse(sdf.format(new Date(millis))).getTime();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return millis;
	}

	public static Date parseDate(String text, String pattern)
	{
		Date res = null;
		if (text != null)
		{
			try
			{
				// parse(String) may stop before the end of text, so trailing characters are
				// accepted here, unlike in guessDateStyle; a ParseException is caught and yields
				// null.
				res = getCachedFormat(pattern).parse(text);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		return res;
	}

	public static String formatDate(Date date, String pattern)
	{
		String res = null;
		if (date != null)
		{
			try
			{
				res = getCachedFormat(pattern).format(date);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		return res;
	}

	public static String formatToStyle(String text, DateStyle newStyle)
	{
		String res = null;
		// Null when the input style cannot be guessed or when newStyle is null.
		DateStyle dateStyle = guessDateStyle(text);
		res = convertStyle(text, dateStyle, newStyle);
		return res;
	}

}
