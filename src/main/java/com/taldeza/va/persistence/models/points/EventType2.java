/*
 * Stores one event type of the points answer, keyed by its type key. It holds the type's category
 * and its earned and potential point totals, all copied through the answer's getters.
 */
package com.taldeza.va.persistence.models.points;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.snv.landing.remote.PointsResponse;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stored copy of one event type of the points answer: its type, category and point totals.
 */
public class EventType2 extends RealmObject implements DataModel {
    /** One row per event type: a newer answer replaces it. */
    @PrimaryKey
    private int typeKey;
    private String typeCode;
    private String typeName;
    private int categoryKey;
    private String categoryName;
    private int totalEarnedPoints;
    private int totalPotentialPoints;

    public EventType2() {
    }

    public EventType2(PointsResponse.EventType eventType) {
        // Copied first, as it is the row's primary key. Every other field is copied as given with
        // no checks, so a null code or name in the answer is stored as null.
        typeKey = eventType.getTypeKey();
        typeCode = eventType.getTypeCode();
        typeName = eventType.getTypeName();
        categoryKey = eventType.getCategoryKey();
        categoryName = eventType.getCategoryName();
        totalEarnedPoints = eventType.getTotalEarnedPoints();
        totalPotentialPoints = eventType.getTotalPotentialPoints();
    }

    public int getTypeKey() {
        return typeKey;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getCategoryKey() {
        return categoryKey;
    }

    /**
     * Both totals are plain ints, and nothing enforces any relation between earned and potential
     * points.
     */
    public int getTotalEarnedPoints() {
        return totalEarnedPoints;
    }

    public int getTotalPotentialPoints() {
        return totalPotentialPoints;
    }
}
