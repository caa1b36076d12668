/*
 * Lists the codes of the stored rewards as qualifying device names. onCreate injects
 * deviceDetails, binds the layout, sets the title and calls populateDevices. populateDevices
 * copies each reward code into deviceNames and hands that list to a QualifyingDevicesAdapter shown
 * in a vertical linear list.
 */
package com.taldeza.va.devicecashback.qualifyingDevices;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.benefit.store.BenefitRecord;
import com.taldeza.va.benefit.store.GoalRepository;
import com.taldeza.va.binding.QualifyingBindingBase;

import java.util.ArrayList;
import java.util.List;

public class QualifyingDevicesActivity extends BaseActivity {

    QualifyingDevicesAdapter adapter;

    GoalRepository deviceDetails;

    QualifyingBindingBase binding;

    /**
     * populateDevices appends to this list rather than replacing it; each activity instance starts
     * with an empty list, so the single call from onCreate adds no duplicates.
     */
    List<String> deviceNames = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().injectQualifyingDevicesActivity(this);

        super.binding = binding = DataBindingUtil.setContentView(this, R.layout.activity_dc_qualifying_devices);
        getActionBarWithTitle(getString(R.string.dc_landing_action_button_1467)).setDisplayHomeAsUpEnabled(true);
        populateDevices();
    }

    private void populateDevices() {
        final BenefitRecord data = deviceDetails.load();

        if (data != null) {
            List<BenefitRecord.Reward> list = data.rewards;
            if (list != null && !list.isEmpty()) {

                for (int i = 0; i < data.rewards.size(); i++) {
                    deviceNames.add(data.rewards.get(i).code);
                }
            }
        }
        // Built even when nothing was loaded, so the list shows zero rows instead of being left
        // without an adapter.
        adapter = new QualifyingDevicesAdapter(deviceNames);
        binding.deviceList.setLayoutManager(new LinearLayoutManager(this));
        binding.deviceList.setAdapter(adapter);

    }
}
