/*
 * Builds a two-row preference list for an activity whose subclass supplies only the no-preferences
 * alert. onCreate inflates the layout, has the injector fill the fields, and uses the insurer
 * colour for both the switch rows and the toolbar. It then wires the settings callback: closing
 * the screen calls proceed, the no-preferences case calls the subclass alert, and closing the view
 * hides the loading indicator.
 */
package com.taldeza.va.userpreferences;

import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.userpreferences.entities.UserPreferenceItem;
import com.taldeza.va.userpreferences.viewholders.SwitchPreferenceViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * First-time preferences screen: the member sets the preference rows once, then goes on to home.
 * Fields are set by PreferencesPresenterInjector. Turning everything off asks first
 * (showNoPreferencesAlert); leaving the screen through the presenter proceeds.
 */
public abstract class PreferencesPresenter extends BaseActivity {
    AppConfigRepository repository;
    AppPreferences navigator;
    PreferencePresenter settings;
    EventBus analytics;
    UserProfileStore permissions;
    LanguagePreferenceItem logger;
    MainThreadExecutor featureGate;
    PreferenceUpdateCallback callbacks;
    /**
     * Final, so the adapter built in onCreate keeps this same list object; it starts empty and
     * receives its two rows there.
     */
    protected final List<UserPreferenceItem> items = new ArrayList<>();

    protected abstract void showNoPreferencesAlert();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_communication_preferences);
        // This call must come before the colour lookup and the items.add calls below, which read
        // fields this injection fills.
        presenter.getUserPreferencesInjector().injectUserPreferenceItem(this);
        // Color.parseColor throws IllegalArgumentException when the insurer colour string cannot
        // be parsed as a colour.
        int backgroundColor = Color.parseColor(repository.getInsurerColour());
        // settings comes first and logger second, and the adapter shows the rows in this list's
        // order.
        items.add(settings);
        items.add(logger);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        ViewUtils.configureRecyclerView(this, recyclerView, ViewUtils.dpToPx(72));
        recyclerView.setAdapter(new ItemAdapter<>(this, items, R.layout.preference_item,
                new SwitchPreferenceViewHolder.SwitchPreferenceFactory(backgroundColor)));
        setToolbarColor(backgroundColor);
        settings.setCallback(new PreferencesView() {
            @Override
            public void closeScreen() {
                proceed();
            }

            @Override
            public void showNoPreferencesAlert() {
                PreferencesPresenter.this.showNoPreferencesAlert();
            }

            @Override
            public void closeView() {
                hideLoading();
            }
        });
    }

    /** The preferences are set: on to home (or the walkthrough not seen yet), and this screen closes. */
    protected void proceed() {
        presenter.proceedToHome(this);
        finish();
    }
}
