package com.taldeza.va.partnerjourney.model;

import com.taldeza.va.base.database.DataModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.PartnerGroupRealmProxyInterface;

/**
 * Stored group of partners. The type holds the PartnerType typeKey it was loaded for.
 */
public class PartnerGroup extends RealmObject implements DataModel, PartnerGroupRealmProxyInterface {
    public RealmList<Partner> partners;
    public String name;
    public int type;

    /**
     * Realm needs a public no-argument constructor.
     */
    public PartnerGroup() {
    }

    /**
     * Starts with an empty list, so callers can add partners through ah() straight away.
     */
    public PartnerGroup(int type, String name) {
        y0(type);
        n(name);
        Rb(new RealmList<Partner>());
    }

    @Override
    public void Rb(RealmList partners) {
        this.partners = partners;
    }

    @Override
    public RealmList ah() {
        return partners;
    }

    @Override
    public void n(String name) {
        this.name = name;
    }

    @Override
    public String o() {
        return name;
    }

    @Override
    public int p() {
        return type;
    }

    @Override
    public void y0(int type) {
        this.type = type;
    }
}
