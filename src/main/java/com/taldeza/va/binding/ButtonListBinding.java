/*
 * Binds a button list layout that has no bound variables. The constructor resolves five views into
 * an array with ViewDataBinding.mapBindings, hands them to AbstractButtonListBinding, and marks
 * the binding dirty so the framework schedules one executeBindings pass. Because nothing is bound,
 * that pass only clears mDirtyFlags, after which hasPendingBindings reports false.
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldeza.tawVitality.R;

public class ButtonListBinding extends AbstractButtonListBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slots 0 and 1, the
        // CoordinatorLayout and the LinearLayout, are not listed here, and the 5 passed to
        // mapBindings covers indexes 0 to 4.
        viewsWithIds.put(R.id.scrollview, 2);
        viewsWithIds.put(R.id.main_recyclerview, 3);
        viewsWithIds.put(R.id.learn_more_button1, 4);
    }

    private long mDirtyFlags = -1L;
    public ButtonListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ButtonListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            );
        // Resets the tags of the two views missing from the id map to null. setRootTag then stores
        // this binding on the root view so it can be looked up from that view.
        this.linearLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }
    public void markDirty() {
        synchronized(this) {
            // This assigns the invalidate-all bit rather than ORing it, so any earlier flags are
            // replaced. requestRebind then asks the framework to run executeBindings later.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is still owed. The field starts at -1L, but the
            // constructor's markDirty call replaces it with 0x1 before any caller can check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        // Returns false because no observed field change needs a rebind; the local field count of
        // 0 passed to the superclass means no fields are observed.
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
