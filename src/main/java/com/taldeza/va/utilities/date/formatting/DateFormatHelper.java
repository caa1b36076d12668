/*
 * Formats and parses dates for display by pairing SdfStringFormat patterns with either the
 * threeten DateTimeFormatter or java.text SimpleDateFormat. Most formatters turn a LocalDate,
 * DateTime or epoch-millisecond value into a ZonedDateTime through DateUtils.fromEpochMillis and
 * format it with patternForLocale(), so the JVM default language decides whether an entry's
 * alternate pattern is used. A few call getPattern() and always get the primary pattern. The range
 * methods format each end separately and join them with " - ", while the parsing, calendar and
 * year-difference helpers work on java.util.Date and Calendar in DateUtils.defaultLocale().
 */
package com.taldeza.va.utilities.date.formatting;

import com.taldeza.va.support.AppLog;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.datetime.DateTime;
import com.taldeza.va.datetime.LocalDate;
import com.taldeza.va.datetime.ZoneUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;

/**
 * Holds no state: every method builds a new formatter or calendar per call, so no formatter
 * instance is shared between callers.
 */
public final class DateFormatHelper {

    @Deprecated
    public static String formatMonthYearInPoints(long epochMillis) {
        // The month and year shown are those of the ZonedDateTime that DateUtils.fromEpochMillis
        // builds from the millisecond value, not those of any zone the caller had in mind.
        return DateUtils.fromEpochMillis(epochMillis).format(DateTimeFormatter.ofPattern(SdfStringFormat.MONTHFULL_YEAR_SPACED_IN_POINTS.patternForLocale()));
    }

    @Deprecated
    public static String formatMonthYearInPoints(DateTime dateTime) {
        return formatMonthYearInPoints(dateTime.getEpochMillis());
    }

    @Deprecated
    public static String formatMonthDayYearRange(LocalDate dateOne, LocalDate dateTwo) {
        // Unlike most methods here, this goes through formatWithPattern, so each end is formatted
        // by SimpleDateFormat in DateUtils.defaultLocale() on a java.util.Date, and the month word
        // comes from that locale.
        return formatWithPattern(SdfStringFormat.MONTH_WORD_DAY_YEAR_SPACED_COMMA.patternForLocale(), dateOne)
                + " - " + formatWithPattern(SdfStringFormat.MONTH_WORD_DAY_YEAR_SPACED_COMMA.patternForLocale(), dateTwo);
    }

    public static String formatDayOfWeekDayMonthRange(LocalDate dateOne, LocalDate dateTwo) {
        // Takes the same SimpleDateFormat path as the month-day-year range. The weekday is kept on
        // both ends even when they share a month.
        return formatWithPattern(SdfStringFormat.DAYOFWEEK_DAY_MONTH_SPACED.patternForLocale(), dateOne)
                + " - " + formatWithPattern(SdfStringFormat.DAYOFWEEK_DAY_MONTH_SPACED.patternForLocale(), dateTwo);
    }
    /**
     * Chooses pattern pairs by comparing U() and Q() of the two values. Only the DAY_ONLY case
     * shortens the second date.
     */
    public static String formatDateRange(LocalDate dateOne, LocalDate dateTwo, boolean needToShowYear) {
        // Both ends are converted to ZonedDateTime first so their year and month fields can be
        // compared below.
        ZonedDateTime dateOneObject = DateUtils.fromEpochMillis(dateOne.toEpochMillis());
        ZonedDateTime dateTwoObject = DateUtils.fromEpochMillis(dateTwo.toEpochMillis());
        String dateOneFormatted = null;
        String dateTwoFormatted = null;
        // The year is shown when the caller asks for it or when the ends fall in different years.
        // The month comparison then picks a pattern pair, and both pairs in this branch put
        // DAY_MONTHWORD_YEAR_SPACED on both ends.
        if (needToShowYear || dateOneObject.getYear() != (dateTwoObject.getYear())) {
            if (dateOneObject.getMonth() == (dateTwoObject.getMonth())) {
                dateOneFormatted = dateOneObject.format(DateTimeFormatter.ofPattern(SdfStringFormat.DAY_MONTHWORD_YEAR_SPACED.patternForLocale()));
                // The second date keeps its month word, as the years may differ.
                dateTwoFormatted = dateTwoObject.format(DateTimeFormatter.ofPattern(SdfStringFormat.DAY_MONTHWORD_YEAR_SPACED.patternForLocale()));
            } else {
                dateOneFormatted = dateOneObject.format(DateTimeFormatter.ofPattern(SdfStringFormat.DAY_MONTHWORD_YEAR_SPACED.patternForLocale()));
                dateTwoFormatted = dateTwoObject.format(DateTimeFormatter.ofPattern(SdfStringFormat.DAY_MONTHWORD_YEAR_SPACED.patternForLocale()));
            }
        } else {
            // Same year and no forced year: within one month the second end shrinks to its day.
            // With the English patterns, days 3 and 17 of one month give "03" plus the short month
            // word for the first end and "17" for the second. Under Japanese only the first end
            // switches to its alternate, because DAY_ONLY has none.
            if (dateOneObject.getMonth() == (dateTwoObject.getMonth())) {
                dateOneFormatted = dateOneObject.format(DateTimeFormatter.ofPattern(SdfStringFormat.DAY_MONTHWORD_SPACED.patternForLocale()));
                dateTwoFormatted = dateTwoObject.format(DateTimeFormatter.ofPattern(SdfStringFormat.DAY_ONLY.patternForLocale()));
            } else {
                // Different months in the same year keep the month word on both ends and drop the
                // year.
                dateOneFormatted = dateOneObject.format(DateTimeFormatter.ofPattern(SdfStringFormat.DAY_MONTHWORD_SPACED.patternForLocale()));
                dateTwoFormatted = dateTwoObject.format(DateTimeFormatter.ofPattern(SdfStringFormat.DAY_MONTHWORD_SPACED.patternForLocale()));
            }
        }

        // Every branch assigns both strings, so neither null initializer survives to this point.
        return dateOneFormatted + " - " + dateTwoFormatted;
    }

    public static String formatMonthDayYearRangeComma(LocalDate dateOne, LocalDate dateTwo) {
        // Uses the comma pattern with the year on both ends, whether or not the ends share a year
        // or month.
        ZonedDateTime dateOneObject = DateUtils.fromEpochMillis(dateOne.toEpochMillis());
        ZonedDateTime dateTwoObject = DateUtils.fromEpochMillis(dateTwo.toEpochMillis());

        String dateOneFormatted = null, dateTwoFormatted = null;
        dateOneFormatted = dateOneObject.format(DateTimeFormatter.ofPattern(SdfStringFormat.MONTH_WORD_DAY_YEAR_SPACED_COMMA.patternForLocale()));
        dateTwoFormatted = dateTwoObject.format(DateTimeFormatter.ofPattern(SdfStringFormat.MONTH_WORD_DAY_YEAR_SPACED_COMMA.patternForLocale()));

        return dateOneFormatted + " - " + dateTwoFormatted;
    }

    @Deprecated
    public static String formatDayOfWeekDayMonthWordYear(long epochMillis) {
        return DateUtils.fromEpochMillis(epochMillis).format(DateTimeFormatter.ofPattern(SdfStringFormat.DAYOFWEEK_DAY_MONTHWORD_YEAR_SPACED.patternForLocale()));
    }

    @Deprecated
    public static String formatDayOfWeekLongDate(long epochMillis) {
        return DateUtils.fromEpochMillis(epochMillis).format(DateTimeFormatter.ofPattern(SdfStringFormat.DAYOFWEEK_DAY_MONTHFULL_YEAR_SPACED_LONGER.patternForLocale()));
    }

    /**
     * Goes through epoch milliseconds to the deprecated long overload, so the same zone conversion
     * applies.
     */
    public static String formatDayOfWeekLongDate(LocalDate localDate) {
        return formatDayOfWeekLongDate(localDate.toEpochMillis());
    }

    @Deprecated
    public static String formatDayOfWeekDateTime(long epochMillis) {
        return DateUtils.fromEpochMillis(epochMillis).format(DateTimeFormatter.ofPattern(SdfStringFormat.DAYOFWEEK_DATE_MONTHFULL_YEAR_TIME_SPACED.patternForLocale()));
    }

    public static String formatDayOfWeekLongMonthDay(LocalDate localDate) {
        // getPattern() skips the language check, so the primary pattern is used even under a
        // Japanese default language.
        return DateUtils.fromEpochMillis(localDate.toEpochMillis()).format(DateTimeFormatter.ofPattern(SdfStringFormat.NON_LOCALE_DAYOFWEEKLONG_MONTH_DAY_SPACED.getPattern()));
    }

    public static String formatDayOfWeekLongMonthSingleDay(LocalDate localDate) {
        return DateUtils.fromEpochMillis(localDate.toEpochMillis()).format(DateTimeFormatter.ofPattern(SdfStringFormat.NON_LOCALE_DAYOFWEEKLONG_MONTH_SINGLE_DAY_SPACED.getPattern()));
    }

    public static String formatIsoDate(LocalDate localDate) {
        // Formats the wrapped date directly, with no epoch conversion. YEAR_MONTH_DAY_DASHED has
        // no alternate, so under every default language the output is year, month and day
        // separated by dashes.
        return localDate.getLocalDate().format(DateTimeFormatter.ofPattern(SdfStringFormat.YEAR_MONTH_DAY_DASHED.patternForLocale()));
    }

    public static Calendar createCalendar(Date date) {
        // Calendar.getInstance with a locale uses the default time zone, so yearsBetween reads the
        // fields of both dates in that zone.
        Calendar result = Calendar.getInstance(DateUtils.defaultLocale());
        result.setTime(date);
        return result;
    }

    public static Date parseIsoDate(String isoDateString) {
        // The pattern is the same for every language because this entry has no alternate. This
        // SimpleDateFormat constructor takes the JVM default format locale, not
        // DateUtils.defaultLocale().
        SimpleDateFormat sf = new SimpleDateFormat(SdfStringFormat.YEAR_MONTH_DAY_DASHED.patternForLocale());

        Date date = null;
        try {
            date = sf.parse(isoDateString);
        } catch (ParseException e) {
            // A parse failure is only logged, so the method then returns null and callers must
            // handle a null Date.
            AppLog.logError("ParseException", e.getMessage());
        }

        return date;
    }

    public static int yearsBetween(Date a, Date b) {
        Calendar calA = createCalendar(a);
        Calendar calB = createCalendar(b);
        // Starts from the raw difference in calendar years, then subtracts one when b's month and
        // day fall before a's, giving completed years.
        int diff = calB.get(Calendar.YEAR) - calA.get(Calendar.YEAR);
        // Example: a on month 6 day 15 of year Y and b on month 6 day 14 of year Y+10 give diff
        // 10. The months are equal and 15 > 14, so the result is 9; with b on day 15 it stays 10.
        // If b is earlier than a, the result is negative.
        if (calA.get(Calendar.MONTH) > calB.get(Calendar.MONTH)
                || (calA.get(Calendar.MONTH) == calB.get(Calendar.MONTH)
                && calA.get(Calendar.DATE) > calB.get(Calendar.DATE))) {
            diff--;
        }
        return diff;
    }

    public static String formatWithPattern(String pattern, LocalDate localDateToConvert) {
        // A new SimpleDateFormat is created in DateUtils.defaultLocale() on every call. The
        // LocalDate reaches it as its epoch milliseconds wrapped in a java.util.Date.
        SimpleDateFormat sdf = DateUtils.createDateFormat(pattern, DateUtils.defaultLocale());
        return sdf.format(new Date(localDateToConvert.toEpochMillis()));
    }

    public static boolean matchesPattern(String pattern, String date) {
        try {
            SimpleDateFormat simpleDateFormat = DateUtils.createDateFormat(pattern, DateUtils.defaultLocale());
            Date parsedDate = simpleDateFormat.parse(date);
            // The round trip rejects text that parses but does not format back to the same string.
            // For example, "2020-1-5" under "yyyy-MM-dd" would format back as "2020-01-05" and
            // fail the equals check.
            return (parsedDate != null) && date.equals(simpleDateFormat.format(parsedDate));
        } catch (ParseException e) {
            // Text the formatter cannot parse at all yields false instead of propagating the
            // exception.
            return false;
        }
    }

    @Deprecated
    public static String formatDayOfWeekMonthDay(LocalDate date) {
        return DateUtils.fromEpochMillis(date.toEpochMillis()).format(DateTimeFormatter.ofPattern(SdfStringFormat.DAYOFWEEK_MONTH_DAY_SPACED.patternForLocale()));
    }

    @Deprecated
    public static String formatMonthWordDayYear(long epochMillis) {
        // The formatter is given DateUtils.defaultLocale() explicitly, so the month word follows
        // that locale, while the choice between primary and alternate pattern still follows the
        // JVM default language.
        return DateUtils
                .fromEpochMillis(epochMillis)
                .format(DateTimeFormatter.ofPattern(SdfStringFormat.MONTH_WORD_DAY_YEAR_SPACED.patternForLocale())
                        .withLocale(DateUtils.defaultLocale()));
    }

    @Deprecated
    public static String formatMonthWordDayYear(DateTime dateTime) {
        return formatMonthWordDayYear(dateTime.getEpochMillis());
    }

    @Deprecated
    public static String formatMonthWordDayYear(LocalDate date) {
        return formatMonthWordDayYear(date.toEpochMillis());
    }

    public static String formatMonthDayYear(DateTime dateTime) {
        // Formats the local date-time fields of the wrapped value directly, instead of going
        // through epoch milliseconds like most methods here.
        return dateTime.getDateTime().toLocalDateTime().format(DateTimeFormatter.ofPattern(SdfStringFormat.MONTH_DAY_YEAR_SPACED.patternForLocale()));
    }

    public static String formatMonthDay(LocalDate date) {
        return DateUtils.fromEpochMillis(date.toEpochMillis()).format(DateTimeFormatter.ofPattern(SdfStringFormat.MONTHFULL_DAY_SPACED.patternForLocale()));
    }

    @Deprecated
    public static String formatDayMonthYear(LocalDate date) {
        return DateUtils.fromEpochMillis(date.toEpochMillis()).format(DateTimeFormatter.ofPattern(SdfStringFormat.DAY_MONTHFULL_YEAR_SPACED.patternForLocale()));
    }

    public static String formatYearMonthDateDay(long epochMillis) {
        return DateUtils.fromEpochMillis(epochMillis).format(DateTimeFormatter.ofPattern(SdfStringFormat.YEAR_MONTH_DATE_DAY.patternForLocale()));
    }

    public static String formatYearMonthDateDay(LocalDate date) {
        return formatYearMonthDateDay(date.toEpochMillis());
    }

    public static String formatYearMonthDateDay(LocalDateTime date) {
        // Formats the given date-time as is, with no zone conversion.
        return date.format(DateTimeFormatter.ofPattern(SdfStringFormat.YEAR_MONTH_DATE_DAY.patternForLocale()));
    }

    @Deprecated
    public static String formatDateTime(long epochMillis) {
        return DateUtils.fromEpochMillis(epochMillis).format(DateTimeFormatter.ofPattern(SdfStringFormat.DATE_MONTHFULL_YEAR_TIME_SPACED.patternForLocale()));
    }

    @Deprecated
    public static String formatDateTime(DateTime dateTime) {
        return formatDateTime(dateTime.getEpochMillis());
    }

    public static String formatDayMonthFullYear(LocalDate date) {
        return DateUtils.fromEpochMillis(date.toEpochMillis()).format(DateTimeFormatter.ofPattern(SdfStringFormat.DAY_MONTHFULL_YEAR_SPACED.patternForLocale()));
    }

    public static String formatDayOfWeekShortMonthDay(long epochMillis) {
        // Drops the zone before formatting, which works because the pattern has no zone fields.
        return DateUtils
                .fromEpochMillis(epochMillis)
                .toLocalDateTime()
                .format(DateTimeFormatter.ofPattern(SdfStringFormat.NON_LOCALE_DAYOFWEEKSHORT_MONTH_DAY_SPACED.patternForLocale()));
    }

    public static String formatDayOfWeekShortMonthDay(String date) {
        LocalDate localDate = LocalDate.parse(date);
        // A null result from the project's LocalDate.parse makes the method return an empty string
        // instead of formatting.
        if(localDate != null) {
            return DateUtils.fromEpochMillis(localDate.toEpochMillis()).format(DateTimeFormatter.ofPattern(SdfStringFormat.NON_LOCALE_DAYOFWEEKSHORT_MONTH_DAY_SPACED.patternForLocale()));
        }
        else return "";
    }

    public static String formatDayWordMonthYear(LocalDate date) {
        return DateUtils
                .fromEpochMillis(date.toEpochMillis())
                .format(DateTimeFormatter.ofPattern(SdfStringFormat.DAY_WORD_MONTH_YEAR_SPACED.patternForLocale())
                        .withLocale(DateUtils.defaultLocale()));
    }

    public static String formatDayOfWeekSingleDayLong(long epochMillis) {
        // getPattern() means this entry's alternate pattern is never used, even under a Japanese
        // default language.
        return DateUtils
                .fromEpochMillis(epochMillis)
                .format(DateTimeFormatter.ofPattern(SdfStringFormat.DAYOFWEEK_SINGLE_DAY_MONTHFULL_YEAR_SPACED_LONGER.getPattern()));
    }

    @Deprecated
    public static String formatTime(long epochMillis) {
        return DateUtils.fromEpochMillis(epochMillis).format(DateTimeFormatter.ofPattern(SdfStringFormat.TIME_SPACED.patternForLocale()));
    }

    public static String formatTime(DateTime dateTime) {
        return formatTime(dateTime.getEpochMillis());
    }

    public static String formatMonthWholeWordDayYear(LocalDate localDate) {
        return localDate.getLocalDate().format(DateTimeFormatter.ofPattern(SdfStringFormat.MONTH_WHOLE_WORD_DAY_YEAR_SPACED.patternForLocale()));
    }

    public static String formatMonthWholeWordDayYear(String date) {
        // Builds the date with the LocalDate string constructor rather than LocalDate.parse, so
        // this overload has no empty-string fallback.
        LocalDate localDate = new LocalDate(date);
        return localDate.getLocalDate().format(DateTimeFormatter.ofPattern(SdfStringFormat.MONTH_WHOLE_WORD_DAY_YEAR_SPACED.patternForLocale()));
    }

    public static String formatAbbreviatedMonth(LocalDate date) {
        // The formatter carries DateUtils.defaultLocale(), so the abbreviated month name comes
        // from that locale.
        final DateTimeFormatter formatter = DateTimeFormatter.ofPattern(SdfStringFormat.ABBREV_MONTH_ONLY.patternForLocale(), DateUtils.defaultLocale());
        formatter.withZone(ZoneUtils.getZoneId());
        return date.getLocalDate().format(formatter);
    }

    @Deprecated
    public static String formatMonthYear(long epochMillis) {
        return DateUtils.fromEpochMillis(epochMillis).format(DateTimeFormatter.ofPattern(SdfStringFormat.MONTHFULL_YEAR_SPACED.patternForLocale()));
    }

    @Deprecated
    public static String formatMonthYear(DateTime dateTime) {
        return formatMonthYear(dateTime.getEpochMillis());
    }

    @Deprecated
    public static String formatMonthYear(LocalDate date) {
        return formatMonthYear(date.toEpochMillis());
    }

    public static String formatMonthFullYear(String date) {
        LocalDate localDate = LocalDate.parse(date);
        // A null parse result makes the method return an empty string instead of formatting.
        if(localDate != null) {
            ZonedDateTime dateInS = DateUtils.fromEpochMillis(localDate.toEpochMillis());
            return dateInS.format(DateTimeFormatter.ofPattern(SdfStringFormat.NON_LOCALE_MONTHFULL_YEAR_SPACED.patternForLocale()));
        }
        else return "";
    }

    /**
     * Day, month in words and year, as formatDayMonthYear.
     */
    public static String formatDate(LocalDate date) {
        // Gives the same output as formatDate(long) and formatDayMonthFullYear for the same day,
        // since all three format the epoch milliseconds with DAY_MONTHFULL_YEAR_SPACED.
        return formatDayMonthYear(date);
    }

    public static String formatDate(long epochMillis) {
        return DateUtils.fromEpochMillis(epochMillis).format(DateTimeFormatter.ofPattern(SdfStringFormat.DAY_MONTHFULL_YEAR_SPACED.patternForLocale()));
    }
}
