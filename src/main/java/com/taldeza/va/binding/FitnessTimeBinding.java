/*
 * Abstract data-binding base for a fitness-time screen with a details text, a time text and a
 * LinearLayout inside a coordinator root; voucherLayout and coordinatorRoot are kept as public
 * final fields, set by FitnessTimeBindingImpl.
 */
package com.taldeza.va.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FitnessTimeBinding extends ViewDataBinding {
    public final LinearLayout voucherLayout;
    public final CoordinatorLayout coordinatorRoot;

    protected FitnessTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout voucherLayout, CoordinatorLayout coordinatorRoot, TextView details, TextView fitnessTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.voucherLayout = voucherLayout;
        this.coordinatorRoot = coordinatorRoot;
    }

}
