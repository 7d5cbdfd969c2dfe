/*
 * Converts between Unix timestamps in whole seconds (held as int, Integer, Long or numeric
 * strings), Date objects and formatted strings. It uses SimpleDateFormat and Calendar in the
 * device's default time zone and locale, and builds a new formatter on each call. Many parse
 * failures are printed and turned into null, 0 or an empty string rather than thrown.
 * formatRelativeTime is the core of the relative-time family: formatTime, the two aliases, the
 * string variant and formatTimeOfDay all go through it. Helpers that mask phone numbers, names and
 * emails and that do BigDecimal arithmetic sit alongside.
 */
package com.renrevik.app.utils.common;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    /**
     * Parses a year-month to the first of that month and asks the Calendar for its largest
     * day-of-month (field 5 is Calendar.DAY_OF_MONTH), so a February in a leap year gives 29. If
     * parsing fails the Calendar keeps the current time, so the result is the length of the
     * current month.
     */
    public static int getDaysInMonth(String date){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(sdf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return cal.getActualMaximum(5);
    }

    /**
     * Null and 0 both give an empty string. Any other second count is multiplied by 1000 as a
     * long, so large values don't overflow int, and is formatted as local date and time to the
     * second.
     */
    public static String formatTimestampFull(Integer timestamp) {
        timestamp = timestamp == null ? 0 : timestamp;
        if(timestamp==0){
            return "";
        }
        long unixTimestamp = timestamp * 1000L;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = "";
        if (timestamp != null) {
            date = simpleDateFormat.format(unixTimestamp);
        }
        return date;
    }

    /**
     * Long.parseLong throws NumberFormatException for null or non-numeric text, and that exception
     * is not caught here. A value of 0 gives an empty string; anything else gives the local
     * calendar date.
     */
    public static String formatSecondsDate(String timestamp) {

        Long timestamp1 = Long.parseLong(timestamp);
        timestamp1 = timestamp1 == null ? 0 : timestamp1;
        if(timestamp1==0)return "";
        long unixTimestamp = timestamp1 * 1000L;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = "";
        if(timestamp1 != null){
            date = simpleDateFormat.format(unixTimestamp);
        }
        return date;
    }

    /**
     * Same flow as formatSecondsDate, but keeps hours and minutes.
     */
    public static String formatSecondsMinute(String timestamp) {

        Long timestamp1 = Long.parseLong(timestamp);
        timestamp1 = timestamp1 == null ? 0 : timestamp1;
        if(timestamp1==0)return "";
        long unixTimestamp = timestamp1 * 1000L;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String date = "";
        if(timestamp1 != null){
            date = simpleDateFormat.format(unixTimestamp);
        }
        return date;
    }

    /**
     * Round-trips the instant through a seconds-precision pattern to produce the Date. Null is
     * treated as 0, so the result is the epoch rather than null; daysBetween, secondsUntil,
     * isWithinLastMinute, isBefore and oneYearAfter all use this result without a null check.
     */
    public static Date toDateTime(Integer timestamp) {
        timestamp = timestamp == null ? 0 : timestamp;
        long unixTimestamp = timestamp * 1000L;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        if (timestamp != null) {
            try {
                date = simpleDateFormat.parse(simpleDateFormat.format(unixTimestamp));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date;
    }

    /**
     * Moves today by dayOffset days (negative goes back) and sets the clock to hour:minute:00.000
     * local time. For example, dayOffset 1, hour 9, minute 30 gives tomorrow at 09:30 in epoch
     * seconds. Calendar is lenient by default, so hour 24 rolls into the next day.
     */
    public static int timestampOfDayAt(int dayOffset, int hour, int minute) {
        Calendar calendar = Calendar.getInstance(); // this takes current date
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.MILLISECOND, 0);
        return (int) (calendar.getTimeInMillis() / 1000);
    }

    /**
     * Adds one hour and then clears minutes, seconds and milliseconds, giving the start of the
     * next hour: both 14:00:00 and 14:59:59 give 15:00.
     */
    public static int nextHourTimestamp() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR_OF_DAY, 1);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return (int) (calendar.getTimeInMillis() / 1000);
    }

    /**
     * Setting HOUR_OF_DAY to 24 relies on the lenient Calendar rolling over to 00:00 of the next
     * day, so the result is the first second after today, not 23:59:59.
     */
    public static int endOfDayTimestamp() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 24);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return (int) (calendar.getTimeInMillis() / 1000);
    }

    /**
     * Like toDateTime, but the round trip through a minute pattern drops the seconds: an instant
     * at 10:15:42 comes back as 10:15:00.
     */
    public static Date toDateMinute(Integer timestamp) {
        timestamp = timestamp == null ? 0 : timestamp;
        long unixTimestamp = timestamp * 1000L;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = null;
        if (timestamp != null) {
            try {
                date = simpleDateFormat.parse(simpleDateFormat.format(unixTimestamp));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date;
    }

    /**
     * Long variant of toDateTime; null also becomes the epoch.
     */
    public static Date toDateTimeFromLong(Long timestamp) {
        timestamp = timestamp == null ? 0 : timestamp;
        long unixTimestamp = timestamp * 1000L;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        if (timestamp != null) {
            try {
                date = simpleDateFormat.parse(simpleDateFormat.format(unixTimestamp));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date;
    }

    /**
     * This method and formatRelativeTimeAlt only unbox into formatRelativeTime(int), so a null
     * argument throws NullPointerException instead of returning an empty string.
     */
    public static String formatRelativeTimeOf(Integer timestamp) {
        return formatRelativeTime(timestamp);
    }

    public static String formatRelativeTimeAlt(Integer timestamp) {
        return formatRelativeTime(timestamp);
    }

    /**
     * Unlike formatTimestampFull, only null yields an empty string here; 0 is formatted as the
     * epoch's local date.
     */
    public static String formatDotDate(Integer timestamp){
        String date = "";
        if(timestamp!=null) {
            long unixTimestamp = timestamp * 1000L;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
            if (timestamp != null) {
                try {
                    date = simpleDateFormat.format(unixTimestamp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return date;
    }

    public static String formatSlashDateTime(Integer timestamp){
        String date = "";
        if(timestamp!=null) {
            long unixTimestamp = timestamp * 1000L;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            if (timestamp != null) {
                try {
                    date = simpleDateFormat.format(unixTimestamp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return date;
    }

    /**
     * Same flow as formatDotDate, with year, month and day markers and a full time of day.
     */
    public static String formatChineseDateTime(Integer timestamp){
        String date = "";
        if(timestamp!=null) {
            long unixTimestamp = timestamp * 1000L;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
            if (timestamp != null) {
                try {
                    date = simpleDateFormat.format(unixTimestamp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return date;
    }

    /**
     * Divides the milliseconds by 1000 and casts to int, so instants beyond Integer.MAX_VALUE
     * seconds wrap around.
     */
    public static Integer toTimestamp(Date date) {
        if (date == null) {
            return null;
        }

        return (int) (date.getTime() / 1000);
    }

    public static Integer currentTimestamp() {
        return (int) (System.currentTimeMillis()/ 1000);
    }

    /**
     * Returns null when the text does not fit yyyy-MM-dd HH:mm:ss, because parseDateTime returns
     * null on ParseException.
     */
    public static Integer parseDateTimeToTimestamp(String str) {
        Date date = parseDateTime(str);
        return date == null ? null : toTimestamp(date);
    }

    public static Integer parseToTimestamp(String str, String partten) {
        Date date =parseDate(str,partten);
        return date==null?null:toTimestamp(date);
    }

    /**
     * Gives the same result as parseToTimestamp, but parses inline instead of through parseDate.
     */
    public static Integer parseWithPatternToTimestamp(String str,String partten){
        SimpleDateFormat format = new SimpleDateFormat(partten);
        Date date = null;
        try {
            date = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date == null ? null : toTimestamp(date);
    }

    /**
     * SimpleDateFormat is lenient by default, so out-of-range fields such as month 13 roll forward
     * instead of failing. Only text that does not fit the pattern gives null.
     */
    public static Date parseDateTime(String str) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * An invalid pattern throws IllegalArgumentException from the SimpleDateFormat constructor,
     * and that exception is not caught here.
     */
    public static Date parseDate(String str, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            date = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * A null date is passed straight to format, which throws, so callers must check for null
     * first.
     */
    public static String formatDateTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        return format.format(date);
    }

    public static String formatDate(Date date, String partten) {
        SimpleDateFormat format = new SimpleDateFormat(partten);

        return format.format(date);
    }

    /**
     * Null and 0 both give an empty string; otherwise the seconds are formatted with the caller's
     * pattern. The formatter is built before the try block, so an invalid pattern escapes to the
     * caller.
     */
    public static String formatTimestamp(Integer timestamp, String partten) {
        String date = "";
        if (timestamp != null) {
            long unixTimestamp = timestamp * 1000L;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(partten);
            if (!timestamp.equals(0)) {
                try {
                    date = simpleDateFormat.format(unixTimestamp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return date;
    }

    /**
     * Any failure (non-numeric text, a value outside int range, or a bad pattern) comes back as an
     * empty string, the same result as an input of "0".
     */
    public static String formatTimestampSafe(String timestamp, String partten) {
        try {
            return formatTimestamp(Integer.parseInt(timestamp), partten);
        }catch (Exception e){
            return "";
        }
    }

    /**
     * Formats to exactly two decimals with US symbols, so the split on "." always finds a dot and
     * there is no grouping. Part 0 returns the integer digits and any other value returns the dot
     * plus two decimals: 1234.5 gives "1234" or ".50".
     */
    public static String formatDecimalPart(BigDecimal number, int part) {
        DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        String price = format.format(number);
        if (part == 0) {
            return price.split("\\.")[0];
        } else {
            return "." + price.split("\\.")[1];
        }
    }

    /**
     * Compares the local calendar days the two instants fall on, not elapsed 24-hour spans, so
     * 23:00 and 01:00 the next day are 1 day apart. Null becomes the epoch, and Math.abs makes the
     * argument order irrelevant.
     */
    public static int daysBetween(Integer beforeDate, Integer afterDate) {
        Date befDate = toDateTime(beforeDate);
        Date aftDate = toDateTime(afterDate);

        Calendar cal = Calendar.getInstance();
        cal.setTime(befDate);
        // Each date becomes a count of local calendar days since the epoch, so the years count too.
        long day1 = (cal.getTimeInMillis() + cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET)) / 86400000L;

        // The same Calendar is reused, and its zone and DST offsets are read again after setTime,
        // so each date uses the offset in force on that date.
        cal.setTime(aftDate);
        long day2 = (cal.getTimeInMillis() + cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET)) / 86400000L;

        return (int) Math.abs(day1-day2);
    }

    /**
     * Only an 11-character string is masked; it keeps the first three characters and the last, so
     * "abcdefghijk" becomes "abc **** ***k". Strings of any other length come back unchanged.
     */
    public static String maskPhone(String str) {
        if(!StringUtils.isEmpty(str) && str.length()==11) {
            str = str.substring(0, 3) + " **** ***" + str.substring(str.length() - 1, str.length());
        }
        return str;
    }

    /**
     * One- or two-character names keep only the first character followed by " * ", so "ab" becomes
     * "a * ". Longer names keep the first and last characters around " * ", so "abcd" becomes "a *
     * d".
     */
    public static String maskName(String str) {
        if(StringUtils.isEmpty(str)){
            return "";
        }
        if(str.length()<3){
            return str.substring(0,1) +" * ";
        }else {
            str = str.substring(0, 1) + " * " + str.substring(str.length() - 1, str.length());
        }
        return str;
    }

    public String maskEmail(String str) {
        if(!StringUtils.isEmpty(str)){
            int index = str.lastIndexOf("@");
            str = str.substring(0,Math.min(2,str.length())) + "****" + str.substring(Math.max(index-2,0),str.length());
        }

        return str;
    }

    public BigDecimal add(BigDecimal number1, BigDecimal number2) {
        return number1.add(number2);
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of the double, so 0.1 adds a long
     * decimal expansion rather than exactly 0.1. A null Double throws on unboxing.
     */
    public BigDecimal addDouble(BigDecimal number1, Double number2){
        return number1.add(new BigDecimal(number2));
    }

    public BigDecimal subtract(BigDecimal number1, BigDecimal number2){
        return number1.subtract(number2);
    }

    /**
     * Returns null once the instant is in the past; otherwise it returns the whole seconds
     * remaining, truncated, and an instant equal to now gives 0.
     */
    public static Long secondsUntil(int timestamp) {
        Date release = toDateTime(timestamp);
        Date currentDate = new Date();
        if(release.getTime() < currentDate.getTime()) {
            return null;
        }

        return (release.getTime() - currentDate.getTime())/1000;
    }

    /**
     * DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. On a Wednesday (4) with week 1, y = -4 - 0
     * - 5 = -9, which is the Monday of the previous week. On a Sunday (1), y = -6, which is the
     * Monday of the current week. Each step in week moves back 7 days.
     */
    public static String weekStartTime(int week){
        Calendar cal = Calendar.getInstance();
        int y = -cal.get(Calendar.DAY_OF_WEEK) -(week-1)*7-5;
        cal.add(Calendar.DATE, y);
        return new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime())+ " 00:00:00";
    }

    /**
     * Adds one calendar year; a leap day lands on the 28th of February because Calendar clamps the
     * day.
     */
    public static String oneYearAfter(int timeStamp){
        Date date = toDateTime(timeStamp);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.YEAR,1);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(cal.getTime());
    }

    /**
     * Pairs with weekStartTime. On a Wednesday with week 1, y = -4 + 1 = -3, which is the most
     * recent Sunday; on a Sunday, y = 0, which is today.
     */
    public static String weekEndTime(int week){
        Calendar cal = Calendar.getInstance();
        int y = -cal.get(Calendar.DAY_OF_WEEK)-(week-1)*7+1;
        cal.add(Calendar.DATE, y);
        return new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime())+ " 23:59:59";
    }

    /**
     * True when the instant is no more than 60 seconds before now, and also for any instant in the
     * future.
     */
    public static boolean isWithinLastMinute(int timeStamp){
        Date time = toDateTime(timeStamp);
        Date now = new Date();
        return time.getTime() + 60* 1000 >= now.getTime();
    }

    /**
     * True when the first instant is at or after the second; equal values give true.
     */
    public static boolean isBefore(int countStamp, int releaseCountdown) {
        Date release = toDateTime(countStamp);
        Date expireDate = toDateTime(releaseCountdown);

        return release.getTime() >= expireDate.getTime();
    }

    /**
     * Prefixes the epoch day, parses the text in local time, then adds back the default zone's
     * offset at the epoch, so "08:30:00" gives 30600 seconds since midnight. Text that does not
     * parse gives 0.
     */
    public static int timeToSeconds(String timeStr){
        timeStr = "1970-01-01 " + timeStr;
        Integer seconds = parseToTimestamp(timeStr,"yyyy-mm-dd HH:mm:ss");
        return seconds == null ? 0 : seconds + TimeZone.getDefault().getOffset(0L) / 1000;
    }

    public static String formatTimeOfDay(int timestamp){
        String str = new String(formatRelativeTimeOf(timestamp));
        // Only the 昨天 and 前天 forms contain a space. For the others the array has one element and
        // the time of day is formatted directly.
        String[] strArray= str.split(" ");
        // For a timestamp of 0 the relative string is empty, so this fallback formats the epoch's
        // local time of day.
        return strArray.length > 1 ? strArray[1] : new SimpleDateFormat("HH:mm").format(new Date(timestamp * 1000L));
    }

    /**
     * Returns local midnight of the given day in seconds; when parsing fails it returns 0, the
     * same value as the epoch.
     */
    public static int parseDateToSeconds(String dateTime){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        int time = 0;
        try {
            time = (int) (sdf.parse(dateTime).getTime() / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Null or non-numeric text gives an empty string, and the parsed value is then unboxed into
     * formatRelativeTime(int).
     */
    public static String formatRelativeTimeFromString(String timestamp) {
        try {
           return formatRelativeTime(Integer.valueOf(Integer.parseInt(timestamp)));
        }catch (Exception e){
            return "";
        }
    }

    // 列表中的发布时间，同 formatRelativeTime
    public static String formatTime(int timestamp) {
        return formatRelativeTime(timestamp);
    }

    /**
     * Sorts an instant into buckets relative to now. Today gives hours or minutes ago, or 刚刚 under
     * a minute; the two previous days give 昨天 or 前天 with the clock time; earlier this month gives
     * whole days ago; earlier this year gives MM-dd; older instants give the full date. 0 gives an
     * empty string.
     */
    public static String formatRelativeTime(int timestamp) {

        if(timestamp == 0){
            return "";
        }
        long currentSeconds = currentTimestamp().intValue();
        // Integer division truncates to whole minutes, and a future timestamp gives a negative
        // difference, so it falls through to 刚刚.
        long difference = (currentSeconds - timestamp)/60;
        long differenceOfHour = difference/60;

        // 计算当前时间的零点
        long zeroHour = currentSeconds - (currentSeconds + 28800) % 86400;
        // Adding 28800 seconds (8 hours) before the modulo gives seconds since midnight at a fixed
        // +8 hour offset, whatever the default zone is. Example: now = 867600 gives (867600 +
        // 28800) % 86400 = 32400, so zeroHour = 835200.
        if (timestamp >= zeroHour){
            // 当日时间
            if (differenceOfHour>0){
                return differenceOfHour + "小时前";
            }else if (difference>0){
                return difference + "分钟前";
            }else {
                return "刚刚";
            }
        }

        long unixTimestamp = timestamp * 1000L;

        // 昨天凌晨
        if (timestamp >= (zeroHour-86400)){
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("昨天 HH:mm");
            return simpleDateFormat.format(new Date(unixTimestamp));
        }else if (timestamp >= (zeroHour-86400*2)){
            // 前天凌晨
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("前天 HH:mm");
            return simpleDateFormat.format(new Date(unixTimestamp));
        }

        // 本月1日零点
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        if (unixTimestamp >= cal.getTimeInMillis()){
            // differenceOfHour/24 counts elapsed 24-hour spans, so an item three calendar days
            // back at 20:00, seen at 10:00, is 62 hours old and shows 2天前.
            return (differenceOfHour/24)+"天前";
        }

        // 今年1月1日零点
        cal.set(Calendar.MONTH, Calendar.JANUARY);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        if (unixTimestamp >= cal.getTimeInMillis()){
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
            return simpleDateFormat.format(new Date(unixTimestamp));
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(new Date(unixTimestamp));
    }

    /**
     * @param second 时间秒数
     * @return 时间的字符串 例如: 23小时22分13秒
     */
    public static String formatDuration(int second) {
        // Splits the seconds into hours, minutes and seconds, padding each to two digits. Hours do
        // not wrap at 24, so 90061 gives "25小时01分01秒".
        int hours = 0;
        int minutes = 0;
        String strHours = "";
        String strMinutes = "";
        String strSeconds = "";

        hours = second / 3600;
        minutes = (second % 3600) / 60;
        second = (second % 3600) % 60;
        strHours = String.valueOf(hours);
        if (hours < 10) {
            strHours = "0" + strHours;
        }
        strMinutes = String.valueOf(minutes);
        if (minutes < 10) {
            strMinutes = "0" + strMinutes;
        }
        strSeconds = String.valueOf(second);
        if (second < 10) {
            strSeconds = "0" + strSeconds;
        }
        return strHours + "小时" + strMinutes + "分" + strSeconds + "秒";
    }

    public static int yearsBetween(String timestamp) {
        // Only the calendar year numbers are subtracted, so the last day of one year and the first
        // day of the next give 1. Text that does not parse as an int throws NumberFormatException.
        Date time = toDateMinute(Integer.parseInt(timestamp));
        Date now = toDateMinute(currentTimestamp());

        Calendar d = Calendar.getInstance();
        d.setTime(time);
        Calendar c = Calendar.getInstance();
        c.setTime(now);
        int years = c.get(Calendar.YEAR) - d.get(Calendar.YEAR);
        return years;
    }
}
