/*
 * Declares how home card data is read and stored: the fitness-time card's status and benefit start
 * date, its activity entries, and saving or looking up awarded reward and OTP records.
 */
package com.taldeza.va.homecard;

import com.taldeza.va.activerewards.rewards.service.AwardedRewardEnvelope;
import com.taldeza.va.attachments.ProgressValue;
import com.taldeza.va.gympartner.otp.service.AwardedRewardIdResponse;
import com.taldeza.va.home.HomeCardType;

import java.util.List;

public interface HomeCardDataSource {
    public long getFirstEntityId();

    public List<ProgressValue> getActivityEntries();

    public boolean hasBenefitStartDate();

    public HomeCardType.StatusType getStatus();

    public String getBenefitStartDate();

    /**
     * Looks up a stored reward record by id and returns it as HomeCardDetails.
     */
    HomeCardDetails findById(long id);

    void saveRewardDetail(AwardedRewardEnvelope content);

    void saveOtp(AwardedRewardIdResponse AwardedRewardIdResponse);
}
