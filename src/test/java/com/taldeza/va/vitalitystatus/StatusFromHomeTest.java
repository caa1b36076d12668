package com.taldeza.va.vitalitystatus;

import static com.taldeza.va.myhealth.MyHealthScreensTest.await;
import static com.taldeza.va.myhealth.MyHealthScreensTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.EncryptedPreferences;
import com.taldeza.va.home.HomeActivity;
import com.taldeza.va.home_v2.HomeV2Fragment;
import com.taldeza.va.launch.ActivityLauncher;
import com.taldeza.va.myhealth.MyHealthScreensTest;
import com.taldeza.va.pointsmonitor.PointsHistoryAdapter;
import com.taldeza.va.pointsmonitor.PointsMonitorActivity;
import com.taldeza.va.pointsmonitor.PointsMonitorEntryDetailActivity;
import com.taldeza.va.vitalitystatus.detail.StatusMyRewardsDetailActivity;
import com.taldeza.va.vitalitystatus.landing.VitalityStatusLandingScreen;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import app.codec.IdEncoder;
import backend.BackendServer;

/** Status and points, signed in: 4.1, 4.4, 4.5, 4.6 from home's status card; 4.7, 4.8 the points history. */
@RunWith(RobolectricTestRunner.class)
public class StatusFromHomeTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() { server = BackendServer.start(); }

    @AfterClass
    public static void stopServer() { server.stop(); }

    @Before
    public void signIn() throws Exception {
        MyHealthScreensTest.signIn("sara@example.com", "SaraPass2024x");
        // As in HomeTest: the member's device holds no rating-prompt date yet.
        new EncryptedPreferences(RuntimeEnvironment.getApplication(), "prod-tawVitality_com.taldeza.va.sharedpreferences")
                .edit().putString(IdEncoder.encode(-16496953018842L), "").commit();
    }

    @Test
    public void statusCardOpensTheLevelItsLearnMoreAndItsCard() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        await(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeV2Fragment);
        ((HomeV2Fragment) home.getSupportFragmentManager().findFragmentById(R.id.container)).onStatusCardClick();
        Intent route = shadowOf(home).getNextStartedActivity();
        assertEquals(VitalityStatusLandingScreen.class.getName(), route.getComponent().getClassName());

        VitalityStatusLandingScreen landing = Robolectric.buildActivity(VitalityStatusLandingScreen.class, route).setup().get();
        RecyclerView cards = landing.findViewById(R.id.main_recyclerview);
        await(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 3);
        assertEquals(3, cards.getAdapter().getItemCount()); // level, progress, how to earn points
        assertFalse(landing.getSupportActionBar().getTitle().toString().isEmpty());
        assertEquals(View.GONE, landing.findViewById(R.id.empty_state).getVisibility());

        landing.onOptionsItemSelected(new RoboMenuItem(R.id.learn_more_button));
        Intent learnMore = shadowOf(landing).getNextStartedActivity();
        assertEquals(VitalityStatusLearnMoreActivity.class.getName(), learnMore.getComponent().getClassName());
        Robolectric.buildActivity(VitalityStatusLearnMoreActivity.class, learnMore).setup();

        cards.measure(0, 0);
        cards.layout(0, 0, 1080, 4000);
        cards.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent rewardsRoute = shadowOf(landing).getNextStartedActivity();
        assertEquals(StatusMyRewardsDetailActivity.class.getName(), rewardsRoute.getComponent().getClassName());
        AppCompatActivity rewards = Robolectric.buildActivity(StatusMyRewardsDetailActivity.class, rewardsRoute).setup().get();
        assertEquals(rewards.getString(R.string.Status_landing_button_rewards_title_798), rewards.getSupportActionBar().getTitle().toString());
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent level = shadowOf(landing).getNextStartedActivity();
        assertEquals(VitalityStatusLevelIncreasedActivity.class.getName(), level.getComponent().getClassName());
        ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 0f); // the level card's confetti runs until the screen closes
        VitalityStatusLevelIncreasedActivity increased = Robolectric.buildActivity(VitalityStatusLevelIncreasedActivity.class, level).setup().get();
        RecyclerView levelCards = increased.findViewById(R.id.main_recyclerview);
        assertTrue(levelCards.getAdapter().getItemCount() >= 2); // header and the level's rewards
    }

    /** 4.7 and 4.8: the points history shows this month's entries; an entry opens its detail. */
    @Test
    public void pointsHistoryShowsThisMonthAndOneEntry() throws Exception {
        server.store.record(100001, "POINTS NSD " + java.time.LocalDate.now());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new ActivityLauncher().openPointsScreen(from, false);
        Intent pointsRoute = shadowOf(from).getNextStartedActivity();
        assertEquals(PointsMonitorActivity.class.getName(), pointsRoute.getComponent().getClassName());
        PointsMonitorActivity points = Robolectric.buildActivity(PointsMonitorActivity.class, pointsRoute).setup().get();
        await(() -> rows(points) != null);
        RecyclerView rows = rows(points);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        View entry = null;
        for (RecyclerView day : find(rows, RecyclerView.class, new java.util.ArrayList<>())) {
            if (entry == null && day.getAdapter() instanceof PointsHistoryAdapter && day.getChildCount() > 0) entry = day.getChildAt(0);
        }
        entry.performClick();
        Intent detailRoute = shadowOf(points).getNextStartedActivity();
        assertEquals(PointsMonitorEntryDetailActivity.class.getName(), detailRoute.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(PointsMonitorEntryDetailActivity.class, detailRoute).setup().get();
        await(() -> false, 300);
        assertTrue(detailRoute.getStringExtra("POINTS_ENTRY_ID").endsWith("-NSD")); // today's entry comes first
        assertFalse(((TextView) detail.findViewById(R.id.points)).getText().toString().matches("0?"));
    }

    /** The month page's entry list, once it holds rows. */
    private static RecyclerView rows(Activity activity) {
        for (RecyclerView view : find(activity.getWindow().getDecorView(), RecyclerView.class, new java.util.ArrayList<>())) {
            if (view.getId() == R.id.recycler_view && view.isShown() && view.getAdapter() != null && view.getAdapter().getItemCount() > 0) return view;
        }
        return null;
    }

}
