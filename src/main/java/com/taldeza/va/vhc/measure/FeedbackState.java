/*
 * Holds the state of one feedback item: name, points, lock flag, date, limit, progress, active
 * flag, and an optional type id used to look up the feedback type.
 */
package com.taldeza.va.vhc.measure;

import com.taldeza.va.vhc.HealthAttributeFeedbackType;

import java.util.Date;

public class FeedbackState {
    private Integer typeId;
    private String name;
    private int points;
    private boolean locked;
    private Date date;
    private int limit;
    private int progress;
    private boolean active;

    public FeedbackState(String name, boolean locked, Integer typeId, Date date, Integer points, int limit, int progress, boolean active) {
        this.name = name;
        this.locked = locked;
        this.typeId = typeId;
        this.date = date;
        // points arrives as an Integer and is unboxed here, so a null value throws
        // NullPointerException.
        this.points = points;
        this.limit = limit;
        this.progress = progress;
        this.active = active;
    }

    private Integer getTypeId() {
        return typeId;
    }

    public String getName() {
        return name;
    }

    public int getPoints() {
        return points;
    }

    public int getLimit() {
        return limit;
    }

    public Date getDate() {

        return date;
    }

    public int getProgress() {
        return progress;
    }

    public boolean hasType() {
        return getTypeId() != null;
    }

    public boolean isUnlocked() {
        return !locked;
    }

    public boolean isFeedbackEnabled() {
        // Resolves the feedback type from typeId through HealthAttributeFeedbackType.fromKey and
        // reports whether that type is enabled.
        return HealthAttributeFeedbackType.fromKey(getTypeId()).isEnabled();
    }

    public boolean isActive() {

        return active;
    }

    public FeedbackState() {
    }

}
