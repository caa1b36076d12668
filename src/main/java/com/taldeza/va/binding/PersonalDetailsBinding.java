/*
 * Holds three views of the personal details layout as final fields: a LinearLayout content area, a
 * FrameLayout container and the root CoordinatorLayout. A subclass supplies them once through the
 * protected constructor.
 */
package com.taldeza.va.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PersonalDetailsBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final FrameLayout container;
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Fields are assigned in parameter order, so a subclass must pass the views in exactly this
     * order.
     */
    protected PersonalDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, FrameLayout container, CoordinatorLayout coordinatorLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.container = container;
        this.coordinatorLayout = coordinatorLayout;
    }
}
