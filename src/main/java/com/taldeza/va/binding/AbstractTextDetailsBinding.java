/*
 * Declares the base binding for a layout of three TextViews driven by a CashbackRecord variable.
 * The subclass supplies the views and implements setSummary, which stores the record in mSummary
 * and refreshes the text.
 */
package com.taldeza.va.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextDetailsBinding extends ViewDataBinding {
    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;
    public final android.widget.TextView thirdText;
    /**
     * This stays null until setSummary is called, and the subclass reads it when it binds.
     */
    protected com.taldeza.va.devicecashback.databinding.CashbackRecord mSummary;

    protected AbstractTextDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        , android.widget.TextView thirdText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
    public abstract void setSummary(com.taldeza.va.devicecashback.databinding.CashbackRecord Summary);

}
