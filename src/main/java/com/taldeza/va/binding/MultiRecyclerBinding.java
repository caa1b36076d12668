/*
 * Exposes five views of a list screen as final fields: a RecyclerView, a CoordinatorLayout, a
 * LinearLayout content area, a title TextView and a View named toolbar. The constructor assigns
 * them once, in its parameter order.
 */
package com.taldeza.va.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MultiRecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final CoordinatorLayout coordinatorLayout;
    public final LinearLayout contentLayout;
    public final TextView titleDetails;
    /**
     * Typed only as View, so callers must cast it before using any type-specific method.
     */
    public final View toolbar;

    protected MultiRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout, LinearLayout contentLayout, TextView titleDetails, View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.coordinatorLayout = coordinatorLayout;
        this.contentLayout = contentLayout;
        this.titleDetails = titleDetails;
        this.toolbar = toolbar;
    }
}
