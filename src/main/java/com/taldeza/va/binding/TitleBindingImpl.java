/*
 * Fills QualifyingDeviceItemBinding for a LinearLayout root holding one TextView, binding no
 * variables. The TextView is found through the id table at slot 1, using the title id from the
 * imported R class, and handed to the superclass; the root at slot 0 is kept in mboundView0.
 * Construction marks the binding dirty and requests a rebind, whose executeBindings pass only
 * resets the flag.
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pushwoosh.R;

public class TitleBindingImpl extends QualifyingDeviceItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;

    public TitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the tagged root and the title view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        markAllDirty();
    }

    /**
     * Replaces the initial -1 with 0x1 and schedules a rebind through the superclass.
     */
    public void markAllDirty() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings() clears the flag. markAllDirty assigns 0x1, so this returns true after
     * construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
