/*
 * A concrete activity over CachedParticipatingPartnerDetailBase, which loads and shows the
 * partner's bundled HTML page. This subclass only adds lifecycle tracking calls. It overrides nine
 * lifecycle callbacks and each one passes its arguments straight to the base, so the base's setup
 * in onCreate, including the layout and the page load, still runs.
 */
package com.taldeza.va.activerewards.participatingpartners;

import android.os.Bundle;

import com.dynatrace.android.callback.Callback;

public class CachedParticipatingPartnerDetailActivity extends CachedParticipatingPartnerDetailBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override calls its hook before delegating to super. The base class
        // also has its own hooks for these callbacks.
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
