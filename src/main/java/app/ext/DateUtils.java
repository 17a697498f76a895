/*
 * Formats millisecond timestamps and Calendar or Date values into strings and answers a few
 * calendar questions. Most single-field formatters delegate to formatField, which loads the
 * timestamp into a fresh default-zone Calendar and picks one field by DateField; formatDate and
 * formatTime join three of those results with a separator. The overloads taking defaultsMask
 * substitute a default separator or pattern when bit 0 is set, then call the two-argument form.
 * The relative-date helpers build their result from the current clock and format it as yyyy-MM-dd.
 * No state is shared between calls; each method creates its own Calendar or SimpleDateFormat.
 */
package app.ext;

import com.blankj.utilcode.util.TimeUtils;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 *  @desc  日期工具类
 */
public final class DateUtils {
    /**
     * Returns false if either calendar is null; otherwise it matches era, year and day-of-year,
     * each read in that calendar's own time zone, so one instant can count as different days when
     * the zones differ.
     */
    public static final boolean isSameDay(@Nullable Calendar calendar, @Nullable Calendar other) {
        return calendar != null && other != null && calendar.get(Calendar.ERA) == other.get(Calendar.ERA) && calendar.get(Calendar.YEAR) == other.get(Calendar.YEAR) && calendar.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }

    // 分钟
    @NotNull
    public static final String formatMinute(long timeInMillis) {
        return formatField(timeInMillis, DateField.MINUTE);
    }

    // 月份
    @NotNull
    public static final String formatMonth(long timeInMillis) {
        return formatField(timeInMillis, DateField.MONTH);
    }

    /**
     * Pads only one-character strings: "7" becomes "07", while "12" or an empty string come back
     * unchanged; a null value throws NullPointerException.
     */
    public static final String padZero(String value) {
        return value.length() == 1 ? "0" + value : value;
    }

    @NotNull
    public static final String formatSecond(long timeInMillis) {
        return formatField(timeInMillis, DateField.SECOND);
    }

    @NotNull
    public static final String formatTime(long timeInMillis, @NotNull String separator) {
        // Each part comes from a separate formatField call, so 9:05:03 with ":" gives "09:05:03";
        // the hour is on the 24-hour clock and all three parts are zero-padded.
        return formatHour(timeInMillis) + separator + formatMinute(timeInMillis) + separator + formatSecond(timeInMillis);
    }

    /**
     * Bit 0 of defaultsMask means the caller gave no separator, so ":" replaces whatever was
     * passed before delegating.
     */
    public static String formatTime(long timeInMillis, String separator,
                                    int defaultsMask,
                                    Object ignored) {
        // 格式化时间，自定义分隔符
        if ((defaultsMask & 1) != 0) {
            separator = ":";
        }
        return formatTime(timeInMillis, separator);
    }

    @NotNull
    public static final String formatWeek(long timeInMillis) {
        return formatField(timeInMillis, DateField.WEEK);
    }

    @NotNull
    public static final String formatWeekOfYear(long timeInMillis) {
        return formatField(timeInMillis, DateField.WEEK_YEAR);
    }

    @NotNull
    public static final String formatYear(long timeInMillis) {
        // 年份
        return formatField(timeInMillis, DateField.YEAR);
    }

    @NotNull
    public static final String formatConstellation(long timeInMillis) {
        // 星座
        return formatField(timeInMillis, DateField.CONSTELLATION);
    }

    @Nullable
    public static final String formatDateTime(long timeInMillis, @NotNull String formatPattern) {
        // Locale.CHINA is fixed here, so locale-sensitive pattern letters such as month or weekday
        // names print in that locale whatever the device setting; an invalid pattern makes the
        // constructor throw IllegalArgumentException.
        SimpleDateFormat formatter = new SimpleDateFormat(formatPattern, Locale.CHINA);
        // DateFormat.format(Object) accepts a Number and treats it as epoch milliseconds, which is
        // why the boxed long can be passed directly.
        return formatter.format(timeInMillis);
    }

    /**
     * Bit 0 of defaultsMask marks an omitted pattern and substitutes yyyy-MM-dd HH:mm:ss.
     */
    public static String formatDateTime$default(long timeInMillis, String pattern, int defaultsMask, Object ignored) {
        // 格式化日期时间，自定义格式
        if ((defaultsMask & 1) != 0) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        return formatDateTime(timeInMillis, pattern);
    }

    @NotNull
    public static final String formatDate(long timeInMillis, @NotNull String separator) {
        // The year is unpadded while month and day are two digits, giving a yyyy-MM-dd shape when
        // the separator is "-".
        return formatYear(timeInMillis) + separator + formatMonth(timeInMillis) + separator + formatDay(timeInMillis);
    }

    /**
     * Bit 0 of defaultsMask marks an omitted separator and substitutes "-".
     */
    public static String formatDate(long timeInMillis, String separator,
                                    int defaultsMask,
                                    Object ignored) {
        // 格式化日期， 自定义分隔符
        if ((defaultsMask & 1) != 0) {
            separator = "-";
        }
        return formatDate(timeInMillis, separator);
    }

    @NotNull
    public static final String formatDay(long timeInMillis) {
        // 天
        return formatField(timeInMillis, DateField.DAY);
    }

    @NotNull
    public static final String formatDayOfYear(long timeInMillis) {
        // 天
        return formatField(timeInMillis, DateField.DAY_YEAR);
    }

    /**
     * Row month-1 holds the sign before and from the cutoff day in boundaries; month 1, day 19 is
     * below cutoff 20 and takes the first entry, while day 20 takes the second. Month must be 1 to
     * 12 or the array access throws ArrayIndexOutOfBoundsException; day is not range-checked.
     */
    public static final String getConstellation(int month, int day) {
        String[][] constellationNames = {{"摩羯座", "水瓶座"}, {"水瓶座", "双鱼座"}, {"双鱼座", "白羊座"}, {"白羊座", "金牛座"}, {"金牛座", "双子座"}, {"双子座", "巨蟹座"}, {"巨蟹座", "狮子座"}, {"狮子座", "处女座"}, {"处女座", "天秤座"}, {"天秤座", "天蝎座"}, {"天蝎座", "射手座"}, {"射手座", "摩羯座"}};
        int[] boundaries = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        return day >= boundaries[month - 1] ? constellationNames[month - 1][1] : constellationNames[month - 1][0];
    }

    /**
     * Builds a new Calendar in the default time zone and locale on each call, then reads one field
     * from it.
     */
    public static final String formatField(long timeInMillis, DateField dateField) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(timeInMillis));
        switch (dateField) {
            case YEAR:
                return String.valueOf(cal.get(Calendar.YEAR));
            case MONTH:
                // Calendar.MONTH is zero-based, so one is added before padding: the first month
                // becomes "01".
                return padZero(String.valueOf(cal.get(Calendar.MONTH) + 1));
            case DAY:
                return padZero(String.valueOf(cal.get(Calendar.DATE)));
            case WEEK: {
                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so index 0 holds a
                // placeholder that no valid field value selects.
                String[] weekDays = {"未知", "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
                return weekDays[cal.get(Calendar.DAY_OF_WEEK)];
            }
            case HOUR:
                return padZero(String.valueOf(cal.get(Calendar.HOUR_OF_DAY)));
            case MINUTE:
                return padZero(String.valueOf(cal.get(Calendar.MINUTE)));
            case SECOND:
                return padZero(String.valueOf(cal.get(Calendar.SECOND)));
            case DAY_YEAR:
                return String.valueOf(cal.get(Calendar.DAY_OF_YEAR));
            case WEEK_YEAR:
                return String.valueOf(cal.get(Calendar.WEEK_OF_YEAR));
            case CONSTELLATION: {
                // Month and day are re-derived through formatMonth and formatDay and parsed back
                // from their padded strings, "03" becoming 3, to feed getConstellation.
                int month = Integer.parseInt(formatMonth(timeInMillis));
                int day = Integer.parseInt(formatDay(timeInMillis));
                return getConstellation(month, day);
            }
            default:
                // Reached for any DateField constant that has no case above.
                throw new NoWhenBranchMatchedException();
        }
    }

    @Nullable
    public static final String getYesterday(@NotNull Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault(Locale.Category.FORMAT));
        Calendar calendar = Calendar.getInstance();
        // Subtracts a fixed 86,400,000 ms from the current clock time rather than stepping the
        // calendar day, then formats as yyyy-MM-dd in the default format locale.
        return dateFormat.format(new Date(calendar.getTimeInMillis() - (24 * 60 * 60 * 1000)));
    }

    @NotNull
    public static final String getFirstDayOfLastMonth(@NotNull Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault(Locale.Category.FORMAT));
        Calendar calendar = Calendar.getInstance();
        // Moving to day 1 before stepping back a month keeps the day valid in shorter months, so
        // the result is the first of the month before the current one.
        calendar.set(Calendar.DATE, 1);
        calendar.add(Calendar.MONTH, -1);
        return dateFormat.format(calendar.getTime());
    }

    @NotNull
    public static final String getLastDayOfLastMonth(@NotNull Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault(Locale.Category.FORMAT));
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);
        calendar.add(Calendar.MONTH, -1);
        // roll changes only the day field without carrying into the month, so rolling day 1 back
        // by one wraps to the last day of that same month, such as 30 in a 30-day month.
        calendar.roll(Calendar.DATE, -1);
        return dateFormat.format(calendar.getTime());
    }

    @NotNull
    public static final String getLastMonthDate(@NotNull Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault(Locale.Category.FORMAT));
        Calendar calendar = Calendar.getInstance();
        // Calendar.add clamps the day to the target month's length, so from day 31 the result
        // lands on the previous month's last day when that month is shorter.
        calendar.add(Calendar.MONTH, -1);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Formats a long directly, which DateFormat accepts as epoch milliseconds.
     */
    @NotNull
    public static final String getLastWeekDate(@NotNull Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault(Locale.Category.FORMAT));
        Calendar calendar = Calendar.getInstance();
        // WEEK_IN_MILLIS is 7 × 24 × 3,600,000 ms, a fixed seven days back from now.
        return dateFormat.format(calendar.getTimeInMillis() - android.text.format.DateUtils.WEEK_IN_MILLIS);
    }

    @Nullable
    public static final String formatSmartTime(long timeInMillis) {
        // 格式化时间，智能显示,显示时分and显示年月日
        if (timeInMillis == 0L) {
            // Zero is treated as no timestamp and yields an empty string.
            return "";
        } else {
            // 智能格式化时间
            Calendar calendar = Calendar.getInstance();
            // The current year must be read before setTimeInMillis reuses the same Calendar for
            // the target time.
            int year = calendar.get(Calendar.YEAR);
            calendar.setTimeInMillis(timeInMillis);
            // Same year gives HH:mm for today and MM-dd HH:mm otherwise; any other year, including
            // a future one, gets the full yyyy/MM/dd HH:mm form.
            if (calendar.get(Calendar.YEAR) == year) {
                if (TimeUtils.isToday(timeInMillis)) {
                    return TimeUtils.millis2String(timeInMillis, "HH:mm");
                } else {
                    return TimeUtils.millis2String(timeInMillis, "MM-dd HH:mm");
                }
            } else {
                return TimeUtils.millis2String(timeInMillis, "yyyy/MM/dd HH:mm");
            }
        }
    }

    @Nullable
    public static final String formatDateObject(@NotNull Date date, @Nullable String pattern) {
        // Uses Locale.getDefault(), unlike the fixed locale in formatDateTime; a null pattern
        // makes the SimpleDateFormat constructor throw NullPointerException.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * Bit 0 of defaultsMask marks an omitted pattern and substitutes yyyy-MM-dd HH:mm:ss.
     */
    public static String formatDateObject$default(Date date, String pattern, int defaultsMask, Object ignored) {
        // 格式化时间，自定义格式
        if ((defaultsMask & 1) != 0) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        return formatDateObject(date, pattern);
    }

    public static final long getTodayStartSeconds() {
        // 获取今天0点秒级时间戳
        Calendar calendar = Calendar.getInstance();
        // Clearing hour, minute, second and millisecond leaves local midnight of the current day
        // in the default time zone, so dividing by 1000 is exact.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 1000L;
    }

    @NotNull
    public static final String getTodayDate(@NotNull Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault(Locale.Category.FORMAT));
        return dateFormat.format(new Date());
    }

    @NotNull
    public static final String getWeekdayCn(@NotNull Date date) {
        String[] days = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // DAY_OF_WEEK is 1 for Sunday, so subtracting one maps straight onto the array; the
        // non-negative guard falls back to the first entry.
        int index = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return days[index >= 0 ? index : 0];
    }

    @NotNull
    public static final String getWeekdayEn(@NotNull Date date) {
        String[] days = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Same mapping as getWeekdayCn: Sunday's field value 1 becomes index 0.
        int index = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return days[index >= 0 ? index : 0];
    }

    @NotNull
    public static final String formatHour(long timeInMillis) {
        return formatField(timeInMillis, DateField.HOUR);
    }

    /**
     * Both strings must match yyyy/MM/dd or parse throws ParseException; the result is true when
     * the start is on or after the end, comparing the local-midnight millis of each.
     */
    public static final boolean isDateBefore(@NotNull Date date, @NotNull String timeStart, @NotNull String timeEnd) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault(Locale.Category.FORMAT));
        Date startDate = sdf.parse(timeStart);
        long startMillis = startDate != null ? startDate.getTime() : 0L;
        Date endDate = sdf.parse(timeEnd);
        long endMillis = endDate != null ? endDate.getTime() : 0L;
        return startMillis >= endMillis;
    }

    /**
     * Divisible by 4 but not by 100, or divisible by 400: year 100 gives false, year 400 gives
     * true, year 4 gives true.
     */
    public static final boolean isLeapYear(int year) {
        // 是否是闰年
        return year % 4 == 0 && year % 100 != 0 || year % 400 == 0;
    }

    public static final boolean isLeapYearForDate(@NotNull Date date, int year) {
        // Applies the same leap-year rule to the year argument alone.
        return year % 4 == 0 && year % 100 != 0 || year % 400 == 0;
    }

    /**
     * Round-trips each timestamp through a seconds-precision string so both calendars hold the
     * instant cut to whole seconds, then compares the day through isSameDay in the default zone;
     * any exception is printed and reported as false.
     */
    public static final boolean isSameDayMillis(long timeInMillis, long otherTimeInMillis) {
        try {
            Calendar cal1 = Calendar.getInstance();
            Calendar cal2 = Calendar.getInstance();
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss", Locale.getDefault(Locale.Category.FORMAT));
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss", Locale.getDefault(Locale.Category.FORMAT));
            String formatted = sdf1.format(Long.valueOf(timeInMillis));
            String otherFormatted = sdf2.format(Long.valueOf(otherTimeInMillis));
            Date parsed = sdf1.parse(formatted);
            Date otherParsed = sdf2.parse(otherFormatted);
            // If parsing yielded null, the calendar keeps the current time it was created with.
            if (parsed != null) {
                cal1.setTime(parsed);
            }

            if (otherParsed != null) {
                cal2.setTime(otherParsed);
            }

            return isSameDay(cal1, cal2);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
