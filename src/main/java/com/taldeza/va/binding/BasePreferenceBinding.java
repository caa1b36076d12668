/*
 * Abstract data-binding base for a preference screen with a title, a description, a toolbar view
 * and a RecyclerView inside a coordinator root; PreferenceBindingImpl supplies these in
 * constructor order, and only the root coordinator and the content LinearLayout are kept as final
 * fields.
 */
package com.taldeza.va.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BasePreferenceBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorRoot;
    public final LinearLayout contentLayout;

    protected BasePreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView preferenceDescription, TextView preferenceTitle, RecyclerView recyclerView, CoordinatorLayout coordinatorRoot, View toolbar, LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorRoot = coordinatorRoot;
        this.contentLayout = contentLayout;
    }

}
