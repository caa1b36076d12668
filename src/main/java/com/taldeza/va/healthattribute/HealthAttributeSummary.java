package com.taldeza.va.healthattribute;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.cache.attribute.AttributeFeedbackRecord;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.HealthAttributeSummaryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Reduced HealthAttribute with the same attribute fields and feedbacks. It has no sort order,
 * event, recommendations, metadata or friendly value, and it is filled only through its setters.
 */
public class HealthAttributeSummary extends RealmObject implements DataModel, HealthAttributeSummaryRealmProxyInterface {
    public String attributeTypeCode;
    public Integer attributeTypeKey;
    public String attributeTypeName;
    public String measuredOn;
    public Integer sourceEventId;
    public String unitOfMeasure;
    public String value;

    public RealmList<AttributeFeedbackRecord> feedbacks;

    /**
     * feedbacks starts as an empty list, never null. Read values through the accessors rather than
     * the public fields, so a Realm proxy can supply the stored values.
     */
    public HealthAttributeSummary() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        G1(new RealmList<AttributeFeedbackRecord>());
    }

    /**
     * Each accessor below maps to one field. The names match HealthAttribute's accessors for the
     * same fields.
     */
    @Override
    public void C1(String measuredOn) {
        this.measuredOn = measuredOn;
    }

    @Override
    public String F2() {
        return attributeTypeName;
    }

    @Override
    public void G1(RealmList feedbacks) {
        this.feedbacks = feedbacks;
    }

    @Override
    public String N4() {
        return attributeTypeCode;
    }

    @Override
    public RealmList Y0() {
        return feedbacks;
    }

    @Override
    public void b3(String unitOfMeasure) {
        this.unitOfMeasure = unitOfMeasure;
    }

    @Override
    public String f() {
        return value;
    }

    @Override
    public void g(String value) {
        this.value = value;
    }

    @Override
    public Integer g4() {
        return sourceEventId;
    }

    @Override
    public void i2(String attributeTypeName) {
        this.attributeTypeName = attributeTypeName;
    }

    @Override
    public void m2(Integer sourceEventId) {
        this.sourceEventId = sourceEventId;
    }

    @Override
    public void o4(Integer attributeTypeKey) {
        this.attributeTypeKey = attributeTypeKey;
    }

    @Override
    public String t3() {
        return unitOfMeasure;
    }

    @Override
    public String u1() {
        return measuredOn;
    }

    @Override
    public Integer y3() {
        return attributeTypeKey;
    }

    @Override
    public void z3(String attributeTypeCode) {
        this.attributeTypeCode = attributeTypeCode;
    }
}
