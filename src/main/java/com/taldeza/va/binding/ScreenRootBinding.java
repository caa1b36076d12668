/*
 * Abstract base for a binding built around a coordinator root. The constructor receives the
 * layout's image, text, relative layout, grid and button views together with the root. It forwards
 * the root view and the observable field count to ViewDataBinding and keeps only the coordinator
 * as a public final field.
 */
package com.taldeza.va.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScreenRootBinding extends ViewDataBinding {

    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    protected ScreenRootBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView, android.widget.TextView textView
        , android.widget.TextView topRightTextView, android.widget.TextView bottomLeftTextView
        , android.widget.TextView bottomRightTextView, android.widget.TextView detailTextView
        , android.widget.TextView badgeView, android.widget.TextView labelView
        , android.widget.TextView countView, android.widget.RelativeLayout relativeLayout
        , com.google.android.material.button.MaterialButton materialButton, android.widget.GridLayout gridLayout
        , com.google.android.material.button.MaterialButton materialButton0
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout, android.widget.TextView toolbarTitleView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

}
