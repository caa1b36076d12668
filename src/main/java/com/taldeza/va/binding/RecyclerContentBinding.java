/*
 * Binding for a plain list layout that carries no data. It maps three views and runs only the
 * dirty-flag cycle: markDirty sets the single bit and requests a pass, and executeBindings clears
 * it without writing to views.
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;

public class RecyclerContentBinding extends RecyclerBaseBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Only the list at slot 2 is found by id. Slots 0 and 1 come from tagged views, so mapBindings
     * gets a count of 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set, so hasPendingBindings is true until the first pass runs.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public RecyclerContentBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public void markDirty() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the only effect of a pass.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private RecyclerContentBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 1 becomes listContainer and slot 0 becomes rootLayout. The RecyclerView in slot 2
        // is passed but not stored by the base.
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[1], (RecyclerView) objArr[2], (CoordinatorLayout) objArr[0]);
        this.listContainer.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Leaves one pass pending after construction.
        markDirty();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
