/*
 * Walks a signed-in member from the home drawer into each settings job and checks both what the
 * screens show and what reached one backend server shared by the class. Each test signs in afresh,
 * but the backend outlives a test, so tests that change the stored member put it back. The static
 * text and settings helpers are also used by PasswordAndTermsTest. Session state is read from the
 * application's dependency-injection component by reflection. Fingerprint login runs with
 * Reprint's static flags and an in-memory JCA provider registered under the device key store's
 * name.
 */
package com.taldeza.va.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.github.ajalt.reprint.core.Reprint;
import com.taldeza.tawVitality.R;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.TaldeZaApplication;
import com.taldeza.va.support.Member;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import javax.inject.Provider;

import backend.BackendServer;
import backend.Store;

/**
 * Area 13 as a member reaches it (signed in from the launcher, the home drawer, then each job's
 * rows and buttons): 13.1/13.2 profile and personal details, 13.3 email change, 13.4/13.5/13.6
 * settings with communication and privacy, 13.7 fingerprint, 13.9 language, 13.11 logout, 13.12
 * feedback, 13.13 help. 13.8 and 13.10: PasswordAndTermsTest.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /**
     * One server for the class: sessions, members and sent messages persist from test to test.
     */
    private static BackendServer server;
    /**
     * Replaced before every test by a fresh sign-in.
     */
    private Member member;

    @BeforeClass
    public static void startServer() { server = BackendServer.start(); }

    @AfterClass
    public static void stopServer() { server.stop(); }

    @Before
    public void signIn() {
        member = Member.signIn("sara@example.com", "SaraPass2024x");
    }

    /**
     * Resolves a string resource through the current screen, so a label is looked up in that
     * screen's configuration.
     */
    static String text(Member member, int id) {
        return member.screen().getString(id);
    }

    /** From home, the drawer's item. */
    static Member drawer(Member member, int item) {
        // Both taps go by visible label: the drawer's open label, then the item's title.
        return member.tap(text(member, R.string.home_navigation_open)).tap(text(member, item));
    }

    /** Settings, from the home drawer. */
    static Member settings(Member member) {
        drawer(member, R.string.home_navigation_settings);
        assertEquals("SettingsActivity", member.screen().getClass().getSimpleName());
        return member;
    }

    private static void on(Member member, String screen) {
        assertEquals(screen, member.screen().getClass().getSimpleName());
    }

    /** What the application holds for the session (the dependency-injection component's provider). */
    @SuppressWarnings("unchecked")
    private static <T> T session(String provider) throws Exception {
        // Reads a private field of the application's component by name; if the component class has
        // no field of that name, getDeclaredField throws and the test fails.
        Object component = ((TaldeZaApplication) RuntimeEnvironment.getApplication()).getAppComponent();
        java.lang.reflect.Field field = component.getClass().getDeclaredField(provider);
        field.setAccessible(true);
        // The field holds a javax.inject.Provider, and get returns what that provider supplies.
        return ((Provider<T>) field.get(component)).get();
    }

    @Test
    public void profileShowsTheMemberAndOpensPersonalDetails() {
        drawer(member, R.string.home_navigation_profile);
        assertTrue(member.sees("Sara Ahmed"));
        member.tap(text(member, R.string.Settings_profile_landing_personal_details_title_912));
        on(member, "PersonalDetailsActivity");
        assertTrue(member.sees("Sara Ahmed"));
    }

    @Test
    public void languageChangeIsSaved() throws Exception {
        // The broadcast manager is process-wide: earlier tests' screens must not hear this recreate.
        java.lang.reflect.Field shared = androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
        shared.setAccessible(true);
        // With the static instance nulled, the next getInstance builds a new manager with no
        // receivers registered.
        shared.set(null, null);
        settings(member).tap(text(member, R.string.user_prefs_language_title_3806));
        on(member, "LanguagePreferenceActivity");
        // Picks the language row, then saves with the update action.
        member.tap(text(member, R.string.user_prefs_language_pref_item_3808)).tap(R.id.update_action);
        AppPreferences session = session("appPreferencesProvider");
        // The preference is written asynchronously, so the test polls until it reads ar_SA.
        member.await(() -> "ar_SA".equals(session.getLanguage()));
        assertEquals("ar_SA", session.getLanguage());
    }

    @Test
    public void logoutRevokesTheTokenWipesDataAndRestarts() throws Exception {
        assertTrue(((com.taldeza.va.UserProfileStore) session("userProfileStoreProvider")).isLoggedIn());
        // Counted before logout so the test can show that the revoke removes exactly one session.
        int sessions = server.store.sessions.size();
        settings(member).tap(text(member, R.string.Settings_alert_logout_title_909));
        // The restart is started from the application, which the member sees as the app starting again.
        Button logOut = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE);
        logOut.performClick();
        // Polls up to 1000 rounds, each idling the main looper 10 ms and sleeping 10 ms of real
        // time for background work, and stops once any activity has been started; the sleeping
        // alone bounds the wait at about ten seconds.
        for (int i = 0; i < 1000 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // getNextStartedActivity takes the intent off the queue; if the loop ran out, this is null
        // and the next line fails.
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.taldeza.va.launch.LaunchActivity", restart.getComponent().getClassName());
        // The log entry shows the revoke was posted and answered with 200.
        assertTrue(server.log().toString().contains("POST /revoke 200"));
        assertEquals(sessions - 1, server.store.sessions.size());
        assertTrue(!((com.taldeza.va.UserProfileStore) session("userProfileStoreProvider")).isLoggedIn());
    }

    @Test
    public void emailChangeIsCheckedThenSentWithThePassword() {
        drawer(member, R.string.home_navigation_profile).tap(text(member, R.string.Settings_profile_landing_personal_details_title_912));
        // Taps the row showing the current address to open the change-email form.
        member.tap("sara@example.com");
        String email = text(member, R.string.email_field_placeholder_18);
        String save = text(member, R.string.profile_change_email_ok);
        member.type(email, "sara@example.com").tap(save);
        // Submitting the current address shows the taken message.
        assertTrue(member.sees(text(member, R.string.change_email_taken)));
        // Typing adds to the field, so it now holds the old address with .new appended, which the
        // backend stores once the password is given.
        member.type(email, ".new").tap(save);
        member.type(text(member, R.string.password_field_placeholder_19), "SaraPass2024x").tap(save);
        // Sent under the name the member signed in with, so the backend takes it; back for the other tests.
        Store.Member sara = server.store.byParty(100001);
        // Waits because the update arrives asynchronously; the address is then restored in the
        // store.
        member.await(() -> sara.email.equals("sara@example.com.new"));
        assertEquals("sara@example.com.new", sara.email);
        sara.email = "sara@example.com";
    }

    @Test
    public void communicationAndPrivacyTogglesAreSaved() {
        settings(member).tap(text(member, R.string.user_prefs_communication_group_header_title_64));
        on(member, "CommunicationPreferencesActivity");
        // Log size before the tap, so any new entry can only come from it.
        int requests = server.log().size();
        member.tap(R.id.preference_item_switch);
        // A request may go out at once, or a confirmation dialog may appear first; the positive
        // button is pressed only in the second case.
        if (server.log().size() == requests && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            // Turning the last preference off asks first; continuing saves it.
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // Waits for at least one new log entry before reading the last one.
        member.await(() -> server.log().size() > requests);
        // The log entry itself is the failure message, showing what was sent instead.
        assertTrue(server.log().get(server.log().size() - 1), server.log().get(server.log().size() - 1).contains("updateParty"));
        member.back().tap(text(member, R.string.user_prefs_privacy_group_header_title_70));
        on(member, "PrivacyPreferencesActivity");
        // The analytics switch's title must be on the privacy screen before its link is followed.
        assertTrue(member.sees(text(member, R.string.user_prefs_analytics_toggle_title_73)));
        member.tap(text(member, R.string.user_prefs_privacy_group_header_link_button_title_72));
        on(member, "PrivacyStatementActivity");
    }

    /** The privacy statement's toolbar wears the insurer's colour. */
    @Test
    public void privacyStatementShowsTheInsurerColour() {
        settings(member).tap(text(member, R.string.user_prefs_privacy_group_header_title_70));
        member.tap(text(member, R.string.user_prefs_privacy_group_header_link_button_title_72));
        on(member, "PrivacyStatementActivity");
        Drawable toolbar = member.screen().findViewById(R.id.toolbar).getBackground();
        assertTrue(String.valueOf(toolbar), toolbar instanceof ColorDrawable);
        // Compared as resolved ARGB ints, after checking that the background is a plain colour
        // drawable.
        assertEquals(ContextCompat.getColor(member.screen(), R.color.insurerColour), ((ColorDrawable) toolbar).getColor());
    }

    /** Taps the switch beside the drawn row title (the rows' switches share one id). */
    private static Member toggle(Member member, int title) {
        // The title view's parent is the row; searching from it finds that row's switch, where a
        // search from the whole window would find the first switch with the shared id.
        View row = titled(member.screen().getWindow().getDecorView(), text(member, title));
        ((View) row.getParent()).findViewById(R.id.preference_item_switch).performClick();
        return member.settle();
    }

    private static View titled(View view, String title) {
        // Matches only a TextView that is shown with exactly that text; hidden copies of the title
        // are skipped.
        if (view instanceof android.widget.TextView && view.isShown() && title.contentEquals(((android.widget.TextView) view).getText())) return view;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = titled(((android.view.ViewGroup) view).getChildAt(i), title);
            // The first match depth first wins; null comes back when no shown view carries the
            // title.
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void privacySwitchesKeepWhatWasSet() {
        settings(member).tap(text(member, R.string.user_prefs_privacy_group_header_title_70));
        // Analytics, then crash reports, each toggled once through its own row.
        toggle(toggle(member, R.string.user_prefs_analytics_toggle_title_73), R.string.user_prefs_crash_reports_toggle_title_75);
        member.back().tap(text(member, R.string.user_prefs_privacy_group_header_title_70));
        for (int title : new int[]{R.string.user_prefs_analytics_toggle_title_73, R.string.user_prefs_crash_reports_toggle_title_75}) {
            View row = (View) titled(member.screen().getWindow().getDecorView(), text(member, title)).getParent();
            // Both are expected on after leaving the screen and opening it again.
            assertTrue(text(member, title), ((android.widget.CompoundButton) row.findViewById(R.id.preference_item_switch)).isChecked());
        }
    }

    @Test
    public void fingerprintLoginTurnsOnAndOff() throws Exception {
        // Reprint's static flags make the device report fingerprint hardware and an enrolled
        // fingerprint; finally resets both so later tests see neither.
        Reprint.hardwarePresent = true;
        Reprint.fingerprintRegistered = true;
        try {
            settings(member).tap(text(member, R.string.user_prefs_security_group_header_title_77));
            on(member, "SecurityPreferencesActivity");
            AppPreferences session = session("appPreferencesProvider");
            // Registered only once the security screen is open, and removed by name in finally so
            // the JVM's provider list is left as it was.
            java.security.Security.addProvider(new DeviceKeyStore());
            // Turning the switch on must set the preference; the wait covers work that ends after
            // the click.
            toggle(member, R.string.user_prefs_fingerprint_title_92).await(session::isFingerprintEnabled);
            assertTrue(session.isFingerprintEnabled());
            toggle(member, R.string.user_prefs_fingerprint_title_92).await(() -> !session.isFingerprintEnabled());
            assertTrue(!session.isFingerprintEnabled());
        } finally {
            Reprint.hardwarePresent = false;
            Reprint.fingerprintRegistered = false;
            java.security.Security.removeProvider("AndroidKeyStore");
        }
    }

    /** The device's key store, which the JVM lacks: keys generated for an alias, kept in memory. */
    public static final class DeviceKeyStore extends java.security.Provider {
        /**
         * Static, so every provider instance and every test shares one alias-to-key map; entries
         * leave it only through deleteEntry.
         */
        static final java.util.Map<String, java.security.Key> KEYS = new java.util.HashMap<>();

        DeviceKeyStore() {
            // The provider's name must be AndroidKeyStore for lookups that name that provider to
            // find it.
            super("AndroidKeyStore", 1.0, "device key store");
            // The JCA creates these services by class name through reflection, which is why the
            // nested classes are public and static and can be built with no arguments.
            put("KeyStore.AndroidKeyStore", Store.class.getName());
            put("KeyGenerator.AES", Generator.class.getName());
        }

        public static final class Generator extends javax.crypto.KeyGeneratorSpi {
            private String alias;
            @Override protected void engineInit(java.security.SecureRandom random) { }
            @Override protected void engineInit(java.security.spec.AlgorithmParameterSpec spec, java.security.SecureRandom random) {
                // The alias comes from the KeyGenParameterSpec; the other two init forms leave it
                // as it was, null if never set.
                alias = ((android.security.keystore.KeyGenParameterSpec) spec).getKeystoreAlias();
            }
            @Override protected void engineInit(int keySize, java.security.SecureRandom random) { }
            @Override protected javax.crypto.SecretKey engineGenerateKey() {
                // Sixteen random bytes make a 128-bit AES key, stored under the alias before it is
                // returned.
                javax.crypto.SecretKey key = new javax.crypto.spec.SecretKeySpec(new java.security.SecureRandom().generateSeed(16), "AES");
                KEYS.put(alias, key);
                return key;
            }
        }

        public static final class Store extends java.security.KeyStoreSpi {
            /**
             * The password is ignored; an unknown alias gives null.
             */
            @Override public java.security.Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
            /**
             * No certificates are ever held, so the certificate lookups return null.
             */
            @Override public java.security.cert.Certificate[] engineGetCertificateChain(String alias) { return null; }
            @Override public java.security.cert.Certificate engineGetCertificate(String alias) { return null; }
            @Override public java.util.Date engineGetCreationDate(String alias) { return null; }
            @Override public void engineSetKeyEntry(String alias, java.security.Key key, char[] password, java.security.cert.Certificate[] chain) { KEYS.put(alias, key); }
            /**
             * Keys given as encoded bytes are not kept.
             */
            @Override public void engineSetKeyEntry(String alias, byte[] key, java.security.cert.Certificate[] chain) { }
            @Override public void engineSetCertificateEntry(String alias, java.security.cert.Certificate cert) { }
            @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
            @Override public java.util.Enumeration<String> engineAliases() { return java.util.Collections.enumeration(KEYS.keySet()); }
            @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
            @Override public int engineSize() { return KEYS.size(); }
            /**
             * Any alias in the map is a key entry, since nothing else is stored.
             */
            @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
            @Override public boolean engineIsCertificateEntry(String alias) { return false; }
            @Override public String engineGetCertificateAlias(java.security.cert.Certificate cert) { return null; }
            /**
             * Store and load do nothing: keys live only in memory for the life of the JVM.
             */
            @Override public void engineStore(java.io.OutputStream stream, char[] password) { }
            @Override public void engineLoad(java.io.InputStream stream, char[] password) { }
        }
    }

    @Test
    public void feedbackNeedsTypeAndScreenshotThenIsSent() throws Exception {
        settings(member).tap(text(member, R.string.Settings_send_feedback_title_984));
        on(member, "FeedbackHostActivity");
        // The form comes with her e-mail (the sign-in stores it as it is) and the type row's prompt.
        assertTrue(member.shown().toString(), member.sees("sara@example.com"));
        member.type(R.id.etFeedback, "The points page is slow").tap(R.id.menu_send);
        // With text but no type or screenshot, Send goes nowhere: the log has no feedback request.
        assertTrue(!server.log().toString().contains("send-feedback-email"));
        // Screenshots chosen from the gallery on the attachments screen, 2, then 1 and 2 more through the add tile:
        // the footnote counts those shown, Next takes all 5, and the tiles sit apart with the add tile drawn last.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Storage permissions were granted just before, so the attachment screen can reach the
        // gallery.
        member.tap(R.id.llUploadAttachment).tap(text(member, R.string.Settings_attachment_empty_button_962));
        android.widget.GridView grid = null;
        int shots = 0;
        // Three rounds of 2, 1 and 2 picks give 5 screenshots in all.
        for (int picks : new int[] {2, 1, 2}) {
            if (grid != null) {
                // From the second round on, the grid's last child is the add tile; it must be
                // shown with a width before it is clicked.
                View add = grid.getChildAt(grid.getChildCount() - 1);
                assertTrue(add.isShown() && add.getWidth() > 0);
                member.click(add);
            }
            // Picks the gallery option, whose row carries a library's text2 id.
            member.tap(com.pushwoosh.R.id.text2);
            android.content.ClipData clip = null;
            for (int i = 0; i < picks; i++, shots++) {
                // Each pick is a real 4 by 4 PNG in the cache, named by the running count: shot0
                // to shot4.
                java.io.File shot = new java.io.File(member.screen().getCacheDir(), "shot" + shots + ".png");
                try (java.io.FileOutputStream out = new java.io.FileOutputStream(shot)) {
                    android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
                }
                if (clip == null) clip = android.content.ClipData.newRawUri("", android.net.Uri.fromFile(shot));
                else clip.addItem(new android.content.ClipData.Item(android.net.Uri.fromFile(shot)));
            }
            Intent picked = new Intent();
            // One pick comes back as the intent's data, several as clip data, so both result forms
            // are covered.
            if (picks == 1) picked.setData(clip.getItemAt(0).getUri()); else picked.setClipData(clip);
            member.answer(android.app.Activity.RESULT_OK, picked);
            // The footnote is formatted with the running count and 5, giving 2, 3 and 5 after the
            // three rounds.
            assertTrue(member.shown().toString(), member.sees(member.screen().getString(R.string.proof_attachments_uploaded_footnote_message_2353, shots, 5)));
            grid = member.screen().findViewById(R.id.vhc_image_grid_view);
        }
        float dp = member.screen().getResources().getDisplayMetrics().density;
        // Five screenshot tiles plus the add tile.
        assertEquals(6, grid.getChildCount());
        for (int i = 0; i < 6; i++) {
            View tile = grid.getChildAt(i);
            assertTrue(tile.isShown() && tile.getWidth() > 0 && ((android.widget.ImageView) tile.findViewById(R.id.image)).getDrawable() != null);
            // Tiles sit three to a row: a row's first tile starts 4 dp in, within 1 px; every
            // other tile starts at least 8 dp after its neighbour, less 1 px for rounding, and
            // ends inside the grid.
            if (i % 3 == 0) assertEquals(4 * dp, tile.getLeft(), 1);
            else assertTrue(tile.getLeft() - grid.getChildAt(i - 1).getRight() >= 8 * dp - 1 && tile.getRight() <= grid.getWidth());
        }
        // The second row begins at least 8 dp, rounded to whole pixels, below the first.
        assertTrue(grid.getChildAt(3).getTop() >= grid.getChildAt(0).getBottom() + Math.round(8 * dp));
        // The add tile, last at index 5, centres its image rather than scaling it.
        assertTrue(((android.widget.ImageView) grid.getChildAt(5).findViewById(R.id.image)).getScaleType() == android.widget.ImageView.ScaleType.CENTER);
        member.tap(R.id.button_bar_forward_button);
        // Choosing a subject and a type completes the form before sending.
        member.tap(text(member, R.string.Settings_feedback_subject_placeholder_946)).tap(text(member, R.string.Settings_feedback_type_1_heading_954)).tap(R.id.menu_send);
        on(member, "SettingsActivity");
        // The backend's feedback message ends with the typed text and the attachment count.
        assertTrue(server.store.lastMessage("feedback").text.endsWith("The points page is slow (5 attachments)"));
        assertTrue(member.sees(text(member, R.string.Settings_feedback_submitted_successfully_message_988)));
    }
}
