/*
 * Binds a layout made of a coordinator root, a linear container and a frame content area, none of
 * which has a bound expression. The constructor maps the views, hands them to the parent and
 * schedules one rebind, and that rebind only clears the dirty flag. markDirty, hasPendingBindings
 * and executeBindings share dirtyFlags under the instance lock.
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldeza.tawVitality.R;

public class ActivityPointsBinding extends PersonalDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives the two views located by id slots 1 and 2 in the array that mapBindings fills; slot 0
     * holds the coordinator root.
     */
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.activity_points_monitor, 1);
        viewIds.put(R.id.content, 2);
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true before the first bind;
     * markDirty in the constructor then narrows it to 0x1.
     */
    private long dirtyFlags = -1;

    public ActivityPointsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private ActivityPointsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.coordinatorLayout.setTag(null);
            setRootTag(root);
    markDirty();
}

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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

}
