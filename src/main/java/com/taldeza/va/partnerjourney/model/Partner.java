package com.taldeza.va.partnerjourney.model;

import com.taldeza.va.base.database.DataModel;

import io.realm.RealmObject;
import io.realm.PartnerRealmProxyInterface;

/**
 * Stored partner row. The type holds the PartnerType typeKey, and the id is the feature key from
 * the response.
 */
public class Partner extends RealmObject implements DataModel, PartnerRealmProxyInterface {
    public long id;
    public int type;
    public String name;
    public String subtitle;
    public String description;
    public String logoUrl;

    /**
     * Realm needs a public no-argument constructor.
     */
    public Partner() {
    }

    /**
     * Each argument goes through its matching accessor, so the fields are only written through the
     * interface setters.
     */
    public Partner(int type, long id, String name, String subtitle, String description, String logoUrl) {
        H2(type);
        G(id);
        a0(name);
        h6(subtitle);
        Tb(description);
        j6(logoUrl);
    }

    @Override
    public void G(long id) {
        this.id = id;
    }

    @Override
    public void H2(int type) {
        this.type = type;
    }

    @Override
    public void Tb(String description) {
        this.description = description;
    }

    @Override
    public void a0(String name) {
        this.name = name;
    }

    @Override
    public void h6(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public long i() {
        return id;
    }

    @Override
    public void j6(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    @Override
    public int b2() {
        return type;
    }

    @Override
    public String da() {
        return description;
    }

    @Override
    public String f0() {
        return name;
    }

    @Override
    public String wb() {
        return logoUrl;
    }

    @Override
    public String xc() {
        return subtitle;
    }
}
