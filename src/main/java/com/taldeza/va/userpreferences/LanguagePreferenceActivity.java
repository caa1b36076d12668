/*
 * Language settings screen: shows a radio list of languages fed by LanguagePresenter, sends the
 * chosen language when the toolbar's update action is tapped, and tells the rest of the app
 * through a local broadcast once the presenter reports the change. It colours its toolbar, status
 * bar and list from the insurer colours in AppConfigRepository. Resume and pause are forwarded to
 * the presenter, which calls back through the LanguagePreferenceView methods to show error dialogs
 * or apply the session locale.
 */
package com.taldeza.va.userpreferences;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.uicomponents.AlertDialogFragment;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.userpreferences.ui.LanguagePresenter;
import com.taldeza.va.userpreferences.viewholders.RadioPreferenceViewHolder;

import java.util.Locale;

import javax.inject.Inject;

public class LanguagePreferenceActivity extends BaseActivity implements LanguagePreferenceView {
    private static final String TAG = LanguagePreferenceActivity.class.getSimpleName();

    /**
     * Action of the local broadcast sent by onLanguageUpdated, built from the simple class name;
     * receivers must register for this exact value.
     */
    public static final String RECREATE_ACTIVITY_ACTION = TAG + ".RECREATE_ACTIVITY_INTENT_FILTER";

    private int primaryColor;

    /**
     * Parsed from the hex insurer colour in onCreate and used for the status bar.
     */
    int accentColor;
    @Inject
    LanguagePresenter languagePresenter;
    @Inject
    AppConfigRepository appConfig;
    @Inject
    AppPreferences session;

    private void setupRecyclerView() {
        ItemAdapter itemAdapter = new ItemAdapter(this,
                languagePresenter, R.layout.preference_radiogroup_item,
                new RadioPreferenceViewHolder.RadioPreferenceFactory(primaryColor));
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // Pads the list's bottom by 72 dp, converted to pixels for the current screen density.
        ViewUtils.applyBottomPadding(this, recyclerView, ViewUtils.dpToPx(72));
        recyclerView.setAdapter(itemAdapter);
    }

    @Override
    public void showAuthenticationError() {
        showGenericError();
    }

    @Override
    public void onLanguageUpdated() {
        // A local broadcast only reaches receivers registered in this process through
        // LocalBroadcastManager.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this)
                .sendBroadcast(new Intent(RECREATE_ACTIVITY_ACTION));
    }

    @Override
    public void applyLocale(String errorMessage) {
        // Sets the JVM default locale from the session only when the session exists and its
        // spinner flag is on; otherwise the default is left as it was.
        if (session != null && session.isSpinnerShown()) {
            Locale.setDefault(session.getLocale());
        }
    }

    @Override
    public void showNoLanguageSelected() {
        // The same string serves as the dialog id here and as the fragment tag below.
        AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance(
                "CONNECTION_CONFIG_REQUEST_ERROR_MESSAGE",
                getString(R.string.connectivity_error_alert_title_44),
                getString(R.string.connectivity_error_alert_message_45),
                getString(R.string.cancel_button_title_24), null,
                getString(R.string.try_again_button_title_43));
        alertDialogFragment.setAccentColor(appConfig.getInsurerColour());
        alertDialogFragment.show(getSupportFragmentManager(), "CONNECTION_CONFIG_REQUEST_ERROR_MESSAGE");
    }

    @Override
    public void applyLegacyLocale(String message) {
        // Same session check and locale update as applyLocale.
        if (session != null && session.isSpinnerShown()) {
            Locale.setDefault(session.getLocale());
        }
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
    @Override
    public void showGenericError() {
        AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance(
                "GENERIC_CONFIG_REQUEST_ERROR_MESSAGE",
                getString(R.string.error_unable_to_load_title_503),
                getString(R.string.error_unable_to_load_message_504),
                getString(R.string.cancel_button_title_24), null,
                getString(R.string.try_again_button_title_43)
        );
        alertDialogFragment.setAccentColor(appConfig.getInsurerColour());
        alertDialogFragment.show(getSupportFragmentManager(), "GENERIC_CONFIG_REQUEST_ERROR_MESSAGE");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run before anything below reads appConfig or languagePresenter, which
        // stay null until injectLanguagePreference fills them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_language_preference);
        navigator.getUserPreferencesInjector().injectLanguagePreference(this);

        // parseColor throws IllegalArgumentException for a colour string it cannot read;
        // primaryColor must be set before setupRecyclerView, whose item factory takes it.
        this.primaryColor = Color.parseColor(appConfig.getInsurerColour());
        this.accentColor = Color.parseColor(appConfig.getInsurerColourHex());

        getActionBarWithTitle(getString(R.string.user_prefs_language_title_3806)).setDisplayHomeAsUpEnabled(true);

        setupRecyclerView();
        setToolbarColor(primaryColor);
        setStatusBarColor(accentColor);
        // The presenter receives its view only after the list and colours are in place.
        languagePresenter.setView(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.language_pref_action_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Up navigation behaves like back, the update item asks the presenter to confirm the
        // chosen language, and any other item goes to the superclass.
        switch (itemId) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.update_action:
                languagePresenter.confirmSelection();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // isFinishing lets the presenter tell the screen closing apart from it merely being
        // covered.
        languagePresenter.onCancel(isFinishing());
    }

    @Override
    protected void onResume() {
        super.onResume();
        languagePresenter.onResume();
    }

    @Override
    protected void onLanguageChanged() {
        // Re-resolves the title string against the current resources after a language change.
        getActionBarWithTitle(getString(R.string.user_prefs_language_title_3806)).setDisplayHomeAsUpEnabled(true);
    }
}
