package com.taldeza.va.vhc;

import static com.taldeza.va.myhealth.MyHealthScreensTest.await;
import static com.taldeza.va.myhealth.MyHealthScreensTest.binding;
import static com.taldeza.va.myhealth.MyHealthScreensTest.signIn;
import static com.taldeza.va.myhealth.MyHealthScreensTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.taldeza.tawVitality.R;
import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.vhc.landing.VHCLandingActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** Jobs 6.1-6.5 and 6.9 on their screens, from the home card's route to the submitted results (a failed submission tried again). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class VhcJourneyTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Opens the screen the last one started, as the app does, and waits for it to load. */
    private static Activity next(Activity from) throws InterruptedException {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        Activity screen;
        try {
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        await(() -> ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("LOADING_INDICATOR") == null);
        return screen;
    }

    private static void fields(View view, List<EditText> found) {
        if (view.getId() == R.id.vhc_primary_measurement_item_field_text) found.add((EditText) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) fields(((ViewGroup) view).getChildAt(i), found);
    }

    @Test
    public void memberCapturesAddsProofAndSubmits() throws Exception {
        signIn("sara@example.com", "SaraPass2024x");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ((ActivityNavigator) binding("activityNavigatorProvider")).navigateToVitalityHealthCheck(home);
        VHCOnboardingActivity onboarding = (VHCOnboardingActivity) next(home);
        onboarding.onLearnMoreTapped(null);
        assertTrue(shown(next(onboarding)).contains("Learn more section 1 title"));
        onboarding.onGetStartedTapped(null);
        VHCLandingActivity landing = (VHCLandingActivity) next(onboarding);
        assertTrue(shown(landing).contains("Landing screen health measurements title"));
        landing.onVHCParticipatingPartnersTapped(null);
        assertTrue(shown(next(landing)).contains("Participating partners title"));
        landing.openItem(7);
        assertTrue(shown(next(landing)).contains("Body mass index"));

        landing.onVHCCaptureResultsTapped(null);
        Activity capture = next(landing);
        assertTrue(shown(capture).toString(), shown(capture).containsAll(List.of("Body mass index", "Blood pressure", "Cholesterol", "HbA1c", "Urine protein")));
        List<EditText> values = new ArrayList<>();
        fields(capture.getWindow().getDecorView(), values);
        View forward = capture.findViewById(R.id.button_bar_forward_button);
        values.get(0).setText("300");
        assertFalse("a weight outside its range is not sent", forward.isEnabled());
        values.get(0).setText("80");
        values.get(1).setText("1.8");
        forward.performClick();

        Activity proof = next(capture);
        Uri image = Uri.parse("content://media/external/images/media/7");
        shadowOf(proof.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(new byte[]{(byte) 0x89, 'P', 'N', 'G'}));
        shadowOf(proof).callOnActivityResult(1, Activity.RESULT_OK, new Intent().setData(image));
        assertTrue(shown(proof).contains("Proof attachments footnote message: 1 11"));
        proof.findViewById(R.id.button_bar_forward_button).performClick();

        Activity summary = next(proof);
        List<String> review = shown(summary);
        assertTrue(review.toString(), review.containsAll(List.of("Body mass index", "Measurement weight title", "Measurement height title"))
                && review.stream().anyMatch(text -> text.matches("Vhc summary value: 80(\\.0)? .*kilogram.*")));
        summary.findViewById(R.id.button_bar_forward_button).performClick();
        Activity privacy = next(summary);
        // The first agreement finds the backend down: the member is asked to try again.
        int port = Uri.parse(server.baseUrl()).getPort();
        server.stop();
        privacy.findViewById(R.id.terms_and_conditions_agree_button).performClick();
        FragmentManager dialogs = ((FragmentActivity) privacy).getSupportFragmentManager();
        await(() -> dialogs.findFragmentByTag("CONNECTION_SUBMISSION_REQUEST_ERROR_MESSAGE") != null);
        DialogFragment retry = (DialogFragment) dialogs.findFragmentByTag("CONNECTION_SUBMISSION_REQUEST_ERROR_MESSAGE");
        server.listen(port);
        ((AlertDialog) retry.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Activity confirmed = next(privacy);
        assertEquals(VHCMeasurementsConfirmedActivity.class, confirmed.getClass());
        // The proof went up before the results were processed for points.
        String log = String.join("\n", server.log());
        assertTrue(log, log.matches("(?s).*upload-file/[^ ]+/partyId/100001 200.*processEvents 200.*"));
    }
}
