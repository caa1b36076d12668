/*
 * Holds four view references for a list screen: an empty-state layout, a list container, a
 * RecyclerView and a CoordinatorLayout root, each set once by a subclass through the constructor.
 */
package com.taldeza.va.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CashbackListBinding extends ViewDataBinding {
    public final LinearLayout emptyLayout;
    public final LinearLayout listContainer;
    public final RecyclerView recyclerView;
    public final CoordinatorLayout rootLayout;

    /**
     * emptyLayout and listContainer are both LinearLayouts, so the compiler does not check their
     * order in a subclass's call.
     */
    protected CashbackListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout emptyLayout, LinearLayout listContainer, RecyclerView recyclerView, CoordinatorLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }
}
