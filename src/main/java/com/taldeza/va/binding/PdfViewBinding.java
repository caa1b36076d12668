/*
 * Abstract base for a PDF layout binding: the constructor forwards the root and the observable
 * field count to ViewDataBinding and exposes only the coordinator root as a public final field.
 */
package com.taldeza.va.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PdfViewBinding extends ViewDataBinding {

    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    protected PdfViewBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View view, com.github.barteksc.pdfviewer.PDFView pDFView
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

}
