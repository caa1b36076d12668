/*
 * Static date and time helpers. Current-time values come either from the zone ZoneUtils supplies,
 * through calendarNow and fromEpochMillis, or from ZonedDateTime.now(). Formatters fall back to
 * defaultLocale when no locale is given. Dates are written as ISO offset date-times or through
 * SimpleDateFormat patterns, and parseToMillis reads strings back to epoch milliseconds.
 */
package com.taldeza.va.support;

import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.datetime.DateTime;
import com.taldeza.va.datetime.LocalDate;
import com.taldeza.va.datetime.ZoneUtils;
import com.taldeza.va.utilities.date.formatting.SdfStringFormat;

import org.threeten.bp.Instant;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    public static Locale defaultLocale() {
        // Maps the device language to a locale. Spanish keeps Ecuador or otherwise becomes Spain,
        // Dutch becomes the Netherlands and Arabic becomes Saudi Arabia. Japanese and every other
        // language fall back to Locale.US.
        switch (Locale.getDefault().getLanguage()) {
            case "es":
                //Distinguish spanish from Spain and spanish from Ecuador.
                if(Locale.getDefault().getCountry().equalsIgnoreCase("EC")) {
                    return new Locale("es", "EC");
                } else {
                    return new Locale("es", "ES");
                }
            case "nl":
                return new Locale("nl", "NL");
            case "ja":
                return Locale.US;
            case "ar":
                return new Locale("ar", "SA");
            default:
                return Locale.US;
        }
    }

    public static Date addToToday(int calendarField, int amount) {
        Calendar calendar = calendarNow();
        // calendarField is a Calendar constant such as Calendar.DAY_OF_MONTH, and a negative
        // amount moves backward; for example, (DAY_OF_MONTH, -7) gives the moment one week before
        // now.
        calendar.add(calendarField, amount);
        return calendar.getTime();
    }

    public static int yearsSince(LocalDate birthday) {
        ZonedDateTime now;

        if (!StringUtils.isBlank("")) {
            now = ZonedDateTime.of(LocalDateTime.now(), ZoneUtils.getZoneId());

        } else {
            now = ZonedDateTime.now();
        }

        // Starts from the difference in years and subtracts one when this year's birthday is still
        // ahead. Example: a birthday on day 20 of month 6, with today day 10 of month 6 thirty
        // years later, gives a month difference of 0 and a day difference of −10, so the age is 30
        // − 1 = 29.
        int age = now.getYear() - birthday.getYear();
        if (now.getMonthValue() - birthday.getMonthValue() < 0 || (now.getMonthValue() - birthday.getMonthValue() == 0 && now.getDayOfMonth() - birthday.getDayOfMonth() < 0)) {
            age = age - 1;
        }

        return age;
    }

    public static int currentMonth() {
        if (!StringUtils.isBlank("")) {
            return ZonedDateTime.of(LocalDateTime.now(), ZoneUtils.getZoneId()).getMonthValue();
        }
        return ZonedDateTime.now().getMonthValue();
    }

    public static long currentTimeMillis() {
        // The Calendar's zone does not change the epoch value, so this is the same instant as
        // System.currentTimeMillis.
        return calendarNow().getTimeInMillis();
    }

    public static int currentYear() {
        if (!StringUtils.isBlank("")) {
            return ZonedDateTime.of(LocalDateTime.now(), ZoneUtils.getZoneId()).getYear();
        }
        return ZonedDateTime.now().getYear();
    }

    public static String formatNowWithOffset(long offset1, long offset2) {
        // Moves forward offset1 weeks, then back offset2 days; offset1 = 2 and offset2 = 3 gives
        // 14 − 3 = 11 days after now.
        return formatDate(ZonedDateTime.now().plusWeeks(offset1).minusDays(offset2));
    }

    public static String formatWithOffset(ZonedDateTime date, long offset1, long offset2) {
        return formatDate(date.plusWeeks(offset1).minusDays(offset2));
    }

    public static long parseToMillis(String dateString) {
        if (dateString == null || dateString.isEmpty()) {
            // Null or empty input returns 0 rather than throwing.
            return 0;
        }
        try {
            return new DateTime(dateString).getEpochMillis();
        } catch (DateTimeParseException dateTimeParseException) {
            // On a parse failure the text is retried with everything from the first '[' removed,
            // such as a trailing bracketed zone id. Without a '[' the original exception is
            // rethrown.
            int bracketIndex = dateString.indexOf("[");
            if (bracketIndex < 0) {
                throw dateTimeParseException;
            }
            return new DateTime(dateString.substring(0, bracketIndex)).getEpochMillis();
        }
    }

    public static String formatToday() {
        return formatDate(ZonedDateTime.now());
    }

    public static String formatDate(ZonedDateTime date) {
        if (!StringUtils.isBlank("")) {
            return DateTimeFormatter.ISO_OFFSET_DATE_TIME.withZone(ZoneUtils.getZoneId()).format(date);
        }
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(date);
    }

    public static Calendar calendarNow() {
        return Calendar.getInstance(ZoneUtils.getTimeZone());
    }

    public static boolean isInRange(Date date, Date startDate, Date endDate) {
        // Inclusive at both ends: a date equal to startDate or endDate counts as in range.
        return startDate.compareTo(date) <= 0 && endDate.compareTo(date) >= 0;
    }

    public static boolean isTodayInRange(LocalDate startDate, LocalDate endDate) {
        LocalDate localeToday = LocalDate.today();
        // Also inclusive: today equal to either bound returns true.
        return localeToday.compareTo(startDate) >= 0 && localeToday.compareTo(endDate) <= 0;
    }

    public static DateTime today() {
        if (!StringUtils.isBlank("")) {
            return new DateTime(ZonedDateTime.of(LocalDateTime.now(), ZoneUtils.getZoneId()));
        }
        return new DateTime(ZonedDateTime.now());
    }

    public static DateFormat localDateFormat() {
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.FULL, DateUtils.defaultLocale());
        if (!StringUtils.isBlank("")) {
            dateFormat.setTimeZone(TimeZone.getTimeZone(""));
        }

        return dateFormat;
    }

    public static SimpleDateFormat createDateFormat(String pattern) {
        return createDateFormat(pattern, null);
    }

    public static SimpleDateFormat createDateFormat(String pattern, Locale locale) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, locale == null ? defaultLocale() : locale);
        if (!StringUtils.isBlank("")) {
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone(""));
        }

        return simpleDateFormat;
    }

    public static SimpleDateFormat createOffsetDateFormat(String pattern) {
        return createOffsetDateFormat(pattern, null);
    }

    public static SimpleDateFormat createOffsetDateFormat(String pattern, Locale locale) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, locale == null ? defaultLocale() : locale) {
            @Override
            public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition fieldPosition) {
                StringBuffer toFix = super.format(date, toAppendTo, fieldPosition);
                // Inserts ':' two characters before the end of the buffer, turning a trailing
                // offset such as +0200 into +02:00. This relies on the pattern ending with a
                // four-digit zone offset.
                return toFix.insert(toFix.length() - 2, ':');
            }
        };
        if (!StringUtils.isBlank("")) {
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone(""));
        }

        return simpleDateFormat;
    }

    public static ZonedDateTime fromEpochMillis(long epochMS) {
        Instant instant = Instant.ofEpochMilli(epochMS);
        // Places the instant in the zone ZoneUtils supplies, so the fields show that zone rather
        // than the device default.
        return ZonedDateTime.ofInstant(instant, ZoneUtils.getZoneId());
    }

    public static SimpleDateFormat uploadDateFormat() {
        // The pattern comes from SdfStringFormat, and Locale.US is fixed so the output does not
        // vary with the device language. The override adds the colon to the trailing offset, as in
        // createOffsetDateFormat.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(SdfStringFormat.NON_LOCALE_VDP_UPLOAD_DATE_FORMAT.getPattern(), Locale.US) {
            @Override
            public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition fieldPosition) {
                StringBuffer toFix = super.format(date, toAppendTo, fieldPosition);
                return toFix.insert(toFix.length() - 2, ':');
            }
        };
        if (!StringUtils.isBlank("")) {
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone(""));
        }

        return simpleDateFormat;
    }
}
