/*
 * Abstract base for bindings that display a CashbackModel. Of the views passed to the constructor,
 * only the root CoordinatorLayout is stored; the four LinearLayouts and the ScrollView are
 * accepted and then dropped.
 */
package com.taldeza.va.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.taldeza.va.devicecashback.databinding.CashbackModel;

public abstract class CashbackModelBaseBinding extends ViewDataBinding {
    public final CoordinatorLayout rootLayout;
    /**
     * Holds the model a subclass receives through its setModel implementation.
     */
    protected CashbackModel model;

    protected CashbackModelBaseBinding(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, ScrollView scrollView, CoordinatorLayout coordinatorLayout) {
        super(obj, view, i);
        this.rootLayout = coordinatorLayout;
    }

    public abstract void setModel(CashbackModel cashbackModel);
}
