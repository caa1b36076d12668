/*
 * Declares the base binding for a layout with a LinearLayout, an option RecyclerView and a
 * CoordinatorLayout. The constructor hands the binding component, root and local field count to
 * ViewDataBinding, then keeps the LinearLayout and CoordinatorLayout as public final fields.
 */
package com.taldeza.va.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractRecyclerPanelBinding extends ViewDataBinding {
    public final android.widget.LinearLayout linearLayout;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    protected AbstractRecyclerPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout linearLayout
        , androidx.recyclerview.widget.RecyclerView optionRecyclerview
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.coordinatorLayout = coordinatorLayout;
    }
}
