/*
 * Binds the navigation drawer layout to NavigationDrawerBinding. mapBindings fills a seven-slot
 * array from the inflated tree. The private constructor hands the seven views to the base class
 * and keeps slots 4 to 6 in private fields as well. It then clears the binding tags and asks for a
 * first pass. The invalidateAll, hasPendingBindings and executeBindings methods share one dirty
 * flag under the object's own lock.
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.taldeza.tawVitality.R;

public class NavigationDrawerBindingImpl extends NavigationDrawerBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // toolbar and container are reached by id, in slots 2 and 3. The other slots (0, 1, 4, 5
        // and 6) come from binding tags in the layout.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.container, 3);
    }

    private final android.view.View mboundView4;
    private final com.google.android.material.navigation.NavigationView mboundView5;
    private final android.view.View mboundView6;
    /**
     * Set to -1 so every bit reads dirty until the constructor's invalidateAll replaces it with
     * 0x1.
     */
    private long mDirtyFlags = -1;

    public NavigationDrawerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is one more than the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NavigationDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow NavigationDrawerBinding's constructor parameter order. Slots 4, 5
        // and 6 go to the base class and are also stored in the fields below.
        super(bindingComponent, root, 0
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[3]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[4]
                , (com.google.android.material.navigation.NavigationView) bindings[5]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
                , (android.view.View) bindings[6]
        );
        this.drawerLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.navigation.NavigationView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings; the dirty flag stays at 0x1 until that
        // pass runs.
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
        // Returns false because nothing in this layout is observed, so no change triggers a
        // rebind.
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
