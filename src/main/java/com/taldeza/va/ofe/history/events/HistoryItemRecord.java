package com.taldeza.va.ofe.history.events;

import com.taldeza.va.base.database.DataModel;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.HistoryItemRecordRealmProxyInterface;

/**
 * Realm-persisted item whose one- and two-letter overrides each read or write a single field;
 * sortOrder is returned by a() and set by h().
 */
public class HistoryItemRecord extends RealmObject implements DataModel, HistoryItemRecordRealmProxyInterface {
    public String title;
    public int sortOrder;
    public String code;
    public String detail;

    /**
     * Realm needs a no-argument constructor. Only a managed proxy subclass is a RealmObjectProxy,
     * and it binds its Realm context before any field is used.
     */
    public HistoryItemRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int a() {
        return sortOrder;
    }

    @Override
    public void b(String title) {
        this.title = title;
    }

    @Override
    public String c() {
        return title;
    }

    @Override
    public String d() {
        return code;
    }

    @Override
    public void e(String code) {
        this.code = code;
    }

    @Override
    public String f() {
        return detail;
    }

    @Override
    public void g(String detail) {
        this.detail = detail;
    }

    @Override
    public void h(int sortOrder) {
        this.sortOrder = sortOrder;
    }
}
