/*
 * Realm model for a recommended value or range attached to a health attribute: from and to bounds,
 * a single value with its friendly form, and a unit of measure id.
 * HealthAttribute.buildRecommendations creates one per response entry with the copy constructor,
 * keeping response order. Getters read back through the realmGet$ accessors, and each accessor
 * touches one private field.
 */
package com.taldeza.va.healthattribute;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.HealthAttributeInformationResponse;

import io.realm.RealmObject;
import io.realm.HealthAttributeRecommendationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class HealthAttributeRecommendation extends RealmObject implements DataModel, HealthAttributeRecommendationRealmProxyInterface {
    private Integer unitOfMeasureId;
    /**
     * Bounds are kept as received strings; nothing here parses them or compares fromValue with
     * toValue.
     */
    private String fromValue;
    private String toValue;
    private String value;
    private String friendlyValue;

    @SuppressWarnings("unused")
    public HealthAttributeRecommendation() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getFriendlyValue() {
        return realmGet$friendlyValue();
    }

    public String getFromValue() {
        return realmGet$fromValue();
    }

    public String getToValue() {
        return realmGet$toValue();
    }

    public Integer getUnitOfMeasureId() {
        return realmGet$unitOfMeasureId();
    }

    public String getValue() {
        return realmGet$value();
    }

    /**
     * recommendation must be non-null. Each field is copied unchanged, so a response with only
     * value set gives null fromValue and toValue.
     */
    public HealthAttributeRecommendation(HealthAttributeInformationResponse.Recommendation recommendation) {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$fromValue(recommendation.fromValue);
        realmSet$toValue(recommendation.toValue);
        realmSet$unitOfMeasureId(recommendation.unitOfMeasureId);
        realmSet$value(recommendation.value);
        realmSet$friendlyValue(recommendation.friendlyValue);
    }

    @Override
    public void realmSet$toValue(String toValue) {
        this.toValue = toValue;
    }

    @Override
    public void realmSet$fromValue(String fromValue) {
        this.fromValue = fromValue;
    }

    @Override
    public String realmGet$toValue() {
        return toValue;
    }

    @Override
    public void realmSet$friendlyValue(String friendlyValue) {
        this.friendlyValue = friendlyValue;
    }

    @Override
    public String realmGet$friendlyValue() {
        return friendlyValue;
    }

    @Override
    public void realmSet$unitOfMeasureId(Integer unitOfMeasureId) {
        this.unitOfMeasureId = unitOfMeasureId;
    }

    @Override
    public String realmGet$fromValue() {
        return fromValue;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

    @Override
    public Integer realmGet$unitOfMeasureId() {
        return unitOfMeasureId;
    }
}
