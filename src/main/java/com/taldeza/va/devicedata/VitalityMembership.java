/*
 * Realm-persisted membership built from the login response. Each membership product is converted
 * into a MembershipProductCache, and a single current period is chosen. The fields are public and
 * also exposed through getters.
 */
package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.LoginServiceResponse;

import io.realm.RealmList;
import io.realm.RealmObject;

public class VitalityMembership extends RealmObject implements DataModel {
    public Long membershipId;
    public RealmList<MembershipProductCache> membershipProducts;
    public MembershipPeriod currentPeriod;

    public VitalityMembership() {
    }

    public Long getMembershipId() {
        return membershipId;
    }

    public RealmList<MembershipProductCache> getMembershipProducts() {
        return membershipProducts;
    }

    public MembershipPeriod getCurrentPeriod() {
        return currentPeriod;
    }

    public VitalityMembership(LoginServiceResponse.VitalityMembership dto) {
        this.membershipId = dto.id;
        this.membershipProducts = new RealmList<MembershipProductCache>();
        // dto.membershipProducts must be non-null; iterating a null list throws
        // NullPointerException here.
        for (LoginServiceResponse.MembershipProduct product : dto.membershipProducts) {
            this.membershipProducts.add(new MembershipProductCache(product));
        }
        LoginServiceResponse.CurrentVitalityMembershipPeriod cvmp = dto.currentVitalityMembershipPeriod;
        if (cvmp != null) {
            this.currentPeriod = new MembershipPeriod(cvmp);
        } else {
            // Without a current period, the first product's period is used
            this.currentPeriod = new MembershipPeriod(dto.membershipProducts.get(0).effectiveFrom, dto.membershipProducts.get(0).effectiveTo);
        }
    }
}
