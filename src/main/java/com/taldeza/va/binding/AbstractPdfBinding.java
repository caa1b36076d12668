/*
 * Declares the base binding for a layout with an empty-state view, a PDFView and a
 * CoordinatorLayout. Only the CoordinatorLayout is kept, as a public final field set once in the
 * constructor.
 */
package com.taldeza.va.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractPdfBinding extends ViewDataBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    protected AbstractPdfBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View emptyState
        , com.github.barteksc.pdfviewer.PDFView pdfView
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
    }
}
