/*
 * Holds the two views of the membership details layout as final fields: a FrameLayout container
 * and the root CoordinatorLayout. A subclass sets them once through the protected constructor, and
 * other code reaches them by name.
 */
package com.taldeza.va.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MembershipDetailsBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final CoordinatorLayout coordinatorLayout;

    protected MembershipDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, CoordinatorLayout coordinatorLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.coordinatorLayout = coordinatorLayout;
    }
}
