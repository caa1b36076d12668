package com.taldeza.va.activerewards.participatingpartners;

import android.os.Bundle;

import com.dynatrace.android.callback.a;

/**
 * Each lifecycle override calls its a.* hook first and then the superclass method, so the hook
 * always runs before the base handling.
 */
public class ActiveRewardsParticipatingPartnersActivity extends BaseParticipatingPartnersActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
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
