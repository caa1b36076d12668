package com.taldeza.va.feedback;

import android.os.Bundle;

import com.dynatrace.android.callback.a;

/**
 * Adds nothing beyond the host screen except the per-lifecycle a calls.
 */
public class FeedbackActivity extends FeedbackHostActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        // Each override makes its a call first and then delegates to super. Every lifecycle
        // callback here keeps that same order.
        a.i(this);
        super.onCreate(bundle);
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        a.w(this);
        super.onPostCreate(bundle);
    }

    @Override
    protected void onRestart() {
        a.A(this);
        super.onRestart();
    }

    @Override
    protected void onStart() {
        a.C(this);
        super.onStart();
    }

    @Override
    protected void onPostResume() {
        a.x(this);
        super.onPostResume();
    }

    @Override
    protected void onResume() {
        a.B(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        a.v(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        a.D(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        a.k(this);
        super.onDestroy();
    }
}
