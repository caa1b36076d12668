package com.taldeza.va.injection.rewards;

//pending import com.taldeza.va.activerewards.landing.LandingFragment;
//pending import com.taldeza.va.activerewards.rewards.BaseMenuActivity;
import com.taldeza.va.activerewards.rewards.RewardDetailBaseActivity;
//pending import com.taldeza.va.activerewards.participatingpartners.BaseParticipatingPartnersActivity;
//pending import com.taldeza.va.activerewards.participatingpartners.ParticipatingPartnerDetailActivity;
//pending import com.taldeza.va.activerewards.rewards.ActiveRewardsDataSharingConsentActivity;
//pending import com.taldeza.va.activerewards.rewards.BaseVoucherActivity;
//pending import com.taldeza.va.activerewards.rewards.BaseWheelSpinActivity;
//pending import com.taldeza.va.activerewards.rewards.BonusGiftCardActivity;
//pending import com.taldeza.va.activerewards.rewards.CentralAssetWheelSpinConfirmationActivity;
//pending import com.taldeza.va.activerewards.rewards.ChooseRewardActivity;
//pending import com.taldeza.va.activerewards.rewards.CinemaRewardConfirmationActivity;
//pending import com.taldeza.va.activerewards.rewards.CinemaRewardSelectionActivity;
import com.taldeza.va.activerewards.rewards.PartnerEmailRealmInterface;
//pending import com.taldeza.va.activerewards.rewards.RewardDonationActivity;
//pending import com.taldeza.va.activerewards.rewards.RewardsHistoryFragment;
//pending import com.taldeza.va.activerewards.rewards.StarbucksDataSharingConsentActivity;
//pending import com.taldeza.va.activerewards.rewards.SwapRewardActivity2;
//pending import com.taldeza.va.activerewards.rewards.WheelSpinActivity;

/**
 * Each overload is picked by the argument's compile-time type, so a caller holding a supertype
 * reference reaches the supertype's method, not a more specific one declared here.
 */
public interface ActivityInjector {
//pending     void inject(BaseParticipatingPartnersActivity view);
//pending     void inject(ParticipatingPartnerDetailActivity view);

//pending     void inject(RewardsHistoryFragment view);
//pending     void inject(SwapRewardActivity2 view);

//pending     void inject(BaseVoucherActivity voucherActivity);

    /**
     * The base wheel spin type and the concrete wheel spin types each have their own overload;
     * which one runs depends on the declared type at the call site, not the runtime class.
     */
//pending     void inject(BaseWheelSpinActivity baseWheelSpinActivity);
//pending     void inject(CentralAssetWheelSpinConfirmationActivity centralAssetWheelSpinConfirmationActivity);
//pending     void inject(WheelSpinActivity baseWheelSpinActivity);

//pending     void inject(RewardDonationActivity rewardDonationActivity);

//pending     void inject(CinemaRewardSelectionActivity cinemaRewardSelectionActivity);
//pending     void inject(CinemaRewardConfirmationActivity cinemaRewardConfirmationActivity);

//pending     void inject(ChooseRewardActivity chooseRewardActivity);

//pending     void inject(BonusGiftCardActivity giftCardActivity);

    /**
     * This overload takes an interface type, so any implementing class can be passed here.
     */
//pending     void inject(PartnerEmailRealmInterface partnerEmailActivity);

//pending     void inject(StarbucksDataSharingConsentActivity starbucksDataSharingConsentActivity);
//pending     void inject(ActiveRewardsDataSharingConsentActivity starbucksDataSharingConsentActivity);

//pending     void inject(LandingFragment landingFragment);

//pending     void inject(BaseMenuActivity baseMenuActivity);

    void inject(RewardDetailBaseActivity rewardDetailBaseActivity);
}
