/*
 * Wraps a single nullable Integer as a Realm object; unlike the other models in these files, it
 * does not implement DataModel.
 */
package com.taldeza.va.product.persistence.values;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.IntegerValueRealmProxyInterface;

@SuppressWarnings("unused")
public class IntegerValue extends RealmObject implements IntegerValueRealmProxyInterface {

    /**
     * Boxed, so null can be stored. getValue can then return null, and unboxing that result into
     * an int would throw NullPointerException.
     */
    private Integer value;

    /**
     * Realm needs a no-argument constructor; it leaves value null.
     */
    public IntegerValue() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Integer getValue() {
        return realmGet$value();
    }

    /**
     * Context injection comes before realmSet$value, so the setter works when this runs as a Realm
     * proxy.
     */
    public IntegerValue(Integer value) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$value(value);
    }

    @Override
    public void realmSet$value(Integer value) {
        this.value = value;
    }

    @Override
    public Integer realmGet$value() {
        return value;
    }
}
