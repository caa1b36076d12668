/*
 * Drives a first sign-in through the real launch screen, against a BackendServer shared by the
 * whole class. The member logs in, agrees to the terms, jumps the onboarding ViewPager to its last
 * page and taps the got-it button. The test then checks that the app lands on HomeActivity.
 */
package com.taldeza.va.onboarding;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.taldeza.tawVitality.R;
import com.taldeza.va.EncryptedPreferences;
import com.taldeza.va.launch.LaunchActivity;
import com.taldeza.va.support.Member;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.codec.IdEncoder;
import backend.BackendServer;

import static org.junit.Assert.assertEquals;

/** The member logs in, agrees to the terms, and the walkthrough's four pages lead home. */
@RunWith(RobolectricTestRunner.class)
public class WalkthroughTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void termsAgreedThenTheLastPageLeadsHome() {
        // The rating prompt's stored date: none on the member's device yet (see Member.signIn).
        new EncryptedPreferences(RuntimeEnvironment.getApplication(), "prod-tawVitality_com.taldeza.va.sharedpreferences")
                .edit().putString(IdEncoder.encode(-16496953018842L), "").commit();
        // Starts at LaunchActivity and logs in by typing into the login fields by id, then tapping
        // the button by its label.
        Member member = new Member().open(new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class))
                .type(R.id.login_username, "sara@example.com").type(R.id.login_password, "SaraPass2024x").tap("Log in");
        // The terms button is found by the text of its string resource.
        member.tap(member.screen().getString(R.string.terms_agree_button_title));
        ViewPager pager = member.screen().findViewById(R.id.new_onboarding_viewpager);
        // The walkthrough has exactly four pages, so index 3 below is the last one.
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(3, false); // the member swipes to the last page
        // settle runs before the tap, so the button is pressed only once the pager rests on the
        // last page.
        member.settle().tap(R.id.new_onboarding_got_it);
        assertEquals("HomeActivity", member.screen().getClass().getSimpleName());
    }
}
