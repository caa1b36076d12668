package com.taldeza.va.ofe;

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
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TableRow;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.myhealth.MyHealthScreensTest;
import com.taldeza.va.ofe.claimpoints.OFEClaimPointsActivity;
import com.taldeza.va.ofe.claimpoints.distance.DistanceActivity;
import com.taldeza.va.ofe.claimpoints.distance.DistancePresenterImpl;
import com.taldeza.va.ofe.domain.OFEService;
import com.taldeza.va.ofe.history.OFEHistoryDetailActivity;
import com.taldeza.va.ofe.landing.OFELandingActivity;
import com.taldeza.va.ofe.learnmore.OFELearnMoreActivity;
import com.taldeza.va.support.Member;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;

import org.junit.AfterClass;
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
import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** Organised fitness events (area 8), from the home card as a member goes, on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FitnessEventsTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The member's claims the stand-in stored. */
    private static long claims() {
        return server.store.events.get(100001L).stream().filter(e -> e.startsWith("OFE ")).count();
    }

    /** The day as the fitness-event screens write it. */
    private static String shown(LocalDate day) {
        return DateFormatHelper.formatDayOfWeekDayMonthWordYear(day.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
    }

    /** Fills in the claim form as the member does (distance, finish time, the event's day, its details) and goes on. */
    private static void fillIn(Member m, String distance, LocalDate day) {
        m.tap("Distance").tap(distance);
        m.tap("Finish time");
        ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.npHour)).setValue(4); // the member turns the hour wheel
        m.tap("Ok button title");
        m.tap("Ofe claim points event date");
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        m.tap("OK");
        m.type("Event name", "City Tour").type("Race number", "4521").type("Organiser", "Tour Trust");
        m.tap(R.id.button_bar_forward_button);
    }

    @Test
    public void onboardingAndEventTypesLeadToTheirClaim() {
        Member m = Member.signIn("sara@example.com", "SaraPass2024x");
        // The first visit opens the onboarding; learn more, then get started opens the landing.
        m.tap("Home v2 ofe participate title").tap("Learn more button title");
        assertTrue(m.screen() instanceof OFELearnMoreActivity && m.shown().size() > 3);
        m.back().tap("Get started button title");
        // The landing's menu lists the event types; a type's distances with their points offer its claim.
        assertTrue(m.screen() instanceof OFELandingActivity);
        m.picture("ofe-landing").tap("Ofe landing action title").picture("ofe-event-types");
        // Each type's row draws its name, then below it the most points it gives.
        View name = drawn(m, "Cycling event");
        View points = drawn(m, "Status points indication message up to: 2000");
        assertTrue(m.shown().toString(), points != null && points.getParent() == name.getParent() && points.getTop() >= name.getBottom());
        m.tap("Cycling event");
        assertTrue(m.shown().toString(), m.shown().containsAll(List.of("50 km", "1,000", "100 km", "2,000")));
        m.tap("Ofe action title");
        assertTrue(m.screen() instanceof OFEClaimPointsActivity && m.sees("Cycling event"));
        assertFalse(m.picture("ofe-claim").screen().findViewById(R.id.button_bar_back_button).isShown());
    }

    @Test
    public void aClaimWithAPhotoIsSentOnceAndShowsOnTheLandingAndInHistory() throws IOException {
        Member m = Member.signIn("sara@example.com", "SaraPass2024x");
        LocalDate day = LocalDate.now().minusDays(20);
        // A cycling event's claim, from its details.
        m.tap("Home v2 ofe participate title").tap("Get started button title");
        m.tap("Ofe landing action title").tap("Cycling event").tap("Ofe action title");
        fillIn(m, "100 km", day);
        // A photo picked from the gallery, then a link.
        m.tap("Ofe proof add title").tap("Ofe proof add title");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        m.tap("Choose from gallery").answer(Activity.RESULT_OK, new Intent().setData(photo(m.screen())));
        m.tap(R.id.button_bar_forward_button).type(R.id.website_link_text, "https://example.org/tour").tap(R.id.button_bar_forward_button);
        // The summary's confirm sends the claim once; the completed screen's button returns to the landing.
        assertTrue(m.sees("100 km") && m.sees("https://example.org/tour"));
        m.await(() -> drawsThumbnail(m)).picture("ofe-summary");
        assertTrue(drawsThumbnail(m) && !drawsEmptyField(m));
        long before = claims();
        m.tap("Confirm title button").await(() -> m.sees("OFE great button title"));
        assertEquals(before + 1, claims());
        m.tap("OFE great button title").await(() -> m.sees("Cycling event"));
        assertTrue(m.shown().toString(), m.screen() instanceof OFELandingActivity && m.shown().containsAll(List.of("Cycling event", "100 km", shown(day))));
        // History lists the claim by its day; the day shows the claim with its photo and link.
        m.tap("History button").tap(shown(day));
        assertTrue(m.screen() instanceof OFEHistoryDetailActivity);
        assertTrue(m.sees("City Tour") && m.await(() -> m.sees("Ofe proof title")).sees("https://example.org/tour"));
        m.await(() -> drawsThumbnail(m)).picture("ofe-history-detail");
        assertTrue(drawsThumbnail(m) && !drawsEmptyField(m));
    }

    @Test
    public void aClaimWithOnlyALinkNeedsAValidLinkAndShowsItsDetail() {
        Member m = Member.signIn("sara@example.com", "SaraPass2024x");
        LocalDate day = LocalDate.now().minusDays(40);
        // The landing's claim, its event type searched for.
        m.tap("Home v2 ofe participate title").tap("Get started button title").tap("Ofe action title");
        m.tap("Ofe claim points placeholder").tap("Running event");
        fillIn(m, "10 km", day);
        // The link proof takes only a link.
        m.tap("Ofe common web link proof").type(R.id.website_link_text, "www");
        assertTrue(m.sees("OFE enter valid weblink"));
        assertFalse(m.screen().findViewById(R.id.button_bar_back_button).isShown());
        assertFalse(m.screen().findViewById(R.id.button_bar_forward_button).isEnabled());
        m.type(R.id.website_link_text, ".example.org/run").tap(R.id.button_bar_forward_button);
        // The summary shows the link alone; once sent, the day's detail shows it without photos.
        assertTrue(m.sees("www.example.org/run") && !m.sees("Ofe proof title"));
        long before = claims();
        m.tap("Confirm title button").await(() -> m.sees("OFE great button title"));
        m.tap("OFE great button title").await(() -> m.sees("Running event")).tap("History button").tap(shown(day));
        assertTrue(m.screen() instanceof OFEHistoryDetailActivity && m.sees("10 km") && m.sees("www.example.org/run"));
        assertEquals(before + 1, claims());
    }

    /** The view showing the text, on the screen. */
    private static View drawn(Member m, String text) {
        return MyHealthScreensTest.find(m.screen().getWindow().getDecorView(), TextView.class, new ArrayList<>()).stream()
                .filter(view -> text.contentEquals(view.getText())).findFirst().orElse(null);
    }

    /** An event type that offers no distances yet: its distance list loads empty and nothing is selected. */
    @Test
    public void anEventTypeWithoutDistancesLoadsAnEmptyList() {
        OFEService noDistances = (OFEService) Proxy.newProxyInstance(OFEService.class.getClassLoader(),
                new Class<?>[]{OFEService.class}, (proxy, method, args) -> new ArrayList<>());
        DistancePresenterImpl presenter = new DistancePresenterImpl(noDistances);
        presenter.setEventType(1004);
        presenter.selectDistance(presenter.loadGroups(1004), 0);
        assertEquals(0, presenter.getSelectedDistance());
    }

    /** A distance screen asked for a category its event type lacks matches no section: it still opens. */
    @Test
    public void aCategoryTheEventTypeLacksStillShowsTheDistanceScreen() {
        Member m = Member.signIn("sara@example.com", "SaraPass2024x");
        m.tap("Home v2 ofe participate title").tap("Get started button title");
        m.open(new Intent(m.screen(), DistanceActivity.class).putExtra(DistanceActivity.EVENT_TYPE_KEY, 1002)
                .putExtra("CATEGORY_KEY_SELECTED", 38));
        assertTrue(m.screen() instanceof DistanceActivity && m.sees("Ofe claim points distance"));
    }

    /** Whether the screen draws a proof's thumbnail: Glide has set the photo on it. */
    private static boolean drawsThumbnail(Member m) {
        return MyHealthScreensTest.find(m.screen().getWindow().getDecorView(), ImageView.class, new ArrayList<>()).stream()
                .anyMatch(view -> view.getParent() instanceof TableRow && view.isShown() && view.getDrawable() != null);
    }

    /** Whether the screen draws an empty field (a photo proof's link field with no link). */
    private static boolean drawsEmptyField(Member m) {
        return MyHealthScreensTest.find(m.screen().getWindow().getDecorView(), EditText.class, new ArrayList<>()).stream()
                .anyMatch(view -> view.isShown() && view.length() == 0);
    }

    /** A photo in the gallery: a small picture the test made, under a content address. */
    private static Uri photo(Activity screen) throws IOException {
        File file = new File(screen.getCacheDir(), "medal.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = Uri.parse("content://media/external/images/media/31");
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        return uri;
    }
}
