/*
 * Tests the date helpers: parsing and shifting dates, counting age, the one-year result window and
 * whether a membership period still holds. Most cases are built from today's date, so they hold on
 * any day the tests run.
 */
package com.taldeza.va.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.taldeza.va.DateProvider;
import com.taldeza.va.attachments.DateRange;
import com.taldeza.va.datetime.LocalDate;
import com.taldeza.va.devicedata.MembershipPeriod;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;

public class DateHelpersTest {
    @Test
    public void localDateParsesAndShifts() {
        // 2024-03-10 back one week is 2024-03-03, and on one day is 2024-03-04.
        LocalDate start = LocalDate.parse("2024-03-10");
        // as the gym reward does: a week back, a day on
        assertEquals("2024-03-04", start.minusWeeks(1L).plusDays(1L).toString());
        assertEquals(2024, start.getYear());
        // Text not in year-month-day form gives null rather than an exception.
        assertNull(LocalDate.parse("10/03/2024"));
    }

    @Test
    public void ageCountsOnlyBirthdaysAlreadyPassed() {
        LocalDate today = LocalDate.today();
        assertEquals(30, DateUtils.yearsSince(today.plusYears(-30)));
        // The thirtieth birthday is then tomorrow, so only 29 have passed.
        assertEquals(29, DateUtils.yearsSince(today.plusYears(-30).plusDays(1)));
    }

    @Test
    public void resultWindowRunsFromADayAYearAgoUntilNow() {
        DateProvider provider = new DateProvider();
        Calendar from = Calendar.getInstance();
        from.setTime(provider.getFromDate());
        assertEquals(0, from.get(Calendar.HOUR_OF_DAY));
        // The window starts at hour zero in the previous year.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 1, from.get(Calendar.YEAR));
        Date now = new Date();
        // An end one millisecond past now keeps now inside the range.
        assertTrue(DateUtils.isInRange(now, provider.getFromDate(), new Date(now.getTime() + 1)));
        // One millisecond before the window's start falls outside it.
        assertFalse(DateUtils.isInRange(new Date(from.getTimeInMillis() - 1), provider.getFromDate(), provider.getToDate()));
    }

    @Test
    public void aMembershipPeriodStillHoldsOnItsLastDay() {
        LocalDate today = LocalDate.today();
        // A period ending today is not yet outside its range.
        assertFalse(new DateRange(new MembershipPeriod(today.plusYears(-1).toString(), today.toString())).isOutsideRange());
    }
}
