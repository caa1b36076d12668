/*
 * Detail screen that inflates a fixed layout, then passes the intent's "TYPE" string extra to
 * enableHomeAsUp. Each lifecycle override notifies the Callback class before calling super, and
 * onCreate does so before setting the content view.
 */
package com.taldeza.va.vitalitystatus;

import android.content.Intent;
import android.os.Bundle;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BaseActivity;

public class PointsEarningMetricDetail extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        // The content view is set after super.onCreate and before the toolbar call below.
        setContentView(R.layout.activity_points_earning_metric_detail);

        Intent intent = getIntent();
        // If the intent has no "TYPE" extra, getStringExtra returns null, and enableHomeAsUp
        // receives that null.
        enableHomeAsUp(intent.getStringExtra("TYPE"));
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
