/*
 * Binds a swipe-to-refresh list layout that has no bound variables. The constructor resolves seven
 * views, passes six to AbstractSwipeRefreshBinding, keeps the RelativeLayout in slot 2 as
 * mboundView2, and marks the binding dirty. The resulting executeBindings pass only clears
 * mDirtyFlags, after which hasPendingBindings returns false.
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldeza.tawVitality.R;

public class SwipeRefreshBinding extends AbstractSwipeRefreshBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.empty_state, 3);
        viewsWithIds.put(R.id.ar_activity_not_started, 4);
        viewsWithIds.put(R.id.swiperefresh, 5);
        // Four views are found by id, into slots 3 to 6. Slots 0 to 2, the CoordinatorLayout,
        // LinearLayout and RelativeLayout, are not in this map, and the 7 passed to mapBindings
        // makes room for them all.
        viewsWithIds.put(R.id.main_recyclerview, 6);
    }
    private final android.widget.RelativeLayout mboundView2;

    private long mDirtyFlags = -1L;
    public SwipeRefreshBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private SwipeRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not array order: slot 4 goes to
        // arActivityNotStarted and slot 3 to emptyState.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.linearLayout.setTag(null);
        // mboundView2 has no superclass parameter, so it is set here. Only the three views missing
        // from the id map have their tags reset.
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }
    public void markDirty() {
        synchronized(this) {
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
