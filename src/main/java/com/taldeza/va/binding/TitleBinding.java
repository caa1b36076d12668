/*
 * Gives a screen typed, final access to its content TextView and its CoordinatorLayout, which a
 * subclass finds and passes in through the constructor.
 */
package com.taldeza.va.binding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
    public final TextView contentText;
    public final CoordinatorLayout coordinatorLayout;

    protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentText, CoordinatorLayout coordinatorLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.coordinatorLayout = coordinatorLayout;
    }
}
