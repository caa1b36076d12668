/*
 * Realm-stored partner as shown in partner lists. PartnerManager.toPartner builds one for each
 * product feature, PartnerGroup holds them, and the view holders read them back through the
 * realmGet$ accessors. Every read and write of the public fields goes through the realmGet$ and
 * realmSet$ pairs that implement the proxy interface.
 */
package com.taldeza.va.partnerjourney.model;

import com.taldeza.va.base.database.DataModel;

import io.realm.RealmObject;
import io.realm.PartnerRealmProxyInterface;

public class Partner extends RealmObject implements DataModel, PartnerRealmProxyInterface {
    /**
     * Partner key: PartnerRepository looks partners up by this field, and PartnerListCallback
     * drops the partner whose id is 223.
     */
    public long id;
    public int type;
    public String name;
    public String subtitle;
    public String description;
    public String logoUrl;

    public Partner() {
    }

    /**
     * Arguments take type before id, unlike the field order. Each value is assigned through its
     * realmSet$ method, the same path every later write uses.
     */
    public Partner(int type, long id, String name, String subtitle, String description, String logoUrl) {
        realmSet$type(type);
        realmSet$id(id);
        realmSet$name(name);
        realmSet$subtitle(subtitle);
        realmSet$description(description);
        realmSet$logoUrl(logoUrl);
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$subtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$logoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$logoUrl() {
        return logoUrl;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }
}
