/*
 * Builds the security preferences screen: injects dependencies, colours the bars with the insurer
 * colour, and fills a list from the security group, which gets this activity as the toggle
 * listener. Toggling fingerprint login creates or removes the credential key and then stores the
 * setting. The change-password row gets its title here, and each subclass wires its action through
 * setupChangePasswordRow at the end of onCreate.
 */
package com.taldeza.va.userpreferences;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.FingerprintHelper;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.support.FingerPrintStorage;
import com.taldeza.va.userpreferences.entities.UserPreferenceGroup;
import com.taldeza.va.userpreferences.entities.UserPreferenceItem;
import com.taldeza.va.userpreferences.viewholders.SwitchPreferenceViewHolder;

import java.util.List;

/**
 * Security preferences: the fingerprint-login row (shown when the device has a fingerprint
 * enrolled), the language row and the change-password row that subclasses wire.
 */
public abstract class BasePreferencesActivity extends BaseActivity implements ToggleListener {
    AppConfigRepository appConfigRepository;
    AppPreferences session;
    LanguagePreferenceItem presenter;

    protected ImageView changePasswordIcon;
    protected int iconTint;
    protected List<UserPreferenceItem> items;
    private final FingerprintHelper fingerprintHelper = new FingerprintHelper();

    protected abstract void setupChangePasswordRow();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set through data binding before injection; the injected fields are only
        // read after the injector call.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_security_preferences);
        // The fields below (appConfigRepository, session, presenter) are set here; onCreate reads
        // them afterwards and would fail on a null repository.
        navigator.getUserPreferencesInjector().injectUserPreferenceView(this);

        // Color.parseColor throws IllegalArgumentException when the configured colour is not a
        // parsable colour string, for example "#1A2B3C" parses and an empty string does not.
        iconTint = Color.parseColor(appConfigRepository.getInsurerColour());
        getActionBarWithTitleRes(R.string.user_prefs_security_group_header_title_77).setDisplayHomeAsUpEnabled(true);
        setToolbarColor(iconTint);
        setStatusBarColor(Color.parseColor(appConfigRepository.getInsurerColourHex()));

        // The fingerprint row is included only when the helper reports fingerprint as available,
        // and this activity is passed in to receive its toggles.
        items = UserPreferenceGroup.GroupFactory.createSecurityGroup(session, this,
                fingerprintHelper.isFingerprintAvailable(), presenter).getItems();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setAdapter(new ItemAdapter<>(this, items, R.layout.preference_item,
                new SwitchPreferenceViewHolder.SwitchPreferenceFactory(iconTint)));
        ViewUtils.configureRecyclerView(this, recyclerView, ViewUtils.dpToPx(72));

        ((TextView) findViewById(R.id.security_change_password).findViewById(R.id.preference_item_title))
                .setText(R.string.Settings_security_change_password_title_827);
        // Called last, so subclasses can rely on the items, the tint and the row title being set.
        setupChangePasswordRow();
    }

    /**
     * Turning fingerprint login on creates the key that guards the stored credentials; turning it
     * off removes the key. The setting follows either way.
     */
    @Override
    public void onToggled(boolean selected) {
        if (selected) {
            // The key is created before the flag is stored, so an exception thrown while creating
            // it leaves the setting unchanged.
            FingerPrintStorage.getInstance(session).createKey();
        } else {
            fingerprintHelper.disableFingerprint(session);
        }
        // Stored for both directions, so the setting always matches the switch once the key step
        // returns.
        session.setBiometricEnabled(selected);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow in the action bar acts like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
