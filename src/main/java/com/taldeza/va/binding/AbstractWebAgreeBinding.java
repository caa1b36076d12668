/*
 * Declares the base binding for a layout with a LinearLayout, a FrameLayout button bar, an
 * empty-state View, a CoordinatorLayout, a MaterialButton and a WebView. The constructor takes all
 * six from the subclass and keeps the LinearLayout and CoordinatorLayout as public final fields
 * after ViewDataBinding is set up.
 */
package com.taldeza.va.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractWebAgreeBinding extends ViewDataBinding {
    public final android.widget.LinearLayout linearLayout;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    protected AbstractWebAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout linearLayout
        , android.widget.FrameLayout agreeButtonBar
        , android.view.View emptyState
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , com.google.android.material.button.MaterialButton termsAndConditionsAgreeButton
        , android.webkit.WebView webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.coordinatorLayout = coordinatorLayout;
    }
}
