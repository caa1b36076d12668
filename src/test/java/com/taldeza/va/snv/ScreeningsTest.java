package com.taldeza.va.snv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taldeza.tawVitality.R;
import com.taldeza.va.partnerjourney.PartnerDetailsOfflineActivity;
import com.taldeza.va.snv.confirmandsubmit.view.SNVProofItemDetailActivity;
import com.taldeza.va.snv.history.views.SNVHistoryDetailActivity;
import com.taldeza.va.snv.landing.ScreeningsAndVaccinationsOnboardingActivity;
import com.taldeza.va.snv.learnmore.SNVLearnMoreDetailActivity;
import com.taldeza.va.support.Member;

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
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDate;

import backend.BackendServer;
import backend.Store;

/** Screenings and vaccinations (area 9), from the home card as a member goes, on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreeningsTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    /** The seed again at the app's address (a test sends screenings, which home then shows done). */
    @Before
    public void freshServer() {
        server = server.restart(Store.seeded());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** From home through the onboarding (on the first visit) to the landing. */
    private static Member landing() {
        Member m = Member.signIn("sara@example.com", "SaraPass2024x");
        m.tap("Home v2 snv start title").tap("Get started button title");
        assertTrue(m.screen() instanceof ScreeningsAndVaccinationsOnboardingActivity);
        return m;
    }

    /** Whether the landing shows points earned in the block with this label (its label turns black). */
    private static boolean earned(Member m, int label) {
        return ((TextView) m.screen().findViewById(label)).getCurrentTextColor() == ContextCompat.getColor(m.screen(), R.color.colorBlack);
    }

    /** Ticks the action and picks the day it was done. */
    private static void tick(Member m, String action, LocalDate day) {
        m.tap(action, R.id.check_box);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        m.tap("OK");
    }

    /** Adds a photo from the gallery on the proof screen: a small picture the test made, handed back as the gallery does. */
    private static void addPhoto(Member m) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        m.tap("Proof add button").tap("Choose from gallery");
        File file = new File(m.screen().getCacheDir(), "card.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = Uri.parse("content://media/external/images/media/41");
        shadowOf(m.screen().getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        m.answer(Activity.RESULT_OK, new Intent().setData(uri));
    }

    @Test
    public void onboardingLeadsToTheLandingItsActionsAndTheirArticles() {
        Member m = Member.signIn("sara@example.com", "SaraPass2024x");
        // The first visit opens the onboarding, with its learn more.
        m.tap("Home v2 snv start title").tap("Learn more button title");
        assertTrue(m.sees("SV learn more section 2 title"));
        m.back().tap("Get started button title");
        // The landing's screenings block lists the screenings; each opens its article.
        m.tap("Screenings");
        assertTrue(m.shown().toString(), m.sees("Pap smear") && m.sees("Glaucoma") && !m.sees("Flu"));
        m.tap("Pap smear");
        assertTrue(m.screen() instanceof SNVLearnMoreDetailActivity);
        assertTrue(shadowOf((WebView) m.screen().findViewById(R.id.snv_learnmore_webview)).getLastLoadDataWithBaseURL().data.contains("Pap smear"));
    }

    @Test
    public void confirmedActionsAreSentWithTheirDaysAndShowInPointsAndHistory() throws IOException {
        Member m = landing();
        LocalDate flu = LocalDate.now().minusDays(30), papSmear = LocalDate.now().minusDays(50);
        // With nothing earned yet, the landing shows both blocks, neither earned; the history is empty.
        assertTrue(m.shown().toString(), m.sees("Screenings") && m.sees("Vaccinations"));
        assertFalse(earned(m, R.id.screenings_label) || earned(m, R.id.vaccinations_label));
        assertTrue(m.tap("History button").sees("No history yet"));
        // A screening and a vaccination ticked with the days they were done, a photo as proof.
        m.back().picture("snv-landing").tap("SV onboarding section 2 title");
        tick(m, "Pap smear", papSmear);
        tick(m, "Flu", flu);
        assertFalse(m.picture("snv-confirm").screen().findViewById(R.id.button_bar_back_button).isShown());
        m.tap(R.id.button_bar_forward_button);
        addPhoto(m);
        m.tap(R.id.button_bar_forward_button);
        assertTrue(m.sees("Pap smear") && m.sees("Flu") && !m.screen().findViewById(R.id.button_bar_back_button).isShown());
        m.tap("Confirm title button").await(() -> m.sees("Ok button title"));
        // The confirmed screen shows the completion message with the points earned.
        assertTrue(m.shown().toString(), m.shown().stream().anyMatch(t -> t.startsWith("SV completed message: ")));
        assertTrue(server.store.events.get(100001L).toString(), server.store.events.get(100001L).stream().anyMatch(e ->
                e.contains("\"eventTypeKey\":112,") && e.contains("\"eventDateTime\":\"" + flu)));
        // Back on the landing, both blocks show points earned.
        m.tap("Ok button title").await(() -> earned(m, R.id.vaccinations_label));
        assertTrue(m.screen() instanceof ScreeningsAndVaccinationsOnboardingActivity && earned(m, R.id.screenings_label));
        // The history lists the day they were sent; the day shows each with its day and the proof.
        m.tap("History button").tap(LocalDate.now().toString());
        assertTrue(m.screen() instanceof SNVHistoryDetailActivity);
        assertTrue(m.shown().toString(), m.sees("Pap smear") && m.sees(papSmear.toString()) && m.sees("Flu") && m.sees(flu.toString()));
        assertTrue(m.sees("Uploaded Proof"));
    }

    @Test
    public void aProofTrashedOnItsDetailIsRemovedOnlyOnceConfirmed() throws IOException {
        Member m = landing();
        m.tap("SV onboarding section 2 title");
        tick(m, "Zoster", LocalDate.now());
        m.tap(R.id.button_bar_forward_button);
        addPhoto(m);
        // The photo opens full screen; cancelling the trash keeps it, confirming removes it.
        m.tap(R.id.image).tap("Delete").tap(android.R.id.button2);
        assertTrue(m.screen() instanceof SNVProofItemDetailActivity);
        m.tap("Delete").tap(android.R.id.button1);
        assertFalse(m.screen() instanceof SNVProofItemDetailActivity);
        assertFalse(m.sees("Proof attachments footnote message: 1 11"));
    }

    @Test
    public void learnMoreListsThePartnersAndOpensOne() {
        Member m = landing();
        // Learn more's partners button lists the category's partners; one opens its details.
        m.tap("Learn more button title").tap("SV partner title");
        m.await(() -> m.sees("City Clinic"));
        assertTrue(m.shown().toString(), m.shown().contains("City Clinic") && !m.shown().contains("Screenings"));
        m.tap("City Clinic");
        assertEquals(PartnerDetailsOfflineActivity.class, m.screen().getClass());
        assertTrue(m.sees("Book a screening or a vaccination.") && m.sees("City Clinic"));
    }
}
