package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.membershippass.model.MembershipPassResponse;

import io.realm.RealmObject;
import io.realm.MembershipPassCacheRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Membership pass details taken from the first membership in a pass response.
 */
public class MembershipPassCache extends RealmObject implements DataModel, MembershipPassCacheRealmProxyInterface {
    private long id;
    private String passNumber;
    private String barcode;
    private String qrCode;
    private String tierName;
    private String membershipStatus;
    private String footer;

    // queries / getters
    public String peekQrCode() {
        return ld();
    }

    public String peekBarcode() {
        return L6();
    }

    public String peekMembershipStatus() {
        return mb();
    }

    public String peekFooter() {
        return Qd();
    }

    public String peekPassNumber() {
        return z2();
    }

    public String peekTierName() {
        return W3();
    }

    public MembershipPassCache() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each get(0) needs a non-empty list, so an empty memberships, state categories or states list
     * throws IndexOutOfBoundsException. Later entries are ignored. id is not set here and
     * stays 0 unless S is called.
     */
    public MembershipPassCache(MembershipPassResponse membershipPassResponse) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        MembershipPassResponse.Membership membership = membershipPassResponse.vitalityMemberships.get(0);
        MembershipPassResponse.StateCategory category = membership.stateCategories.get(0);
        O2(membership.id);
        // The first state of the first state category gives the tier and, in the status slot, the
        // date it holds from, which the pass presenter parses.
        V2(category.states.get(0).statusTypeName);
        // Barcode, footer and QR code start as empty strings, not null.
        o5("");
        wd(category.states.get(0).effectiveFrom);
        Cb("");
        Mc("");
    }

    @Override
    public void Cb(String footer) {
        this.footer = footer;
    }

    @Override
    public String L6() {
        return barcode;
    }

    @Override
    public void Mc(String qrCode) {
        this.qrCode = qrCode;
    }

    @Override
    public void O2(String passNumber) {
        this.passNumber = passNumber;
    }

    @Override
    public String Qd() {
        return footer;
    }

    @Override
    public long R() {
        return id;
    }

    @Override
    public void S(long id) {
        this.id = id;
    }

    @Override
    public void V2(String tierName) {
        this.tierName = tierName;
    }

    @Override
    public String W3() {
        return tierName;
    }

    @Override
    public String ld() {
        return qrCode;
    }

    @Override
    public String mb() {
        return membershipStatus;
    }

    @Override
    public void o5(String barcode) {
        this.barcode = barcode;
    }

    @Override
    public void wd(String membershipStatus) {
        this.membershipStatus = membershipStatus;
    }

    @Override
    public String z2() {
        return passNumber;
    }
}
