/*
 * Shows a three-section cashback onboarding state on a fifteen-view layout. The constructor maps
 * fifteen slots, passes them to DeviceCashbackBaseBinding and keeps private handles on the views
 * with no bound text. setState stores the state and raises bit 0x1, while invalidateAll raises
 * 0x2. Either bit makes executeBindings copy the state's title and its three title-and-message
 * pairs into seven TextViews. The public fields of the state are read directly at the time of the
 * pass, not watched.
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taldeza.va.BR;
import com.taldeza.va.devicecashback.databinding.DeviceCashbackOnboardingBinding;

public class ActivityDeviceCashbackOnboardingBinding extends DeviceCashbackBaseBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because all fifteen slots, 0 to 14, are found through layout tags rather than ids.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * These are the slots that receive no text: the header container, the grid, the three section
     * icons and the two buttons.
     */
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.GridLayout mboundView3;
    private final android.widget.ImageView mboundView4;
    private final android.widget.ImageView mboundView7;
    private final android.widget.ImageView mboundView10;
    private final com.google.android.material.button.MaterialButton mboundView13;
    private final com.google.android.material.button.MaterialButton mboundView14;
    private long mDirtyFlags = -1;

    public ActivityDeviceCashbackOnboardingBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots hold indexes 0 to 14; the second button sits in the last one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityDeviceCashbackOnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: slot 13 comes first, slot 0, the root, is
        // second to last, and slot 1 is last.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[13]
                , (android.widget.GridLayout) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[14]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[1]
        );
        // Every one of the fifteen views has its tag cleared, both the superclass fields and the
        // private ones.
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleView.setTag(null);
        this.mboundView3 = (android.widget.GridLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.subtitleView.setTag(null);
        this.descriptionView.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.valueView.setTag(null);
        this.labelView.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.detailView.setTag(null);
        this.footerView.setTag(null);
        this.mboundView13 = (com.google.android.material.button.MaterialButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.google.android.material.button.MaterialButton) bindings[14];
        this.mboundView14.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 leaves 0x1 free for setState, and both are caught by the 0x3 mask in
            // executeBindings.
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
        // The state is not observable, so edits to its fields appear only after setState or
        // invalidateAll is called again.
        return false;
    }

    @Override
    public void setState(DeviceCashbackOnboardingBinding state) {
        // Assigned before the flag is raised, so the requested pass reads this state.
        this.state = state;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding under the property id BR.state.
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    /** Writes the state's texts into the views; a null state clears them. */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock lets a concurrent setState raise a new
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceCashbackOnboardingBinding state = this.state;
        // For example, a setState followed by invalidateAll before the pass leaves 0x3, and a
        // single pass then writes all seven texts once.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, state != null ? state.title : null);
            // View names do not follow the section order: subtitleView and descriptionView hold
            // section one, valueView and labelView hold section two, and detailView and footerView
            // hold section three.
            TextViewBindingAdapter.setText(this.subtitleView, state != null ? state.sectionOneTitle : null);
            TextViewBindingAdapter.setText(this.descriptionView, state != null ? state.sectionOneMessage : null);
            TextViewBindingAdapter.setText(this.valueView, state != null ? state.sectionTwoTitle : null);
            TextViewBindingAdapter.setText(this.labelView, state != null ? state.sectionTwoMessage : null);
            TextViewBindingAdapter.setText(this.detailView, state != null ? state.sectionThreeTitle : null);
            TextViewBindingAdapter.setText(this.footerView, state != null ? state.sectionThreeMessage : null);
        }
    }
}
