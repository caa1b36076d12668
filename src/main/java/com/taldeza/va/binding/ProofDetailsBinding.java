/*
 * Binds the proof details layout to BaseMaterialButtonBinding. With no id map, mapBindings fills
 * all six slots from binding tags: the root coordinator, an image, two texts, a button and a third
 * text. The private constructor passes those views to the base class and keeps slots 1 to 5 in
 * private fields. It then clears every tag and schedules a pass tracked by mDirtyFlags.
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ProofDetailsBinding extends BaseMaterialButtonBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; every mapped view must carry a binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final com.google.android.material.button.MaterialButton mboundView4;
    private final android.widget.TextView mboundView5;
    /**
     * Initialised to -1 so the binding is pending before invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1;

    public ProofDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots, indices 0 to 5, all taken from tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProofDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the button in slot 4 first. The three TextViews in slots 2, 3 and 5
        // share a type, so a reordering can compile yet bind the wrong text.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        );
        // All six views were tagged, so each one, from the root through slot 5, has its tag
        // cleared.
        this.rootCoordinator.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Requests the first pass; hasPendingBindings stays true until executeBindings writes 0.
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
        // There are no observable fields, so this never triggers a rebind.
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
