package com.taldeza.va.mwb.learnmore;

import android.os.Bundle;

import com.taldeza.va.menu.MenuItem2;

import java.util.List;

/**
 * Concrete mwb learn-more screen; its header menu has only the three base entries.
 */
public class MWBLearnMoreActivity extends BaseMwbLearnMoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.a.i(this);
        super.onCreate(savedInstanceState);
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
    protected void onPostCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.a.w(this);
        super.onPostCreate(savedInstanceState);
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

    /**
     * Adds nothing, so the header shows just the stressor, psychological and social entries.
     */
    @Override
    protected void addMenuItems(List<MenuItem2> items) {

    }
}
