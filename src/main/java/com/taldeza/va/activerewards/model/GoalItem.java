package com.taldeza.va.activerewards.model;

import com.taldeza.va.product.persistence.details.FeatureSummary;

/**
 * One goal of a goal summary, taken from a stored product feature summary.
 */
public class GoalItem {
    private final String title;
    private final int points;

    public GoalItem(FeatureSummary featureSummary) {
        title = featureSummary.getTitle();
        points = featureSummary.getPoints();
    }
}
