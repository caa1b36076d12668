package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.PointsHistoryServiceResponse;

import io.realm.RealmObject;
import io.realm.PointsMetadataCacheRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * One metadata entry of a points history entry: type key, code, name, value and unit of measure.
 */
public class PointsMetadataCache extends RealmObject implements DataModel, PointsMetadataCacheRealmProxyInterface {
    private String typeKey;
    private String typeCode;
    private String typeName;
    private String value;
    private String unitOfMeasure;

    // queries / getters
    public String peekTypeCode() {
        return c();
    }

    public String peekTypeKey() {
        return a();
    }

    public String peekTypeName() {
        return d();
    }

    public String peekUnit() {
        return y();
    }

    public String peekValue() {
        return f();
    }

    /**
     * Only type code, type key and value have public setters. Name and unit come only from the
     * service metadata.
     */
    public void assignTypeCode(String typeCode) {
        b(typeCode);
    }

    public void assignTypeKey(String typeKey) {
        L4(typeKey);
    }

    public void assignValue(String value) {
        g(value);
    }

    public PointsMetadataCache() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * metadata must be non-null. Each field is copied unchanged, nulls included.
     */
    public PointsMetadataCache(PointsHistoryServiceResponse.Metadata metadata) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        L4(metadata.typeKey);
        b(metadata.typeCode);
        e(metadata.typeName);
        x(metadata.unitOfMeasure);
        g(metadata.value);
    }

    @Override
    public void L4(String typeKey) {
        this.typeKey = typeKey;
    }

    @Override
    public String a() {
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

    @Override
    public void x(String unitOfMeasure) {
        this.unitOfMeasure = unitOfMeasure;
    }

    @Override
    public String y() {
        return unitOfMeasure;
    }
}
