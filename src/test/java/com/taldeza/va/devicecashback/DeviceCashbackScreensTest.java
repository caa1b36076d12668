package com.taldeza.va.devicecashback;

import static com.taldeza.va.myhealth.MyHealthScreensTest.await;
import static com.taldeza.va.myhealth.MyHealthScreensTest.binding;
import static com.taldeza.va.myhealth.MyHealthScreensTest.signIn;
import static com.taldeza.va.myhealth.MyHealthScreensTest.texts;
import static com.taldeza.va.snv.ScreeningsScreensTest.firstVisit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import com.taldeza.tawVitality.R;
import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.base.networking.RequestFailedEvent;
import com.taldeza.va.benefit.network.CashbackPurchasePresenter;
import com.taldeza.va.benefit.network.PurchaseRegistrationListener;
import com.taldeza.va.devicecashback.cashbackEarned.DcCashbackEarnedActivity;
import com.taldeza.va.devicecashback.device.DeviceCashbackDeviceActivity;
import com.taldeza.va.devicecashback.howToTrack.HowToTrackYourCashbackActivity;
import com.taldeza.va.devicecashback.qualifyingDevices.QualifyingDevicesActivity;
import com.taldeza.va.devicecashback.summary.CashbackSummary;
import com.taldeza.va.menu.MenuItemType;
import com.taldeza.va.devicecashback.cashbackEarned.DcCashbackEarnedDetailsActivity;
import com.taldeza.va.devicecashback.learnmore.DeviceCashbackLearnMoreActivity;
import com.taldeza.va.devicecashback.learnmore.DeviceCashbackLearnmoreListActivity;
import com.taldeza.va.devicecashback.onboarding.DeviceCashbackOnboardingActivity;
import com.taldeza.va.devicecashback.previousCashback.DcPreviousCashbackActivity;
import com.taldeza.va.devicecashback.privacypolicy.DCLinkPrivacyPolicyActivity;
import com.taldeza.va.devicecashback.samsung.landing.SamsungDeviceCashbackLandingActivity;
import com.taldeza.va.devicecashback.samsung.onboarding.SamsungDeviceCashbackOnboardingActivity;
import com.taldeza.va.devicecashback.addproof.DeviceCashbackAddProofActivity;
import com.taldeza.va.devicecashback.landing.DeviceCashbackLandingActivity;
import com.taldeza.va.devicecashback.purchaseDetail.DCPurchaseDetailActivity;
import com.taldeza.va.devicecashback.screens.BYODWellnessDeviceLandingActivity;
import com.taldeza.va.devicecashback.screens.DCDetailsSubmittedConfirmationActivity;
import com.taldeza.va.devicecashback.screens.DCLinkDeviceConfirmationActivity;
import com.taldeza.va.devicecashback.summary.DeviceCashbackSummaryActivity;
import com.taldeza.va.login.LoginInteractor.LoginRequestResult;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import backend.BackendServer;

/** Device cashback (area 11) on its screens, reached by their routes, signed in on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DeviceCashbackScreensTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() { server = BackendServer.start(); }

    @AfterClass
    public static void stopServer() { server.stop(); }

    @Before
    public void signInAsSara() throws Exception {
        assertEquals(LoginRequestResult.SUCCESSFUL, signIn("sara@example.com", "SaraPass2024x"));
    }

    /** Starts the screen a route started from the given screen. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) throws InterruptedException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        await(() -> false, 300);
        return activity;
    }

    public static List<String> shown(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        return texts(root, new ArrayList<>());
    }

    /** Taps the list row that shows the text. */
    public static void tap(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) { v.performClick(); return; }
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) tap(((ViewGroup) view).getChildAt(i), text);
    }

    /** The card's route: the onboarding on the first visit, whose "get started" opens the landing. */
    private DeviceCashbackLandingActivity landing() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ((ActivityNavigator) binding("activityNavigatorProvider")).openDeviceCashback(home);
        DeviceCashbackOnboardingActivity onboarding = next(home, DeviceCashbackOnboardingActivity.class);
        onboarding.onGetStartedTapped(null);
        return next(onboarding, DeviceCashbackLandingActivity.class);
    }

    @Test
    public void purchaseRegisteredWithReceiptsStartsTheCashback() throws Exception {
        DeviceCashbackLandingActivity landing = landing();
        landing.findViewById(R.id.btn_view_purchase).performClick();
        DCPurchaseDetailActivity detail = next(landing, DCPurchaseDetailActivity.class);
        assertTrue(shown(detail).contains("Fitbit Charge 6"));
        // An empty invoice number is refused.
        Button next = detail.findViewById(R.id.button_bar_forward_button);
        next.performClick();
        assertEquals(detail.getString(R.string.dc_capture_model_error_1499), String.valueOf(((TextInputLayout) detail.findViewById(R.id.invoice_number_layout)).getError()));
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
        ((TextView) detail.findViewById(R.id.dc_content1)).setText("INV-77");
        ((TextView) detail.findViewById(R.id.dc_content2)).setText("SN-123");
        ((TextView) detail.findViewById(R.id.dc_content3)).setText("240");
        next.performClick();

        // A receipt photo from the gallery.
        DeviceCashbackAddProofActivity proof = next(detail, DeviceCashbackAddProofActivity.class);
        shadowOf(proof.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File receipt = new File(proof.getCacheDir(), "receipt.png");
        try (FileOutputStream out = new FileOutputStream(receipt)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        proof.showSourceDialog();
        ShadowDialog.getLatestDialog().findViewById(com.pushwoosh.R.id.text2).performClick();
        Intent gallery = shadowOf(proof).getNextStartedActivity();
        shadowOf(proof).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(receipt)));
        await(() -> false, 300);
        proof.findViewById(R.id.button_bar_forward_button).performClick();

        DeviceCashbackSummaryActivity summary = next(proof, DeviceCashbackSummaryActivity.class);
        assertTrue(shown(summary).containsAll(Arrays.asList("Fitbit Charge 6", "INV-77", "SN-123", "240")));
        summary.findViewById(R.id.button_bar_forward_button).performClick();
        await(() -> shadowOf(summary).peekNextStartedActivity() != null);
        DCDetailsSubmittedConfirmationActivity submitted = next(summary, DCDetailsSubmittedConfirmationActivity.class);
        assertTrue(server.store.events.get(100001L).contains("CASHBACK_PURCHASE Fitbit Charge 6"));

        // Linking later goes back to the landing, which now counts the cashback months.
        submitted.onPrimaryButtonClicked(null);
        DCLinkDeviceConfirmationActivity link = next(submitted, DCLinkDeviceConfirmationActivity.class);
        link.onSecondaryButtonClicked(null);
        Intent back = shadowOf(link).getNextStartedActivity();
        assertEquals(DeviceCashbackLandingActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void cashbackEarnedHowToTrackDeviceAndQualifyingDevicesFromTheLanding() throws Exception {
        CashbackSummary purchase = new CashbackSummary();
        purchase.deviceId = "Galaxy Watch6";
        // Bought on the first of this month, so the four days of steps below fall in this month after it.
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        purchase.amount = new SimpleDateFormat("E, dd MMMM yyyy", Locale.getDefault()).format(java.sql.Date.valueOf(first));
        purchase.serialNumber = "240";
        purchase.invoiceRef = "INV-9";
        ((CashbackPurchasePresenter) binding("cashbackPurchasePresenterProvider")).registerCashbackPurchase(purchase, new PurchaseRegistrationListener() {
            public void onPurchaseRegistered() { }
            public void onRequestFailed(RequestFailedEvent.Type type) { }
        });
        await(() -> false, 300);
        // Only these four days: the member's seeded day of steps is left out.
        server.store.events.get(100001L).removeIf(event -> event.startsWith("DEVICE_UPLOAD"));
        for (int day = 0; day < 4; day++) server.store.record(100001, "DEVICE_UPLOAD Samsung readings=1 steps=12000 date=" + first.plusDays(day));
        DeviceCashbackLandingActivity landing = landing();
        // Four days of 12,000 steps reach the top level: the month pays its full share, 240 / 24.
        landing.onMenuItemClick(MenuItemType.CASHBACK);
        DcCashbackEarnedActivity earned = next(landing, DcCashbackEarnedActivity.class);
        assertTrue(shown(earned).contains("10.00"));
        tap(earned.getWindow().getDecorView(), "10.00");
        assertTrue(shown(next(earned, DcCashbackEarnedDetailsActivity.class)).contains(earned.getString(R.string.dc_cashback_earned_points_subtitle_2219, 400)));
        landing.onMenuItemClick(MenuItemType.ANALYTICS);
        assertTrue(next(landing, HowToTrackYourCashbackActivity.class).getIntent().getBooleanExtra("show_table", false));
        landing.onMenuItemClick(MenuItemType.DEVICE);
        assertTrue(shown(next(landing, DeviceCashbackDeviceActivity.class)).contains("Galaxy Watch6"));
        // Linking the purchased device: the device list.
        landing.findViewById(R.id.btn_link_device_or_app).performClick();
        assertEquals(BYODWellnessDeviceLandingActivity.class.getName(), shadowOf(landing).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onboardingLearnMoreQualifyingDevicesPreviousCashbacksAndThePhoneMakersVariant() throws Exception {
        // The card's route opens the onboarding on the first visit and the landing after it.
        DeviceCashbackOnboardingActivity onboarding = (DeviceCashbackOnboardingActivity) firstVisit(ActivityNavigator::openDeviceCashback, DeviceCashbackLandingActivity.class);
        onboarding.onLearnMoreTapped(null);
        assertTrue(shown(next(onboarding, DeviceCashbackLearnMoreActivity.class)).contains(onboarding.getString(R.string.device_cashback_learn_more_section_1_title_1474)));
        onboarding.onGetStartedTapped(null);
        assertTrue(onboarding.isFinishing());
        next(onboarding, DeviceCashbackLandingActivity.class);

        DeviceCashbackLearnmoreListActivity list = Robolectric.buildActivity(DeviceCashbackLearnmoreListActivity.class).setup().get();
        tap(list.getWindow().getDecorView(), list.getString(R.string.dc_learn_more_landing_which_devices_qualify_3108));
        assertTrue(shown(next(list, QualifyingDevicesActivity.class)).contains("Fitbit Charge 6"));

        SamsungDeviceCashbackOnboardingActivity samsung = Robolectric.buildActivity(SamsungDeviceCashbackOnboardingActivity.class).setup().get();
        samsung.onGetStartedTapped(null);
        SamsungDeviceCashbackLandingActivity samsungLanding = next(samsung, SamsungDeviceCashbackLandingActivity.class);
        assertTrue(shown(samsungLanding).contains(samsung.getString(R.string.sdc_home_card_title_2368)));
        // Linking asks for the device data privacy policy first; agreeing to it connects Samsung Health.
        samsungLanding.findViewById(R.id.btn_link_device).performClick();
        ShadowActivity.IntentForResult linkPolicy = shadowOf(samsungLanding).getNextStartedActivityForResult();
        assertEquals(DCLinkPrivacyPolicyActivity.class.getName(), linkPolicy.intent.getComponent().getClassName());
        assertEquals(10001, linkPolicy.requestCode);
        DCLinkPrivacyPolicyActivity policy = Robolectric.buildActivity(DCLinkPrivacyPolicyActivity.class, linkPolicy.intent).setup().get();
        await(() -> policy.findViewById(R.id.terms_and_conditions_agree_button).isEnabled());
        assertTrue(shadowOf((WebView) policy.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("Device data privacy policy"));
        policy.findViewById(R.id.terms_and_conditions_agree_button).performClick();
        await(policy::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(policy).getResultCode());
        assertTrue(shadowOf(policy).getResultIntent().getBooleanExtra("ACCEPT_RESULT", false));
        assertTrue(server.store.events.get(100001L).stream().anyMatch(e -> e.contains("\"eventTypeKey\":71")));
        AppPreferences preferences = binding("appPreferencesProvider");
        shadowOf(samsungLanding).receiveResult(linkPolicy.intent, Activity.RESULT_OK, shadowOf(policy).getResultIntent());
        await(preferences::isShowBanner);
        assertTrue(preferences.isShowBanner());

        DcPreviousCashbackActivity previous = Robolectric.buildActivity(DcPreviousCashbackActivity.class).setup().get();
        await(() -> false, 300);
        assertTrue(shown(previous).contains(previous.getString(R.string.previous_cashbacks_1540)));
    }
}
