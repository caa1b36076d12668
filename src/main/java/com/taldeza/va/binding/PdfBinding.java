/*
 * Binds a PDF layout that has no bound variables. mapBindings fills four slots, three views go to
 * AbstractPdfBinding, and the LinearLayout in slot 1 is kept privately as mboundView0. markDirty
 * then schedules one executeBindings pass that only clears mDirtyFlags.
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldeza.tawVitality.R;

public class PdfBinding extends AbstractPdfBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Only the empty-state view and the PDFView are found by id, in slots 2 and 3. Slots 0 and
        // 1 are the CoordinatorLayout root and the LinearLayout, which gives the size of 4 passed
        // to mapBindings.
        viewsWithIds.put(R.id.empty_state, 2);
        viewsWithIds.put(R.id.pdfView, 3);
    }
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public PdfBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private PdfBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // mboundView0 is assigned here, after super, because the superclass constructor has no
        // parameter for it. Its tag is then reset along with the coordinator's before setRootTag
        // records this binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }
    public void markDirty() {
        synchronized(this) {
            // Setting the single bit 0x1 makes hasPendingBindings return true until
            // executeBindings resets the flags to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // no bound variables; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
