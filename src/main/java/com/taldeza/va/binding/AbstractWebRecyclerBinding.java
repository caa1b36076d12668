/*
 * Declares the base binding for a layout with a LinearLayout, a MaterialButton, two RecyclerViews,
 * a CoordinatorLayout, a NestedScrollView and a WebView. The constructor receives all seven views
 * from a subclass and passes the binding component, root and local field count to ViewDataBinding.
 * It then keeps the LinearLayout and CoordinatorLayout as public final fields.
 */
package com.taldeza.va.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractWebRecyclerBinding extends ViewDataBinding {
    public final android.widget.LinearLayout linearLayout;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    protected AbstractWebRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout linearLayout
        , com.google.android.material.button.MaterialButton learnMoreButton1
        , androidx.recyclerview.widget.RecyclerView mainRecyclerview
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , androidx.core.widget.NestedScrollView scrollview
        , androidx.recyclerview.widget.RecyclerView openHealthCheckRecyclerview
        , android.webkit.WebView webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.coordinatorLayout = coordinatorLayout;
    }
}
