/*
 * Declares the rewards screens that can receive injected members, with one inject overload for
 * each activity, fragment or interface type. A caller passes itself to inject, and the injector
 * implementation fills that object's members. Java picks the overload at compile time from the
 * declared type of the argument, not from the object's runtime class. The classes in this package
 * build each dependency by calling a RewardsModule method and rejecting a null result.
 */
package com.taldeza.va.injection.rewards;

import com.taldeza.va.activerewards.landing.LandingFragment;
import com.taldeza.va.activerewards.rewards.BaseMenuActivity;
import com.taldeza.va.activerewards.rewards.RewardDetailBaseActivity;
import com.taldeza.va.activerewards.participatingpartners.BaseParticipatingPartnersActivity;
import com.taldeza.va.activerewards.participatingpartners.ParticipatingPartnerDetailActivity;
import com.taldeza.va.activerewards.rewards.ActiveRewardsDataSharingConsentActivity;
import com.taldeza.va.activerewards.rewards.BaseVoucherActivity;
import com.taldeza.va.activerewards.rewards.BaseWheelSpinActivity;
import com.taldeza.va.activerewards.rewards.BonusGiftCardActivity;
import com.taldeza.va.activerewards.rewards.CentralAssetWheelSpinConfirmationActivity;
import com.taldeza.va.activerewards.rewards.ChooseRewardActivity;
import com.taldeza.va.activerewards.rewards.CinemaRewardConfirmationActivity;
import com.taldeza.va.activerewards.rewards.CinemaRewardSelectionActivity;
import com.taldeza.va.activerewards.rewards.PartnerEmailRealmInterface;
import com.taldeza.va.activerewards.rewards.RewardDonationActivity;
import com.taldeza.va.activerewards.rewards.RewardsHistoryFragment;
import com.taldeza.va.activerewards.rewards.StarbucksDataSharingConsentActivity;
import com.taldeza.va.activerewards.rewards.SwapRewardActivity2;
import com.taldeza.va.activerewards.rewards.WheelSpinActivity;

/**
 * Overloads are resolved statically. A WheelSpinActivity held in a BaseWheelSpinActivity variable
 * therefore reaches the base overload, even though WheelSpinActivity has an overload of its own.
 */
public interface ActivityInjector {
    void inject(BaseParticipatingPartnersActivity view);
    void inject(ParticipatingPartnerDetailActivity view);

    void inject(RewardsHistoryFragment view);
    void inject(SwapRewardActivity2 view);

    void inject(BaseVoucherActivity voucherActivity);

    void inject(BaseWheelSpinActivity baseWheelSpinActivity);
    void inject(CentralAssetWheelSpinConfirmationActivity centralAssetWheelSpinConfirmationActivity);
    void inject(WheelSpinActivity baseWheelSpinActivity);

    void inject(RewardDonationActivity rewardDonationActivity);

    void inject(CinemaRewardSelectionActivity cinemaRewardSelectionActivity);
    void inject(CinemaRewardConfirmationActivity cinemaRewardConfirmationActivity);

    void inject(ChooseRewardActivity chooseRewardActivity);

    void inject(BonusGiftCardActivity giftCardActivity);

    /**
     * This overload takes an interface type, so any implementer passed through a
     * PartnerEmailRealmInterface reference resolves here.
     */
    void inject(PartnerEmailRealmInterface partnerEmailActivity);

    void inject(StarbucksDataSharingConsentActivity starbucksDataSharingConsentActivity);
    /**
     * The parameter name repeats the one on the line above, but the parameter type differs, so
     * these are two separate overloads.
     */
    void inject(ActiveRewardsDataSharingConsentActivity starbucksDataSharingConsentActivity);

    void inject(LandingFragment landingFragment);

    void inject(BaseMenuActivity baseMenuActivity);

    void inject(RewardDetailBaseActivity rewardDetailBaseActivity);
}
