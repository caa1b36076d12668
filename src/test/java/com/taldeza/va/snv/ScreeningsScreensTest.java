package com.taldeza.va.snv;

import static com.taldeza.va.myhealth.MyHealthScreensTest.await;
import static com.taldeza.va.myhealth.MyHealthScreensTest.binding;
import static com.taldeza.va.myhealth.MyHealthScreensTest.signIn;
import static com.taldeza.va.myhealth.MyHealthScreensTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.login.LoginInteractor.LoginRequestResult;
import com.taldeza.va.snv.confirmandsubmit.view.SNVAddProofActivity;
import com.taldeza.va.snv.landing.ScreeningsAndVaccinationsOnboardingActivity;
import com.taldeza.va.snv.landing.healthactions.HealthActionsActivity;
import com.taldeza.va.snv.learnmore.SNVLearnMoreDetailActivity;
import com.taldeza.va.snv.learnmore.ScreeningAndVaccinationsLearnMoreActivity;
import com.taldeza.va.snv.partners.SnvParticipatingPartnersActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import backend.BackendServer;

/** Screenings and vaccinations (area 9) on its screens, signed in on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ScreeningsScreensTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The screen the intent starts, once its requests are answered. */
    public static Activity open(Intent intent) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(shadowOf(intent).getIntentClass().asSubclass(Activity.class), intent).setup().get();
        await(() -> false, 300);
        return activity;
    }

    /** The texts on the screen, laid out on a tall display so that every list row is there. */
    public static List<String> shown(Activity activity) {
        android.view.View decor = activity.getWindow().getDecorView();
        decor.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(6000, android.view.View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 6000);
        return texts(decor, new ArrayList<>());
    }

    /** The screen this one started last. */
    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Sends two visits through a show-once route from home: the second must open the landing; the
     * screen that the first opened is returned.
     */
    public static Activity firstVisit(BiConsumer<ActivityNavigator, Activity> route, Class<? extends Activity> landing) throws Exception {
        ActivityNavigator navigator = binding("activityNavigatorProvider");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        route.accept(navigator, home);
        Activity first = open(next(home));
        route.accept(navigator, home);
        assertEquals(landing.getName(), next(home).getComponent().getClassName());
        return first;
    }

    public static void tapRow(Activity activity, int list, int row) {
        RecyclerView recycler = activity.findViewById(list);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 4000);
        recycler.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    @Test
    public void onboardingOpensTheLandingAndLearnMoreItsPartners() throws Exception {
        assertEquals(LoginRequestResult.SUCCESSFUL, signIn("sara@example.com", "SaraPass2024x"));
        // 9.1: the card's route opens the onboarding on the first visit and the landing after it.
        SNVOnboardingActivity onboarding = (SNVOnboardingActivity) firstVisit(
                ActivityNavigator::navigateToScreeningsAndVaccinations, ScreeningsAndVaccinationsOnboardingActivity.class);
        // Onboarding's "learn more" and "get started".
        onboarding.onLearnMoreTapped(null);
        Intent learnMore = next(onboarding);
        assertEquals(ScreeningAndVaccinationsLearnMoreActivity.class.getName(), learnMore.getComponent().getClassName());
        assertEquals("PREVIOUS_ACTIVITY_ONBOARDING", learnMore.getStringExtra("text"));
        onboarding.onGetStartedTapped(null);
        assertEquals(ScreeningsAndVaccinationsOnboardingActivity.class.getName(), next(onboarding).getComponent().getClassName());
        assertTrue(onboarding.isFinishing());

        // 9.6 and 9.7: learn more shows its sections; its button lists the participating partners.
        Activity sections = open(learnMore);
        assertTrue(shown(sections).toString(), shown(sections).contains(sections.getString(R.string.SV_learn_more_section_2_title_1030)));
        ViewGroup root = (ViewGroup) sections.getWindow().getDecorView();
        ArrayList<android.view.View> buttons = new ArrayList<>();
        root.findViewsWithText(buttons, sections.getString(R.string.SV_partner_title_1029), android.view.View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        Intent partners = next(sections);
        assertEquals(SnvParticipatingPartnersActivity.class.getName(), partners.getComponent().getClassName());
        Activity partnerList = open(partners);
        await(() -> shown(partnerList).contains("Screenings"), 1500);
        List<String> names = shown(partnerList);
        assertTrue(names.toString(), names.contains("Screenings"));
    }

    @Test
    public void landingListsTheScreeningsAndEachOpensItsArticle() throws Exception {
        assertEquals(LoginRequestResult.SUCCESSFUL, signIn("sara@example.com", "SaraPass2024x"));
        // 9.2 and 9.3: the landing fetches the actions with their points; its screenings button lists them.
        ScreeningsAndVaccinationsOnboardingActivity landing = (ScreeningsAndVaccinationsOnboardingActivity) open(
                new Intent(RuntimeEnvironment.getApplication(), ScreeningsAndVaccinationsOnboardingActivity.class));
        // 9.4: the landing's "confirm and submit" opens the confirmation.
        landing.onConfirmAndSubmitTapped(null);
        Intent confirm = next(landing);
        assertEquals(com.taldeza.va.snv.confirmandsubmit.view.ConfirmAndSubmitActivity.class.getName(), confirm.getComponent().getClassName());
        assertTrue(shown(open(confirm)).contains("Flu"));
        landing.onScreeningClick(null);
        Activity screenings = open(next(landing));
        List<String> actions = shown(screenings);
        assertTrue(actions.toString(), actions.contains("Pap smear") && actions.contains("Glaucoma") && !actions.contains("Flu"));
        // 9.6: an action's article.
        tapRow(screenings, R.id.snv_recycler_view, 0);
        Intent article = next(screenings);
        assertEquals(SNVLearnMoreDetailActivity.class.getName(), article.getComponent().getClassName());
        WebView page = open(article).findViewById(R.id.snv_learnmore_webview);
        assertTrue(shadowOf(page).getLastLoadData().data.contains("Pap smear"));
    }

    @Test
    public void proofTrashedOnItsDetailIsRemovedOnlyOnceConfirmed() throws Exception {
        assertEquals(LoginRequestResult.SUCCESSFUL, signIn("sara@example.com", "SaraPass2024x"));
        // 9.4: a proof picked from the gallery, opened full screen and trashed.
        ActivityController<SNVAddProofActivity> add = Robolectric.buildActivity(SNVAddProofActivity.class).setup();
        SNVAddProofActivity proofs = add.get();
        Uri image = Uri.parse("content://media/external/images/media/9");
        shadowOf(proofs.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(new byte[]{(byte) 0x89, 'P', 'N', 'G'}));
        shadowOf(proofs).callOnActivityResult(1, Activity.RESULT_OK, new Intent().setData(image));
        assertTrue(shown(proofs).contains("Proof attachments footnote message: 1 11"));
        proofs.openProofDetail(0);
        FragmentActivity detail = (FragmentActivity) open(next(proofs));
        for (int button : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            shadowOf(detail).clickMenuItem(R.id.action_trash);
            await(() -> false, 1);
            DialogFragment ask = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("IMAGE_DELETE_CONFIRMATION");
            ((AlertDialog) ask.getDialog()).getButton(button).performClick();
            await(() -> false, 1);
            assertEquals(button == DialogInterface.BUTTON_POSITIVE, detail.isFinishing());
        }
        add.pause().resume();
        assertFalse(shown(proofs).contains("Proof attachments footnote message: 1 11"));
    }
}
