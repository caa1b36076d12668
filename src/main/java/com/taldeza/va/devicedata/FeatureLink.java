/*
 * Realm-persisted link that pairs a type key and a linked key from the login service with a
 * ProductFeature supplied by the caller. Instances built from a response go through the static
 * factory, which screens the input before the private constructor runs.
 */
package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.LoginServiceResponse;

import io.realm.RealmObject;

public class FeatureLink extends RealmObject implements DataModel {
    private int typeKey;
    private int linkedKey;
    private ProductFeature productFeature;

    public int getLinkedKey() {
        return linkedKey;
    }

    public ProductFeature getFeature() {
        return productFeature;
    }

    public int getTypeKey() {
        return typeKey;
    }

    public FeatureLink() {

    }

    // Returns null when the service object or one of its keys is missing
    public static FeatureLink create(LoginServiceResponse.FeatureLink serviceObject, ProductFeature feature) {
        if (serviceObject == null) return null;
        // The keys are boxed on the DTO, and the constructor unboxes them into int fields.
        // Rejecting null here keeps that unboxing from throwing NullPointerException.
        if (serviceObject.typeKey == null || serviceObject.linkedKey == null) {
            return null;
        }
        return new FeatureLink(serviceObject, feature);
    }

    private FeatureLink(LoginServiceResponse.FeatureLink dto, ProductFeature feature) {
        this.typeKey = dto.typeKey;
        this.linkedKey = dto.linkedKey;
        // The feature is stored exactly as passed and may be null; the factory does not check it.
        this.productFeature = feature;
    }
}
