/*
 * Binding for the history list layout that carries no data. It maps four views and runs only the
 * dirty-flag cycle that hasPendingBindings reports on. markDirty sets the single bit, and
 * executeBindings clears it without touching any view.
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;

public class HistoryBinding extends CashbackListBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids for slot 2 (the list) and slot 3 (the no-history wrapper). Slots 0 and 1 come from
     * tagged views, so mapBindings gets a count of 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.llNoHistoryWrapper, 3);
    }

    public HistoryBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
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

    private HistoryBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0 is the root CoordinatorLayout. The two LinearLayouts from slots 3 and 1 and the
        // RecyclerView from slot 2 go to the parent in that order.
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[3], (LinearLayout) objArr[1], (RecyclerView) objArr[2], (CoordinatorLayout) objArr[0]);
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
