package com.taldeza.va.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.taldeza.va.launch.ActivityLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home cards' destinations, with the values those screens read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeCardRoutesTest {
    private final Activity from = Robolectric.buildActivity(Activity.class).setup().get();
    private final ActivityLauncher launcher = new ActivityLauncher();

    private Intent next(String screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals("com.taldeza.va." + screen, intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void featureCardsOpenTheirLandings() {
        launcher.openVitalityHealthCheck(from);
        next("vhc.landing.VHCLandingActivity");
        launcher.openScreeningsAndVaccinations(from);
        next("snv.landing.ScreeningsAndVaccinationsOnboardingActivity");
        launcher.openFitnessEvents(from);
        next("ofe.landing.OFELandingActivity");
        launcher.openWellnessDevices(from);
        next("wellnessdevices.landing.WellnessDevicesLandingActivity");
    }

    @Test
    public void rewardCardsCarryTheirValues() {
        launcher.openRewardVoucher(from, 55L);
        assertEquals(55L, next("activerewards.rewards.RewardVoucherActivity").getLongExtra("REWARD_ID", 0));
        launcher.openPartnerList(from, "EMPLOYER_REWARDS");
        assertEquals("EMPLOYER_REWARDS", next("partnerjourney.PartnerListActivity").getStringExtra("EXTRA_PARTNER_TYPE"));
        launcher.openGymPartnerLanding(from, "2025-03-01");
        assertEquals("2025-03-01", next("gympartner.redeemvoucher.GymPartnerRedeemVoucherActivity").getStringExtra("NEXT_BENEFIT_START_DATE"));
    }
}
