/*
 * Realm model for a feedback tip: a note with a type code, key and name, and a sort order, copied
 * from a response FeedbackTip. The copy constructor copies each field unchanged except typeKey,
 * which becomes 0 when the response has none. Getters read back through the realmGet$ accessors.
 */
package com.taldeza.va.healthattribute;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.HealthAttributeInformationResponse;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.HealthAttributeTipRealmProxyInterface;

public class HealthAttributeTip extends RealmObject implements DataModel, HealthAttributeTipRealmProxyInterface {
    private Integer sortOrder;
    private String note;
    private String typeName;
    private String typeCode;
    private Integer typeKey;

    /**
     * Leaves every field null, typeKey included, so only the copy constructor guarantees a
     * non-null typeKey.
     */
    @SuppressWarnings("unused")
    public HealthAttributeTip() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getNote() {
        return realmGet$note();
    }

    public Integer getSortOrder() {
        return realmGet$sortOrder();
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

    /**
     * tip must be non-null, since its fields are read directly.
     */
    public HealthAttributeTip(HealthAttributeInformationResponse.FeedbackTip tip) {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$note(tip.note);
        realmSet$sortOrder(tip.sortOrder);
        realmSet$typeCode(tip.typeCode);
        // A null typeKey becomes 0, so getTypeKey on a tip built here never returns null. For
        // example, a tip with typeKey null stores 0 and one with 7 stores 7. sortOrder gets no
        // such default and may be null.
        realmSet$typeKey(tip.typeKey != null ? tip.typeKey : 0);
        realmSet$typeName(tip.typeName);
    }

    @Override
    public void realmSet$typeKey(Integer typeKey) {
        this.typeKey = typeKey;
    }

    @Override
    public void realmSet$sortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public void realmSet$note(String note) {
        this.note = note;
    }

    @Override
    public Integer realmGet$sortOrder() {
        return sortOrder;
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
    public String realmGet$note() {
        return note;
    }
}
