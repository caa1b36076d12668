/*
 * Fills BasePreferenceBinding for the preference screen without binding any variables. mapBindings
 * places the coordinator root at slot 0 and the content layout at slot 1; the toolbar, title,
 * description and RecyclerView go to slots 2 to 5 via the id table. The constructor reorders these
 * into the superclass parameters. Construction leaves a pending rebind whose executeBindings pass
 * only resets the dirty flag.
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taldeza.tawVitality.R;

public class PreferenceBindingImpl extends BasePreferenceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here must agree with the casts in the constructor; the toolbar at slot 2 is
        // passed as a plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.preference_title, 3);
        sViewsWithIds.put(R.id.preference_description, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public PreferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: two found by tag and four from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PreferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the BasePreferenceBinding parameter order, so slot 4 comes before slot 3 and
        // the root, slot 0, is fourth.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.view.View) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
        );
        this.coordinatorRoot.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        markAllDirty();
    }

    /**
     * Assigning 0x1 replaces the initial -1, so hasPendingBindings() stays true only until the
     * first pass.
     */
    public void markAllDirty() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
