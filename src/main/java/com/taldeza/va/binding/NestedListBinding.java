/*
 * Abstract data-binding base for a screen with a NestedScrollView holding a content LinearLayout,
 * an action MaterialButton and two RecyclerViews under a coordinator root. The constructor
 * forwards the first three arguments to ViewDataBinding and keeps contentLayout and
 * coordinatorRoot as public final fields.
 */
package com.taldeza.va.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class NestedListBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final CoordinatorLayout coordinatorRoot;

    protected NestedListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, MaterialButton actionButton, RecyclerView recyclerView, CoordinatorLayout coordinatorRoot, NestedScrollView scrollView, RecyclerView footerRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.coordinatorRoot = coordinatorRoot;
    }

}
