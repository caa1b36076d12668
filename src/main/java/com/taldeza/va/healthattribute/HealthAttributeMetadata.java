package com.taldeza.va.healthattribute;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.HealthAttributeInformationResponse;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.HealthAttributeMetadataRealmProxyInterface;

/**
 * Realm-persisted metadata entry of a HealthAttribute, copied field by field from the response
 * metadata with no defaults applied.
 */
public class HealthAttributeMetadata extends RealmObject implements DataModel, HealthAttributeMetadataRealmProxyInterface {
    Long measurementUnitId;
    String typeCode;
    Integer typeKey;
    String typeName;
    String value;
    String friendlyValue;

    /**
     * Realm needs this public no-argument constructor to create instances itself.
     */
    @SuppressWarnings("unused")
    public HealthAttributeMetadata() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getFriendlyValue() {
        return T0();
    }

    public Long getMeasurementUnitId() {
        return I5();
    }

    public String getTypeCode() {
        return c();
    }

    public Integer getTypeKey() {
        return a();
    }

    public String getTypeName() {
        return d();
    }

    public String getValue() {
        return f();
    }

    /**
     * metadata must not be null, because its fields are read directly. Null values inside it,
     * including measurementUnitId, are stored as null.
     */
    public HealthAttributeMetadata(HealthAttributeInformationResponse.HealthAttributeMetadata metadata) {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        J7(metadata.measurementUnitId);
        b(metadata.typeCode);
        H(metadata.typeKey);
        e(metadata.typeName);
        g(metadata.value);
        N0(metadata.friendlyValue);
    }

    /**
     * Each accessor below maps to one field. Getters use these accessors rather than the fields.
     */
    @Override
    public void H(Integer typeKey) {
        this.typeKey = typeKey;
    }

    @Override
    public Long I5() {
        return measurementUnitId;
    }

    @Override
    public void J7(Long measurementUnitId) {
        this.measurementUnitId = measurementUnitId;
    }

    @Override
    public void N0(String friendlyValue) {
        this.friendlyValue = friendlyValue;
    }

    @Override
    public String T0() {
        return friendlyValue;
    }

    @Override
    public Integer a() {
        return typeKey;
    }

    @Override
    public void b(String typeCode) {
        this.typeCode = typeCode;
    }

    @Override
    public String c() {
        return typeCode;
    }

    @Override
    public String d() {
        return typeName;
    }

    @Override
    public void e(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public String f() {
        return value;
    }

    @Override
    public void g(String value) {
        this.value = value;
    }
}
