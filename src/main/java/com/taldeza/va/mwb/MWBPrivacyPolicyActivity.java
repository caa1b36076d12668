package com.taldeza.va.mwb;

import android.os.Bundle;

import com.taldeza.tawVitality.R;

/**
 * Concrete terms screen that only supplies the label of the next button.
 */
public class MWBPrivacyPolicyActivity extends MWBBaseActivity {
    @Override
    protected void setupNextButton() {
        // Called from MWBBaseActivity.setUpViews after the toolbar and the questionnaire id are
        // set.
        setButtonText(getString(R.string.next_button_title_84));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Each lifecycle override makes its call before the super call. Keep that order in any new
        // override.
        com.dynatrace.android.callback.a.i(this);
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy() {
        com.dynatrace.android.callback.a.k(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        com.dynatrace.android.callback.a.v(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        com.dynatrace.android.callback.a.w(this);
        super.onPostCreate(bundle);
    }

    @Override
    protected void onPostResume() {
        com.dynatrace.android.callback.a.x(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        com.dynatrace.android.callback.a.A(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        com.dynatrace.android.callback.a.B(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        com.dynatrace.android.callback.a.C(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        com.dynatrace.android.callback.a.D(this);
        super.onStop();
    }
}
