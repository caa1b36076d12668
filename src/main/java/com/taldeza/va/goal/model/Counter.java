/*
 * Holds one integer taken from a goal progress response, stored as a Realm object.
 */
package com.taldeza.va.goal.model;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.benefit.network.DeviceBenefitResponse;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.CounterRealmProxyInterface;

@SuppressWarnings("unused")
public class Counter extends RealmObject implements DataModel, CounterRealmProxyInterface {

    /**
     * The field is public, but on a managed Realm proxy only the overridden accessor returns the
     * stored value, so read it through realmGet$value.
     */
    public int value;

    /**
     * goalProgress must be non-null, and its key becomes value. FeatureContainer calls this only
     * when the response has a goalProgress.
     */
    public Counter(DeviceBenefitResponse.GoalProgress goalProgress) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$value(goalProgress.key);
    }

    /**
     * No-argument constructor for Realm. value reads 0 until realmSet$value sets it.
     */
    public Counter() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void realmSet$value(int value) {
        this.value = value;
    }

    @Override
    public int realmGet$value() {
        return value;
    }
}
