package com.taldeza.va.settings;

import static com.taldeza.va.myhealth.MyHealthScreensTest.binding;
import static com.taldeza.va.myhealth.MyHealthScreensTest.await;
import static com.taldeza.va.myhealth.MyHealthScreensTest.shown;
import static com.taldeza.va.myhealth.MyHealthScreensTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ajalt.reprint.core.Reprint;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.taldeza.tawVitality.R;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.EncryptedPreferences;
import com.taldeza.va.home.HomeActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import app.codec.IdEncoder;
import backend.BackendServer;
import backend.Store;

/**
 * Area 13 from the start (signed in, home, then each job's route): 13.1/13.2 profile and personal
 * details, 13.3 email change, 13.4/13.5/13.6 settings with communication and privacy, 13.7
 * fingerprint, 13.9 language, 13.11 logout, 13.12 feedback, 13.13 help. 13.8 and 13.10:
 * PasswordAndTermsTest.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    private static BackendServer server;
    private HomeActivity home;

    @BeforeClass
    public static void startServer() { server = BackendServer.start(); }

    @AfterClass
    public static void stopServer() { server.stop(); }


    /** The screen the activity started, built with the intent its route gave. */
    static Activity next(Activity from, String expected) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected, intent.getComponent().getShortClassName().replaceFirst("^\\.", "").replace("com.taldeza.va.", ""));
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        await(() -> false, 300);
        return screen;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Before
    public void signInAndOpenHome() throws Exception {
        home = openHome();
    }

    /** Signed in as the seeded member, at home. */
    static HomeActivity openHome() throws Exception {
        new EncryptedPreferences(RuntimeEnvironment.getApplication(), "prod-tawVitality_com.taldeza.va.sharedpreferences")
                .edit().putString(IdEncoder.encode(-16496953018842L), "").commit();
        signIn("sara@example.com", "SaraPass2024x");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        await(() -> false, 300);
        return home;
    }

    private Fragment profileSection() throws Exception {
        home.onNavigationItemSelected(navigationMenu().findItem(R.id.navigation_item_profile));
        await(() -> false, 300);
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private android.view.Menu navigationMenu() {
        return find(home.getWindow().getDecorView(), NavigationView.class).getMenu();
    }

    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private Activity settings() throws Exception {
        return settings(home);
    }

    static Activity settings(HomeActivity home) throws Exception {
        home.getNavigator().openSettingsScreen(home);
        return next(home, "settings.SettingsActivity");
    }

    @Test
    public void profileShowsTheMemberAndOpensPersonalDetails() throws Exception {
        Fragment profile = profileSection();
        assertEquals("Sara Ahmed", ((TextView) profile.getView().findViewById(R.id.profile_name)).getText().toString());
        profile.getView().findViewById(R.id.personal_details_button).performClick();
        FragmentActivity details = (FragmentActivity) next(home, "profile.PersonalDetailsActivity");
        assertEquals("Sara Ahmed", text(details, R.id.profile_name));
        // A photo chosen from the gallery (the picker's answer), cropped, kept and uploaded.
        java.io.File photo = new java.io.File(details.getCacheDir(), "photo.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        details.getSupportFragmentManager().findFragmentById(R.id.personal_details_container)
                .onActivityResult(1, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        await(() -> server.log().toString().contains("upload-file"));
        assertTrue(server.log().toString(), server.log().toString().contains("upload-file"));
    }

    @Test
    public void languageChangeIsSavedAndRecreatesTheScreens() throws Exception {
        // The broadcast manager is process-wide: earlier tests' screens must not hear this recreate.
        java.lang.reflect.Field shared = androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
        shared.setAccessible(true);
        shared.set(null, null);
        Activity settings = settings();
        settings.findViewById(R.id.language_preference).performClick();
        Activity language = next(settings, "userpreferences.LanguagePreferenceActivity");
        List<String> heard = new ArrayList<>();
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(language).registerReceiver(new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(android.content.Context context, Intent intent) { heard.add(intent.getAction()); }
        }, new android.content.IntentFilter(com.taldeza.va.userpreferences.LanguagePreferenceActivity.RECREATE_ACTIVITY_ACTION));
        RecyclerView list = language.findViewById(R.id.recycler_view);
        find(list, RadioButton.class).performClick();
        shadowOf(language).clickMenuItem(R.id.update_action);
        await(() -> !heard.isEmpty());
        assertEquals(1, heard.size());
        AppPreferences session = binding("appPreferencesProvider");
        assertEquals("ar_SA", session.getLanguage());
    }

    @Test
    public void logoutRevokesTheTokenWipesDataAndRestarts() throws Exception {
        assertTrue(((com.taldeza.va.UserProfileStore) binding("userProfileStoreProvider")).isLoggedIn());
        int sessions = server.store.sessions.size();
        Activity settings = settings();
        settings.findViewById(R.id.settings_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.taldeza.va.launch.LaunchActivity", restart.getComponent().getClassName());
        assertTrue(server.log().toString().contains("POST /revoke 200"));
        assertEquals(sessions - 1, server.store.sessions.size());
        assertTrue(!((com.taldeza.va.UserProfileStore) binding("userProfileStoreProvider")).isLoggedIn());
    }

    /** Types an address on the change-email screen and taps save in its toolbar. */
    private static void saveEmail(FragmentActivity details, String email) throws Exception {
        TextInputLayout field = details.getSupportFragmentManager().findFragmentById(R.id.personal_details_container).getView().findViewById(R.id.email_layout);
        field.getEditText().setText(email);
        await(() -> false, 300);
        Toolbar toolbar = details.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        await(() -> false, 300);
    }

    @Test
    public void emailChangeIsCheckedThenSentWithThePassword() throws Exception {
        profileSection().getView().findViewById(R.id.personal_details_button).performClick();
        FragmentActivity details = (FragmentActivity) next(home, "profile.PersonalDetailsActivity");
        details.findViewById(R.id.personal_email).performClick();
        await(() -> false, 300);
        TextInputLayout field = details.getSupportFragmentManager().findFragmentById(R.id.personal_details_container).getView().findViewById(R.id.email_layout);
        saveEmail(details, "sara@example.com");
        assertEquals(details.getString(R.string.change_email_taken), field.getError().toString());
        saveEmail(details, "sara.new@example.com");
        AlertDialog askPassword = (AlertDialog) ShadowDialog.getLatestDialog();
        find(askPassword.getWindow().getDecorView(), EditText.class).setText("SaraPass2024x");
        askPassword.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Sent under the name the member signed in with, so the backend takes it; back for the other tests.
        Store.Member sara = server.store.byParty(100001);
        await(() -> sara.email.equals("sara.new@example.com"));
        assertEquals("sara.new@example.com", sara.email);
        sara.email = "sara@example.com";
    }

    @Test
    public void communicationAndPrivacyTogglesAreSaved() throws Exception {
        Activity settings = settings();
        settings.findViewById(R.id.communication_preferences).performClick();
        Activity communication = next(settings, "userpreferences.CommunicationPreferencesActivity");
        int requests = server.log().size();
        find(communication.findViewById(R.id.recycler_view), CompoundButton.class).performClick();
        await(() -> server.log().size() > requests);
        if (server.log().size() == requests) {
            // Turning the last preference off asks first; continuing saves it.
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            await(() -> server.log().size() > requests);
        }
        assertTrue(server.log().get(server.log().size() - 1), server.log().get(server.log().size() - 1).contains("updateParty"));
        settings.findViewById(R.id.privacy_preferences).performClick();
        Activity privacy = next(settings, "userpreferences.PrivacyPreferencesActivity");
        privacy.findViewById(R.id.privacy_statement_button).performClick();
        assertNotNull(next(privacy, "userpreferences.PrivacyStatementActivity").findViewById(R.id.webview));
    }

    @Test
    public void fingerprintLoginTurnsOnAndOff() throws Exception {
        Reprint.hardwarePresent = true;
        Reprint.fingerprintRegistered = true;
        try {
            Activity settings = settings();
            settings.findViewById(R.id.security_preferences).performClick();
            Activity security = next(settings, "userpreferences.SecurityPreferencesActivity");
            AppPreferences session = binding("appPreferencesProvider");
            CompoundButton fingerprint = find(security.findViewById(R.id.recycler_view), CompoundButton.class);
            java.security.Security.addProvider(new DeviceKeyStore());
            fingerprint.performClick();
            await(() -> false, 300);
            assertTrue(session.isFingerprintEnabled());
            fingerprint.performClick();
            await(() -> false, 300);
            assertTrue(!session.isFingerprintEnabled());
        } finally {
            Reprint.hardwarePresent = false;
            Reprint.fingerprintRegistered = false;
            java.security.Security.removeProvider("AndroidKeyStore");
        }
    }

    /** The device's key store, which the JVM lacks: keys generated for an alias, kept in memory. */
    public static final class DeviceKeyStore extends java.security.Provider {
        static final java.util.Map<String, java.security.Key> KEYS = new java.util.HashMap<>();

        DeviceKeyStore() {
            super("AndroidKeyStore", 1.0, "device key store");
            put("KeyStore.AndroidKeyStore", Store.class.getName());
            put("KeyGenerator.AES", Generator.class.getName());
        }

        public static final class Generator extends javax.crypto.KeyGeneratorSpi {
            private String alias;
            @Override protected void engineInit(java.security.SecureRandom random) { }
            @Override protected void engineInit(java.security.spec.AlgorithmParameterSpec spec, java.security.SecureRandom random) {
                alias = ((android.security.keystore.KeyGenParameterSpec) spec).getKeystoreAlias();
            }
            @Override protected void engineInit(int keySize, java.security.SecureRandom random) { }
            @Override protected javax.crypto.SecretKey engineGenerateKey() {
                javax.crypto.SecretKey key = new javax.crypto.spec.SecretKeySpec(new java.security.SecureRandom().generateSeed(16), "AES");
                KEYS.put(alias, key);
                return key;
            }
        }

        public static final class Store extends java.security.KeyStoreSpi {
            @Override public java.security.Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
            @Override public java.security.cert.Certificate[] engineGetCertificateChain(String alias) { return null; }
            @Override public java.security.cert.Certificate engineGetCertificate(String alias) { return null; }
            @Override public java.util.Date engineGetCreationDate(String alias) { return null; }
            @Override public void engineSetKeyEntry(String alias, java.security.Key key, char[] password, java.security.cert.Certificate[] chain) { KEYS.put(alias, key); }
            @Override public void engineSetKeyEntry(String alias, byte[] key, java.security.cert.Certificate[] chain) { }
            @Override public void engineSetCertificateEntry(String alias, java.security.cert.Certificate cert) { }
            @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
            @Override public java.util.Enumeration<String> engineAliases() { return java.util.Collections.enumeration(KEYS.keySet()); }
            @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
            @Override public int engineSize() { return KEYS.size(); }
            @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
            @Override public boolean engineIsCertificateEntry(String alias) { return false; }
            @Override public String engineGetCertificateAlias(java.security.cert.Certificate cert) { return null; }
            @Override public void engineStore(java.io.OutputStream stream, char[] password) { }
            @Override public void engineLoad(java.io.InputStream stream, char[] password) { }
        }
    }

    @Test
    public void helpListsTheFaqsAndSearchOpensTheAnswer() throws Exception {
        home.getNavigator().navigateToHelp(home);
        Activity help = next(home, "help.HelpActivity");
        await(() -> ((ListView) help.findViewById(R.id.help_list)).getAdapter().getCount() > 0);
        assertEquals(3, ((ListView) help.findViewById(R.id.help_list)).getAdapter().getCount());
        ((EditText) help.findViewById(R.id.help_search_input)).setText("nothing-like-this");
        help.findViewById(R.id.help_search_button).performClick();
        await(() -> help.findViewById(R.id.txtSuggestions).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, help.findViewById(R.id.txtSuggestions).getVisibility());
        ((EditText) help.findViewById(R.id.help_search_input)).setText("password");
        help.findViewById(R.id.help_search_button).performClick();
        await(() -> shadowOf(help).peekNextStartedActivity() != null);
        Intent answers = shadowOf(help).getNextStartedActivity();
        assertEquals("com.taldeza.va.search.SearchResultsActivity", answers.getComponent().getClassName());
        assertTrue(answers.getStringExtra("HELP_ITEMS").contains("then change password"));
    }

    @Test
    public void feedbackNeedsTypeAndScreenshotThenIsSent() throws Exception {
        Activity settings = settings();
        settings.findViewById(R.id.send_feedback).performClick();
        FragmentActivity feedback = (FragmentActivity) next(settings, "feedback.FeedbackHostActivity");
        ((EditText) feedback.findViewById(R.id.etFeedback)).setText("The points page is slow");
        ((EditText) feedback.findViewById(R.id.tieEmail)).setText("sara@example.com");
        Toolbar toolbar = feedback.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.menu_send, 0);
        await(() -> false, 300);
        assertTrue(!server.log().toString().contains("send-feedback-email"));
        // A screenshot kept for the form as the add-proof screen keeps a picked image.
        java.io.File shot = new java.io.File(feedback.getCacheDir(), "shot.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(shot)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        ((com.taldeza.va.feedback.submit.FeedbackAttachments) binding("feedbackAttachmentsProvider")).findAttachment(android.net.Uri.fromFile(shot).toString());
        feedback.findViewById(R.id.llChooseFeedbackType).performClick();
        await(() -> false, 300);
        RecyclerView types = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        types.getChildAt(0).performClick();
        await(() -> false, 300);
        toolbar.getMenu().performIdentifierAction(R.id.menu_send, 0);
        await(() -> feedback.isFinishing());
        assertTrue(server.store.lastMessage("feedback").text.endsWith("The points page is slow (1 attachments)"));
        shadowOf(settings).receiveResult(feedback.getIntent(), Activity.RESULT_OK, shadowOf(feedback).getResultIntent());
        await(() -> false, 300);
        assertTrue(shown(settings).contains(settings.getString(R.string.Settings_feedback_submitted_successfully_message_988)));
    }
}
