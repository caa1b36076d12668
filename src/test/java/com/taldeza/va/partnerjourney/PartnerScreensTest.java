package com.taldeza.va.partnerjourney;

import static com.taldeza.va.myhealth.MyHealthScreensTest.await;
import static com.taldeza.va.myhealth.MyHealthScreensTest.binding;
import static com.taldeza.va.myhealth.MyHealthScreensTest.signIn;
import static com.taldeza.va.myhealth.MyHealthScreensTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.taldeza.tawVitality.R;
import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.EncryptedPreferences;
import com.taldeza.va.gympartner.displayvoucher.GymPartnerDisplayVoucherActivity;
import com.taldeza.va.gympartner.otp.GymPartnerOTPActivity;
import com.taldeza.va.gympartner.redeemvoucher.GymPartnerRedeemVoucherActivity;
import com.taldeza.va.home.HomeActivity;
import com.taldeza.va.launch.ActivityLauncher;
import com.taldeza.va.login.LoginInteractor.LoginRequestResult;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import app.codec.IdEncoder;
import backend.BackendServer;

/**
 * Area 12 on its screens: signed in, from the home screen, each screen reached by the route the app
 * takes. Jobs 12.1–12.3 (with a partner's terms) and 12.8; 12.4; 12.5–12.7.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerScreensTest {
    private static BackendServer server;
    private final ActivityLauncher launcher = new ActivityLauncher();
    private Activity home;

    @BeforeClass
    public static void startServer() { server = BackendServer.start(); }

    @AfterClass
    public static void stopServer() { server.stop(); }

    @Before
    public void signInAndOpenHome() throws Exception {
        // As in HomeTest: the rating prompt's stored date under its hidden key holds no date yet.
        new EncryptedPreferences(RuntimeEnvironment.getApplication(), "prod-tawVitality_com.taldeza.va.sharedpreferences")
                .edit().putString(IdEncoder.encode(-16496953018842L), "").commit();
        assertEquals(LoginRequestResult.SUCCESSFUL, signIn("sara@example.com", "SaraPass2024x"));
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        await(() -> false, 300);
    }

    /** Starts the screen the last route opened from this one and returns it once its requests are answered. */
    @SuppressWarnings("unchecked")
    static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        await(() -> false, 300);
        return screen;
    }

    /** Taps the row showing the text (its nearest clickable parent). */
    private static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }

    private static void enterCode(Activity otp, String code) throws Exception {
        int[] ids = {R.id.digit1, R.id.digit2, R.id.digit3, R.id.digit4};
        // As the member does: back to the first field, whose emptying clears all four.
        otp.findViewById(ids[0]).requestFocus();
        ((EditText) otp.findViewById(ids[0])).setText("");
        for (int i = 0; i < 4; i++) ((EditText) otp.findViewById(ids[i])).setText(code.substring(i, i + 1));
        await(() -> false, 300);
    }

    @Test
    public void partnersOfACategoryShowTheirDetailsAndOpenTheirSiteSignedOn() throws Exception {
        launcher.openPartnerList(home, "HEALTH");
        Activity list = next(home);
        assertTrue(shown(list).toString(), shown(list).containsAll(List.of("Health services", "Health checks at partner clinics", "Pharmacy discounts")));
        // A partner with no online details opens its offline page.
        tap(list.getWindow().getDecorView(), "Pharmacy discounts");
        assertEquals(PartnerDetailsOfflineActivity.class, next(list).getClass());
        tap(list.getWindow().getDecorView(), "Health checks at partner clinics");
        Activity details = next(list);
        assertTrue(shadowOf((WebView) details.findViewById(R.id.webview_health_partner)).getLastLoadDataWithBaseURL().data.contains("Book a health check"));
        details.findViewById(R.id.partner_website_button).performClick();
        await(() -> false, 300);
        Bundle site = shadowOf(details).getNextStartedActivity().getBundleExtra("WebExtra");
        assertEquals(server.baseUrl() + "partners/101/site", site.getString("PartnerLink"));
        assertEquals("City Clinic", site.getString("PartnerName"));
        // Signed on with the member's session token.
        assertEquals(Long.valueOf(100001), server.store.sessions.get(site.getString("MobileAccess")));

        // A partner's terms (the article a partner names; here the general one).
        launcher.openPartnerTerms(home, "terms-and-conditions");
        Activity terms = next(home);
        assertTrue(shadowOf((WebView) terms.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("you agree to these terms"));

        launcher.openPolicyCashback(home);
        Activity cashback = next(home);
        assertTrue(shadowOf((WebView) cashback.findViewById(R.id.policy_cashback_webview)).getLastLoadData().data.contains("Policy cashback"));
    }

    @Test
    public void nonSmokersSeeOnlyTheStopSmokingPartners() throws Exception {
        ((ActivityNavigator) binding("activityNavigatorProvider")).openNonSmokersScreen(home);
        List<String> partners = shown(next(home));
        assertTrue(partners.toString(), partners.contains("Stop smoking programme") && !partners.contains("Not shown to non-smokers"));
    }

    @Test
    public void gymBenefitIsRedeemedOnlyWithTheCodeSentToTheMember() throws Exception {
        launcher.openGymPartnerLanding(home, "2026-12-01");
        Activity redeem = next(home);
        ((GymPartnerRedeemVoucherActivity) redeem).onRedeemVoucherTapped(null);
        // First open, the code request answered before the screen is started: its progress still ends.
        ActivityController<GymPartnerOTPActivity> opened = Robolectric.buildActivity(GymPartnerOTPActivity.class, shadowOf(redeem).getNextStartedActivity()).create();
        await(() -> false, 300);
        Activity otp = opened.start().resume().visible().get();
        await(() -> false, 300);
        assertNull(((FragmentActivity) otp).getSupportFragmentManager().findFragmentByTag("LOADING_INDICATOR"));
        String code = server.store.lastMessage(server.store.byParty(100001).mobile).text;
        enterCode(otp, code.equals("0000") ? "1111" : "0000");
        AlertDialog wrong = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(otp.getString(R.string.FTGP_redeem_voucher_otp_error_message_5139), shadowOf(wrong).getMessage().toString());
        wrong.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        enterCode(otp, code);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> false, 300);
        // The voucher of the reward the backend awarded for the code opens; the code screen is done.
        Intent voucher = shadowOf(otp).getNextStartedActivity();
        assertEquals("com.taldeza.va.gympartner.displayvoucher.GymPartnerDisplayVoucherActivity", voucher.getComponent().getClassName());
        assertTrue(voucher.getLongExtra("AWARDED_REWARD_ID", 0) > 0);
        assertTrue(otp.isFinishing());
        // First open, the reward answered before the screen is started: its code still shows.
        ActivityController<GymPartnerDisplayVoucherActivity> display = Robolectric.buildActivity(GymPartnerDisplayVoucherActivity.class, voucher).create();
        await(() -> false, 300);
        display.start().resume().visible();
        assertEquals(code, ((TextView) display.get().findViewById(R.id.txtVoucherCode)).getText().toString());
    }

    @Test
    public void passBarcodeAndEventsFeedByMonthAndCategory() throws Exception {
        launcher.openCardScreen(home);
        Activity pass = next(home);
        assertTrue(shown(pass).containsAll(List.of("200001", "Silver")));
        // The number row opens its explanation.
        tap(pass.getWindow().getDecorView(), "Profile field membership number title");
        assertTrue(shown(next(pass)).contains("Profile field vitality membership number"));
        // Again, from the pass the first visit cached.
        launcher.openCardScreen(home);
        assertTrue(shown(next(home)).containsAll(List.of("200001", "Silver")));
        launcher.openActivationBarcode(home);
        Activity barcode = next(home);
        assertEquals(View.VISIBLE, barcode.findViewById(R.id.pdfView).getVisibility());
        assertTrue(new String(Files.readAllBytes(new File(barcode.getFilesDir(), "activation-barcode-100001.pdf").toPath())).startsWith("%PDF"));

        // Two events the member logged today: a completed health-review section and a health check.
        String today = LocalDate.now() + "T08:00:00Z";
        server.store.record(100001, "{\"eventTypeKey\":3101,\"dateLogged\":\"" + today + "\"}");
        server.store.record(100001, "VHC {\"eventTypeKey\":48,\"dateLogged\":\"" + today + "\"}");
        launcher.openEventsScreen(home);
        Activity feed = next(home);
        List<String> month = shown(feed);
        assertTrue(month.toString(), month.containsAll(List.of("Health review: About you", "Assessments", "Health check", "Screenings")));
        // The filter from the title: only assessments.
        feed.findViewById(R.id.toolbar_title).performClick();
        await(() -> false, 300);
        DialogFragment filter = (DialogFragment) ((FragmentActivity) feed).getSupportFragmentManager().findFragmentById(R.id.events_feed_container)
                .getChildFragmentManager().findFragmentByTag("EVENTS_FEED_CATEGORY_FILTER");
        tap(filter.getDialog().getWindow().getDecorView(), "Assessments");
        ((androidx.appcompat.app.AlertDialog) filter.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> false, 300);
        month = shown(feed);
        assertTrue(month.toString(), month.contains("Health review: About you") && !month.contains("Health check"));
        assertEquals("Assessments", ((TextView) feed.findViewById(R.id.toolbar_title)).getText().toString());
    }
}
