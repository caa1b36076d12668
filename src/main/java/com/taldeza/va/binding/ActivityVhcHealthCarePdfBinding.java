/*
 * Binds a PDF-view layout that has no variables, holding the four views it finds and a dirty flag.
 * Three views go to PdfViewBinding. The LinearLayout in slot 1 is kept here as mboundView1, and
 * its only use is having its tag cleared.
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.taldeza.tawVitality.R;

public class ActivityVhcHealthCarePdfBinding extends PdfViewBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // empty_state and pdfView are found by id into slots 2 and 3. The PDFView cast below needs
        // the pdfView id to name a com.github.barteksc PDFView, or construction throws
        // ClassCastException.
        sViewsWithIds.put(R.id.empty_state, 2);
        sViewsWithIds.put(R.id.pdfView, 3);
    }

    private final android.widget.LinearLayout mboundView1;
    private long mDirtyFlags = -1;

    public ActivityVhcHealthCarePdfBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityVhcHealthCarePdfBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (com.github.barteksc.pdfviewer.PDFView) bindings[3]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings returns true until
        // the first pass runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The layout binds no variables: a pass only clears the dirty flag. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
