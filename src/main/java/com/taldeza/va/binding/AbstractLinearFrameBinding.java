/*
 * Declares the base binding for a layout with a LinearLayout, a FrameLayout and a
 * CoordinatorLayout. After passing the binding component, root and local field count to
 * ViewDataBinding, the constructor keeps the LinearLayout and CoordinatorLayout as public final
 * fields.
 */
package com.taldeza.va.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractLinearFrameBinding extends ViewDataBinding {
    public final android.widget.LinearLayout linearLayout;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    protected AbstractLinearFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout linearLayout
        , android.widget.FrameLayout contentLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.coordinatorLayout = coordinatorLayout;
    }
}
