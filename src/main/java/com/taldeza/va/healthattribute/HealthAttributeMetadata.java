/*
 * Realm model for one metadata entry of a health attribute: a type code, key and name, a value
 * with its friendly form, and a measurement unit id. HealthAttribute.buildMetadatas creates one
 * per response entry through the copy constructor, which reads every field of its argument and so
 * needs it non-null. Getters read back through the realmGet$ accessors.
 */
package com.taldeza.va.healthattribute;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.HealthAttributeInformationResponse;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.HealthAttributeMetadataRealmProxyInterface;

public class HealthAttributeMetadata extends RealmObject implements DataModel, HealthAttributeMetadataRealmProxyInterface {
    /**
     * Long here, whereas HealthAttributeRecommendation keeps its unit id as Integer.
     */
    Long measurementUnitId;
    String typeCode;
    Integer typeKey;
    String typeName;
    /**
     * value and friendlyValue are both copied as given; nothing here derives one from the other.
     */
    String value;
    String friendlyValue;

    /**
     * Leaves every field null.
     */
    @SuppressWarnings("unused")
    public HealthAttributeMetadata() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getFriendlyValue() {
        return realmGet$friendlyValue();
    }

    public Long getMeasurementUnitId() {
        return realmGet$measurementUnitId();
    }

    public String getTypeCode() {
        return realmGet$typeCode();
    }

    public Integer getTypeKey() {
        return realmGet$typeKey();
    }

    public String getTypeName() {
        return realmGet$typeName();
    }

    public String getValue() {
        return realmGet$value();
    }

    /**
     * The proxy check comes before the setters so the object context exists before any field is
     * written. Each setter then copies one response field unchanged.
     */
    public HealthAttributeMetadata(HealthAttributeInformationResponse.HealthAttributeMetadata metadata) {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$measurementUnitId(metadata.measurementUnitId);
        realmSet$typeCode(metadata.typeCode);
        realmSet$typeKey(metadata.typeKey);
        realmSet$typeName(metadata.typeName);
        realmSet$value(metadata.value);
        realmSet$friendlyValue(metadata.friendlyValue);
    }

    @Override
    public void realmSet$typeKey(Integer typeKey) {
        this.typeKey = typeKey;
    }

    @Override
    public Long realmGet$measurementUnitId() {
        return measurementUnitId;
    }

    @Override
    public void realmSet$measurementUnitId(Long measurementUnitId) {
        this.measurementUnitId = measurementUnitId;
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
    public Integer realmGet$typeKey() {
        return typeKey;
    }

    @Override
    public void realmSet$typeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    @Override
    public String realmGet$typeCode() {
        return typeCode;
    }

    @Override
    public String realmGet$typeName() {
        return typeName;
    }

    @Override
    public void realmSet$typeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
