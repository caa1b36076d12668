package com.taldeza.va.devicecashback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.taldeza.tawVitality.R;
import com.taldeza.va.devicecashback.previousCashback.DcPreviousCashbackActivity;
import com.taldeza.va.devicecashback.samsung.onboarding.SamsungDeviceCashbackOnboardingActivity;
import com.taldeza.va.myhealth.MyHealthScreensTest;
import com.taldeza.va.support.Member;
import com.taldeza.va.vhc.VhcJourneyTest;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import backend.BackendServer;

/** Device cashback (area 11) as a member reaches it: from the launcher, signed in, through the home card. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceCashbackScreensTest {
    private static final LocalDate FIRST = LocalDate.now().withDayOfMonth(1);
    private static BackendServer server;

    @BeforeClass
    public static void startServer() { server = BackendServer.start(); }

    @AfterClass
    public static void stopServer() { server.stop(); }

    /** Each test starts before any purchase (the stand-in runs for the whole class). */
    @Before
    public void noPurchaseYet() {
        server.store.events.get(100001L).removeIf(e -> e.startsWith("CASHBACK_PURCHASE") || e.contains("steps=12000"));
    }

    /** Sara has bought a 240 device on the first of this month and walked 12,000 steps on four days of it. */
    private static void boughtAndWalked(LocalDate bought) {
        server.store.record(100001, "CASHBACK_PURCHASE benefit=10000101 date=" + bought + " amount=240.00 device=Fitbit Charge 6");
        for (int day = 0; day < 4; day++) server.store.record(100001, "DEVICE_UPLOAD Fitbit readings=1 steps=12000 date=" + FIRST.plusDays(day));
    }

    /** Signed in, the cashback card on home, and the onboarding's "get started" on the first visit. */
    private static Member landing() {
        Member sara = Member.signIn("sara@example.com", "SaraPass2024x");
        sara.tap("Home v2 dc message").tap("Get started button title");
        assertEquals("DeviceCashbackLandingActivity", sara.screen().getClass().getSimpleName());
        return sara;
    }

    private static Uri receipt(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** The words of the buttons drawn under the view, in screen order. */
    private static List<String> drawnButtons(View view) {
        return MyHealthScreensTest.find(view, MaterialButton.class, new ArrayList<>()).stream()
                .filter(View::isShown).map(button -> button.getText().toString()).collect(Collectors.toList());
    }

    @Test
    public void theOnboardingOpensOnceAndTheLandingShowsItsButtonsAndMenu() {
        Member sara = Member.signIn("sara@example.com", "SaraPass2024x");
        sara.tap("Home v2 dc message").picture("dc-onboarding");
        sara.tap("Learn more button title");
        assertTrue(sara.sees("Device cashback learn more section 1 title"));
        sara.back().tap("Get started button title").picture("dc-landing");
        for (String shown : Arrays.asList("Dc landing action title", "Dc landing link device or app button", "Dc landing how to track menu title", "Learn more button title", "Help button")) {
            assertTrue(shown, sara.sees(shown));
        }
        // The second visit goes straight to the landing.
        sara.back().tap("Home v2 dc message");
        assertEquals("DeviceCashbackLandingActivity", sara.screen().getClass().getSimpleName());
    }

    @Test
    public void aPurchaseWithTwoReceiptsIsRegisteredAndLinkNowOpensTheDeviceList() throws Exception {
        Member sara = landing().tap("Dc landing action title");
        // Sent empty, the form is refused field by field; the form draws no back button it never answers.
        assertFalse(sara.screen().findViewById(R.id.button_bar_back_button).isShown());
        sara.tap(R.id.button_bar_forward_button);
        assertTrue(sara.shown().containsAll(Arrays.asList("Dc capture invoice number error", "Dc capture serial number error")));
        sara.type(R.id.dc_content1, "INV-77").type(R.id.dc_content2, "SN-123").type(R.id.dc_content3, "240");
        sara.tap(new SimpleDateFormat("E, dd MMMM yyyy", Locale.getDefault()).format(new Date()));
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(FIRST.getYear(), FIRST.getMonthValue() - 1, 1);
        sara.tap("OK").tap(R.id.button_bar_forward_button);

        // Two receipts picked in the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        sara.tap("Dc proof of purchase add button").tap(com.pushwoosh.R.id.text2);
        ClipData receipts = ClipData.newRawUri("receipts", receipt("receipt-1.png"));
        receipts.addItem(new ClipData.Item(receipt("receipt-2.png")));
        Intent picked = new Intent();
        picked.setClipData(receipts);
        sara.answer(Activity.RESULT_OK, picked);
        assertTrue(sara.sees("Proof attachments footnote message: 2 11"));
        // The receipts sit side by side, whole, and the add tile after them draws its picture.
        VhcJourneyTest.assertTwoProofsAndAddTile(sara.picture("dc-proof").screen().findViewById(R.id.vhc_image_grid_view));

        sara.tap(R.id.button_bar_forward_button);
        assertTrue(sara.shown().containsAll(Arrays.asList("Fitbit Charge 6", "INV-77", "SN-123", "240")));
        sara.tap("Confirm title button").tap("Next button title");
        assertTrue(server.store.events.get(100001L).contains("CASHBACK_PURCHASE benefit=10000101 date=" + FIRST + " amount=240.00 device=Fitbit Charge 6"));
        sara.tap("Dc attention link device now button").picture("dc-device-list");
        assertEquals("BYODWellnessDeviceLandingActivity", sara.screen().getClass().getSimpleName());
        assertTrue(sara.sees("WDA device title googlefit"));
    }

    /** The purchase date's dialog opens again on the date picked before, not 60 days back. */
    @Test
    public void thePurchaseDateDialogOpensAgainOnThePickedDate() {
        Member sara = landing().tap("Dc landing action title");
        sara.tap(new SimpleDateFormat("E, dd MMMM yyyy", Locale.getDefault()).format(new Date()));
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(FIRST.getYear(), FIRST.getMonthValue() - 1, 1);
        sara.tap("OK");
        sara.tap(new SimpleDateFormat("E, dd MMMM yyyy", Locale.getDefault()).format(java.sql.Date.valueOf(FIRST)));
        android.widget.DatePicker picker = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
        assertEquals(Arrays.asList(FIRST.getYear(), FIRST.getMonthValue() - 1, 1), Arrays.asList(picker.getYear(), picker.getMonth(), picker.getDayOfMonth()));
    }

    @Test
    public void theHomeCardAndTheCashbackEarnedComeFromThePurchaseAndTheStepsOfEachDay() {
        boughtAndWalked(FIRST);
        Member sara = Member.signIn("sara@example.com", "SaraPass2024x");
        // Four days of 12,000 steps reach the top level: the month pays its full share, 240 / 24.
        sara.tap("Home v2 dc card subtitle: SAR 10.00").tap("Get started button title").back(); // the ratings prompt of the top level
        assertTrue(sara.shown().containsAll(Arrays.asList("Dc landing progress month: 1 24", "SAR 2.50", "SAR 5.00")));
        assertTrue(sara.sees("SAR 10.00"));
        // The days of steps, each with its points and the device that sent it.
        assertTrue(sara.sees("Fitbit") && sara.sees("100"));
        sara.tap("Dc landing cashbacks menu title").picture("dc-cashback-earned");
        assertTrue(sara.shown().containsAll(Arrays.asList("10.00", "Dc cashback earned footer amount: SAR 240.00", "Dc cashback earned period remaining desc: 23")));
        String month = sara.shown().get(sara.shown().size() - 1);
        sara.tap(month);
        assertEquals("DcCashbackEarnedDetailsActivity", sara.screen().getClass().getSimpleName());
        assertTrue(sara.shown().contains(month));
    }

    @Test
    public void howToTrackShowsTheLevelsAndTheActivities() {
        Member sara = landing().tap("Dc landing how to track menu title").picture("dc-how-to-track");
        assertEquals("HowToTrackYourCashbackActivity", sara.screen().getClass().getSimpleName());
        assertTrue(sara.shown().containsAll(Arrays.asList("Dc track cashbacks points level amount", "Dc track cashbacks points subtitle: Dc track cashbacks points level")));
        assertTrue(sara.sees("Physical activity item heart rate text") && sara.sees("Physical activity item steps text"));
    }

    @Test
    public void theDeviceShowsThePurchase() {
        boughtAndWalked(FIRST);
        Member sara = Member.signIn("sara@example.com", "SaraPass2024x");
        sara.tap("Home v2 dc card subtitle: SAR 10.00").tap("Get started button title").back();
        sara.tap("Dc landing device menu item");
        assertTrue(sara.shown().contains("Fitbit Charge 6"));
    }

    /** The landing draws only the buttons it answers, each with its own words; its learn more reaches the qualifying devices. */
    @Test
    public void theLandingDrawsOnlyTheButtonsItOpensAndLearnMoreReachesTheQualifyingDevices() {
        Member sara = landing();
        assertEquals(Arrays.asList("Dc landing link device or app button", "Dc landing action title", "Dc landing learn more button"),
                drawnButtons(sara.screen().findViewById(R.id.dc_landing_root_layout)));
        sara.tap("Dc landing learn more button").tap("Dc learn more landing which devices qualify");
        assertEquals("QualifyingDevicesActivity", sara.screen().getClass().getSimpleName());
    }

    @Test
    public void learnMoreAndHelpFromTheLandingMenu() {
        Member sara = landing().tap("Learn more button title");
        assertTrue(sara.shown().contains("Device cashback learn more section 1 title"));
        sara.back().tap("Help button");
        assertTrue(sara.sees("How do I earn points?"));
    }

    /** Previous cashbacks has no route (README); started as its code reads it, with no benefit stored on the device. */
    @Test
    public void previousCashbacksListsAFinishedBenefitEvenWithNoBenefitStored() {
        LocalDate longAgo = FIRST.minusMonths(26);
        server.store.record(100001, "CASHBACK_PURCHASE benefit=10000109 date=" + longAgo + " amount=480.00 device=Galaxy Watch6");
        server.store.record(100001, "DEVICE_UPLOAD Samsung readings=1 steps=12000 date=" + longAgo.plusDays(1));
        server.store.record(100001, "DEVICE_UPLOAD Samsung readings=1 steps=12000 date=" + longAgo.plusDays(2));
        Member sara = Member.signIn("sara@example.com", "SaraPass2024x");
        sara.open(new Intent(RuntimeEnvironment.getApplication(), DcPreviousCashbackActivity.class)).picture("dc-previous-cashbacks");
        // Two days of steps in its first month reach the first level: a quarter of 480 / 24.
        assertTrue(sara.sees("Galaxy Watch6") && sara.sees("Dc previous cashback earned: 5.00"));
        sara.tap("Galaxy Watch6");
        assertEquals("DcPreviousCashbackDetailActivity", sara.screen().getClass().getSimpleName());
    }

    /** The phone maker's variant has no route from home (README); started as its code reads it, linking goes through the data privacy policy to the health app. */
    @Test
    public void thePhoneMakersVariantLinksTheHealthAppAfterThePrivacyPolicy() {
        server.store.record(100001, "CASHBACK_PURCHASE benefit=10000101 date=" + FIRST + " amount=240.00 device=Galaxy Watch6");
        Member sara = Member.signIn("sara@example.com", "SaraPass2024x");
        sara.open(new Intent(RuntimeEnvironment.getApplication(), SamsungDeviceCashbackOnboardingActivity.class)).tap("Get started button title").back();
        assertEquals("SamsungDeviceCashbackLandingActivity", sara.screen().getClass().getSimpleName());
        sara.tap(R.id.btn_link_device).await(() -> sara.screen().findViewById(R.id.terms_and_conditions_agree_button).isEnabled());
        assertEquals("DCLinkPrivacyPolicyActivity", sara.screen().getClass().getSimpleName());
        sara.tap(R.id.terms_and_conditions_agree_button);
        // Agreed, the landing connects Samsung Health, whose permissions mark it linked in the device list.
        assertEquals("SamsungDeviceCashbackLandingActivity", sara.screen().getClass().getSimpleName());
        for (int i = 0; i < 4 && !sara.sees("Open the menu"); i++) sara.back(); // the ratings prompt of the new level, the landing, the onboarding
        sara.tap("Open the menu").tap("Manage devices");
        assertEquals(Arrays.asList("WDA landing linked section title", "Samsung Health"), sara.shown().subList(1, 3));
    }
}
