/*
 * A concrete learn-more screen that keeps all of BaseMwbLearnMoreActivity's behaviour and adds no
 * header entries, so its menu holds only the stressor, psychological and social items. Each
 * lifecycle override reports to the monitoring callback before delegating to super, so every event
 * is recorded before the base class handles it.
 */
package com.taldeza.va.mwb.learnmore;

import android.os.Bundle;

import com.taldeza.va.menu.MenuItemModel;

import java.util.List;

public class MWBLearnMoreActivity extends BaseMwbLearnMoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The monitoring call comes before super.onCreate, so it is recorded before the base
        // class's setup runs.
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

    @Override
    protected void addMenuItems(List<MenuItemModel> items) {

    }
}
