package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;

import io.realm.RealmObject;
import io.realm.UuidRecordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

/**
 * Named record that carries a generated UUID string. description is only set through
 * realmSet$description.
 */
@SuppressWarnings("unused")
public class UuidRecord extends RealmObject implements DataModel, UuidRecordRealmProxyInterface {
    private String id;
    private String description;
    private String name;

    public String getUuid() {
        return realmGet$id();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public String getName() {
        return realmGet$name();
    }

    public UuidRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Context injection must come before realmSet$name and realmSet$id, because on a proxy those
     * accessors need it. Each call draws a fresh random UUID, so two records with the same name get
     * different ids.
     */
    public UuidRecord(String name) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$name(name);
        realmSet$id(UUID.randomUUID().toString());
    }

    @Override
    public void realmSet$id(String uuid) {
        this.id = uuid;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public String realmGet$name() {
        return name;
    }
}
