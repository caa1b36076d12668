package com.taldeza.va.goal.model;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.benefit.store.BenefitGoal;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.SimpleItemRealmProxyInterface;

/**
 * Realm-persisted item. With the no-argument constructor, sequence reads 0 and the strings read
 * null.
 */
@SuppressWarnings("unused")
public class SimpleItem extends RealmObject implements DataModel, SimpleItemRealmProxyInterface {

    public String description;
    public int sequence;
    public String code;
    public String name;

    public SimpleItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies name, code and description from benefitGoal and stores its amount as sequence. A null
     * benefitGoal throws NullPointerException after context injection.
     */
    public SimpleItem(BenefitGoal benefitGoal) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        g2(benefitGoal.name);
        vf(benefitGoal.code);
        F6(benefitGoal.description);

        nc(benefitGoal.amount);
    }

    @Override
    public void F6(String description) {
        this.description = description;
    }

    @Override
    public String Ld() {
        return description;
    }

    @Override
    public int Q6() {
        return sequence;
    }

    @Override
    public void g2(String name) {
        this.name = name;
    }

    @Override
    public void nc(int sequence) {
        this.sequence = sequence;
    }

    @Override
    public String r3() {
        return name;
    }

    @Override
    public String tb() {
        return code;
    }

    @Override
    public void vf(String code) {
        this.code = code;
    }
}
