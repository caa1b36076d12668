/*
 * Shows the device cashback order layout under an action bar with an empty title and an up arrow.
 */
package com.taldeza.va.devicecashback.yourorder;

import android.os.Bundle;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BaseActivity;

public class YourOrderActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_cashback_your_order);
        getActionBarWithTitle("").setDisplayHomeAsUpEnabled(true);
    }
}
