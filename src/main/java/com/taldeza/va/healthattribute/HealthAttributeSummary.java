/*
 * Realm model for a reduced form of a health attribute: type code, key and name, measurement date,
 * source event id, unit, value and feedback records. Compared with HealthAttribute it has no
 * sortOrder, friendlyValue, event, recommendations or metadatas. It has no response constructor
 * and no public getters, so callers fill and read it through the accessors or its public fields.
 * Its no-arg constructor starts feedbacks as an empty list, not null as in HealthAttribute's
 * no-arg constructor.
 */
package com.taldeza.va.healthattribute;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.cache.attribute.AttributeFeedbackRecord;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.HealthAttributeSummaryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class HealthAttributeSummary extends RealmObject implements DataModel, HealthAttributeSummaryRealmProxyInterface {
    /**
     * Public fields, unlike HealthAttribute's private ones, so they can be read or written without
     * the accessors.
     */
    public String attributeTypeCode;
    public Integer attributeTypeKey;
    public String attributeTypeName;
    public String measuredOn;
    public Integer sourceEventId;
    public String unitOfMeasure;
    public String value;

    /**
     * Holds AttributeFeedbackRecord entries; after construction it is empty, not null.
     */
    public RealmList<AttributeFeedbackRecord> feedbacks;

    public HealthAttributeSummary() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // An empty, non-null list lets callers append feedback without a null check;
        // realmSet$feedbacks can still replace it with null.
        realmSet$feedbacks(new RealmList<AttributeFeedbackRecord>());
    }

    @Override
    public void realmSet$measuredOn(String measuredOn) {
        this.measuredOn = measuredOn;
    }

    @Override
    public String realmGet$attributeTypeName() {
        return attributeTypeName;
    }

    @Override
    public void realmSet$feedbacks(RealmList feedbacks) {
        this.feedbacks = feedbacks;
    }

    @Override
    public String realmGet$attributeTypeCode() {
        return attributeTypeCode;
    }

    @Override
    public RealmList realmGet$feedbacks() {
        return feedbacks;
    }

    @Override
    public void realmSet$unitOfMeasure(String unitOfMeasure) {
        this.unitOfMeasure = unitOfMeasure;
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
    public Integer realmGet$sourceEventId() {
        return sourceEventId;
    }

    @Override
    public void realmSet$attributeTypeName(String attributeTypeName) {
        this.attributeTypeName = attributeTypeName;
    }

    @Override
    public void realmSet$sourceEventId(Integer sourceEventId) {
        this.sourceEventId = sourceEventId;
    }

    @Override
    public void realmSet$attributeTypeKey(Integer attributeTypeKey) {
        this.attributeTypeKey = attributeTypeKey;
    }

    @Override
    public String realmGet$unitOfMeasure() {
        return unitOfMeasure;
    }

    @Override
    public String realmGet$measuredOn() {
        return measuredOn;
    }

    @Override
    public Integer realmGet$attributeTypeKey() {
        return attributeTypeKey;
    }

    @Override
    public void realmSet$attributeTypeCode(String attributeTypeCode) {
        this.attributeTypeCode = attributeTypeCode;
    }
}
