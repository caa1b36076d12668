package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;

import io.realm.RealmObject;
import io.realm.UuidRecordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

/**
 * Named record that carries a generated UUID string. description is only set through p4.
 */
@SuppressWarnings("unused")
public class UuidRecord extends RealmObject implements DataModel, UuidRecordRealmProxyInterface {
    private String id;
    private String description;
    private String name;

    public String getUuid() {
        return i();
    }

    public String getDescription() {
        return Z4();
    }

    public String getName() {
        return s3();
    }

    public UuidRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Context injection must come before Y4 and T, because on a proxy those accessors need it.
     * Each call draws a fresh random UUID, so two records with the same name get different ids.
     */
    public UuidRecord(String name) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        Y4(name);
        T(UUID.randomUUID().toString());
    }

    @Override
    public void T(String uuid) {
        this.id = uuid;
    }

    @Override
    public void Y4(String name) {
        this.name = name;
    }

    @Override
    public String Z4() {
        return description;
    }

    @Override
    public String i() {
        return id;
    }

    @Override
    public void p4(String description) {
        this.description = description;
    }

    @Override
    public String s3() {
        return name;
    }
}
