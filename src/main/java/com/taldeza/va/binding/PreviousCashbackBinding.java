/*
 * Holds three views of the previous-cashback layout as final fields: a LinearLayout content area,
 * a RecyclerView and the root CoordinatorLayout. The constructor assigns them once, in the same
 * parameter order PointsBinding uses.
 */
package com.taldeza.va.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PreviousCashbackBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;
    public final CoordinatorLayout rootLayout;

    protected PreviousCashbackBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, RecyclerView recyclerView, CoordinatorLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }
}
