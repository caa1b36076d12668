/*
 * Concrete row type for linked devices that inherits all of its binding from DeviceViewHolder
 * unchanged.
 */
package com.taldeza.va.wellnessdevices.landing.adapter;

import android.view.View;

class LinkedDeviceViewHolder extends DeviceViewHolder {
    public LinkedDeviceViewHolder(View itemView) {
        super(itemView);
    }

}
