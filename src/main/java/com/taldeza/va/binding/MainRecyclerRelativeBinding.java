/*
 * Binds a list layout whose coordinator root holds a linear content layout, a relative layout and
 * a recycler view, with no bound expressions. The constructor passes three views to
 * MainListBinding and keeps the relative layout in its own private field. It then clears the tags
 * of the three tagged views and schedules a rebind. executeBindings only resets dirtyFlags, under
 * the lock that hasPendingBindings also uses.
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldeza.tawVitality.R;

public class MainRecyclerRelativeBinding extends MainListBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.main_recyclerview, 3);
    }
    private long dirtyFlags = -1;
    /**
     * Holds slot 2 of the mapped array; the view is tagged in the layout, so its tag is cleared
     * right after lookup.
     */
    private final android.widget.RelativeLayout relativeLayout;

    public MainRecyclerRelativeBinding(DataBindingComponent bindingComponent, View root) {
        // Uses four slots: 0 for the root, 1 for the content layout, 2 for the relative layout and
        // 3 for the recycler view found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    private MainRecyclerRelativeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.contentLayout.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[2];
        this.relativeLayout.setTag(null);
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
