/*
 * Builds a membership pass record from a pass response, reading only the first membership and the
 * first state of that membership's first state category. The pass number comes from the membership
 * id and the tier name from that state's status type name. Barcode, footer and QR code are filled
 * with empty strings, because the response supplies no values for them.
 */
package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.membershippass.model.MembershipPassResponse;

import io.realm.RealmObject;
import io.realm.MembershipPassCacheRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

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
        return realmGet$qrCode();
    }

    public String peekBarcode() {
        return realmGet$barcode();
    }

    public String peekMembershipStatus() {
        return realmGet$membershipStatus();
    }

    public String peekFooter() {
        return realmGet$footer();
    }

    public String peekPassNumber() {
        return realmGet$passNumber();
    }

    public String peekTierName() {
        return realmGet$tierName();
    }

    /**
     * Sets nothing, so every text column is null and id is 0 until the setters fill them.
     */
    public MembershipPassCache() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each get(0) needs a non-empty list, so an empty memberships, state categories or states list
     * throws IndexOutOfBoundsException. Later entries are ignored. id is not set here and
     * stays 0 unless realmSet$id is called.
     */
    public MembershipPassCache(MembershipPassResponse membershipPassResponse) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A null vitalityMemberships or stateCategories throws NullPointerException before any
        // column is set.
        MembershipPassResponse.Membership membership = membershipPassResponse.vitalityMemberships.get(0);
        MembershipPassResponse.StateCategory category = membership.stateCategories.get(0);
        realmSet$passNumber(membership.id);
        // The first state of the first state category gives the tier and, in the status slot, the
        // date it holds from, which the pass presenter parses.
        realmSet$tierName(category.states.get(0).statusTypeName);
        // Empty strings rather than null mean the peek methods return non-null text for these
        // three on a pass built from a response.
        realmSet$barcode("");
        realmSet$membershipStatus(category.states.get(0).effectiveFrom);
        realmSet$footer("");
        realmSet$qrCode("");
    }

    @Override
    public void realmSet$footer(String footer) {
        this.footer = footer;
    }

    @Override
    public String realmGet$barcode() {
        return barcode;
    }

    @Override
    public void realmSet$qrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    @Override
    public void realmSet$passNumber(String passNumber) {
        this.passNumber = passNumber;
    }

    @Override
    public String realmGet$footer() {
        return footer;
    }

    /**
     * id has no peek method; it is read and written only through these accessors.
     */
    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$tierName(String tierName) {
        this.tierName = tierName;
    }

    @Override
    public String realmGet$tierName() {
        return tierName;
    }

    @Override
    public String realmGet$qrCode() {
        return qrCode;
    }

    @Override
    public String realmGet$membershipStatus() {
        return membershipStatus;
    }

    @Override
    public void realmSet$barcode(String barcode) {
        this.barcode = barcode;
    }

    @Override
    public void realmSet$membershipStatus(String membershipStatus) {
        this.membershipStatus = membershipStatus;
    }

    @Override
    public String realmGet$passNumber() {
        return passNumber;
    }
}
