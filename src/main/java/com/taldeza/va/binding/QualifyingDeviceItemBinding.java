/*
 * Exposes the one TextView of a device list item as a final field, set once by a subclass through
 * the constructor.
 */
package com.taldeza.va.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QualifyingDeviceItemBinding extends ViewDataBinding {
    public final TextView deviceNameText;

    protected QualifyingDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView deviceNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceNameText = deviceNameText;
    }
}
