/*
 * Declares the base binding for a layout with a LinearLayout, two plain Views, a RecyclerView, a
 * CoordinatorLayout and a SwipeRefreshLayout. The subclass passes all six views in after resolving
 * them from the layout, and the constructor keeps the LinearLayout and CoordinatorLayout as public
 * final fields.
 */
package com.taldeza.va.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSwipeRefreshBinding extends ViewDataBinding {
    public final android.widget.LinearLayout linearLayout;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    protected AbstractSwipeRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout linearLayout
        , android.view.View arActivityNotStarted
        , android.view.View emptyState
        , androidx.recyclerview.widget.RecyclerView mainRecyclerview
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.coordinatorLayout = coordinatorLayout;
    }
}
