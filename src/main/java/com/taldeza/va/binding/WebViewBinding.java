/*
 * Abstract base for a layout binding that holds a WebView; the constructor forwards the root and
 * the observable field count to ViewDataBinding and stores the linear container and the
 * coordinator root as public final fields.
 */
package com.taldeza.va.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

    public final android.widget.LinearLayout containerLayout;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    protected WebViewBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout containerLayout, android.view.View view
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout, android.webkit.WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.rootLayout = rootLayout;
    }

}
