/*
 * Base for a fitness event detail row. It exposes the label and value TextViews and holds the
 * FitnessEventDetail that a subclass binds through setDetails.
 */
package com.taldeza.va.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taldeza.va.ofe.fitness.details.FitnessEventDetail;

/** Base of a fitness event detail row: a label and its value. */
public abstract class FitnessDetailsBindingBase extends ViewDataBinding {
    public final TextView labelText;
    public final TextView valueText;

    /**
     * Set by the subclass's setDetails and read when the subclass writes the views.
     */
    protected FitnessEventDetail details;

    /**
     * Stores the two TextViews as passed in.
     */
    protected FitnessDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView labelText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
    }

    /**
     * A subclass must store the detail and schedule a rebind.
     */
    public abstract void setDetails(FitnessEventDetail details);
}
