package com.taldeza.va.partnerjourney.model;

import com.taldeza.va.base.database.DataModel;

import io.realm.RealmObject;
import io.realm.PartnerReferenceRealmProxyInterface;

/**
 * Stored eligibility content for one partner. The code holds the content and the label holds the
 * partner URL.
 */
public class PartnerReference extends RealmObject implements DataModel, PartnerReferenceRealmProxyInterface {
    private String label;
    private String code;
    public long id;

    public PartnerReference() {
    }

    /**
     * Builds a new instance from the other's fields. The argument order (id, code, label) must
     * match the constructor below.
     */
    public static PartnerReference copyOf(PartnerReference other) {
        return new PartnerReference(other.i(), other.bc(), other.Q1());
    }

    public String getCodeValue() {
        return bc();
    }

    public String getLabelValue() {
        return Q1();
    }

    public PartnerReference(long id, String code, String label) {
        G(id);
        B7(code);
        I3(label);
    }

    @Override
    public void B7(String content) {
        this.code = content;
    }

    @Override
    public void G(long id) {
        this.id = id;
    }

    @Override
    public void I3(String partnerURL) {
        this.label = partnerURL;
    }

    @Override
    public String Q1() {
        return label;
    }

    @Override
    public String bc() {
        return code;
    }

    @Override
    public long i() {
        return id;
    }
}
