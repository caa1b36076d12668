/*
 * Realm model for a labelled range with a code, description, unit, sort key, position and count.
 * Unlike the other models here it has no response constructor and no public getters, so values are
 * set and read only through the realmGet$/realmSet$ accessors. Its int fields default to 0 on a
 * new instance, and its String fields start null.
 */
package com.taldeza.va.healthattribute;

import com.taldeza.va.base.database.DataModel;

import io.realm.RealmObject;
import io.realm.HealthAttributeRangeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class HealthAttributeRange extends RealmObject implements DataModel, HealthAttributeRangeRealmProxyInterface {

    protected String code;
    protected String description;
    /**
     * sortKey, position and count are primitive ints, so an unset value reads as 0, not null, and
     * these fields cannot tell a missing value from 0.
     */
    protected int sortKey;
    protected String label;
    protected String unit;
    protected int position;
    protected int count;

    @SuppressWarnings("unused")
    public HealthAttributeRange() {
        // Nothing besides the proxy check runs, so a fresh instance has every String null and
        // every int 0.
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$count() {
        return count;
    }

    @Override
    public int realmGet$sortKey() {
        return sortKey;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$sortKey(int sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$unit(String unit) {
        this.unit = unit;
    }

    @Override
    public void realmSet$label(String label) {
        this.label = label;
    }

    /**
     * Here realmGet$position() and realmSet$position() read and write position.
     */
    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$count(int count) {
        this.count = count;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$unit() {
        return unit;
    }
}
