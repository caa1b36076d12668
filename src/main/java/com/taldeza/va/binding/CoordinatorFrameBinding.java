/*
 * Abstract data-binding base for a layout of a FrameLayout inside a coordinator root; only
 * coordinatorRoot is kept as a public final field after the first three arguments reach
 * ViewDataBinding.
 */
package com.taldeza.va.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorFrameBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorRoot;

    protected CoordinatorFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout coordinatorRoot, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorRoot = coordinatorRoot;
    }

}
