/*
 * Copies the name, code, description and amount of a BenefitGoal into a Realm object, storing the
 * amount in the sequence field.
 */
package com.taldeza.va.goal.model;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.benefit.store.BenefitGoal;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.SimpleItemRealmProxyInterface;

@SuppressWarnings("unused")
public class SimpleItem extends RealmObject implements DataModel, SimpleItemRealmProxyInterface {

    public String description;
    /**
     * Holds benefitGoal.amount, not a position in a list: an amount of 500 gives a sequence of
     * 500.
     */
    public int sequence;
    public String code;
    public String name;

    /**
     * Realm needs a no-argument constructor. The strings start null and sequence starts at 0.
     */
    public SimpleItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * benefitGoal must be non-null. Its strings are copied as they are, nulls included, and each
     * setter writes only its own field, so the order of the calls does not matter.
     */
    public SimpleItem(BenefitGoal benefitGoal) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$name(benefitGoal.name);
        realmSet$code(benefitGoal.code);
        realmSet$description(benefitGoal.description);

        realmSet$sequence(benefitGoal.amount);
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public int realmGet$sequence() {
        return sequence;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$sequence(int sequence) {
        this.sequence = sequence;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }
}
