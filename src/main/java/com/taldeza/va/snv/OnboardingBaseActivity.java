package com.taldeza.va.snv;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.snv.onboarding.OnboardingContent;

import java.util.Observable;
import java.util.Observer;

/**
 * Onboarding screen of screenings and vaccinations: its sections come from the injected content,
 * "get started" opens the landing and "learn more" is left to the subclass. Content that changes
 * while shown is bound again.
 */
public abstract class OnboardingBaseActivity extends BaseActivity implements Observer {
    OnboardingContent content;
    DataStore dataStore;
    AppPreferences appPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first: the subclass reads dataStore and appPreferences after this.
        getComponent().injectSnvItem(this);
        setContentView(R.layout.activity_snv_onboarding_sections);
        getActionBarWithTitle("").setDisplayHomeAsUpEnabled(true);
        bindOnboardingContent();
    }

    protected abstract void bindOnboardingContent();

    protected void setTextViewText(int textViewId, String text) {
        ((TextView) findViewById(textViewId)).setText(text);
    }

    /** Referenced from the layout. */
    public void onGetStartedTapped(View view) {
        navigator.navigateToScreeningsAndVaccinations(this);
        finish();
    }

    /** Referenced from the layout. */
    public abstract void onLearnMoreTapped(View view);

    @Override
    public void update(Observable observable, Object changed) {
        runOnUiThread(this::bindOnboardingContent);
    }
}
