/*
 * Abstract data-binding base that keeps the root CoordinatorLayout and a LinearLayout content
 * container as public final fields, filled once by the constructor from views a subclass has
 * mapped.
 */
package com.taldeza.va.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCoordinatorLinearBinding extends ViewDataBinding {

    public final CoordinatorLayout rootCoordinator;

    public final LinearLayout contentLayout;

    protected BaseCoordinatorLinearBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentLayout, CoordinatorLayout rootCoordinator, LinearLayout linearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootCoordinator = rootCoordinator;
        // The public contentLayout field takes the LinearLayout argument, not the FrameLayout
        // parameter that shares its name.
        this.contentLayout = linearLayout;
    }

}
