/*
 * Concrete OFE privacy policy screen. All behaviour comes from OFEPrivacyPolicyBaseActivity, and
 * the one required hook, setUpPolicyContent, is left empty, so initView adds nothing after it sets
 * the action bar. Each lifecycle override reports to the monitoring Callback and then delegates to
 * super. That keeps the base class's event-bus subscribe on resume and unsubscribe on pause in
 * place.
 */
package com.taldeza.va.ofe.privacypolicy;

import android.os.Bundle;

public class OFEPrivacyPolicyActivity extends OFEPrivacyPolicyBaseActivity {

    @Override
    protected void setUpPolicyContent() {
        // Nothing to do
    }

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
