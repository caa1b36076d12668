/*
 * Fills in the hooks of BaseOnboardingActivity for one onboarding screen. getScreenData binds the
 * layout and returns summaryTexts as the screen's LearnContent, and initViews requests injection.
 * The two tap actions go to the inherited presenter, one to continue and one to learn more. The
 * standard lifecycle overrides report to Callback before calling super.
 */
package com.taldeza.va.vhc;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.taldeza.tawVitality.R;
import com.taldeza.va.onboarding2.BaseOnboardingActivity;
import com.taldeza.va.z2.content.LearnContent;
import com.taldeza.va.vhc.data.VhcSummaryTexts;

public class VHCOnboardingActivity extends BaseOnboardingActivity {
    /**
     * Has no initializer, and nothing in this class assigns it; initViews' injection request is
     * the only step here that can supply it.
     */
    VhcSummaryTexts summaryTexts;

    @Override
    protected LearnContent getScreenData() {
        // The layout bound here is the same one that getLayoutResId names,
        // activity_vhc_onboarding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vhc_onboarding);
        return summaryTexts;
    }

    @Override
    protected void proceed() {
        // finish only marks the activity for closing, so the activity can still serve as the
        // context for the navigation call that follows.
        finish();
        presenter.navigateAfterVhcOnboarding(this);
    }

    @Override
    protected void initViews() {
        getComponent().injectVHCOnboardingActivity(this);
    }

    @Override
    public void onLearnMoreTapped(View view) {
        presenter.navigateToVhcLearnMore(this);
    }

    @Override
    protected int getLayoutResId() {
        // Same layout that getScreenData binds.
        return R.layout.activity_vhc_onboarding;
    }


    // onCreate Method
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
    }

    // onDestroy Method
    @Override
    protected void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);
        super.onDestroy();
    }

    // onPause Method
    @Override
    protected void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        super.onPause();
    }

    // onPostCreate Method
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    // onPostResume Method
    @Override
    protected void onPostResume() {
        com.dynatrace.android.callback.Callback.onPostResume(this);
        super.onPostResume();
    }

    // onRestart Method
    @Override
    protected void onRestart() {
        com.dynatrace.android.callback.Callback.onRestart(this);
        super.onRestart();
    }

    // onResume Method
    @Override
    protected void onResume() {
        com.dynatrace.android.callback.Callback.onResume(this);
        super.onResume();
    }

    // onStart Method
    @Override
    protected void onStart() {
        com.dynatrace.android.callback.Callback.onStart(this);
        super.onStart();
    }

    // onStop Method
    @Override
    protected void onStop() {
        com.dynatrace.android.callback.Callback.onStop(this);
        super.onStop();
    }
}
