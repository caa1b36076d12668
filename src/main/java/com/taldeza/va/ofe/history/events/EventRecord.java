package com.taldeza.va.ofe.history.events;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.eventsfeed.data.remote.response.EventMetaData;

import io.realm.RealmObject;
import io.realm.EventRecordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Stores one metadata item of a points entry.
 */
public class EventRecord extends RealmObject implements DataModel, EventRecordRealmProxyInterface {
    public String name;
    public int points;
    public String code;
    public String detail;

    public EventRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Type code goes to name, type key to points, type name to code and the metadata value to
     * detail; unlike HistoryEventRecord, no unit of measure is kept.
     */
    public EventRecord(EventMetaData meta) {
        // The proxy binds its context before the setters below write any field.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        b(meta.getTypeCode());
        h(meta.getTypeKey());
        e(meta.getTypeName());
        g(meta.getValue());
    }

    @Override
    public String c() {
        return name;
    }

    @Override
    public int a() {
        return points;
    }

    @Override
    public String d() {
        return code;
    }

    @Override
    public String f() {
        return detail;
    }

    @Override
    public void b(String text) {
        this.name = text;
    }

    @Override
    public void h(int points) {
        this.points = points;
    }

    @Override
    public void e(String text) {
        this.code = text;
    }

    @Override
    public void g(String text) {
        this.detail = text;
    }
}
