/*
 * Shows a ConfirmationViewModel on a six-view confirmation layout: an icon, two texts and two
 * buttons. Two dirty bits work together: 0x1 is set by setViewModel and 0x2 by invalidateAll.
 * Either bit leads executeBindings to copy every value from the view model into the views, so
 * setting the model or invalidating always ends in one full refresh. The flags are read and reset
 * under this object's lock.
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taldeza.va.BR;
import com.taldeza.va.onboarding2.ConfirmationViewModel;

public class ActivityBaseConfirmationScreenBinding extends ConfirmationScreenBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    public ActivityBaseConfirmationScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityBaseConfirmationScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is kept apart from the 0x1 bit that setViewModel sets, and both fall inside the
            // 0x3 mask that executeBindings tests.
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
        // The view model is not observed, so changes made inside it show only after setViewModel
        // or invalidateAll is called again.
        return false;
    }

    @Override
    public void setViewModel(ConfirmationViewModel viewModel) {
        // Stored before the flag is raised, so the pass that follows reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its viewModel property changed, under the id
        // BR.viewModel.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /** Writes the viewModel's icon, texts and second-button visibility into the views; a null viewModel clears the icon and texts. */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying then zeroing under the lock means a setViewModel during the pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmationViewModel viewModel = this.viewModel;
        // For example, after only setViewModel, dirtyFlags is 0x1, 0x1 & 0x3 is 0x1, and the block
        // runs; after only invalidateAll it is 0x2 and runs as well.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModel != null ? viewModel.getTitle() : null);
            TextViewBindingAdapter.setText(this.descriptionText, viewModel != null ? viewModel.getDescription() : null);
            // With no view model, resource 0 is passed, which shows no image.
            this.iconView.setImageResource(viewModel != null ? viewModel.getIcon() : 0);
            TextViewBindingAdapter.setText(this.primaryButton, viewModel != null ? viewModel.getPrimaryButtonText() : null);
            TextViewBindingAdapter.setText(this.secondaryButton, viewModel != null ? viewModel.getSecondaryButtonText() : null);
            // A null view model leaves the second button visible rather than hidden.
            this.secondaryButton.setVisibility(viewModel != null ? viewModel.getSecondaryButtonVisibility() : View.VISIBLE);
        }
    }
}
