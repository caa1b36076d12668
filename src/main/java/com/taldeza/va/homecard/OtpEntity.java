/*
 * Holds one id taken from an AwardedRewardIdResponse as a Realm record; saveOtp clears older
 * OtpEntity records before storing a new one.
 */
package com.taldeza.va.homecard;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.gympartner.otp.service.AwardedRewardIdResponse;

import io.realm.RealmObject;
import io.realm.OtpEntityRealmProxyInterface;

public class OtpEntity extends RealmObject implements DataModel, OtpEntityRealmProxyInterface {
    private long id;

    public OtpEntity() {
    }

    /**
     * Uses only element 0 of awardedRewardIdOuts, so the array must be non-empty; any further ids
     * are dropped.
     */
    public OtpEntity(AwardedRewardIdResponse AwardedRewardIdResponse) {
        realmSet$id(AwardedRewardIdResponse.awardedRewardIdOuts[0].id);
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public long realmGet$id() {
        return id;
    }
}
