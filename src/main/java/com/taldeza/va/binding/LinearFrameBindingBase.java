/*
 * Abstract view holder for a CoordinatorLayout containing a LinearLayout and a FrameLayout. It
 * stores the three views given by a subclass and binds no variables.
 */
package com.taldeza.va.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LinearFrameBindingBase extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final FrameLayout content;
    public final CoordinatorLayout root;

    /**
     * Keeps each of the three views as passed in.
     */
    protected LinearFrameBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, FrameLayout content, CoordinatorLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.content = content;
        this.root = root;
    }
}
