package com.taldeza.va.ofe.claimpoints;

import android.os.Bundle;

/**
 * Claim points screen that differs from the base activity only in where it goes after claiming.
 */
public class OFEClaimPointsActivity extends ClaimPointsBaseActivity {
    @Override
    public void navigateToNextScreen() {
        // Continues via navigateAfterOfeClaimPoints instead of the base navigateAfterClaimPoints.
        VoucherNavigator.navigateAfterOfeClaimPoints(this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Every lifecycle override here first calls com.dynatrace.android.callback.a, then super.
        // Keep that order in each one.
        com.dynatrace.android.callback.a.i(this);
        super.onCreate(bundle);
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
    protected void onPostCreate(Bundle bundle) {
        com.dynatrace.android.callback.a.w(this);
        super.onPostCreate(bundle);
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
}
