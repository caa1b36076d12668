package com.taldeza.va.activerewards;

import static com.taldeza.va.myhealth.MyHealthScreensTest.await;
import static com.taldeza.va.myhealth.MyHealthScreensTest.find;
import static com.taldeza.va.myhealth.MyHealthScreensTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;
import com.taldeza.tawVitality.R;
import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.TaldeZaApplication;
import com.taldeza.va.activerewards.ActiveRewardsActivatedActivity;
import com.taldeza.va.activerewards.history.GoalHistoryActivity;
import com.taldeza.va.activerewards.landing.ActiveRewardsLandingActivity;
import com.taldeza.va.activerewards.landing.service.EffectivePeriodRequest;
import com.taldeza.va.activerewards.onboarding.ActiveRewardsOnboardingActivity;
import com.taldeza.va.activerewards.participatingpartners.ActiveRewardsParticipatingPartnersActivity;
import com.taldeza.va.activerewards.participatingpartners.ParticipatingPartnerDetailActivity;
import com.taldeza.va.activerewards.rewards.BonusGiftCardActivity;
import com.taldeza.va.activerewards.rewards.CentralAssetWheelSpinConfirmationActivity;
import com.taldeza.va.activerewards.rewards.ChooseRewardActivity;
import com.taldeza.va.activerewards.rewards.RewardDonationActivity;
import com.taldeza.va.activerewards.rewards.RewardVoucherActivity;
import com.taldeza.va.activerewards.rewards.RewardsHistoryFragment;
import com.taldeza.va.activerewards.rewards.RewardsMenuActivity;
import com.taldeza.va.activerewards.rewards.SwapRewardActivity;
import com.taldeza.va.activerewards.rewards.WheelSpinActivity;
import com.taldeza.va.launch.ActivityLauncher;
import com.taldeza.va.menu.MenuItem2;
import com.taldeza.va.menu.MenuItemType;
import com.taldeza.va.myhealth.MyHealthScreensTest;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;

import javax.inject.Provider;

import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Active-rewards screens signed in on the backend stand-in, each started the way its route starts it. */
@RunWith(RobolectricTestRunner.class)
public class RewardsJobsTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() { server = BackendServer.start(); }

    @AfterClass
    public static void stopServer() { server.stop(); }


    @Rule
    public final TestName test = new TestName();

    @Before
    public void signIn() throws Exception {
        // The swap spends the week's one spin: it runs on a server of its own, and the tests after it on a fresh one.
        if (test.getMethodName().equals("swapExchangesTheUnclaimedReward")) restartServer();
        MyHealthScreensTest.signIn("sara@example.com", "SaraPass2024x");
    }

    @After
    public void freshServerAfterTheSwap() {
        if (test.getMethodName().equals("swapExchangesTheUnclaimedReward")) restartServer();
    }

    /** The seed again (one spin a week), at the app's address. */
    private static void restartServer() {
        int port = java.net.URI.create(server.baseUrl()).getPort();
        server.stop();
        server = new BackendServer(backend.Store.seeded());
        server.listen(port);
    }

    /** The route a screen started, checked to open the given screen. */
    private static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent route = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), route.getComponent().getClassName());
        return route;
    }

    /** 3.10 and 3.9: learn more (from the landing menu) opens the benefit guide and the partners, a partner its detail. */
    @Test
    public void learnMoreOpensTheGuideAndThePartners() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new ActivityLauncher().openLearnMoreMenu(from);
        ActiveRewardsLearnMoreActivity2 learnMore = (ActiveRewardsLearnMoreActivity2) Robolectric
                .buildActivity(ActiveRewardsLearnMoreActivity2.class, started(from, ActiveRewardsLearnMoreActivity2.class)).setup().get();
        learnMore.onItemClick(1, new MenuItem2(MenuItemType.ACTIVITY, R.drawable.benefit_guides, R.string.AR_learn_more_benefit_guide_title_728));
        Intent guide = shadowOf(learnMore).getNextStartedActivity();
        assertEquals(R.string.AR_learn_more_benefit_guide_title_728, guide.getIntExtra("TITLE", 0));
        learnMore.onItemClick(0, new MenuItem2(MenuItemType.SECTION_100101, R.drawable.participating_partners, R.string.AR_learn_more_participating_partners_title_696));
        Intent partnersRoute = shadowOf(learnMore).getNextStartedActivity();
        assertEquals(ActiveRewardsParticipatingPartnersActivity.class.getName(), partnersRoute.getComponent().getClassName());

        ActiveRewardsParticipatingPartnersActivity partners = Robolectric.buildActivity(ActiveRewardsParticipatingPartnersActivity.class, partnersRoute).setup().get();
        await(() -> find(partners.getWindow().getDecorView(), RecyclerView.class, new ArrayList<>()).size() > 1);
        RecyclerView rows = find(partners.getWindow().getDecorView(), RecyclerView.class, new ArrayList<>()).get(1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        assertTrue(rows.getAdapter().getItemCount() > 0);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detailRoute = shadowOf(partners).getNextStartedActivity();
        assertEquals(ParticipatingPartnerDetailActivity.class.getName(), detailRoute.getComponent().getClassName());
        assertTrue(detailRoute.getLongExtra("ParticipatingPartnerId", 0) > 0);
        Activity detail = Robolectric.buildActivity(ParticipatingPartnerDetailActivity.class, detailRoute).setup().get();
        await(() -> false, 300);
        assertTrue(((RecyclerView) detail.findViewById(R.id.main_recyclerview)).getAdapter().getItemCount() > 0);
    }

    /** Activates active rewards and records three events, which meets this week's goal; returns the reward earned. */
    private static long earnReward() throws Exception {
        String today = LocalDate.now().toString();
        String token = "Bearer " + server.store.openSession(server.store.byParty(100001));
        new Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
                .create(ActiveRewardsService.class).activate(token, 40, 100001, new EffectivePeriodRequest(today, today)).execute();
        for (int i = 0; i < 3; i++) server.store.record(100001, "{\"eventTypeKey\":" + (10 + i) + "}");
        String rewards = new OkHttpClient().newCall(new Request.Builder().header("Authorization", token)
                .url(server.baseUrl() + "vitality-manage-rewards-service/1.0/svc/40/getAwardedRewardByPartyId?currentRewards=true")
                .post(RequestBody.create(MediaType.get("application/json"), "{}")).build()).execute().body().string();
        return JsonParser.parseString(rewards).getAsJsonObject().getAsJsonArray("awardedRewards").get(0).getAsJsonObject().get("id").getAsLong();
    }

    /** 3.4 and 3.6: a week's goal met earns a reward; choosing one of its options opens that reward's voucher. */
    @Test
    public void aChosenRewardOpensItsVoucher() throws Exception {
        long spin = earnReward();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new ActivityLauncher().openChooseReward(from, spin);
        ChooseRewardActivity choose = Robolectric.buildActivity(ChooseRewardActivity.class, started(from, ChooseRewardActivity.class)).setup().get();
        RecyclerView options = choose.findViewById(R.id.recycler_view);
        await(() -> options.getAdapter() != null);
        options.measure(0, 0);
        options.layout(0, 0, 1080, 4000);
        assertTrue(options.getAdapter().getItemCount() > 1);
        options.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> choose.isFinishing());
        Intent voucherRoute = shadowOf(choose).getNextStartedActivity();
        assertEquals(RewardVoucherActivity.class.getName(), voucherRoute.getComponent().getClassName());
        Activity voucher = Robolectric.buildActivity(RewardVoucherActivity.class, voucherRoute).setup().get();
        await(() -> false, 300);
        assertEquals(View.VISIBLE, voucher.findViewById(R.id.voucher_redemption_pincode).getVisibility());
    }

    /** 3.7: the charity reward shows the donation, links to the charity's site and returns to the rewards menu. */
    @Test
    public void donationLinksToTheCharityAndReturnsToTheRewards() throws Exception {
        long reward = earnReward();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new ActivityLauncher().openRewardDonation(from, 340000057L, reward);
        RewardDonationActivity donation = Robolectric.buildActivity(RewardDonationActivity.class, started(from, RewardDonationActivity.class)).setup().get();
        await(() -> false, 300);
        assertEquals(donation.getString(R.string.AR_rewards_charity_app_description_2874), ((TextView) donation.findViewById(R.id.donation_title)).getText().toString());
        donation.findViewById(R.id.footer).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(donation).getNextStartedActivity().getAction());
        donation.handleDoneButtonTapped(null);
        assertEquals(RewardsMenuActivity.class.getName(), shadowOf(donation).getNextStartedActivity().getComponent().getClassName());
        assertTrue(donation.isFinishing());
    }

    /** 3.11 and 3.8: home's reward cards open the rewards earned (current and history tabs) and the earned gifts. */
    @Test
    public void homeRewardCardsOpenTheRewardsAndGifts() throws Exception {
        earnReward();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new ActivityLauncher().openRewardsMenu(from);
        RewardsMenuActivity menu = Robolectric.buildActivity(RewardsMenuActivity.class, started(from, RewardsMenuActivity.class)).setup().get();
        RecyclerView sections = menu.findViewById(R.id.main_recyclerview);
        await(() -> sections.getAdapter().getItemCount() > 1);
        assertEquals(2, sections.getAdapter().getItemCount()); // the earned reward's section and the menu
        TabLayout tabs = menu.findViewById(R.id.tabs);
        tabs.getTabAt(1).select();
        await(() -> false, 300);
        assertTrue(menu.getSupportFragmentManager().findFragmentByTag("REWARDS_HISTORY") instanceof RewardsHistoryFragment);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.content).getVisibility());

        new ActivityLauncher().openEarnedGift(from);
        Intent giftsRoute = shadowOf(from).getNextStartedActivity();
        assertEquals(BonusGiftCardActivity.class.getName(), giftsRoute.getComponent().getClassName());
        BonusGiftCardActivity gifts = Robolectric.buildActivity(BonusGiftCardActivity.class, giftsRoute).setup().get();
        await(() -> false, 300);
        assertEquals(gifts.getString(R.string.AR_landing_rewards_cell_title_695), gifts.getSupportActionBar().getTitle().toString());
    }

    /** 3.2 and 3.3: the landing (home's active-rewards card) shows this week's dates and goal; its activity item opens the goal history. */
    @Test
    public void landingShowsThisWeeksGoalAndOpensTheHistory() throws Exception {
        earnReward();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new ActivityLauncher().openActiveRewardsLanding(from);
        ActiveRewardsLandingActivity landing = Robolectric.buildActivity(ActiveRewardsLandingActivity.class, started(from, ActiveRewardsLandingActivity.class)).setup().get();
        await(() -> landing.getSupportActionBar().getTitle().toString().contains(" - "));
        assertTrue(landing.getSupportActionBar().getTitle().toString().contains(" - ")); // this week's first and last day
        Object component = ((TaldeZaApplication) RuntimeEnvironment.getApplication()).getAppComponent();
        Field field = component.getClass().getDeclaredField("activityNavigatorProvider");
        field.setAccessible(true);
        ((ActivityNavigator) ((Provider<?>) field.get(component)).get()).openMenuTypeScreen(landing, MenuItemType.ACTIVITY); // the menu's activity item
        Intent historyRoute = shadowOf(landing).getNextStartedActivity();
        assertEquals(GoalHistoryActivity.class.getName(), historyRoute.getComponent().getClassName());
        Activity history = Robolectric.buildActivity(GoalHistoryActivity.class, historyRoute).setup().get();
        await(() -> false, 300);
        assertTrue(find(history.getWindow().getDecorView(), RecyclerView.class, new ArrayList<>()).get(0).getAdapter().getItemCount() > 0);
    }

    /** 3.1: home's active-rewards card opens the onboarding; activating it on the backend opens the activated screen. */
    @Test
    public void onboardingActivatesActiveRewards() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new ActivityLauncher().openActiveRewardsOnboarding(from);
        ActiveRewardsOnboardingActivity onboarding = Robolectric.buildActivity(ActiveRewardsOnboardingActivity.class, started(from, ActiveRewardsOnboardingActivity.class)).setup().get();
        onboarding.findViewById(R.id.activateBtn).performClick();
        await(onboarding::isFinishing);
        assertEquals(ActiveRewardsActivatedActivity.class.getName(), shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.store.events.get(100001L).contains("ACTIVE_REWARDS activated"));
    }

    /** 3.5: after a spin, the confirmation's swap opens the current reward and the swaps; picking one exchanges the reward for it. */
    @Test
    public void swapExchangesTheUnclaimedReward() throws Exception {
        long spin = earnReward();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new ActivityLauncher().openWheelSpin(from, spin);
        WheelSpinActivity wheel = Robolectric.buildActivity(WheelSpinActivity.class, started(from, WheelSpinActivity.class)).setup().get();
        await(() -> wheel.findViewById(R.id.spin_button).isEnabled());
        wheel.findViewById(R.id.spin_button).performClick();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(4)); // the wheel has stopped
        await(() -> shadowOf(wheel).peekNextStartedActivity() != null);
        CentralAssetWheelSpinConfirmationActivity confirmation = Robolectric.buildActivity(CentralAssetWheelSpinConfirmationActivity.class, started(wheel, CentralAssetWheelSpinConfirmationActivity.class)).setup().get();
        confirmation.findViewById(R.id.voucher_swap_btn).performClick();
        SwapRewardActivity swap = Robolectric.buildActivity(SwapRewardActivity.class, started(confirmation, SwapRewardActivity.class)).setup().get();
        RecyclerView sections = swap.findViewById(R.id.recycler_view);
        await(() -> sections.getLayoutManager() != null);
        sections.measure(0, 0);
        sections.layout(0, 0, 1080, 4000);
        assertEquals(2, sections.getAdapter().getItemCount()); // the current reward and the available swaps
        RecyclerView swaps = sections.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recycler_view);
        swaps.measure(0, 0);
        swaps.layout(0, 0, 1080, 3000);
        assertEquals("Juan Valdez", ((TextView) swaps.getChildAt(1).findViewById(R.id.reward_name)).getText().toString());
        swaps.getChildAt(1).performClick();
        swap.findViewById(R.id.button_bar_forward_button).performClick();
        await(() -> swap.isFinishing() && shadowOf(swap).peekNextStartedActivity() != null);
        assertTrue(server.log().contains("POST /vitality-manage-rewards-service/1.0/svc/40/exchangeReward/" + spin + "/410000020 200"));
        Intent voucherRoute = shadowOf(swap).getNextStartedActivity();
        assertEquals(RewardVoucherActivity.class.getName(), voucherRoute.getComponent().getClassName()); // the swapped reward's voucher
        Activity voucher = Robolectric.buildActivity(RewardVoucherActivity.class, voucherRoute).setup().get();
        await(() -> texts(voucher.getWindow().getDecorView(), new ArrayList<>()).contains("Juan Valdez"));
        assertTrue(texts(voucher.getWindow().getDecorView(), new ArrayList<>()).contains("Juan Valdez"));
    }
}
