/*
 * Binds a five-view detail layout with no variables: a root CoordinatorLayout, three TextViews and
 * a RecyclerView. The superclass stores only the RecyclerView, so this class keeps its own handles
 * on the root and the three TextViews and clears their tags. As in the other layouts here,
 * mDirtyFlags is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings
 * under this object's lock.
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.taldeza.tawVitality.R;

public class ActivityPointsMonitorEntryDetailBinding extends AbstractRecyclerDetailBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The RecyclerView is found by id in slot 4; slots 0 to 3 are found through tags.
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private long mDirtyFlags = -1;

    public ActivityPointsMonitorEntryDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityPointsMonitorEntryDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView in slot 4 goes third and the TextView in slot 3 goes last, matching the
        // superclass parameter order rather than slot order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // The root is not passed to the superclass at all, so this private field is the binding's
        // only reference to it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Runs after all four tags are cleared, so the root view is linked to this binding only
        // once its child views are in place.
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
