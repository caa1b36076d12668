/*
 * Declares the base binding for a layout with a RecyclerView, a CoordinatorLayout and a
 * LinearLayout, taken in that order. Once ViewDataBinding is initialised, the constructor keeps
 * the CoordinatorLayout and LinearLayout as public final fields.
 */
package com.taldeza.va.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractRecyclerLayoutBinding extends ViewDataBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final android.widget.LinearLayout linearLayout;

    protected AbstractRecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView mainRecyclerview
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , android.widget.LinearLayout linearLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.linearLayout = linearLayout;
    }
}
