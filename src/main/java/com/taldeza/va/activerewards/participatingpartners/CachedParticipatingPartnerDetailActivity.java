package com.taldeza.va.activerewards.participatingpartners;

import android.os.Bundle;

import com.dynatrace.android.callback.a;

public class CachedParticipatingPartnerDetailActivity extends CachedParticipatingPartnerDetailBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override calls its a.* hook before delegating to super. The base class
        // also has its own hooks for these callbacks.
        a.i(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        a.k(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        a.v(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        a.w(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        a.x(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        a.A(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        a.B(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        a.C(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        a.D(this);
        super.onStop();
    }
}
