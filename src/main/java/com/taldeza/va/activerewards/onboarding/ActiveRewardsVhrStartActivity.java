/*
 * Shows the layout for starting the VHR, sets the action bar title with an up arrow, and on the
 * start button opens the VHR through VoucherNavigator. Each lifecycle override, onCreate included,
 * calls the Dynatrace callback before super, matching the other onboarding activities.
 */
package com.taldeza.va.activerewards.onboarding;

import android.os.Bundle;
import android.view.View;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.registration.otp.VoucherNavigator;

public class ActiveRewardsVhrStartActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // As in the other hooks, the callback runs before super.onCreate and so before the layout
        // is set.
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_rewards_start_vhr);
        // getActionBarWithTitleRes is called after setContentView; setDisplayHomeAsUpEnabled(true)
        // shows the up arrow in the action bar.
        getActionBarWithTitleRes(R.string.get_started_button_title_103).setDisplayHomeAsUpEnabled(true);
    }

    /**
     * A public void method taking one View is the form that android:onClick in a layout binds to;
     * the view argument is not used.
     */
    public void onStartVhrClicked(View view) {
        VoucherNavigator.navigateToVhr(this);
    }

    // Lifecycle hooks reported to the Dynatrace agent before the normal handling.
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
