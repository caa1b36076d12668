/*
 * Abstract binding base for a layout with a title, a subtitle and a root ConstraintLayout, bound
 * to a FitnessEvent through the abstract setViewModel.
 */
package com.taldeza.va.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taldeza.va.ofe.fitness.FitnessEvent;

public abstract class BaseFitnessBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Protected so the implementing binding can store and read the event; it is null until
     * setViewModel runs.
     */
    protected FitnessEvent viewModel;

    public final ConstraintLayout rootLayout;

    protected BaseFitnessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView fitnessTitle, TextView fitnessSubtitle, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fitnessTitle and fitnessSubtitle parameters are stored in titleText and
        // subtitleText.
        this.titleText = fitnessTitle;
        this.subtitleText = fitnessSubtitle;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(FitnessEvent viewModel);

}
