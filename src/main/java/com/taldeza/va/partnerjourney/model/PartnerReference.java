/*
 * Realm-stored code and label kept under a partner id. PartnerDetailCallback builds one from an
 * eligibility response, and PartnerRepository finds it again by id. getCodeValue and getLabelValue
 * read through the same accessors that copyOf uses to rebuild an instance from another.
 */
package com.taldeza.va.partnerjourney.model;

import com.taldeza.va.base.database.DataModel;

import io.realm.RealmObject;
import io.realm.PartnerReferenceRealmProxyInterface;

public class PartnerReference extends RealmObject implements DataModel, PartnerReferenceRealmProxyInterface {
    private String label;
    private String code;
    public long id;

    public PartnerReference() {
    }

    /**
     * Builds a new instance from the accessor values of other, in the constructor's id, code,
     * label order; a null other throws NullPointerException.
     */
    public static PartnerReference copyOf(PartnerReference other) {
        return new PartnerReference(other.realmGet$id(), other.realmGet$code(), other.realmGet$label());
    }

    public String getCodeValue() {
        return realmGet$code();
    }

    public String getLabelValue() {
        return realmGet$label();
    }

    /**
     * PartnerDetailCallback passes the eligibility content as code and partnerURL as label.
     */
    public PartnerReference(long id, String code, String label) {
        realmSet$id(id);
        realmSet$code(code);
        realmSet$label(label);
    }

    @Override
    public void realmSet$code(String content) {
        this.code = content;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$label(String partnerURL) {
        this.label = partnerURL;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public long realmGet$id() {
        return id;
    }
}
