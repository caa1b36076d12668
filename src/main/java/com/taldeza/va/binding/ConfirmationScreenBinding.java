/*
 * Holds the six views of a confirmation screen as public final fields and leaves wiring a
 * ConfirmationViewModel to subclasses through setViewModel.
 */
package com.taldeza.va.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taldeza.va.onboarding2.ConfirmationViewModel;

/** Base of the confirmation screen: an icon, a title and a description above two buttons. */
public abstract class ConfirmationScreenBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView descriptionText;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final CoordinatorLayout rootLayout;

    /**
     * Only declared here; nothing in this class assigns it, so it is null until a subclass's
     * setViewModel stores a model.
     */
    protected ConfirmationViewModel viewModel;

    /**
     * primaryButton and secondaryButton share a type, as do titleText and descriptionText, so
     * swapped arguments compile and bind the wrong views.
     */
    protected ConfirmationScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView titleText, TextView descriptionText, MaterialButton primaryButton, MaterialButton secondaryButton, CoordinatorLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(ConfirmationViewModel viewModel);
}
