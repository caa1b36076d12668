/*
 * Wraps all categories of a ProductFeaturePointsResponse in one Realm record. fromResponse
 * converts each category through FeatureCategoryRecord.fromInformation and keeps only the ones
 * that pass validation, so an invalid category is skipped and the rest of the list is still built.
 */
package com.taldeza.va.vitalitystatus.model;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.home.events.ProductFeaturePointsResponse;

import io.realm.RealmList;
import io.realm.RealmObject;

public class FeatureCategoryListRecord extends RealmObject implements DataModel {
    public RealmList<FeatureCategoryRecord> categories;

    public static DataModel fromResponse(ProductFeaturePointsResponse productFeaturePointsResponse) {
        FeatureCategoryListRecord result = new FeatureCategoryListRecord();
        result.setCategories(new RealmList<>());
        // An empty categories list yields a record whose list is empty but not null.
        for (ProductFeaturePointsResponse.ProductFeatureCategoryAndPointsInformation categoryInformation : productFeaturePointsResponse.categories) {
            FeatureCategoryRecord record = FeatureCategoryRecord.fromInformation(categoryInformation);
            if (record != null)
                result.getCategories().add(record);
        }
        return result;
    }

    public RealmList<FeatureCategoryRecord> getCategories() {
        return categories;
    }

    public void setCategories(RealmList<FeatureCategoryRecord> categories) {
        this.categories = categories;
    }

}
