package com.taldeza.va.wellnessdevices.linking.ui;

import android.view.View;

/**
 * Concrete device row that keeps all of DeviceViewHolder's binding unchanged.
 */
public class LinkedDeviceViewHolder extends DeviceViewHolder {
    public LinkedDeviceViewHolder(View itemView) {
        super(itemView);
    }
}
