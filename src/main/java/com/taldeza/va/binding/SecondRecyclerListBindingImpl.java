/*
 * Maps a six-view layout with two RecyclerViews into NestedListBinding. Under the
 * CoordinatorLayout root are a LinearLayout, a MaterialButton and a NestedScrollView. Four views
 * are located by ID, and the root and the LinearLayout by binding tag. The constructor hands them
 * to the base class, clears the two tags, links the root and requests a first pass. The dirty-flag
 * word is the only state.
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.taldeza.tawVitality.R;

public class SecondRecyclerListBindingImpl extends NestedListBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slots 2 to 5 must stay below the array size of 6 used in the public constructor;
        // adding a view means raising that size too.
        sViewsWithIds.put(R.id.learn_more_button1, 2);
        sViewsWithIds.put(R.id.main_recyclerview, 3);
        sViewsWithIds.put(R.id.second_recyclerview, 4);
        sViewsWithIds.put(R.id.scrollview, 5);
    }

    private long mDirtyFlags = -1;

    public SecondRecyclerListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SecondRecyclerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is not the index order: scrollview, bindings[5], is passed before
        // second_recyclerview, bindings[4].
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        // coordinatorRoot and contentLayout are the base-class names for bindings[0] and
        // bindings[1], the two views placed by binding tag.
        this.coordinatorRoot.setTag(null);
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
