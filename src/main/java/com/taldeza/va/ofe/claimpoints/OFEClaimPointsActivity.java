/*
 * The claim-points form for this flow. It keeps all of ClaimPointsBaseActivity's behaviour and
 * changes only the screen opened after the groups are saved. Each lifecycle override reports to
 * the Callback hook and then passes on to the base class through super.
 */
package com.taldeza.va.ofe.claimpoints;

import android.os.Bundle;

public class OFEClaimPointsActivity extends ClaimPointsBaseActivity {
    @Override
    public void navigateToNextScreen() {
        VoucherNavigator.navigateAfterOfeClaimPoints(this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Every lifecycle override here first calls its Callback hook, then super.
        // Keep that order in each one.
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(bundle);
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
