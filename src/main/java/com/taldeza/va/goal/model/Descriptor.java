package com.taldeza.va.goal.model;

import com.taldeza.va.base.database.DataModel;

import io.realm.RealmObject;
import io.realm.DescriptorRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Code and label pair that FeatureReference fills from state. j/k map code and l/m map label, the
 * same names ProductFeature uses for effectiveFrom and effectiveTo.
 */
@SuppressWarnings("unused")
public class Descriptor extends RealmObject implements DataModel, DescriptorRealmProxyInterface {

    public String code;
    public String label;

    public Descriptor() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String j() {
        return code;
    }

    @Override
    public void k(String code) {
        this.code = code;
    }

    @Override
    public String l() {
        return label;
    }

    @Override
    public void m(String label) {
        this.label = label;
    }
}
