/*
 * Abstract data-binding base for a coordinator-rooted layout with a frame container and a content
 * LinearLayout; it exposes contentLayout and coordinatorRoot as final fields, set once by a
 * subclass constructor such as ContainerBindingImpl.
 */
package com.taldeza.va.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseContainerBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final CoordinatorLayout coordinatorRoot;

    protected BaseContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, LinearLayout contentLayout, CoordinatorLayout coordinatorRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.coordinatorRoot = coordinatorRoot;
    }

}
