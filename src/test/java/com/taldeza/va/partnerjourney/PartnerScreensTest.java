package com.taldeza.va.partnerjourney;

import static com.taldeza.va.myhealth.MyHealthScreensTest.await;
import static com.taldeza.va.myhealth.MyHealthScreensTest.signIn;
import static com.taldeza.va.myhealth.MyHealthScreensTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.taldeza.tawVitality.R;
import com.taldeza.va.gympartner.otp.GymPartnerOTPActivity;
import com.taldeza.va.gympartner.redeemvoucher.GymPartnerRedeemVoucherActivity;
import com.taldeza.va.launch.ActivityLauncher;
import com.taldeza.va.login.LoginInteractor.LoginRequestResult;
import com.taldeza.va.policycashback.landing.PolicyCashbackLandingActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** Area 12 on its screens, signed in as the seeded member, each reached by the route the app takes. */
@RunWith(RobolectricTestRunner.class)
public class PartnerScreensTest {
    private static BackendServer server;
    private final Activity home = Robolectric.buildActivity(Activity.class).setup().get();
    private final ActivityLauncher launcher = new ActivityLauncher();

    @BeforeClass
    public static void startServer() { server = BackendServer.start(); }

    @AfterClass
    public static void stopServer() { server.stop(); }

    /** Starts the screen the last route opened from this one and returns it once its requests are answered. */
    private static Activity next(Activity from) throws InterruptedException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(intentClass(intent), intent).setup().get();
        await(() -> false);
        return screen;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> intentClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static List<String> shown(Activity screen) {
        return texts(screen.getWindow().getDecorView(), new ArrayList<>());
    }

    /** Taps the row showing the text (its nearest clickable parent). */
    private static void tap(View root, String text) {
        List<View> found = new ArrayList<>();
        root.findViewsWithText((ArrayList<View>) (List<?>) found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }

    @Test
    public void explore() throws Exception {
        assertEquals(LoginRequestResult.SUCCESSFUL, signIn("sara@example.com", "SaraPass2024x"));
        launcher.openPartnerList(home, "HEALTH");
        Activity list = next(home);
        System.out.println("LIST " + shown(list));
        tap(list.getWindow().getDecorView(), "Pharmacy discounts");
        Activity offline = next(list);
        System.out.println("OFFLINE " + offline.getClass() + shown(offline));
        tap(list.getWindow().getDecorView(), "Health checks at partner clinics");
        Activity details = next(list);
        System.out.println("DETAILS " + details.getClass() + shown(details) + details.getIntent().getExtras());
        details.findViewById(R.id.partner_website_button).performClick();
        await(() -> false);
        Activity site = next(details);
        System.out.println("SITE " + site.getClass() + shown(site) + site.getIntent().getExtras());
        launcher.openGymPartnerLanding(home, "2026-12-01");
        Activity redeem = next(home);
        System.out.println("REDEEM " + shown(redeem));
        ((GymPartnerRedeemVoucherActivity) redeem).onRedeemVoucherTapped(null);
        Activity otp = next(redeem);
        System.out.println("OTP " + shown(otp));
        String code = server.store.lastMessage(server.store.byParty(100001).mobile).text;
        int[] ids = {R.id.digit1, R.id.digit2, R.id.digit3, R.id.digit4};
        otp.findViewById(ids[3]).requestFocus();
        for (int i = 0; i < 4; i++) {
            EditText digit = otp.findViewById(ids[i]);
            digit.requestFocus();
            digit.setText(code.substring(i, i + 1));
        }
        await(() -> false);
        System.out.println("OTP2 " + shown(otp) + " code " + code);
        android.app.AlertDialog d = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        java.lang.reflect.Field oc = otp.getClass().getDeclaredField("otpCode"); oc.setAccessible(true);
        System.out.println("CODE " + ((com.taldeza.va.gympartner.otp.OtpCode) oc.get(otp)).getCode());
        System.out.println("DIALOG " + d + " " + org.robolectric.shadows.ShadowDialog.getShownDialogs());
        Object pr = otp.getClass().getDeclaredField("presenter"); ((java.lang.reflect.Field) pr).setAccessible(true); pr = ((java.lang.reflect.Field) pr).get(otp);
        for (java.lang.reflect.Field f : pr.getClass().getDeclaredFields()) { f.setAccessible(true); Object v = f.get(pr); System.out.println("P " + f.getName() + "=" + v);
            if (f.getName().equals("otpManager")) for (java.lang.reflect.Field g : v.getClass().getDeclaredFields()) { g.setAccessible(true); System.out.println("M " + g.getName() + "=" + g.get(v)); } }
        if (d != null) { d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick(); await(() -> false); }
        Intent n = shadowOf(otp).peekNextStartedActivity();
        n = shadowOf(otp).peekNextStartedActivity();
        if (n != null) { Activity voucher = next(otp); System.out.println("VOUCHER " + shown(voucher)); }
        launcher.openPolicyCashback(home);
        Activity cashback = next(home);
        System.out.println("CASHBACK " + shown(cashback) + shadowOf((android.webkit.WebView) cashback.findViewById(R.id.policy_cashback_webview)).getLastLoadData() == null ? null : shadowOf((android.webkit.WebView) cashback.findViewById(R.id.policy_cashback_webview)).getLastLoadData().data);
    }
}
