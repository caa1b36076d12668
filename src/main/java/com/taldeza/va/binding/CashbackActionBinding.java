/*
 * Holds the views of a cashback action screen for a subclass to fill in: a content LinearLayout, a
 * redeem MaterialButton, a CoordinatorLayout root and two TextViews, each set once in the
 * constructor.
 */
package com.taldeza.va.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class CashbackActionBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final MaterialButton redeemButton;
    public final CoordinatorLayout rootLayout;
    public final TextView detailsText;
    public final TextView fitnessTimeText;

    /**
     * detailsText and fitnessTimeText are both TextViews, so swapping them in a subclass's call
     * compiles but wires the wrong view.
     */
    protected CashbackActionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, MaterialButton redeemButton, CoordinatorLayout rootLayout, TextView detailsText, TextView fitnessTimeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.redeemButton = redeemButton;
        this.rootLayout = rootLayout;
        this.detailsText = detailsText;
        this.fitnessTimeText = fitnessTimeText;
    }
}
