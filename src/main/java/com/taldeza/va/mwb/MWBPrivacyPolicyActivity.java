/*
 * Concrete policy screen whose only own behaviour is the label of the next button. Each lifecycle
 * override first calls the matching static hook of the com.dynatrace callback class and then calls
 * super, so the base class's work always runs after the hook.
 */
package com.taldeza.va.mwb;

import android.os.Bundle;

import com.taldeza.tawVitality.R;

public class MWBPrivacyPolicyActivity extends MWBBaseActivity {
    @Override
    protected void setupNextButton() {
        // Fills in the abstract step that initView calls last.
        setButtonText(getString(R.string.next_button_title_84));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        // Super then removes the dismissal subscription set up in MWBBaseActivity.
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(bundle);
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
        // Super then subscribes to alert dismissals, after the hook has run.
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
