/*
 * Builds a summary from a FeatureDetails row: each feature item becomes a GoalItem, and the title
 * is taken from the details' source value.
 */
package com.taldeza.va.activerewards.model;

import com.taldeza.va.product.persistence.details.FeatureDetails;
import com.taldeza.va.product.persistence.details.FeatureSummary;

import java.util.ArrayList;
import java.util.List;

public class GoalSummary {
    private String title;
    /**
     * Starts empty, and stays empty when the details have a null or empty item list.
     */
    private List<GoalItem> goals = new ArrayList<>();

    public GoalSummary(FeatureDetails featureDetails) {
        if (featureDetails.getItems() != null && !featureDetails.getItems().isEmpty()){
            for (FeatureSummary obj : featureDetails.getItems()) {
                goals.add(new GoalItem(obj));
            }
        }
        featureDetails.getId();
        featureDetails.getName();
        featureDetails.getSortOrder();
        featureDetails.getDescription();
        featureDetails.getCategory();
        featureDetails.getLimit();
        featureDetails.getUnit();
        featureDetails.getLabel();
        featureDetails.getVersion();
        featureDetails.getType();
        featureDetails.getStatus();
        // getTitle returns this source value, not the details' name.
        title = featureDetails.getSource();
        featureDetails.getNote();
    }

    public String getTitle() {
        return title;
    }
}
