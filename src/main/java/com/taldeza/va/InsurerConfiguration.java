package com.taldeza.va;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.datetime.DateFormatter;
import com.taldeza.va.devicedata.MembershipPeriod;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The member's programme dates: the current membership period stored at login, or this calendar
 * year while none is stored.
 */
public class InsurerConfiguration {
    private final DataStore dataStore;

    public InsurerConfiguration(DataStore dataStore) {
        this.dataStore = dataStore;
    }

    /**
     * The first stored period's bounds, or null when there is none or it cannot be read.
     */
    private Date[] storedPeriod() {
        List<Date[]> periods = dataStore.mapAll(MembershipPeriod.class, models -> {
            List<Date[]> result = new ArrayList<>();
            if (models != null && !models.isEmpty()) {
                try {
                    result.add(new Date[]{DateFormatter.parseDate(models.get(0).getEffectiveFrom()),
                            DateFormatter.parseDate(models.get(0).getEffectiveTo())});
                } catch (ParseException | RuntimeException e) {
                    return result;
                }
            }
            return result;
        });
        return periods == null || periods.isEmpty() ? null : periods.get(0);
    }

    private static Date startOfYear(int yearOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR) + yearOffset, Calendar.JANUARY, 1, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public Date getPeriodStartDate() {
        Date[] period = storedPeriod();
        return period != null ? period[0] : startOfYear(0);
    }

    /**
     * Without a stored period, the last moment of this year.
     */
    public Date getPeriodEndDate() {
        Date[] period = storedPeriod();
        return period != null ? period[1] : new Date(startOfYear(1).getTime() - 1);
    }

    public Date getStartDate() {
        return getPeriodStartDate();
    }

    public Date getEndDate() {
        return getPeriodEndDate();
    }

    /**
     * Nothing before the period starts can be captured or claimed.
     */
    public Date getMinimumDate() {
        return getPeriodStartDate();
    }

    public Date getEarliestDate() {
        return getPeriodStartDate();
    }

    public Date getCurrentDate() {
        return new Date();
    }
}
