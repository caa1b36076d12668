/*
 * Declares the base binding for a layout made of a LinearLayout, a RecyclerView and a
 * CoordinatorLayout. After ViewDataBinding receives the binding component, root and local field
 * count, the constructor stores the LinearLayout and CoordinatorLayout as public final fields.
 */
package com.taldeza.va.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractRecyclerOverlayBinding extends ViewDataBinding {
    public final android.widget.LinearLayout linearLayout;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    protected AbstractRecyclerOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout linearLayout
        , androidx.recyclerview.widget.RecyclerView mainRecyclerview
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.coordinatorLayout = coordinatorLayout;
    }
}
