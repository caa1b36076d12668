/*
 * Binds a RecyclerView layout that has no bound variables. The constructor resolves three views
 * and passes them to AbstractRecyclerLayoutBinding in its RecyclerView, CoordinatorLayout,
 * LinearLayout order. It then marks the binding dirty so that one executeBindings pass runs, and
 * that pass only clears mDirtyFlags.
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldeza.tawVitality.R;

public class RecyclerBinding extends AbstractRecyclerLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The RecyclerView is the only view found by id, in slot 2. Slot 0 holds the
        // CoordinatorLayout and slot 1 the LinearLayout, giving the size of 3 passed to
        // mapBindings.
        viewsWithIds.put(R.id.main_recyclerview, 2);
    }

    private long mDirtyFlags = -1L;
    public RecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private RecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.coordinatorLayout.setTag(null);
        this.linearLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }
    public void markDirty() {
        synchronized(this) {
            // 0x1 is the only flag bit this binding uses, and hasPendingBindings stays true from
            // here until executeBindings resets the flags to 0.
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
