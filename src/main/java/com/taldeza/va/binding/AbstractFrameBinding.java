/*
 * Declares the base binding for a layout with a FrameLayout content view and a CoordinatorLayout.
 * Only the coordinator is kept as a public field, set once by the constructor after
 * ViewDataBinding is initialised.
 */
package com.taldeza.va.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFrameBinding extends ViewDataBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    protected AbstractFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout content
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
    }
}
