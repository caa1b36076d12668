/*
 * Holds one points metadata entry as five Realm string columns copied from the response metadata.
 * PointsEntryCache creates one for each metadata entry whose typeKey is not "3". The assign
 * methods let callers change the type code, type key and value after construction, while type name
 * and unit have no assign method and change only through their realmSet$ accessors.
 */
package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.PointsHistoryServiceResponse;

import io.realm.RealmObject;
import io.realm.PointsMetadataCacheRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PointsMetadataCache extends RealmObject implements DataModel, PointsMetadataCacheRealmProxyInterface {
    private String typeKey;
    private String typeCode;
    private String typeName;
    private String value;
    private String unitOfMeasure;

    // queries / getters
    public String peekTypeCode() {
        return realmGet$typeCode();
    }

    public String peekTypeKey() {
        return realmGet$typeKey();
    }

    public String peekTypeName() {
        return realmGet$typeName();
    }

    /**
     * Returns the unitOfMeasure column, which only the converting constructor and
     * realmSet$unitOfMeasure write.
     */
    public String peekUnit() {
        return realmGet$unitOfMeasure();
    }

    public String peekValue() {
        return realmGet$value();
    }

    /**
     * On a managed object, Realm permits these writes only inside a write transaction and throws
     * IllegalStateException outside one.
     */
    public void assignTypeCode(String typeCode) {
        realmSet$typeCode(typeCode);
    }

    public void assignTypeKey(String typeKey) {
        realmSet$typeKey(typeKey);
    }

    public void assignValue(String value) {
        realmSet$value(value);
    }

    /**
     * Leaves all five columns null.
     */
    public PointsMetadataCache() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * All five values are copied as given, nulls included. typeKey stays a string because
     * PointsEntryCache compares it against "3" before deciding whether to create this object.
     */
    public PointsMetadataCache(PointsHistoryServiceResponse.Metadata metadata) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$typeKey(metadata.typeKey);
        realmSet$typeCode(metadata.typeCode);
        realmSet$typeName(metadata.typeName);
        realmSet$unitOfMeasure(metadata.unitOfMeasure);
        realmSet$value(metadata.value);
    }

    @Override
    public void realmSet$typeKey(String typeKey) {
        this.typeKey = typeKey;
    }

    @Override
    public String realmGet$typeKey() {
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

    @Override
    public void realmSet$unitOfMeasure(String unitOfMeasure) {
        this.unitOfMeasure = unitOfMeasure;
    }

    @Override
    public String realmGet$unitOfMeasure() {
        return unitOfMeasure;
    }
}
