/*
 * Gives code typed, final access to three views of a device-list layout: a LinearLayout, a
 * RecyclerView and the CoordinatorLayout root. A subclass locates the views and passes them in,
 * and the constructor stores them after ViewDataBinding has taken the component, root and local
 * field count.
 */
package com.taldeza.va.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class QualifyingBindingBase extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final RecyclerView deviceList;
    public final CoordinatorLayout rootLayout;

    protected QualifyingBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, RecyclerView deviceList, CoordinatorLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.deviceList = deviceList;
        this.rootLayout = rootLayout;
    }
}
