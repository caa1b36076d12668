/*
 * Wraps a threeten LocalDate, so it has no time or zone; each arithmetic call returns a new
 * wrapper and leaves this one unchanged. Equality, hash and ordering follow the wrapped date.
 * Conversions that need a moment, such as toEpochMillis and today, use the ZoneUtils zone. The
 * String constructor throws on bad text, while the static parse logs and returns null instead.
 */
package com.taldeza.va.datetime;

import com.taldeza.va.support.AppLog;

import java.util.Calendar;
import java.util.Objects;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeParseException;

public class LocalDate implements Comparable<LocalDate> {

    private final org.threeten.bp.LocalDate localDate;

    public LocalDate(org.threeten.bp.LocalDate localDate) {
        this.localDate = localDate;
    }

    /**
     * Expects ISO year-month-day text and throws DateTimeParseException otherwise.
     */
    public LocalDate(String date) {
        this.localDate = org.threeten.bp.LocalDate.parse(date);
    }

    /**
     * Month runs 1 to 12; a day that does not exist in that month, such as 31 in a 30-day month,
     * throws DateTimeException.
     */
    public LocalDate(final int year, final int month, final int dayOfMonth) {
        this.localDate = org.threeten.bp.LocalDate.of(year, month, dayOfMonth);
    }

    /**
     * Only DateTimeParseException is caught; it is logged as a warning and the caller gets null.
     */
    public static LocalDate parse(String date) {
        try {
            return new LocalDate(date);
        } catch (DateTimeParseException e) {
            AppLog.logWarnException("VAException", e);
            return null;
        }
    }

    /**
     * Takes the year, month and day of the current moment and rebuilds them as a plain date.
     */
    public static LocalDate today() {
        ZonedDateTime date = ZonedDateTime.of(LocalDateTime.now(), ZoneUtils.getZoneId());
        return new LocalDate(date.getYear(), date.getMonthValue(), date.getDayOfMonth());
    }

    public int getDayOfMonth() {
        return localDate.getDayOfMonth();
    }

    public int getMonthValue() {
        return localDate.getMonthValue();
    }

    public int getYear() {
        return localDate.getYear();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || LocalDate.class != o.getClass()) return false;

        LocalDate localDate1 = (LocalDate) o;

        return localDate.isEqual(localDate1.localDate);
    }

    public org.threeten.bp.LocalDate getLocalDate() {
        return localDate;
    }

    public int getDayOfYear() {
        return localDate.getDayOfYear();
    }

    public boolean isBefore(LocalDate date) {
        return localDate.isBefore(date.getLocalDate());
    }

    @Override
    public int hashCode() {
        return Objects.hash(localDate);
    }

    public LocalDate plusDays(long daysToAdd) {
        return new LocalDate(localDate.plusDays(daysToAdd));
    }

    public LocalDate plusWeeks(final int amountToAdd) {
        return new LocalDate(localDate.plusWeeks(amountToAdd));
    }

    /**
     * Clamps to the month end: day 31 plus one month into a 30-day month gives day 30.
     */
    public LocalDate plusMonths(final int amountToAdd) {
        return new LocalDate(localDate.plusMonths(amountToAdd));
    }

    public LocalDate plusYears(final long amountToAdd) {
        return new LocalDate(localDate.plusYears(amountToAdd));
    }

    public LocalDate minusDays(long daysToSubtract) {
        return new LocalDate(localDate.minusDays(daysToSubtract));
    }

    /**
     * The argument counts weeks: 2 moves the date back 14 days.
     */
    public LocalDate minusWeeks(long daysToSubtract) {
        return new LocalDate(localDate.minusWeeks(daysToSubtract));
    }

    /**
     * Midnight at the start of the day in the ZoneUtils zone; on a day whose midnight falls in a
     * daylight-saving gap, atStartOfDay uses the first valid time after it.
     */
    public long toEpochMillis() {
        return localDate.atStartOfDay(ZoneUtils.getZoneId()).toInstant().toEpochMilli();
    }

    public LocalDate firstDayOfWeek() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        ZonedDateTime utcDate = DateTimeUtils.toZonedDateTime(calendar);
        return new LocalDate(utcDate.toLocalDate());
    }

    public LocalDate previousDay() {
        return new LocalDate(localDate.minusDays(1));
    }

    @Override
    public String toString() {
        return localDate.toString();
    }

    /**
     * Moves within the Monday-to-Sunday week: a Sunday goes back six days, and a Monday stays as
     * it is.
     */
    public LocalDate getMondayOfWeek() {
        return new LocalDate(localDate.with(DayOfWeek.MONDAY));
    }

    @Override
    public int compareTo(final LocalDate other) {
        return localDate.compareTo(other.localDate);
    }

    public org.threeten.bp.LocalDate getValue() {
        return localDate;
    }
}
