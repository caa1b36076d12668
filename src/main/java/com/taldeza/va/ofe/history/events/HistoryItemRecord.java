/*
 * Defines a Realm object with four public fields, title, sortOrder, code and detail. Each field is
 * read and written by its own realmGet$ and realmSet$ pair. It has no converting constructor, so
 * values arrive only through the setters.
 */
package com.taldeza.va.ofe.history.events;

import com.taldeza.va.base.database.DataModel;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.HistoryItemRecordRealmProxyInterface;

/**
 * Realm-persisted item whose one- and two-letter overrides each read or write a single field;
 * sortOrder is returned by realmGet$sortOrder() and set by realmSet$sortOrder().
 */
public class HistoryItemRecord extends RealmObject implements DataModel, HistoryItemRecordRealmProxyInterface {
    public String title;
    public int sortOrder;
    public String code;
    public String detail;

    /**
     * The injection runs only for a Realm-generated proxy; a plain instance starts with null
     * strings and a zero sortOrder.
     */
    public HistoryItemRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$sortOrder() {
        return sortOrder;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$title() {
        return title;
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
    public String realmGet$detail() {
        return detail;
    }

    @Override
    public void realmSet$detail(String detail) {
        this.detail = detail;
    }

    @Override
    public void realmSet$sortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }
}
