/*
 * Shows one row per device name in a RecyclerView; each row is inflated from
 * view_dc_qualifying_device_item and filled by DeviceViewHolder.bindName.
 */
package com.taldeza.va.devicecashback.qualifyingDevices;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.binding.QualifyingDeviceItemBinding;

import java.util.List;

public class QualifyingDevicesAdapter extends RecyclerView.Adapter<QualifyingDevicesAdapter.DeviceViewHolder> {

    /**
     * This is the caller's list itself, not a copy; getItemCount and onBindViewHolder read it on
     * every call, so later edits appear only after the adapter is notified.
     */
    private List<String> deviceNames;

    public QualifyingDevicesAdapter(List<String> deviceNames) {
        this.deviceNames = deviceNames;
    }

    @Override
    public void onBindViewHolder(QualifyingDevicesAdapter.DeviceViewHolder voucherViewHolder, int i) {
        final String deviceName = deviceNames.get(i);
        voucherViewHolder.bindName(deviceName);
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        QualifyingDeviceItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_dc_qualifying_device_item, viewGroup, false);
        return new DeviceViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return deviceNames.size();
    }

    public static class DeviceViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so that bindName can reach deviceNameText when the holder is reused, without
         * looking the view up again.
         */
        QualifyingDeviceItemBinding binding;

        public DeviceViewHolder(QualifyingDeviceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindName(String deviceName) {
            binding.deviceNameText.setText(deviceName);
        }
    }
}
