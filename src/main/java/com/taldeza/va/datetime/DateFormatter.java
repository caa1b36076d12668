/*
 * Formats DateTime and LocalDate values as text with threeten patterns pinned to the ZoneUtils
 * zone, and parses dashed date strings into java.util.Date. Two shared instances are built at
 * class load from SdfStringFormat patterns; getInstance and getDateFormatter return the same one.
 * formatDate goes from Date to epoch millis to DateTime and then through the shared formatter,
 * while parseDate uses a separate SimpleDateFormat from DateUtils with the same dashed pattern.
 */
package com.taldeza.va.datetime;

import com.taldeza.va.support.DateUtils;
import com.taldeza.va.utilities.date.formatting.SdfStringFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.threeten.bp.format.DateTimeFormatter;

public class DateFormatter {
    private static final DateFormatter dateFormatter = new DateFormatter(SdfStringFormat.NON_LOCALE_YEAR_MONTH_DAY_DASHED.getPattern());
    private static final DateFormatter compressedFormatter = new DateFormatter(SdfStringFormat.NON_LOCALE_YEAR_MONTH_DAY_HOUR_MIN_SEC_COMPRESSED.getPattern());
    private static final SimpleDateFormat legacyFormat = DateUtils.createDateFormat(SdfStringFormat.NON_LOCALE_YEAR_MONTH_DAY_DASHED.getPattern());
    private final DateTimeFormatter formatter;

    public DateFormatter(String format) {
        // withZone makes an instant-bearing value print in the ZoneUtils zone: a DateTime at
        // 23:30-05:00 prints as the next day when that zone is UTC, since that is 04:30Z.
        this.formatter = DateTimeFormatter.ofPattern(format).withZone(ZoneUtils.getZoneId());
    }

    public static DateFormatter getDateFormatter() {
        return dateFormatter;
    }

    public static DateFormatter getCompressedFormatter() {
        return compressedFormatter;
    }

    public static String formatDate(final Date date) {
        return dateFormatter.format(new DateTime(date.getTime()));
    }

    public static Date parseDate(final String date) throws ParseException {
        // Throws ParseException when the text does not match the dashed pattern.
        return legacyFormat.parse(date);
    }

    public String format(final DateTime date) {
        return formatter.format(date.getDateTime());
    }

    public String format(final LocalDate date) {
        return formatter.format(date.getLocalDate());
    }

    public static DateFormatter getInstance() {
        return getDateFormatter();
    }
}
