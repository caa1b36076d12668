package com.taldeza.va.healthattribute;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.HealthAttributeInformationResponse;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.HealthAttributeTipRealmProxyInterface;

/**
 * Realm-persisted feedback tip copied from a response FeedbackTip.
 */
public class HealthAttributeTip extends RealmObject implements DataModel, HealthAttributeTipRealmProxyInterface {
    private Integer sortOrder;
    private String note;
    private String typeName;
    private String typeCode;
    private Integer typeKey;

    @SuppressWarnings("unused")
    public HealthAttributeTip() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getNote() {
        return p0();
    }

    public Integer getSortOrder() {
        return X();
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

    /**
     * tip must not be null, because its fields are read directly.
     */
    public HealthAttributeTip(HealthAttributeInformationResponse.FeedbackTip tip) {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        L0(tip.note);
        H1(tip.sortOrder);
        b(tip.typeCode);
        // typeKey is the only field given a default. A null key is stored as 0, so getTypeKey()
        // never returns null for tips built here. For example, null gives 0 and 5 stays 5.
        // sortOrder is stored as given and can be null.
        H(tip.typeKey != null ? tip.typeKey : 0);
        e(tip.typeName);
    }

    @Override
    public void H(Integer typeKey) {
        this.typeKey = typeKey;
    }

    @Override
    public void H1(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public void L0(String note) {
        this.note = note;
    }

    @Override
    public Integer X() {
        return sortOrder;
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
    public String p0() {
        return note;
    }
}
