/*
 * Abstract data-binding base for a screen with two MaterialButtons, a GridLayout of labelled
 * values with icons and a footer, all inside a coordinator root. The constructor passes the first
 * three arguments to ViewDataBinding and keeps coordinatorRoot as a public final field, so a
 * subclass must supply the views in exactly the parameter order shown.
 */
package com.taldeza.va.binding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonGridBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorRoot;

    protected ButtonGridBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton primaryButton, GridLayout gridLayout, MaterialButton secondaryButton, TextView firstTitle, ImageView firstIcon, TextView secondLabel, TextView secondValue, ImageView secondIcon, TextView thirdLabel, TextView thirdValue, ImageView thirdIcon, TextView fourthLabel, TextView fourthSubValue, CoordinatorLayout coordinatorRoot, RelativeLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorRoot = coordinatorRoot;
    }

}
