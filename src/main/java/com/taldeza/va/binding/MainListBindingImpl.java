/*
 * Builds MainListBinding's three views: the CoordinatorLayout root and the LinearLayout are found
 * by binding tags, and the RecyclerView by id. No variables are bound, so the only state is one
 * dirty bit, set by invalidateAll and cleared by executeBindings.
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.taldeza.tawVitality.R;

public class MainListBindingImpl extends MainListBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * The RecyclerView has no binding tag and is found by the main_recyclerview id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The RecyclerView goes into slot 2, after the tagged views in slots 0 and 1.
        sViewsWithIds.put(R.id.main_recyclerview, 2);
    }

    /**
     * Only bit 0x1 is used; the constructor's invalidateAll replaces the starting -1 with it.
     */
    private long mDirtyFlags = -1;

    public MainListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MainListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the LinearLayout (slot 1), the RecyclerView (slot 2) and the
        // CoordinatorLayout (slot 0), in that order.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        );
        // The RecyclerView's tag is left alone because it was found by id, not by tag.
        this.coordinatorLayout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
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
