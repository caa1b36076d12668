package com.taldeza.va.healthattribute;

import com.taldeza.va.base.database.DataModel;

import io.realm.RealmObject;
import io.realm.HealthAttributeRangeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm-persisted range entry with no constructor from a response, so values arrive only through
 * the accessors below. sortKey, position and count are primitive ints, so an unset value reads as
 * 0 rather than null.
 */
public class HealthAttributeRange extends RealmObject implements DataModel, HealthAttributeRangeRealmProxyInterface {

    protected String code;
    protected String description;
    protected int sortKey;
    protected String label;
    protected String unit;
    protected int position;
    protected int count;

    @SuppressWarnings("unused")
    public HealthAttributeRange() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int D3() {
        return count;
    }

    @Override
    public int E4() {
        return sortKey;
    }

    @Override
    public void G2(String description) {
        this.description = description;
    }

    @Override
    public void L3(int sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public void R2(String code) {
        this.code = code;
    }

    @Override
    public void W4(String unit) {
        this.unit = unit;
    }

    @Override
    public void Z1(String label) {
        this.label = label;
    }

    /**
     * Here a() and h() read and write position. In the sibling classes, a() returns the type key
     * instead.
     */
    @Override
    public int a() {
        return position;
    }

    @Override
    public void h(int position) {
        this.position = position;
    }

    @Override
    public String h3() {
        return label;
    }

    @Override
    public String k4() {
        return description;
    }

    @Override
    public void q4(int count) {
        this.count = count;
    }

    @Override
    public String s4() {
        return code;
    }

    @Override
    public String y2() {
        return unit;
    }
}
