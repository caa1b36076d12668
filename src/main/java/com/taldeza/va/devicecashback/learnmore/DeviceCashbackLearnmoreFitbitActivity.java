/*
 * Shows a static layout under a titled action bar with up navigation, running injection before the
 * layout is set. The home item acts as back and returns true to consume the event; other items go
 * to the superclass.
 */
package com.taldeza.va.devicecashback.learnmore;

import android.os.Bundle;
import android.view.MenuItem;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BaseActivity;

public class DeviceCashbackLearnmoreFitbitActivity extends BaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().injectFitbitLearnMore(this);
        setContentView(R.layout.activity_dc_learnmore_fitbit);
        getActionBarWithTitle(getString(R.string.dc_learn_more_landing_which_devices_qualify_3108)).setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
