/*
 * Abstract data-binding base for a layout with header, detail and footer text views around a
 * RecyclerView; the constructor forwards the first three arguments to ViewDataBinding and exposes
 * the RecyclerView as a final field.
 */
package com.taldeza.va.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerDetailBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected AbstractRecyclerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headerText, TextView detailText, RecyclerView recyclerView, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
