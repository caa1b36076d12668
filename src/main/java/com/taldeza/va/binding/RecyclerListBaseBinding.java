/*
 * Abstract base that keeps the LinearLayout as listContainer and the CoordinatorLayout as
 * rootLayout. The RecyclerView passed in is dropped.
 */
package com.taldeza.va.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBaseBinding extends ViewDataBinding {
    public final LinearLayout listContainer;
    public final CoordinatorLayout rootLayout;

    protected RecyclerListBaseBinding(Object obj, View view, int i, LinearLayout linearLayout, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout) {
        super(obj, view, i);
        this.listContainer = linearLayout;
        this.rootLayout = coordinatorLayout;
    }
}
