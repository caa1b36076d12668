/*
 * Abstract list layout binding whose constructor forwards the root and the observable field count
 * to ViewDataBinding and keeps the linear container and the coordinator root as public final
 * fields, set once here.
 */
package com.taldeza.va.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListContentBinding extends ViewDataBinding {

    public final android.widget.LinearLayout containerLayout;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    protected ListContentBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout containerLayout, androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.rootLayout = rootLayout;
    }

}
