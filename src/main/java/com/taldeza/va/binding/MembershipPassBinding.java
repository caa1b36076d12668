/*
 * Binds a membership pass layout with a coordinator root, a linear container and a frame help
 * container found by id, without bound expressions. The constructor gives the frame and the root
 * to MembershipDetailsBinding and stores the container itself. It then clears the tags on the
 * container and the root and requests a rebind that only resets dirtyFlags under the instance
 * lock.
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldeza.tawVitality.R;

public class MembershipPassBinding extends MembershipDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.membership_pass_help_container, 2);
    }
    private long dirtyFlags = -1;
    private final android.widget.LinearLayout containerLayout;

    public MembershipPassBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private MembershipPassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
            setRootTag(root);
    markDirty();
}

    /**
     * Overwrites the flags with 0x1 and schedules executeBindings, which sets them back to 0.
     */
    public void markDirty() {
        synchronized(this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every slot since none is registered; the binding changes state only
        // through markDirty and executeBindings.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

}
