/*
 * Abstract base for a list layout binding: the constructor forwards the root and the observable
 * field count to ViewDataBinding and keeps the coordinator root and the linear container as public
 * final fields.
 */
package com.taldeza.va.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarListBinding extends ViewDataBinding {

    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public final android.widget.LinearLayout containerLayout;

    protected ToolbarListBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.LinearLayout containerLayout, android.view.View view) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
    }

}
