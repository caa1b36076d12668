/*
 * Shows the gym partner landing layout and adds no logic of its own. onCreate inflates the layout,
 * and each lifecycle override calls the matching Callback hook before handing on to the same
 * method in BaseActivity.
 */
package com.taldeza.va.gympartner.landing;

import android.os.Bundle;

import com.taldeza.va.base.BaseActivity;

public class GymPartnerLandingActivity extends BaseActivity {

    public GymPartnerLandingActivity() {
    }

    protected void onCreate(Bundle savedInstanceState) {
        // The hook is called ahead of super.onCreate, which is the same order every override in
        // this class keeps.
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        this.setContentView(com.taldeza.tawVitality.R.layout.activity_gym_partner_landing);
    }

@Override
protected void onStart() {
com.dynatrace.android.callback.Callback.onStart(this);
super.onStart();
}

@Override
protected void onResume() {
com.dynatrace.android.callback.Callback.onResume(this);
super.onResume();
}

@Override
protected void onPause() {
com.dynatrace.android.callback.Callback.onPause(this);
super.onPause();
}

@Override
protected void onStop() {
com.dynatrace.android.callback.Callback.onStop(this);
super.onStop();
}

@Override
protected void onRestart() {
com.dynatrace.android.callback.Callback.onRestart(this);
super.onRestart();
}

@Override
protected void onPostResume() {
com.dynatrace.android.callback.Callback.onPostResume(this);
super.onPostResume();
}

@Override
protected void onPostCreate(Bundle savedInstanceState) {
// onPostCreate follows the same order as the others: the hook first, then the superclass.
com.dynatrace.android.callback.Callback.onPostCreate(this);
super.onPostCreate(savedInstanceState);
}

@Override
protected void onDestroy() {
com.dynatrace.android.callback.Callback.onDestroy(this);
super.onDestroy();
}

}
