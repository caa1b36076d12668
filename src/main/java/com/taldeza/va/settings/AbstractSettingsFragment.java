package com.taldeza.va.settings;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dynatrace.android.callback.Callback;
import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BaseScreenFragment;
import com.taldeza.va.login.LoginInteractor;

/**
 * Base settings list. It tints the row icons with the colour from the arguments and wires the
 * shared rows. Subclasses supply logout and extra listeners.
 */
abstract public class AbstractSettingsFragment extends BaseScreenFragment {
    LoginInteractor loginInteractor;
    protected String tintColor;
    protected View rootView;
    private ImageView communicationPreferencesImage;
    private ImageView privacyPreferencesImage;
    private ImageView securityPreferencesImage;
    private ImageView termsConditionsImage;
    private ImageView languagePreferenceImage;
    private ImageView logoutImage;

    abstract public void onLogout();

    /**
     * Every call parses the same string, so an unparseable colour throws at the first icon and
     * leaves all of them untinted.
     */
    private void applyTint(String tintColor) {
        communicationPreferencesImage.setColorFilter(Color.parseColor(tintColor));
        privacyPreferencesImage.setColorFilter(Color.parseColor(tintColor));
        securityPreferencesImage.setColorFilter(Color.parseColor(tintColor));
        termsConditionsImage.setColorFilter(Color.parseColor(tintColor));
        languagePreferenceImage.setColorFilter(Color.parseColor(tintColor));
        logoutImage.setColorFilter(Color.parseColor(tintColor));
    }

    /**
     * Each click handler keeps its closing Callback call in finally, so it runs even if navigation
     * throws.
     */
    private void onCommunicationPreferencesClicked(View view) {
        Callback.onClick_ENTER(view);
        try {
            SettingsNavigator.showCommunicationPreferences(getActivity());
        } finally {
            Callback.onClick_EXIT();
        }
    }

    private void onPrivacyPreferencesClicked(View view) {
        Callback.onClick_ENTER(view);
        try {
            SettingsNavigator.showPrivacyPreferences(getActivity());
        } finally {
            Callback.onClick_EXIT();
        }
    }

    private void onSecurityPreferencesClicked(View view) {
        Callback.onClick_ENTER(view);
        try {
            SettingsNavigator.showSecurityPreferences(getActivity());
        } finally {
            Callback.onClick_EXIT();
        }
    }

    private void onLogoutClicked(View view) {
        Callback.onClick_ENTER(view);
        try {
            onLogout();
        } finally {
            Callback.onClick_EXIT();
        }
    }

    private void onTermsAndConditionsClicked(View view) {
        Callback.onClick_ENTER(view);
        try {
            SettingsNavigator.showTermsAndConditions(getActivity());
        } finally {
            Callback.onClick_EXIT();
        }
    }

    protected abstract void bindPreferenceClickListeners();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getAppComponent().injectSettingsFragment(this);
        applyDefaultToolbarTint();
        // The key is set by SettingsActivity2.addFragment from the insurer colour.
        tintColor = getArguments().getString("GLOBAL_TINT_COLOR");
        rootView = getView();
        // Without a view, nothing is tinted or bound.
        if (rootView == null) {
            return;
        }
        communicationPreferencesImage = (ImageView) rootView.findViewById(R.id.communication_preferences_image);
        privacyPreferencesImage = (ImageView) rootView.findViewById(R.id.privacy_preferences_image);
        securityPreferencesImage = (ImageView) rootView.findViewById(R.id.security_preferences_image);
        termsConditionsImage = (ImageView) rootView.findViewById(R.id.terms_conditions_image);
        languagePreferenceImage = (ImageView) rootView.findViewById(R.id.language_preference_image);
        logoutImage = (ImageView) rootView.findViewById(R.id.logout_image);
        // The icons must be looked up before this call.
        applyTint(tintColor);
        rootView.findViewById(R.id.communication_preferences).setOnClickListener(v -> onCommunicationPreferencesClicked(v));
        // Runs after the communication listener but before the four below. A subclass can replace
        // the communication row's listener, but any listener it sets on the privacy, security,
        // logout or terms rows is overwritten.
        bindPreferenceClickListeners();

        rootView.findViewById(R.id.privacy_preferences).setOnClickListener(v -> onPrivacyPreferencesClicked(v));

        rootView.findViewById(R.id.security_preferences).setOnClickListener(v -> onSecurityPreferencesClicked(v));

        rootView.findViewById(R.id.settings_logout).setOnClickListener(v -> onLogoutClicked(v));

        rootView.findViewById(R.id.terms_and_conditions).setOnClickListener(v -> onTermsAndConditionsClicked(v));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout parameters.
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }
}
