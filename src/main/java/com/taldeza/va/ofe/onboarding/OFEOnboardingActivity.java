/*
 * Onboarding screen for the OFE feature. It inflates its layout, gets LocalizedStrings injected
 * through the OFE injector and writes seven strings into the layout's text views. Two view
 * callbacks hand off to navigator for the get-started and learn-more flows. Each lifecycle
 * override reports to the monitoring Callback before calling super.
 */
package com.taldeza.va.ofe.onboarding;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.text.LocalizedStrings;

import javax.inject.Inject;

public class OFEOnboardingActivity extends BaseActivity {
    @Inject
    LocalizedStrings content;

    /**
     * Looks the view up in the current content view and casts it. This needs setContentView to
     * have run and the id to name a TextView; otherwise findViewById yields null or the cast
     * fails.
     */
    private void setTextViewText(@IdRes int textViewId, String text) {
        ((TextView) findViewById(textViewId)).setText(text);
    }

    private void bindContent() {
        setTextViewText(R.id.onboarding_title, content.getOnboardingTitle());
        setTextViewText(R.id.onboarding_section1_title, content.getOnboardingSection1Title());
        setTextViewText(R.id.onboarding_section1_content, content.getOnboardingSection1Content());
        setTextViewText(R.id.onboarding_section2_title, content.getOnboardingSection2Title());
        setTextViewText(R.id.onboarding_section2_content, content.getOnboardingSection2Content());
        setTextViewText(R.id.onboarding_section3_title, content.getOnboardingSection3Title());
        setTextViewText(R.id.onboarding_section3_content, content.getOnboardingSection3Content());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        // Order matters here: the layout is set before bindContent looks up views, and injection
        // happens before bindContent reads content.
        setContentView(R.layout.activity_ofe_onboarding);
        navigator.getOfeInjector().injectOnboarding(this);
        // Shows an empty title with the up arrow in the action bar.
        getActionBarWithTitle("").setDisplayHomeAsUpEnabled(true);
        bindContent();
    }

    /**
     * Public with a View parameter so the layout can bind it as a click handler; the view argument
     * is not used.
     */
    @SuppressWarnings("WeakerAccess") // View callback
    public void onGetStartedTapped(View view) {
        navigator.navigateToGetStarted(this);

    }

    @SuppressWarnings("WeakerAccess") // View callback
    public void onLearnMoreTapped(View view) {
        navigator.navigateToLearnMore(this);
    }

    @Override
    protected void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        com.dynatrace.android.callback.Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        com.dynatrace.android.callback.Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        com.dynatrace.android.callback.Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        com.dynatrace.android.callback.Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        com.dynatrace.android.callback.Callback.onStop(this);
        super.onStop();
    }
}
