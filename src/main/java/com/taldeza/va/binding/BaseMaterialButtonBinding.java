/*
 * Abstract data-binding base for a layout with a MaterialButton, an icon and three text views. Of
 * these it keeps only the root CoordinatorLayout as a public final field.
 */
package com.taldeza.va.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BaseMaterialButtonBinding extends ViewDataBinding {


    public final CoordinatorLayout rootCoordinator;

    /**
     * A subclass passes its mapped views in this order, and only rootCoordinator is stored.
     */
    protected BaseMaterialButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton, ImageView iconView, TextView titleView, TextView subtitleView, TextView footerView, CoordinatorLayout rootCoordinator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootCoordinator = rootCoordinator;
    }

}
