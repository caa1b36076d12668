/*
 * Displays one available device as a single list row: the factory creates a holder for each
 * inflated row view, the holder finds its title text view once, and each bind writes the device
 * name into it.
 */
package com.taldeza.va.wellnessdevices.landing.adapter;

import android.view.View;
import android.widget.TextView;

import com.pushwoosh.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.wellnessdevices.model.DeviceDetailParcel;

public class AvailableDeviceViewHolder extends ItemAdapter.ItemViewHolder<DeviceDetailParcel> {
    private final TextView titleView;


    public AvailableDeviceViewHolder(View itemView) {
        super(itemView);

        titleView = itemView.findViewById(R.id.title);
    }

    @Override
    public void bind(DeviceDetailParcel item) {
        titleView.setText(item.getName());
    }

    /**
     * Handed to ItemAdapter so the adapter can build rows without calling this holder's
     * constructor itself.
     */
    public static class AvailableDeviceViewHolderFactory implements ItemAdapter.ViewHolderFactory<DeviceDetailParcel, AvailableDeviceViewHolder> {
        @Override
        public AvailableDeviceViewHolder create(View view) {
            return new AvailableDeviceViewHolder(view);
        }
    }
}
