/*
 * Computes date ranges and single dates for reward queries, returning ranges as EffectivePeriod
 * pairs of from and to strings. The Calendar methods start from DateUtils.calendarNow, then either
 * keep the current time or replace it with a parsed input date before shifting fields. All
 * Calendar results are formatted with DateFormatter, the same class that parses the input.
 */
package com.taldeza.va.activerewards;

import com.taldeza.va.activerewards.landing.service.EffectivePeriod;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.datetime.DateFormatter;
import com.taldeza.va.datetime.LocalDate;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class ActiveRewardsDateRanges {

    public static EffectivePeriod getCurrentRange() {
        LocalDate.today().getMondayOfWeek();
        LocalDate lastStartOfWeek = LocalDate.today().firstDayOfWeek();
        String fromDate = lastStartOfWeek.toString();
        // fromDate is the first day of the current week and toDate is the date two days before it.
        String toDate = lastStartOfWeek.minusDays(2L).toString();
        return new EffectivePeriod(fromDate, toDate);
    }

    public static EffectivePeriod getRangeForDate(String date) throws ParseException {
        Calendar calendar = DateUtils.calendarNow();
        calendar.setTime(DateFormatter.parseDate(date));
        // Stepping back one day makes the range end the day before the input. From the 1st of a
        // month this lands on the previous month's last day, so the range covers that whole month.
        // From the 15th it covers the 1st to the 14th.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);
        String toDate = DateFormatter.formatDate(calendar.getTime());
        // The day is set to 1 only after toDate is formatted, so the month reached by the step
        // back is kept.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String fromDate = DateFormatter.formatDate(calendar.getTime());

        EffectivePeriod result = new EffectivePeriod(fromDate, toDate);
        AppLog.logDebug(">>>", "range: " + result);
        return result;
    }

    public static Date getTwoYearsAgo() {
        Calendar calendar = DateUtils.calendarNow();
        // Calendar.add clamps the day, so run on a leap day this yields the 28th of February two
        // years earlier.
        calendar.add(Calendar.YEAR, -2);
        return calendar.getTime();
    }

    public static EffectivePeriod getRangeBeforeDate(String date) throws ParseException {
        Calendar calendar = DateUtils.calendarNow();
        calendar.setTime(DateFormatter.parseDate(date));
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        String toDate = DateFormatter.formatDate(calendar.getTime());
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // From an input on the 15th, toDate is the 14th and fromDate is the 1st of the month six
        // months earlier.
        calendar.add(Calendar.MONTH, -6);
        String fromDate = DateFormatter.formatDate(calendar.getTime());

        return new EffectivePeriod(fromDate, toDate);
    }

    public static String getTodayDate() {
        Calendar calendar = DateUtils.calendarNow();
        return DateFormatter.formatDate(calendar.getTime());
    }

    public static String getTomorrowDate() {
        Calendar calendar = DateUtils.calendarNow();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return DateFormatter.formatDate(calendar.getTime());
    }
}
