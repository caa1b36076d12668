/*
 * Static list screen with two tappable texts that route through the injected ActivityNavigator,
 * one to qualifying devices and one to the how-cashback-works screen. Injection runs before
 * listeners are attached, and listeners are set after setContentView because findViewById needs
 * the inflated layout.
 */
package com.taldeza.va.devicecashback.learnmore;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.base.BaseActivity;

public class DeviceCashbackLearnmoreListActivity extends BaseActivity {
    private TextView qualifyText;
    private TextView cashbackText;
    /**
     * Set by DeviceCashbackLearnmoreListInjector and read only inside the click listeners.
     */
    ActivityNavigator navigator;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().injectDeviceCashbackLearnmoreListActivity(this);
        setContentView(R.layout.activity_dc_learnmore_list);
        setupClickListeners();
        getActionBarWithTitle(getString(R.string.dc_landing_action_button_2489)).setDisplayHomeAsUpEnabled(true);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves as back and consumes the event.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void setupClickListeners() {
        qualifyText = (TextView) findViewById(R.id.dc_qualify_text);
        cashbackText = (TextView) findViewById(R.id.dc_cashback_text);
        qualifyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigator.navigateToQualifyingDevices(DeviceCashbackLearnmoreListActivity.this);
            }
        });
        cashbackText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigator.navigateToHowCashbackWorks(DeviceCashbackLearnmoreListActivity.this, true);
            }
        });
    }
}
