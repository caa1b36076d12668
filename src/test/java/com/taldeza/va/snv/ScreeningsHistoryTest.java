package com.taldeza.va.snv;

import static com.taldeza.va.myhealth.MyHealthScreensTest.signIn;
import static com.taldeza.va.snv.ScreeningsScreensTest.next;
import static com.taldeza.va.snv.ScreeningsScreensTest.open;
import static com.taldeza.va.snv.ScreeningsScreensTest.shown;
import static com.taldeza.va.snv.ScreeningsScreensTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.taldeza.tawVitality.R;
import com.taldeza.va.login.LoginInteractor.LoginRequestResult;
import com.taldeza.va.menu.MenuItemType;
import com.taldeza.va.snv.history.views.SNVHistoryActivity;
import com.taldeza.va.snv.history.views.SNVHistoryDetailActivity;
import com.taldeza.va.snv.landing.ScreeningsAndVaccinationsOnboardingActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.BackendServer;

/** 9.5: the screenings-and-vaccinations history, from the landing's menu, and one submission. */
@RunWith(RobolectricTestRunner.class)
public class ScreeningsHistoryTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void historyIsEmptyUntilAVaccinationIsSentThenShowsIt() throws Exception {
        assertEquals(LoginRequestResult.SUCCESSFUL, signIn("sara@example.com", "SaraPass2024x"));
        ScreeningsAndVaccinationsOnboardingActivity landing = (ScreeningsAndVaccinationsOnboardingActivity) open(
                new Intent(RuntimeEnvironment.getApplication(), ScreeningsAndVaccinationsOnboardingActivity.class));
        landing.onMenuItemClick(MenuItemType.HISTORY);
        Intent route = next(landing);
        assertEquals(SNVHistoryActivity.class.getName(), route.getComponent().getClassName());
        Activity empty = open(route);
        assertTrue(shown(empty).contains(empty.getString(R.string.SV_history_empty_title)));

        // A flu vaccination done on 30 November, sent on 1 December, with one proof.
        server.store.record(100001, "{\"eventTypeKey\":112,\"dateLogged\":\"2026-12-01\",\"eventDateTime\":\"2026-11-30\",\"partyId\":100001,"
                + "\"eventMetaDatas\":[{\"typeKey\":167,\"value\":\"9\"}]}");
        Activity history = open(route);
        List<String> days = shown(history);
        assertTrue(days.toString(), days.contains("2026-12-01") && !days.contains(history.getString(R.string.SV_history_empty_title)));
        tapRow(history, R.id.recycler_view, 0);
        Intent entry = next(history);
        assertEquals(SNVHistoryDetailActivity.class.getName(), entry.getComponent().getClassName());
        List<String> detail = shown(open(entry));
        assertTrue(detail.toString(), detail.contains("Vaccinations") && detail.contains("Flu") && detail.contains("2026-11-30"));
    }
}
