/*
 * A concrete activity over BaseParticipatingPartnersActivity that adds only Dynatrace lifecycle
 * tracking; all of the screen's behavior comes from the base class. Every lifecycle callback it
 * overrides is reported through Callback and then delegated with the same arguments, so the base
 * class's handling and state restore are unchanged.
 */
package com.taldeza.va.activerewards.participatingpartners;

import android.os.Bundle;

import com.dynatrace.android.callback.Callback;

/**
 * Each lifecycle override calls its hook first and then the superclass method, so the hook
 * always runs before the base handling.
 */
public class ActiveRewardsParticipatingPartnersActivity extends BaseParticipatingPartnersActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        Callback.onStop(this);
        super.onStop();
    }
}
