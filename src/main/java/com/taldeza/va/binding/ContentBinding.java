/*
 * Binds a three-view layout that has no bound variables, on top of LinearFrameBindingBase.
 * mapBindings fills the array and the views go to the superclass constructor. markDirty then
 * schedules a single executeBindings pass that only resets mDirtyFlags, so hasPendingBindings
 * turns false afterwards.
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldeza.tawVitality.R;

public class ContentBinding extends LinearFrameBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Only the FrameLayout with id content is looked up by id, into slot 2. Slots 0 and 1 hold
        // the CoordinatorLayout and the LinearLayout, so the array size passed to mapBindings is
        // 3.
        viewsWithIds.put(R.id.content, 2);
    }

    private long mDirtyFlags = -1L;
    public ContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Resets the tags of contentLayout and root to null before setRootTag records this binding
        // on the root view.
        this.contentLayout.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        markDirty();
    }
    public void markDirty() {
        synchronized(this) {
            // 0x1 is the only flag bit this binding uses, and it stays set until executeBindings
            // clears it.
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
        // No observable fields are tracked, so field changes never trigger a rebind.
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
