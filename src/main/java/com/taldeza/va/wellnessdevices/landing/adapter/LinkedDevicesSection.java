/*
 * Same structure as the available-devices section, but titled for linked devices, using the
 * linked-device row layout and LinkedDeviceViewHolder rows, whose binding adds last-sync text. The
 * single adapter is created with an empty list in the constructor. setDevices replaces its items,
 * and getDevices and hasNoDevices read them back.
 */
package com.taldeza.va.wellnessdevices.landing.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.TitledListViewHolder;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.wellnessdevices.model.DeviceDetailParcel;

import java.util.ArrayList;
import java.util.List;

public class LinkedDevicesSection extends TitledListViewHolder.TitledList {

    private ItemAdapter<DeviceDetailParcel, LinkedDeviceViewHolder> adapter;

    public LinkedDevicesSection(Context context, ItemAdapter.ItemClickListener<DeviceDetailParcel> listener) {
        super(context.getString(R.string.WDA_landing_linked_section_title_472));
        adapter = buildAdapter(context, listener);
    }

    private static ItemAdapter<DeviceDetailParcel, LinkedDeviceViewHolder> buildAdapter(Context context, ItemAdapter.ItemClickListener<DeviceDetailParcel> listener) {
        return new ItemAdapter<>(context, new ArrayList<DeviceDetailParcel>(), R.layout.view_wd_linked_device_list_item, new DeviceViewHolder.LinkedDeviceViewHolderFactory(), listener);
    }

    @Override
    public RecyclerView.Adapter createAdapter(Context context) {
        return adapter;
    }

    public List<DeviceDetailParcel> getDevices() {
        return adapter.getItems();
    }

    public boolean hasNoDevices() {
        return getDevices().isEmpty();
    }

    public void setDevices(List<DeviceDetailParcel> devices) {
        adapter.setItems(devices);
    }
}
