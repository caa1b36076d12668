/*
 * Abstract data-binding base that keeps only the root CoordinatorLayout of its layout as a public
 * final field. A subclass resolves the views and hands them to the constructor.
 */
package com.taldeza.va.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCoordinatorFrameBinding extends ViewDataBinding {

    public final CoordinatorLayout rootCoordinator;

    protected BaseCoordinatorFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentLayout, CoordinatorLayout rootCoordinator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootCoordinator = rootCoordinator;
    }

}
