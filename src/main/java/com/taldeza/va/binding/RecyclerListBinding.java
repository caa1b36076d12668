/*
 * Abstract data-binding base for a RecyclerView inside a coordinator; after the first three
 * arguments reach ViewDataBinding, only the coordinator is kept, as the public final
 * recyclerCoordinator field.
 */
package com.taldeza.va.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public final CoordinatorLayout recyclerCoordinator;

    protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, CoordinatorLayout recyclerCoordinator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerCoordinator = recyclerCoordinator;
    }

}
