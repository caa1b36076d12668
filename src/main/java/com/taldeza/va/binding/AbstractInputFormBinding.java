/*
 * Declares the base binding for a form of four TextInputEditText views inside a LinearLayout and a
 * CoordinatorLayout, plus a CashbackLabels variable held in mDetails. A subclass supplies the
 * views through the constructor and implements setDetails, where the variable is stored and the
 * inputs are refreshed.
 */
package com.taldeza.va.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractInputFormBinding extends ViewDataBinding {
    public final android.widget.LinearLayout linearLayout;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final com.google.android.material.textfield.TextInputEditText firstInput;
    public final com.google.android.material.textfield.TextInputEditText secondInput;
    public final com.google.android.material.textfield.TextInputEditText thirdInput;
    public final com.google.android.material.textfield.TextInputEditText fourthInput;
    /**
     * Holds the last value given to setDetails and is null until then. It is protected so the
     * subclass can read it when it binds.
     */
    protected com.taldeza.va.devicecashback.databinding.CashbackLabels mDetails;

    protected AbstractInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout linearLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , com.google.android.material.textfield.TextInputEditText firstInput
        , com.google.android.material.textfield.TextInputEditText secondInput
        , com.google.android.material.textfield.TextInputEditText thirdInput
        , com.google.android.material.textfield.TextInputEditText fourthInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
    }
    public abstract void setDetails(com.taldeza.va.devicecashback.databinding.CashbackLabels Details);

}
