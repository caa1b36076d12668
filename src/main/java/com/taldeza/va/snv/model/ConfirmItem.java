package com.taldeza.va.snv.model;

import com.taldeza.va.persistence.models.points.EventType2;

/**
 * One screening or vaccination health action of the member, with its category (23 screenings,
 * 24 vaccinations) and the points earned and still to earn.
 */
public class ConfirmItem {
    private final int typeKey;
    private final String name;
    private final int category;
    private final int earnedPoints;
    private final int potentialPoints;

    public ConfirmItem(EventType2 event) {
        this.typeKey = event.getTypeKey();
        this.name = event.getTypeName();
        this.category = event.getCategoryKey();
        this.earnedPoints = event.getTotalEarnedPoints();
        this.potentialPoints = event.getTotalPotentialPoints();
    }

    /** The category: 23 for screenings, 24 for vaccinations. */
    public int getTypeKey() {
        return category;
    }

    public int getType() {
        return category;
    }

    /** The event type key the action is submitted under. */
    public int getCode() {
        return typeKey;
    }

    public String getName() {
        return name;
    }

    public int getEarnedPoints() {
        return earnedPoints;
    }

    public int getPotentialPoints() {
        return potentialPoints;
    }

    public int getPoints() {
        return potentialPoints;
    }

    /** Points still to earn; actions with none left are not offered. */
    public int getCount() {
        return potentialPoints - earnedPoints;
    }
}
