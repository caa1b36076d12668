/*
 * Realm-stored named group of partners with an int type. PartnerListCallback builds one for each
 * kept response group. PartnerRepository saves the groups and looks them up by type, and
 * PartnerGroupViewHolder shows each group's partner list.
 */
package com.taldeza.va.partnerjourney.model;

import com.taldeza.va.base.database.DataModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.PartnerGroupRealmProxyInterface;

public class PartnerGroup extends RealmObject implements DataModel, PartnerGroupRealmProxyInterface {
    /**
     * Stays null for groups made with the no-argument constructor until realmSet$partners is
     * called.
     */
    public RealmList<Partner> partners;
    public String name;
    public int type;

    public PartnerGroup() {
    }

    /**
     * Starts with an empty list, so callers can add partners through realmGet$partners() straight
     * away.
     */
    public PartnerGroup(int type, String name) {
        realmSet$type(type);
        realmSet$name(name);
        realmSet$partners(new RealmList<Partner>());
    }

    @Override
    public void realmSet$partners(RealmList partners) {
        this.partners = partners;
    }

    @Override
    public RealmList realmGet$partners() {
        return partners;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }
}
