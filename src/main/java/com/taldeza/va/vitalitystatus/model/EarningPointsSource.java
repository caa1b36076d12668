/*
 * Declares lookups of earning-points data by category, feature and subfeature id, plus
 * loadResponse, which takes a ProductFeaturePointsResponse and reports as a boolean whether it was
 * loaded.
 */
package com.taldeza.va.vitalitystatus.model;

import com.taldeza.va.home.events.ProductFeaturePointsResponse;
import com.taldeza.va.vitalitystatus.earningpoints.EarningMethodEntry;
import com.taldeza.va.vitalitystatus.earningpoints.EarningPointsItem;

import java.util.List;

public interface EarningPointsSource {
    List<EarningMethodEntry> getAllFeatures();
    List<EarningMethodEntry> getFeaturesFor(int featureCategoryId);
    String getCategoryName(int featureCategoryId);
    List<EarningPointsItem> getEventEntriesFor(int featureId);
    List<EarningMethodEntry> getSubfeaturesFor(int featureId);
    List<EarningPointsItem> getPointsEntriesFor(int subfeatureId);
    String getIconUrl(int categoryId);

    boolean loadResponse(ProductFeaturePointsResponse productFeaturePointsResponse);

    /**
     * Returns a boxed Integer, so callers must allow for null.
     */
    Integer getCategoryLimit(int categoryId);

    boolean hasFeatures();
}
