/*
 * Abstract base that keeps the first LinearLayout as contentLayout and the CoordinatorLayout as
 * rootLayout. The three plain Views and the RecyclerView are accepted but not stored.
 */
package com.taldeza.va.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final CoordinatorLayout rootLayout;

    protected ListBaseBinding(Object obj, View view, int i, LinearLayout linearLayout, View view2, View view3, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout, View view4) {
        super(obj, view, i);
        this.contentLayout = linearLayout;
        this.rootLayout = coordinatorLayout;
    }
}
