/*
 * Binds a container layout with no variables to BaseContainerBinding. It passes a FrameLayout
 * found by the container id, then the LinearLayout from slot 1 as contentLayout and the
 * CoordinatorLayout from slot 0 as coordinatorRoot. Those last two come from tagged slots and are
 * the views whose lookup tags get cleared.
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.taldeza.tawVitality.R;

public class ContainerBinding extends BaseContainerBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The FrameLayout is found by id into slot 2 of three rather than by tag, so its tag is
        // left alone.
        sViewsWithIds.put(R.id.container, 2);
    }

    private long mDirtyFlags = -1;

    public ContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        );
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
        // Reading under the lock that guards every write gives a current value across threads;
        // without it, Java does not guarantee that a long is read atomically.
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
