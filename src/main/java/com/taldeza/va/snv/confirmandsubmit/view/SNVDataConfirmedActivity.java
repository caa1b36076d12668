/*
 * Data-confirmed screen on top of BaseSNVDataConfirmedActivity. It fills the base class's
 * onDataConfirmed hook by hiding the onboarding instruction text, and it reports each lifecycle
 * callback to Dynatrace's Callback before calling the superclass.
 */
package com.taldeza.va.snv.confirmandsubmit.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.taldeza.tawVitality.R;

public class SNVDataConfirmedActivity extends BaseSNVDataConfirmedActivity {
    /**
     * Hook the base class invokes once data is confirmed; GONE removes the description from layout
     * entirely rather than leaving blank space.
     */
    @Override
    protected void onDataConfirmed() {
        //hide instruction text
        TextView textView = (TextView) findViewById(R.id.onboarding_description);
        // findViewById returns null when the current layout has no view with this id, so the check
        // avoids a NullPointerException for layouts without the description.
        if (textView != null)
            textView.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Monitoring hook first, then super, the same order used by every lifecycle override in
        // this class.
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
