package com.taldeza.va.settings;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.EditText;

import com.taldeza.tawVitality.R;
import com.taldeza.va.search.SearchResultsActivity;
import com.taldeza.va.support.Member;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import backend.BackendServer;

/** From the launcher: help from a feature's menu (the fitness events landing), a search, its answer. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SettingsHelpTest.LoadedWebView.class)
public class SettingsHelpTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() { server = BackendServer.start(); }

    @AfterClass
    public static void stopServer() { server.stop(); }

    /**
     * A device's WebView reports its page's height once it has loaded one (the answer screen holds
     * its drawing until then); Robolectric's loads nothing and reports none.
     */
    @Implements(WebView.class)
    public static class LoadedWebView extends ShadowWebView {
        @Implementation
        protected int getContentHeight() {
            return getLastLoadDataWithBaseURL() == null ? 0 : 1;
        }
    }

    @Test
    public void helpOpensFromAFeatureMenuAndASearchShowsTheAnswer() {
        Member sara = Member.signIn("sara@example.com", "SaraPass2024x")
                .tap("Home v2 ofe participate title").tap("Get started button title").tap("Help button");
        assertTrue(sara.shown().toString(), sara.sees("How do I change my password?"));
        sara.type(R.id.help_search_input, "nothing-like-this").tap("Help button title");
        assertTrue(sara.shown().toString(), sara.sees("Help empty title"));
        ((EditText) sara.screen().findViewById(R.id.help_search_input)).getText().clear();
        sara.type(R.id.help_search_input, "password").tap("Help button title");
        assertTrue(sara.screen() instanceof SearchResultsActivity);
        WebView answer = sara.screen().findViewById(R.id.helpDetailsWeb);
        assertTrue(shadowOf(answer).getLastLoadDataWithBaseURL().data.contains("Open settings, then security, then change password."));
    }

    /** The answer lists the search's other questions as related help; one tapped opens its own answer. */
    @Test
    public void anAnswerListsRelatedHelpThatOpensItsAnswer() {
        Member sara = Member.signIn("sara@example.com", "SaraPass2024x")
                .tap("Home v2 ofe participate title").tap("Get started button title").tap("Help button");
        sara.type(R.id.help_search_input, "settings").tap("Help button title");
        assertTrue(sara.shown().toString(), sara.sees("Help related help"));
        sara.tap("How do I send feedback?");
        WebView answer = sara.screen().findViewById(R.id.helpDetailsWeb);
        assertTrue(shadowOf(answer).getLastLoadDataWithBaseURL().data.contains("Open settings and choose feedback to send a message with screenshots."));
    }

    /** Covered for a moment (another app's window over it, the screen paused but never stopped), help still answers a search. */
    @Test
    public void helpPausedAndResumedStillAnswersASearch() {
        Member sara = Member.signIn("sara@example.com", "SaraPass2024x")
                .tap("Home v2 ofe participate title").tap("Get started button title").tap("Help button");
        java.util.List<org.robolectric.android.controller.ActivityController<?>> screens = org.robolectric.util.ReflectionHelpers.getField(sara, "screens");
        screens.get(screens.size() - 1).pause().resume();
        assertTrue(sara.settle().shown().toString(), sara.sees("How do I change my password?"));
        sara.type(R.id.help_search_input, "password").tap("Help button title");
        assertTrue(sara.screen() instanceof SearchResultsActivity);
    }

    /** Back from an answer, help lists its questions again. */
    @Test
    public void backFromAnAnswerHelpListsItsQuestionsAgain() {
        Member sara = Member.signIn("sara@example.com", "SaraPass2024x")
                .tap("Home v2 ofe participate title").tap("Get started button title").tap("Help button");
        sara.tapItem("How do I change my password?");
        assertTrue(sara.screen() instanceof SearchResultsActivity);
        sara.back();
        assertTrue(sara.shown().toString(), sara.sees("How do I change my password?"));
    }

    /** Opened without a connection, help ends its loading and shows its error instead of spinning on. */
    @Test
    public void helpOpenedOfflineEndsItsLoadingWithAnError() {
        Member sara = Member.signIn("sara@example.com", "SaraPass2024x")
                .tap("Home v2 ofe participate title").tap("Get started button title");
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        sara.tap("Help button");
        androidx.fragment.app.FragmentManager fragments = ((androidx.fragment.app.FragmentActivity) sara.screen()).getSupportFragmentManager();
        assertTrue(fragments.findFragmentByTag("LOADING_INDICATOR") == null && fragments.findFragmentByTag("HELP_ERROR") != null);
    }
}
