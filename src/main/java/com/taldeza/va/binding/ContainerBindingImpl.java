/*
 * Fills BaseContainerBinding for a layout with a coordinator root, a content LinearLayout and a
 * FrameLayout container, binding no variables. The container is found through the id table at slot
 * 2 and the other two by tag at slots 0 and 1. A rebind is requested at construction, and
 * executeBindings only clears the dirty flag.
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taldeza.tawVitality.R;

public class ContainerBindingImpl extends BaseContainerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public ContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the coordinator root, 1 the content layout, and 2 the container from
        // the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The FrameLayout comes first because BaseContainerBinding takes it before contentLayout and
        // coordinatorRoot.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        );
        this.contentLayout.setTag(null);
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        markAllDirty();
    }

    /**
     * Assigns 0x1 so hasPendingBindings() is true until the scheduled executeBindings pass resets
     * the flag to 0.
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
