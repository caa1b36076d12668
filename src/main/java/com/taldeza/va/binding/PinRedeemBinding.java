/*
 * Holds six views of the PIN entry layout as final fields: a LinearLayout content area, four
 * EditText digit fields and the root CoordinatorLayout. The constructor assigns them once, in its
 * parameter order.
 */
package com.taldeza.va.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PinRedeemBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    /**
     * digit1 to digit4 are four separate EditTexts with no shared array, so any code over all four
     * digits must address each field by name.
     */
    public final EditText digit1;
    public final EditText digit2;
    public final EditText digit3;
    public final EditText digit4;
    public final CoordinatorLayout rootLayout;

    protected PinRedeemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, EditText digit1, EditText digit2, EditText digit3, EditText digit4, CoordinatorLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.digit1 = digit1;
        this.digit2 = digit2;
        this.digit3 = digit3;
        this.digit4 = digit4;
        this.rootLayout = rootLayout;
    }
}
