/*
 * Shows a fixed help layout through data binding, under an action bar titled from a string
 * resource with its up arrow enabled. Only onCreate does setup; the remaining lifecycle overrides
 * report to Callback and then delegate to the superclass.
 */
package com.taldeza.va.vhc;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BaseActivity;

public class VHCHelpActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout and attaches it as the content view in one call; the
        // result goes into the binding field inherited from BaseActivity, since none is declared
        // here.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vhc_help);
        // The title is passed as a string resource ID rather than text, and enabling home-as-up
        // shows the up arrow in the bar.
        getActionBarWithTitleRes(R.string.help_button_141).setDisplayHomeAsUpEnabled(true);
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
        // Each override passes the activity to Callback before calling super, the same order
        // onCreate uses.
        super.onStop();
    }
}
