/*
 * Wraps a device list under the available-devices section title for a titled list view. The
 * adapter is built once in the constructor with an empty list and the given click listener.
 * Callers then replace its contents with setDevices and read them back through getDevices and
 * hasNoDevices, and all of these go through that one adapter.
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

public class AvailableDevicesSection extends TitledListViewHolder.TitledList {

    private ItemAdapter<DeviceDetailParcel, AvailableDeviceViewHolder> adapter;

    public AvailableDevicesSection(Context context, ItemAdapter.ItemClickListener<DeviceDetailParcel> listener) {
        super(context.getString(R.string.WDA_landing_available_link_section_title_426));
        adapter = buildAdapter(context, listener);
    }

    private static ItemAdapter<DeviceDetailParcel, AvailableDeviceViewHolder> buildAdapter(Context context, ItemAdapter.ItemClickListener<DeviceDetailParcel> listener) {
        return new ItemAdapter<>(context, new ArrayList<DeviceDetailParcel>(), R.layout.view_wd_available_device_list_item, new AvailableDeviceViewHolder.AvailableDeviceViewHolderFactory(), listener);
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
