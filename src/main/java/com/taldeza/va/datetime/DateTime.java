/*
 * Wraps a threeten ZonedDateTime built from ISO text, epoch millis or an existing ZonedDateTime.
 * Equality and hash go by instant, so one moment seen in two zones is equal; the calendar helpers
 * return new instances in the same zone. Epoch millis are computed on first request and then
 * cached. The public zone field is assigned only by the two string constructors and is kept apart
 * from the wrapped value's own zone.
 */
package com.taldeza.va.datetime;

import java.util.Objects;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public class DateTime implements Comparable<DateTime> {

    private final ZonedDateTime dateTime;
    public ZoneId zone;
    /**
     * -1 marks "not computed yet"; a value whose epoch millis really is -1 is simply recomputed on
     * each call.
     */
    private long cachedEpochMillis = -1;

    /**
     * Keeps the zone or offset written in the text; converting to that same zone leaves the value
     * unchanged.
     */
    public DateTime(String dateTimeStr) {
        this.zone = ZonedDateTime.parse(dateTimeStr).getZone();
        dateTime = ZonedDateTime.parse(dateTimeStr).withZoneSameInstant(this.zone);
    }

    /**
     * With usePlusZone the parsed instant is moved to the ZoneUtils zone: 10:00+02:00 becomes
     * 08:00 when that zone is UTC. Otherwise it behaves like the one-argument constructor.
     */
    public DateTime(String dateTimeStr, boolean usePlusZone) {
        if (usePlusZone) {
            this.dateTime = ZonedDateTime.parse(dateTimeStr).withZoneSameInstant(ZoneUtils.getZoneId());
            this.zone = ZoneUtils.getZoneId();
        } else {
            this.zone = ZonedDateTime.parse(dateTimeStr).getZone();
            this.dateTime = ZonedDateTime.parse(dateTimeStr).withZoneSameInstant(this.zone);
        }
    }

    public DateTime(long epochMillis) {
        this.cachedEpochMillis = epochMillis;
        dateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(epochMillis), zone == null ? ZoneUtils.getZoneId() : zone);
    }

    /**
     * A null zone falls back to the ZoneUtils zone.
     */
    public DateTime(long epochMillis, ZoneId zone) {
        this.cachedEpochMillis = epochMillis;
        dateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(epochMillis), zone == null ? ZoneUtils.getZoneId() : zone);
    }

    public DateTime(ZonedDateTime dateTime) {
        this.dateTime = dateTime;
    }

    public int getDayOfMonth() {
        return dateTime.getDayOfMonth();
    }

    public long getEpochMillis() {
        if (cachedEpochMillis == -1) {
            cachedEpochMillis = dateTime.toInstant().toEpochMilli();
        }
        return cachedEpochMillis;
    }

    public int getMonthValue() {
        return dateTime.getMonthValue();
    }

    public ZoneId getZone() {
        return zone;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || DateTime.class != o.getClass()) return false;

        DateTime dateTime1 = (DateTime) o;

        // Compares instants: 10:00+02:00 equals 08:00Z. hashCode also hashes the instant, so the
        // two stay consistent.
        return dateTime.isEqual(dateTime1.dateTime);
    }

    public ZonedDateTime getDateTime() {
        return dateTime;
    }

    public int getYear() {
        return dateTime.getYear();
    }

    /**
     * Adds calendar days and keeps the local time of day, so across a daylight-saving change one
     * day can be 23 or 25 hours.
     */
    public DateTime plusDays(final int daysToAdd) {
        return new DateTime(dateTime.plusDays(daysToAdd));
    }

    @Override
    public int hashCode() {
        return Objects.hash(dateTime.toInstant());
    }

    public DateTime startOfMonth() {
        return new DateTime(dateTime.withDayOfMonth(1).with(LocalTime.of(0, 0, 0)));
    }

    /**
     * Moves to the last day of the month (lengthOfMonth gives 28 to 31, for example 29 for a
     * leap-year February) at 23:59:59 with zero nanoseconds, in the same zone.
     */
    public DateTime endOfMonth() {
        return new DateTime(dateTime.withDayOfMonth(dateTime.toLocalDate().lengthOfMonth()).with(LocalTime.of(23, 59, 59)));
    }

    @Override
    public String toString() {
        return dateTime.toString();
    }

    @Override
    public int compareTo(final DateTime other) {
        // Uses ZonedDateTime ordering, which sorts by instant first.
        return dateTime.compareTo(other.dateTime);
    }

    public ZonedDateTime getValue() {
        return dateTime;
    }

    public long getMillis() {
        return getEpochMillis();
    }

    public long getTime() {
        return getEpochMillis();
    }

    public int getMonth() {
        return getMonthValue();
    }

    public int getDay() {
        return getDayOfMonth();
    }

    /**
     * Clamps the day to the shorter month: day 31 minus one month into a 30-day month gives day
     * 30.
     */
    public DateTime minusMonths(int months) {
        return new DateTime(dateTime.minusMonths(months));
    }
}
