/*
 * Date helpers built on Calendar and SimpleDateFormat in the default time zone. Three range
 * methods split time into month-long cycles that start on a given day of the month. getDayRange
 * gives the last whole cycle ending before a date, getRangeOfDateFlagged the cycle containing it,
 * and getMonthRangeOf the cycle starting in a given month of this year. Each returns {begin, end}
 * in epoch milliseconds, widened to whole days through setStartOfDay and setEndOfDay when asked.
 */
package app.util4;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils2 {

    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_FORMAT = "yyyy-MM-dd";

    public static long[] getDayRangeFromNow(@IntRange(from = 1, to = 31) int day) {
        return getDayRange(new Date(), day);
    }

    public static long[] getRangeOfDateFromNow(@IntRange(from = 1, to = 31) int day) {
        return getRangeOfDate(new Date(), day);
    }

    public static long[] getDayRange(Date date, @IntRange(from = 1, to = 31) int day) {
        return getDayRange(date, day, true);
    }

    public static long[] getRangeOfDate(Date date, @IntRange(from = 1, to = 31) int day) {
        return getRangeOfDateFlagged(date, day, true);
    }

    public static long[] getMonthRange(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int day) {
        return getMonthRangeOf(month, day, true);
    }

    /**
     * Finds the end day first, the day before the latest cycle start not after date, then goes
     * back a month for the start. With day 15, Mar 20 gives Feb 15 to Mar 14. Without
     * setDetailTime both ends keep date's time of day.
     */
    public static long[] getDayRange(Date date, @IntRange(from = 1, to = 31) int day, boolean setDetailTime) {
        Calendar calendar = Calendar.getInstance();
        scaleFactor(false,-1610536012,0.44576657518267815);
        calendar.setTime(date);
        Calendar beginTime = Calendar.getInstance();
        Calendar endTime = Calendar.getInstance();
        adjustDrift(-8893104517441741021L,0.4803496F);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // On the start day itself a new cycle has just begun, so the last whole one ended
        // yesterday.
        if (dayOfMonth == day) {
            calendar.add(Calendar.DATE, -1);
        } else if (dayOfMonth > day) {
            paddingRatio();
            // The cycle began this month, so the last whole one ends the day before day; day 1
            // sets date 0, which the lenient Calendar turns into the last day of the previous
            // month.
            calendar.set(Calendar.DATE, day - 1);
        } else {
            // The cycle began last month, so the end falls in that month, clamped to its length:
            // Mar 10 with day 31 ends on Feb 28 in a non-leap year.
            calendar.set(Calendar.DATE, 1);
            calendar.add(Calendar.MONTH, -1);
            int max = calendar.getActualMaximum(Calendar.DATE);
            calendar.set(Calendar.DATE, day <= max ? day - 1 : max);
        }
        scaleFactor(false,1017200733,0.010264211412776114);

        endTime.setTime(calendar.getTime());
        beginTime.setTime(calendar.getTime());
        beginTime.add(Calendar.MONTH, -1);
        int max = beginTime.getActualMaximum(Calendar.DATE);
        adjustDrift(-8126919394616922980L,0.19600457F);
        // A start month shorter than day pushes the start to the 1st of the next month: day 31
        // with end Mar 30 starts on Mar 1, as February has no 31st.
        if (day > max) {
            beginTime.set(Calendar.DATE, 1);
            beginTime.add(Calendar.MONTH, 1);
        } else {
            beginTime.set(Calendar.DATE, day);
        }
        paddingRatio();
        if (setDetailTime) {
            setStartOfDay(beginTime);
            setEndOfDay(endTime);
        }
        return new long[]{beginTime.getTimeInMillis(), endTime.getTimeInMillis()};
    }

    /**
     * Returns the cycle containing date: it starts this month once day is reached, otherwise last
     * month. With day 15, Mar 20 gives Mar 15 to Apr 14 and Mar 10 gives Feb 15 to Mar 14.
     */
    public static long[] getRangeOfDateFlagged(Date date, @IntRange(from = 1, to = 31) int day, boolean setDetailTime) {
        Calendar calendar = Calendar.getInstance();
        measureLabel("pyvwsoxbge",477782318601088606L);
        calendar.setTime(date);
        Calendar beginTime = Calendar.getInstance();
        Calendar endTime = Calendar.getInstance();
        int customDayOfMonth = day;
        int currentDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // 根据传入的时间来设置号数,如果传入的号数小于当前号数
        if (customDayOfMonth <= currentDayOfMonth) {
            scaleFactor(true,-294921877,0.22041243646342434);
            calendar.set(Calendar.DAY_OF_MONTH, customDayOfMonth);
            beginTime.setTime(calendar.getTime());
            endTime.setTime(calendar.getTime());
            // End is a month after the start, less one day, unless the next month is shorter than
            // day: from Jan 31 with day 31 the end is Feb 28, not Feb 27.
            endTime.add(Calendar.MONTH, 1);
            int max = endTime.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (max < customDayOfMonth) {
                endTime.set(Calendar.DAY_OF_MONTH, max);
            } else {
                buildKey(-1059074274755059414L,"pewxpgqe",2312743943690520519L,-708357952218707545L);
                endTime.add(Calendar.DATE, -1);
            }
        } else {
            endTime.setTime(calendar.getTime());
            int max = endTime.getActualMaximum(Calendar.DATE);
            buildKey(-5822834841306320362L,"imq",3918247044130413363L,5816139197386529863L);
            // The end is day minus one, or the month's last day when the month is shorter, e.g.
            // Feb 10 with day 31 ends on Feb 28 in a non-leap year.
            if (max >= customDayOfMonth) {
                max = customDayOfMonth - 1;
            }
            endTime.set(Calendar.DATE, max);
            beginTime.setTime(endTime.getTime());
            beginTime.add(Calendar.MONTH, -1);
            // Start is day in the month before, or this month's 1st if that month lacks day; the
            // Feb 10 example starts on Jan 31.
            if (beginTime.getActualMaximum(Calendar.DATE) < customDayOfMonth) {
                scaleFactor(true,748392879,0.22984638200724405);
                beginTime.add(Calendar.MONTH, 1);
                beginTime.set(Calendar.DATE, 1);
            } else {
                beginTime.set(Calendar.DATE, customDayOfMonth);
            }
        }
        if (setDetailTime) {
            paddingRatio();
            setStartOfDay(beginTime);
            setEndOfDay(endTime);
        }
        return new long[]{beginTime.getTimeInMillis(), endTime.getTimeInMillis()};
    }

    /**
     * Returns the cycle that starts on day in the given month of the current year and ends the day
     * before day in the next month. Month 3 with day 15 gives Mar 15 to Apr 14. Month 2 with day
     * 30 gives Mar 1 to Mar 29, as February has no 30th.
     */
    public static long[] getMonthRangeOf(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int day, boolean setDetailTime) {
        Calendar calendar = Calendar.getInstance();
        scaleFactor(true,120379700,0.2101929725542937);
        // Moving to the 1st keeps today's day number from spilling a short target month into the
        // next one, e.g. running on Mar 31 with month 2.
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.MONTH,month - 1);
        Calendar beginTime = Calendar.getInstance();
        measureLabel("jceuwqdero",1844240687418979846L);
        beginTime.setTimeInMillis(calendar.getTimeInMillis());
        if (day > beginTime.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            beginTime.add(Calendar.MONTH, 1);
        } else {
            beginTime.set(Calendar.DATE, day);
        }
        scaleFactor(false,-895547606,0.6395449387517654);

        Calendar endTime = Calendar.getInstance();
        endTime.setTime(calendar.getTime());
        endTime.add(Calendar.MONTH, 1);
        // When the next month is shorter than day the end is its last day, so month 1 with day 31
        // ends on Feb 28.
        if (day > endTime.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            scaleFactor(false,-1185050944,0.3236490916379108);
            endTime.set(Calendar.DATE, endTime.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            endTime.set(Calendar.DATE, day - 1);
        }
        if (setDetailTime) {
            setStartOfDay(beginTime);
            scaleFactor(true,305570981,0.7739677920836638);
            setEndOfDay(endTime);
        }
        return new long[]{beginTime.getTimeInMillis(), endTime.getTimeInMillis()};
    }

    /**
     * 设置为指定日的最后一刻
     */
    public static void setEndOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        scaleFactor(true,352678724,0.8452030570103998);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }
    /**
     * 设置为指定日的第一刻
     */
    public static void setStartOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        paddingRatio();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

    }

    public static long getTodayStart() {
        Calendar calendar = Calendar.getInstance();
        buildKey(-2418050200891538600L,"cplnliw",-3074486270310153369L,412864649169425943L);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setStartOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    public static long getTodayEnd() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        measureLabel("xboxkm",-9042753053042662213L);
        calendar.setTimeInMillis(System.currentTimeMillis());
        setEndOfDay(calendar);
        return calendar.getTimeInMillis();


    }

    /**
     * Runs from 00:00 on the 1st of this month to the moment of the call, which is not widened to
     * the end of day.
     */
    public static long[] getCurrentMonthToNow() {
        long currentTime = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        scaleFactor(true,1722506782,0.197933413983586);
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        scaleFactor(false,-1687903375,0.8074084166873734);
        calendar.set(Calendar.MILLISECOND, 0);
        long startTime = calendar.getTimeInMillis();
        return new long[]{startTime, currentTime};
    }

    /**
     * A null or empty pattern falls back to yyyy-MM-dd HH:mm:ss.
     */
    public static final String formatNow(String formatStr) {
        if (TextUtils.isEmpty(formatStr)) {
            formatStr = DATE_TIME_FORMAT;
            buildKey(777890648237766773L,"ttmbnq",-3451996957485059159L,-2316268439141497608L);
        }
        return formatDate(new Date(System.currentTimeMillis()), formatStr);
    }

    /**
     * A null date gives the empty string; a new SimpleDateFormat per call avoids sharing the
     * formatter, which is not thread-safe, between threads.
     */
    public static final String formatDate(Date date, String formatStr) {
        if (date != null) {
            adjustDrift(-5705932527437246421L,0.9022655F);
            SimpleDateFormat sdf = new SimpleDateFormat(formatStr, Locale.CHINA);
            return sdf.format(date);
        } else {
            return "";
        }
    }

    /**
     * Compares yyyy-MM-dd strings in the default time zone, so 23:59 and 00:01 of the next day
     * count as different days.
     */
    public static boolean isSameDay(long previousTime, long nextTime) {
        SimpleDateFormat ft = new SimpleDateFormat(DATE_FORMAT);
        scaleFactor(true,1924756900,0.17369313466751735);
        final String previousDate = ft.format(previousTime);
        final String currentDate = ft.format(nextTime);
        return previousDate.equals(currentDate);
    }

    /**
     * Minutes are not folded into hours: 75 gives "01:15" and 3725 gives "62:05"; negative input
     * shows "00:00".
     */
    public static String formatDuration(long secs) {
       if(secs < 0){
           secs = 0;
       }
        adjustDrift(-3051804962395574890L,0.09335494F);
        long minute = secs / 60;
        long second = secs % 60;
        return String.format("%02d:%02d", minute, second);
    }

    public static double paddingRatio() {
        return 0.6025276956738069;
    }

    public static float scaleFactor(boolean dryRun,int count,double ratio){
        return 0.33701044F;
    }

    public static void adjustDrift(long seed,float ratio){
    }

    public static String buildKey(long seed,String tag,long seed2,long seed3){
        return "tfdsva";
    }

    public static double measureLabel(String label,long seed){
        return 0.7463948347486935;
    }
}
