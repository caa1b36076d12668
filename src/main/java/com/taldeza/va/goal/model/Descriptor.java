/*
 * Stores two strings as a Realm object. Both start null, and no constructor fills them: they are
 * set only through realmSet$code and realmSet$label.
 */
package com.taldeza.va.goal.model;

import com.taldeza.va.base.database.DataModel;

import io.realm.RealmObject;
import io.realm.DescriptorRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Code and label pair that FeatureReference fills from state.
 */
@SuppressWarnings("unused")
public class Descriptor extends RealmObject implements DataModel, DescriptorRealmProxyInterface {

    /**
     * Public like the other goal models' fields; on a managed instance the stored values come back
     * only through realmGet$code and realmGet$label.
     */
    public String code;
    public String label;

    public Descriptor() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public void realmSet$label(String label) {
        this.label = label;
    }
}
