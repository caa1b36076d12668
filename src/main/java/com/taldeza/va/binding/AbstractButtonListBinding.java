/*
 * Declares the shared base for a generated binding whose layout holds a LinearLayout and a
 * CoordinatorLayout. A subclass resolves the views and passes them up, and this constructor
 * forwards the binding component, root and local field count to ViewDataBinding before storing the
 * two fields.
 */
package com.taldeza.va.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractButtonListBinding extends ViewDataBinding {
    public final android.widget.LinearLayout linearLayout;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    protected AbstractButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout linearLayout
        , com.google.android.material.button.MaterialButton learnMoreButton1
        , androidx.recyclerview.widget.RecyclerView mainRecyclerview
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , androidx.core.widget.NestedScrollView scrollview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.coordinatorLayout = coordinatorLayout;
    }
}
