/*
 * Onboarding screen base that tints itself with insurer colours from appConfigRepository and
 * returns RESULT_OK to its caller when done. onCreate runs the parent setup, sets the status bar
 * to the secondary colour, tints the button and three icons with the primary colour, then calls
 * the onContentCreated hook. Both colour steps catch any exception and only log it, so a malformed
 * colour string, a null repository or a missing view leaves the default colours instead of
 * crashing.
 */
package com.taldeza.va.myhealth.onboarding;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.ImageView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.myhealth.content.LearnMoreView;
import com.taldeza.va.z2.content.LearnContent;
import com.taldeza.va.onboarding2.BaseOnboardingActivity;
import com.taldeza.va.support.AppLog;

public abstract class BaseMyHealthOnboardingActivity extends BaseOnboardingActivity {
    /**
     * Package-private so MyHealthOnboardingInjector can assign it; getScreenData hands it out as
     * the screen's LearnContent.
     */
    LearnMoreView contentRepository;

    AppConfigRepository appConfigRepository;

    @Override
    protected void proceed() {
        // The result must be set before finish so it reaches the activity that started this one.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void initViews() {
        getComponent().injectMyHealthOnboardingItem(this);
    }

    protected void applyBackgroundColor() {
        try {
            super.setStatusBarColor(getSecondaryColor());
        } catch (Exception e) {
            AppLog.logWarnException("VAException", e);
        }

    }

    protected int getPrimaryColor() {
        // Color.parseColor throws IllegalArgumentException on a malformed string; every caller
        // here catches it.
        return Color.parseColor(appConfigRepository.getInsurerColour());
    }

    protected int getSecondaryColor() {
        return Color.parseColor(appConfigRepository.getInsurerColourHex());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyBackgroundColor();
        configureButtonColors();

        onContentCreated();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_health_onboarding;
    }

    protected void onContentCreated() {
    }

    private void configureButtonColors() {
        try {
            findViewById(R.id.my_health_onboarding_button).setBackgroundColor(getPrimaryColor());

            ImageView help_icon = (ImageView) findViewById(R.id.help_icon);
            help_icon.setColorFilter(getPrimaryColor(), PorterDuff.Mode.MULTIPLY);

            ImageView manage_health_icon = (ImageView) findViewById(R.id.manage_health_icon);
            manage_health_icon.setColorFilter(getPrimaryColor(), PorterDuff.Mode.MULTIPLY);

            ImageView health_tips_icon = (ImageView) findViewById(R.id.health_tips_icon);
            health_tips_icon.setColorFilter(getPrimaryColor(), PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            AppLog.logWarnException("VAException", e);
        }
    }

    @Override
    protected LearnContent getScreenData() {
        return contentRepository;
    }
}
