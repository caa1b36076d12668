/*
 * Abstract data-binding base that keeps two views of an inflated layout as public final fields:
 * the onboarding RelativeLayout and the root CoordinatorLayout. A subclass resolves the views and
 * passes them to the constructor.
 */
package com.taldeza.va.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCoordinatorBinding extends ViewDataBinding {

    public final RelativeLayout onboardingLayout;

    public final CoordinatorLayout rootCoordinator;

    protected BaseCoordinatorBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout onboardingLayout, View rootScrollView, CoordinatorLayout rootCoordinator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.onboardingLayout = onboardingLayout;
        this.rootCoordinator = rootCoordinator;
    }

}
