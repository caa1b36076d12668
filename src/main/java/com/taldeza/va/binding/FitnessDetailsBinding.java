/*
 * Binds one FitnessEventDetail's label and value onto two TextViews in a LinearLayout row.
 * setDetails stores the detail, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * writes both texts. The two TextViews live in FitnessDetailsBindingBase, and the root
 * LinearLayout is kept here because the base has no field for it.
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taldeza.va.BR;
import com.taldeza.va.ofe.fitness.details.FitnessEventDetail;

public class FitnessDetailsBinding extends FitnessDetailsBindingBase {
    private static final IncludedLayouts sIncludes = null;
    /**
     * There is no id map, so all three views come from binding tags alone.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * This is the root view at slot 0; only its binding tag is cleared, and nothing is written to
     * it.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 marks new details and bit 0x2 marks a full rebind; invalidateAll in the constructor
     * replaces the starting -1 with 0x2.
     */
    private long mDirtyFlags = -1;

    public FitnessDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FitnessDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable tracking. The base receives slot 1 as labelText
        // and slot 2 as valueText.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    public void setDetails(FitnessEventDetail details) {
        this.details = details;
        synchronized (this) {
            // OR-ing keeps any pending 0x2, so a full rebind queued before setDetails still
            // happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.details);
        super.requestRebind();
    }

    /** Writes the details's texts into the views; a null details clears them. */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset under one lock, so details set during the pass schedule
            // a pass of their own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FitnessEventDetail details = this.details;
        // Mask 0x3 runs the writes for either bit, for example 0x2 after construction or 0x1 after
        // setDetails.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, details != null ? details.label : null);
            TextViewBindingAdapter.setText(this.valueText, details != null ? details.value : null);
        }
    }
}
