/*
 * Binds a FitnessEvent's name and description onto two TextViews under a ConstraintLayout, with
 * the view fields held by BaseFitnessBinding. setViewModel stores the event, sets dirty bit 0x1
 * and requests a rebind. executeBindings copies the two texts when that bit or the invalidate bit
 * 0x2 is set.
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taldeza.va.BR;
import com.taldeza.va.ofe.fitness.FitnessEvent;

public class FitnessBinding extends BaseFitnessBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * There is no id map, so all three views are found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The starting -1 is replaced with 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public FitnessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FitnessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are the two TextViews and slot 0 is the ConstraintLayout; the base
        // constructor receives them in that order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Clears the binding tags on all three views now held by the base.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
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
    public void setViewModel(FitnessEvent viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR-ing keeps a queued full rebind (0x2) from being wiped when the event is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /** Writes the viewModel's texts into the views; a null viewModel clears them. */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under one lock, so a setViewModel during the pass is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FitnessEvent viewModel = this.viewModel;
        // Any of bits 0x1 or 0x2 triggers both writes; right after construction the flags are 0x2,
        // so the texts get the null-event values.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModel != null ? viewModel.name : null);
            TextViewBindingAdapter.setText(this.subtitleText, viewModel != null ? viewModel.description : null);
        }
    }
}
