package com.taldeza.va.ofe;

import static com.taldeza.va.myhealth.MyHealthScreensTest.await;
import static com.taldeza.va.myhealth.MyHealthScreensTest.signIn;
import static com.taldeza.va.snv.ScreeningsScreensTest.firstVisit;
import static com.taldeza.va.snv.ScreeningsScreensTest.next;
import static com.taldeza.va.snv.ScreeningsScreensTest.open;
import static com.taldeza.va.snv.ScreeningsScreensTest.shown;
import static com.taldeza.va.snv.ScreeningsScreensTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.taldeza.tawVitality.R;
import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.datetime.DateTime;
import com.taldeza.va.login.LoginInteractor.LoginRequestResult;
import com.taldeza.va.menu.MenuItemType;
import com.google.android.material.textfield.TextInputLayout;
import com.taldeza.va.ofe.addproof.AddProofLandingActivity;
import com.taldeza.va.ofe.addproof.OFEAddWeblinkProofActivity;
import com.taldeza.va.ofe.claimpoints.OFEClaimPointsActivity;
import com.taldeza.va.ofe.fitness.FitnessEvent;
import com.taldeza.va.ofe.fitness.OFEFitnessEventsActivity;
import com.taldeza.va.ofe.fitness.details.OFEFitnessEventsDetailsActivity;
import com.taldeza.va.ofe.history.OFEHistoryActivity;
import com.taldeza.va.ofe.history.OFEHistoryDetailActivity;
import com.taldeza.va.ofe.landing.OFELandingActivity;
import com.taldeza.va.ofe.learnmore.OFELearnMoreActivity;
import com.taldeza.va.ofe.onboarding.OFEOnboardingActivity;
import com.taldeza.va.ofe.screens.OFECompletedActivity;
import com.taldeza.va.support.DateUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** Organised fitness events (area 8) on their screens, signed in on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FitnessEventsScreensTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static Intent screen(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    @Test
    public void onboardingLearnMoreAndEventTypesLeadToAClaim() throws Exception {
        assertEquals(LoginRequestResult.SUCCESSFUL, signIn("sara@example.com", "SaraPass2024x"));
        // 8.1: the card's route opens the onboarding on the first visit and the landing after it.
        OFEOnboardingActivity onboarding = (OFEOnboardingActivity) firstVisit(ActivityNavigator::navigateToFitnessEvents, OFELandingActivity.class);
        // Onboarding's learn more, and get started opening the landing.
        onboarding.onLearnMoreTapped(null);
        Intent learnMore = next(onboarding);
        assertEquals(OFELearnMoreActivity.class.getName(), learnMore.getComponent().getClassName());
        assertTrue(shown(open(learnMore)).size() > 3);
        onboarding.onGetStartedTapped(null);
        Intent landingRoute = next(onboarding);
        assertEquals(OFELandingActivity.class.getName(), landingRoute.getComponent().getClassName());

        // 8.2 and 8.3: the landing's first menu item lists the event types; one type's details offer its claim.
        OFELandingActivity landing = (OFELandingActivity) open(landingRoute);
        landing.onMenuItemClick(MenuItemType.NEGATIVE_THREE);
        OFEFitnessEventsActivity types = (OFEFitnessEventsActivity) open(next(landing));
        assertTrue(shown(types).toString(), shown(types).contains("Cycling event"));
        FitnessEvent cycling = new FitnessEvent();
        cycling.name = "Cycling event";
        cycling.eventType = 1002;
        types.onEventClick(cycling, 0);
        OFEFitnessEventsDetailsActivity details = (OFEFitnessEventsDetailsActivity) open(next(types));
        List<String> distances = shown(details);
        assertTrue(distances.toString(), distances.contains("Cycling event"));
        details.onClaimsPointsNowClicked(null);
        Intent claim = next(details);
        assertEquals(OFEClaimPointsActivity.class.getName(), claim.getComponent().getClassName());
        assertEquals(1002, claim.getIntExtra("eventTypeKeySelected", 0));
    }

    /** The shown views with this id, in screen order. */
    private static List<View> views(View view, int id, List<View> found) {
        if (view.getId() == id && view.isShown()) found.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            views(((ViewGroup) view).getChildAt(i), id, found);
        }
        return found;
    }

    /** Taps the nth shown view with this id, on the screen laid out whole. */
    private static void tap(Activity activity, int id, int n) {
        shown(activity);
        views(activity.getWindow().getDecorView(), id, new ArrayList<>()).get(n).performClick();
    }

    /** Taps a field of the claim form that opens a picker screen, taps the picker's nth row and hands its result back. */
    private static void pick(ActivityController<OFEClaimPointsActivity> form, int field, int row, int rowId) throws Exception {
        tap(form.get(), R.id.rlFieldWrapper, field);
        Activity picker = open(next(form.get()));
        tap(picker, rowId, row);
        form.pause();
        shadowOf(form.get()).callOnActivityResult(field == 0 ? 1 : 2, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        form.resume();
    }

    @Test
    public void aClaimFromTheLandingIsFilledInReviewedAndSent() throws Exception {
        assertEquals(LoginRequestResult.SUCCESSFUL, signIn("sara@example.com", "SaraPass2024x"));
        // 8.4: the landing's claim button opens the form; the event type is searched, then its distance chosen.
        OFELandingActivity landing = (OFELandingActivity) open(screen(OFELandingActivity.class));
        landing.findViewById(R.id.btn_claim_points).performClick();
        ActivityController<OFEClaimPointsActivity> form = Robolectric.buildActivity(OFEClaimPointsActivity.class, next(landing)).setup();
        View forward = form.get().findViewById(R.id.button_bar_forward_button);
        pick(form, 0, 1, R.id.itemLayout);
        pick(form, 1, 1, R.id.llDistanceWrapper);
        List<String> fields = shown(form.get());
        assertTrue(fields.toString(), fields.containsAll(List.of("Running event", "10 km")));
        // The finish time, the date (today, as the picker opens) and the details typed in.
        tap(form.get(), R.id.rlFieldWrapper, 2);
        await(() -> form.get().getSupportFragmentManager().findFragmentByTag("OFETimePickerDialog") != null);
        AlertDialog time = (AlertDialog) ((DialogFragment) form.get().getSupportFragmentManager().findFragmentByTag("OFETimePickerDialog")).getDialog();
        ((NumberPicker) time.findViewById(R.id.npHour)).setValue(1);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        tap(form.get(), R.id.rlFieldWrapper, 3);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> true);
        assertFalse(shown(form.get()).contains("00:00:00") || forward.isEnabled());
        List<View> details = views(form.get().getWindow().getDecorView(), R.id.tieFieldValue, new ArrayList<>());
        for (View detail : details) ((TextView) detail).setText("City run " + details.indexOf(detail));
        assertTrue(forward.isEnabled());
        forward.performClick();

        // 8.5 and 8.6: a photo, then a web link as proof; the summary's confirm sends the claim.
        AddProofLandingActivity proofs = (AddProofLandingActivity) open(next(form.get()));
        proofs.onImageProofClick(null);
        Activity photos = open(next(proofs));
        Uri image = Uri.parse("content://media/external/images/media/8");
        shadowOf(photos.getContentResolver()).registerInputStreamSupplier(image, () -> new ByteArrayInputStream(new byte[]{(byte) 0x89, 'P', 'N', 'G'}));
        shadowOf(photos).callOnActivityResult(1, Activity.RESULT_OK, new Intent().setData(image));
        photos.findViewById(R.id.button_bar_forward_button).performClick();
        Activity link = open(next(photos));
        ((TextView) link.findViewById(R.id.website_link_text)).setText("https://example.org/run");
        link.findViewById(R.id.button_bar_forward_button).performClick();
        Activity summary = open(next(link));
        List<String> review = shown(summary);
        assertTrue(review.toString(), review.containsAll(List.of("Running event", "10 km", "01:00:00", "https://example.org/run")));
        summary.findViewById(R.id.button_bar_forward_button).performClick();
        await(() -> shadowOf(summary).peekNextStartedActivity() != null);
        Intent done = next(summary);
        assertEquals(OFECompletedActivity.class.getName(), done.getComponent().getClassName());
        assertTrue(server.store.events.get(100001L).toString(), server.store.events.get(100001L).stream()
                .anyMatch(e -> e.startsWith("OFE ") && e.contains("\"typeKey\":1001") && e.contains("\"earnedValue\":1000") && e.contains("https://example.org/run")));
        assertTrue(shown(open(done)).size() > 1);
    }

    @Test
    public void aWebLinkProofMustBeALink() throws Exception {
        assertEquals(LoginRequestResult.SUCCESSFUL, signIn("sara@example.com", "SaraPass2024x"));
        // 8.5: the web-link proof refuses text that is not a link.
        Activity proof = open(screen(OFEAddWeblinkProofActivity.class));
        android.widget.EditText link = proof.findViewById(R.id.website_link_text);
        TextInputLayout field = proof.findViewById(R.id.website_link_layout);
        link.setText("not a link");
        assertTrue(field.isErrorEnabled());
        link.setText("https://example.org/run");
        assertFalse(field.isErrorEnabled());
    }

    @Test
    public void historyListsTheClaimsByDayAndOpensOne() throws Exception {
        assertEquals(LoginRequestResult.SUCCESSFUL, signIn("sara@example.com", "SaraPass2024x"));
        // A 10 km running event claimed today, the date written as the claim screen writes it.
        String now = DateUtils.formatDate(new DateTime(System.currentTimeMillis()).getDateTime());
        HttpURLConnection post = (HttpURLConnection) new URL(server.baseUrl() + "vitality-manage-events-service-v1/1.0/svc/40/processEventsV2").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        post.setRequestProperty("Authorization", "Bearer " + server.store.openSession(server.store.byParty(100001)));
        post.getOutputStream().write(("{\"events\":[{\"eventTypeKey\":1001,\"eventDateTime\":\"" + now + "\",\"dateLogged\":\"" + now
                + "\",\"eventMetaDatas\":[{\"typeKey\":203,\"value\":\"2\"},{\"typeKey\":205,\"value\":\"City run\"}]}]}").getBytes(StandardCharsets.UTF_8));
        assertEquals(post.getResponseCode() == 200 ? "" : new String(post.getErrorStream().readAllBytes()), 200, post.getResponseCode());

        // 8.7: the landing's history, one day's claims.
        OFELandingActivity landing = (OFELandingActivity) open(screen(OFELandingActivity.class));
        landing.onMenuItemClick(MenuItemType.HISTORY);
        Intent route = next(landing);
        assertEquals(OFEHistoryActivity.class.getName(), route.getComponent().getClassName());
        Activity history = open(route);
        List<String> days = shown(history);
        assertTrue(days.toString(), days.stream().anyMatch(text -> text.endsWith(", " + java.time.Year.now())));
        history.findViewById(R.id.textView).performClick();
        Intent day = next(history);
        assertEquals(OFEHistoryDetailActivity.class.getName(), day.getComponent().getClassName());
        assertEquals(days.get(days.size() - 1), day.getStringExtra("EXTRA_HISTORY_DATE"));
        assertTrue(shown(open(day)).contains(day.getStringExtra("EXTRA_HISTORY_DATE")));
    }
}
