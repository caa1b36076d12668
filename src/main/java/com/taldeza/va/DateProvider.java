package com.taldeza.va;

import java.util.Calendar;
import java.util.Date;

/**
 * The window that results count in: the year up to now, from the start of the day one year ago.
 */
public class DateProvider {

    public Date getFromDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public Date getToDate() {
        return new Date();
    }
}
