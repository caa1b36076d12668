/*
 * Stores a start and end timestamp pair as a Realm record; getEnd and getEndValue return the same
 * field.
 */
package com.taldeza.va.questionnaire.cache;

import com.taldeza.va.base.database.DataModel;

import io.realm.RealmObject;

public class DateRangeEntity extends RealmObject implements DataModel {
    public long getEnd() {
        return getEndValue();
    }

    private long start;
    private long end;

    public DateRangeEntity(long start, long end) {
        setStart(start);
        setEndValue(end);
    }

    /**
     * Realm needs a public no-argument constructor to create instances when it reads records.
     */
    public DateRangeEntity() {
    }

    public void setEndValue(long end) {
        this.end = end;
    }

    public long getEndValue() {
        return end;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }
}
