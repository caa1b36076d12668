/*
 * Shows the vitality status onboarding screen on top of BaseOnboardingActivity, supplying its
 * layout, its text content and what happens on proceed. After the base onCreate, two colours from
 * AppConfigRepository are applied: the primary colour tints the two section icons and the
 * get-started button, and the secondary colour is set on the status bar. The learn-more button is
 * hidden when the layout has one. Every lifecycle override reports to the Dynatrace callback
 * before calling super.
 */
package com.taldeza.va.vitalitystatus.onboarding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.onboarding2.BaseOnboardingActivity;
import com.taldeza.va.z2.content.LearnContent;
import com.taldeza.va.vitalitystatus.OnboardingStatusText;

import javax.inject.Inject;

public class VitalityStatusOnboarding extends BaseOnboardingActivity {
    @Inject OnboardingStatusText onboardingText;
    @Inject AppConfigRepository appConfig;
    private int primaryColor;
    private int secondaryColor;

    @Override
    protected void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected LearnContent getScreenData() {
        // onboardingText is an OnboardingStatusText returned as LearnContent, so it must be
        // injected before the base class asks for screen data.
        return onboardingText;
    }

    @Override
    protected void proceed() {
        // finish only marks the activity to close, so the presenter call after it still runs with
        // this activity as context.
        finish();
        presenter.proceedToHome(this);
    }

    @Override
    protected void initViews() {
        // Fills onboardingText and appConfig. onCreate reads appConfig after super.onCreate, so the
        // injection must have happened by then.
        getComponent().injectVitalityStatusOnboarding(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        // primaryColor comes from getInsurerColour and secondaryColor from getInsurerColourHex;
        // Color.parseColor throws IllegalArgumentException when a value is not a colour string it
        // can parse.
        primaryColor = Color.parseColor(appConfig.getInsurerColour());
        secondaryColor = Color.parseColor(appConfig.getInsurerColourHex());
        // These helpers read primaryColor, so they must come after the parsing above.
        colorOnboardingIcons();
        colorGetStartedButton();
        setStatusBarColor(secondaryColor);

        // The null check lets layouts without this button pass through unchanged.
        if (findViewById(R.id.learn_more_button) != null) {
            findViewById(R.id.learn_more_button).setVisibility(android.view.View.GONE);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_vitality_status_onboarding;
    }

    private void colorOnboardingIcons() {
        ViewUtils.setTint(findIconDrawable(R.id.onboarding_section1_icon), primaryColor);
        ViewUtils.setTint(findIconDrawable(R.id.onboarding_section2_icon), primaryColor);
    }

    private Drawable findIconDrawable(int resId) {
        // Assumes the id refers to an ImageView; with any other view type the cast throws
        // ClassCastException.
        return ((ImageView)findViewById(resId)).getDrawable();
    }

    private void colorGetStartedButton() {
        final View view = findViewById(R.id.get_started_button);
        view.setBackgroundColor(primaryColor);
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
