/*
 * Makes the privacy policy step a VnaQuestionnaireScreen whose accept handler does nothing, so all
 * of its behaviour comes from the parent screen. Each lifecycle override wraps the parent's
 * callback by calling the Callback hook for the same event first. Any new override added here
 * should follow that same order.
 */
package com.taldeza.va.vna;

import android.os.Bundle;

public class VNAPrivacyPolicyActivity extends VnaQuestionnaireScreen
{
    /**
     * Pressing accept on this screen does nothing in this class, and it also does not reach the
     * parent's accept handling.
     */
    @Override
    protected void onAcceptClicked(){
        //not used
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        // Same lifecycle pattern as the other VNA screens: the Callback hook
        // call first, then super.
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy()
    {
        // The hook sees the activity before super.onDestroy runs.
        com.dynatrace.android.callback.Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause()
    {
        com.dynatrace.android.callback.Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle bundle)
    {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(bundle);
    }

    @Override
    protected void onPostResume()
    {
        com.dynatrace.android.callback.Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart()
    {
        com.dynatrace.android.callback.Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume()
    {
        com.dynatrace.android.callback.Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart()
    {
        com.dynatrace.android.callback.Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop()
    {
        com.dynatrace.android.callback.Callback.onStop(this);
        super.onStop();
    }
}
