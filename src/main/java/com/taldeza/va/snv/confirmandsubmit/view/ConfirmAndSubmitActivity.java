/*
 * Concrete confirm-and-submit screen built on ConfirmAndSubmitActivity2. It supplies the date
 * formatting the parent asks for and passes each lifecycle callback to the Dynatrace Callback
 * hooks before the superclass handles it.
 */
package com.taldeza.va.snv.confirmandsubmit.view;

import android.os.Bundle;

import com.taldeza.va.datetime.LocalDate;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;

public class ConfirmAndSubmitActivity extends ConfirmAndSubmitActivity2 {
    @Override
    public String formatDate(LocalDate date) {
        return DateFormatHelper.formatYearMonthDateDay(date);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The monitoring hook runs before super.onCreate, so Dynatrace records the event before
        // the parent's setup runs; every other lifecycle override here keeps the same
        // hook-then-super order.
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
