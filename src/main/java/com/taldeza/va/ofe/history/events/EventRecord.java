/*
 * Stores one event metadata entry as a Realm object. The constructor copies four values from
 * EventMetaData through the realmSet$ methods, and each other method reads or writes a single
 * public field. ActivityPageRecord makes one of these for each metadata item of an activity
 * status.
 */
package com.taldeza.va.ofe.history.events;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.eventsfeed.data.remote.response.EventMetaData;

import io.realm.RealmObject;
import io.realm.EventRecordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class EventRecord extends RealmObject implements DataModel, EventRecordRealmProxyInterface {
    public String name;
    public int points;
    public String code;
    public String detail;

    /**
     * This form leaves name, code and detail null and points zero.
     */
    public EventRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The type code goes to name, the type key to points, the type name to code and the value to
     * detail. The meta argument must be non-null.
     */
    public EventRecord(EventMetaData meta) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$name(meta.getTypeCode());
        realmSet$points(meta.getTypeKey());
        realmSet$code(meta.getTypeName());
        realmSet$detail(meta.getValue());
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$points() {
        return points;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$detail() {
        return detail;
    }

    @Override
    public void realmSet$name(String text) {
        this.name = text;
    }

    @Override
    public void realmSet$points(int points) {
        this.points = points;
    }

    @Override
    public void realmSet$code(String text) {
        this.code = text;
    }

    @Override
    public void realmSet$detail(String text) {
        this.detail = text;
    }
}
