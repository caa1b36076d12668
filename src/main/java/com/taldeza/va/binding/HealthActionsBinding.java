/*
 * Binds a screen made of a coordinator root, a linear content layout, a title text, a toolbar view
 * and a recycler list, none of which has a bound expression. The constructor maps the views into a
 * five-slot array, clears the tags on the root and the content layout, and requests one rebind.
 * executeBindings then only resets the dirty flag, which hasPendingBindings reads under the same
 * lock.
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldeza.tawVitality.R;

public class HealthActionsBinding extends MultiRecyclerBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Slots 2 to 4 come from view ids; slots 0 and 1 hold the tagged root and content layout.
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.sv_title_details, 3);
        viewIds.put(R.id.health_actions_recycler_view, 4);
    }
    private long dirtyFlags = -1;

    public HealthActionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private HealthActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.coordinatorLayout.setTag(null);
        this.contentLayout.setTag(null);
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
        // No observable fields are registered (the count is 0), so no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

}
