/*
 * Holds a membership period's start and end as text and checks them against the current time. Both
 * checks parse the text with the dashed year-month-day pattern, log any ParseException and then
 * return a fixed answer instead of throwing.
 */
package com.taldeza.va.attachments;

import com.taldeza.va.devicedata.MembershipPeriod;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.utilities.date.formatting.SdfStringFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateRange {
    private String startDate = "";

    public String getStartDate() {
        return startDate;
    }
    public String getEndDate() {
        return endDate;
    }

    private String endDate = "";

    /**
     * Copies the period's effective-from and effective-to strings unchanged; no parsing happens
     * until a check runs.
     */
    public DateRange(MembershipPeriod currentPeriod) {
        this.startDate = currentPeriod.getEffectiveFrom();
        this.endDate = currentPeriod.getEffectiveTo();
    }

    public DateRange() {
    }

    /**
     * A start date parses to midnight at the start of its day, so a start of today already counts
     * as past once the day has begun.
     */
    public boolean isStartDateInPast()
    {
        SimpleDateFormat sdf = DateUtils.createDateFormat(SdfStringFormat.NON_LOCALE_YEAR_MONTH_DAY_DASHED.getPattern());

        try
        {
            Date start = sdf.parse(this.startDate);
            return (start.getTime() - DateUtils.currentTimeMillis()) < 0;
        }
        catch (ParseException e)
        {
            AppLog.logWarnException("VAException", e);
        }

        // Reached only after a parse failure, so an unreadable start date counts as past.
        return true;
    }

    public boolean isOutsideRange()
    {
        SimpleDateFormat sdf = DateUtils.createDateFormat(SdfStringFormat.NON_LOCALE_YEAR_MONTH_DAY_DASHED.getPattern());

        try
        {
            Date end = sdf.parse(this.endDate);
            Date start = sdf.parse(this.startDate);
            Calendar calendarNow = Calendar.getInstance();
            Calendar dayAfterEnd = Calendar.getInstance();
            dayAfterEnd.setTime(end);
            // For an end on day D, dayAfterEnd becomes midnight of D+1, so any moment during D is
            // still inside the range.
            dayAfterEnd.add(Calendar.DATE, 1);

            // Both bounds are inclusive. The end parses to the start of its day, so the range
            // runs until the start of the following day.
            return !(calendarNow.getTime().getTime() >= start.getTime() && calendarNow.getTime().getTime() < dayAfterEnd.getTimeInMillis());
        }
        catch (ParseException e)
        {
            AppLog.logWarnException("VAException", e);
        }

        // Reached only after a parse failure, so an unreadable date counts as inside the range.
        return false;
    }
}
