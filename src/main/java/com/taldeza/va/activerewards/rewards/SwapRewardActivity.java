/*
 * Ends the reward swap flow: whether a reward is chosen or the selection is cleared, the activity
 * hands off to the navigator's after-swap route without using the values passed in. Lifecycle
 * overrides report to the Dynatrace callback before calling the base class.
 */
package com.taldeza.va.activerewards.rewards;

import android.os.Bundle;

public class SwapRewardActivity extends SwapRewardActivity2 {
    @Override
    public void showRewardChoice(long value, String formattedValue) {
        navigator.navigateAfterRewardSwap(this);
    }

    @Override
    public void showSelectionCleared(long value) {
        navigator.navigateAfterRewardSwap(this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Reporting comes first so the event is logged before the base activity sets up.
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
