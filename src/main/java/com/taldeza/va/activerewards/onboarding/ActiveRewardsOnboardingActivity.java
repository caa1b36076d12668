/*
 * Onboarding screen variant that gets its members injected through the application component. In
 * setupViews it sets the image of the fourth icon, the text of the third section's content, and
 * the fourth section's title and content. Every lifecycle override has the same shape, callback
 * first and then super, and new overrides should follow it.
 */
package com.taldeza.va.activerewards.onboarding;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.di.ApplicationComponent;

public class ActiveRewardsOnboardingActivity extends OnboardingBaseActivity {

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
        applicationComponent.injectActiveRewardsOnboardingActivity(this);
    }

    @Override
    protected void setupViews() {
        // Each call looks up a view by id in the current layout and passes it with a resource id
        // to the base helpers; findViewById returns null if the id is not in that layout.
        setImage((ImageView)findViewById(R.id.active_rewards_onboarding_icon4), R.drawable.onboarding_reward);
        setText((TextView)findViewById(R.id.active_rewards_onboarding_section_3_content), R.string.AR_onboarding_common_item3_666);
        setText((TextView)findViewById(R.id.active_rewards_onboarding_section_4_title), R.string.AR_onboarding_defined_item4_heading_733);
        setText((TextView)findViewById(R.id.active_rewards_onboarding_section_4_content), R.string.AR_onboarding_defined_item4_732);
    }

    // Lifecycle hooks reported to the Dynatrace agent before the normal handling.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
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
        // Android calls onPostCreate after onStart and onRestoreInstanceState have run.
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        // Android calls onPostResume once onResume has completed.
        com.dynatrace.android.callback.Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        // onRestart runs only when a stopped activity comes back, just before onStart.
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
