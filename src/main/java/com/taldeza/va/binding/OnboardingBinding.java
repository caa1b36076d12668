/*
 * Binds the onboarding layout to ButtonGridBinding. mapBindings gathers fifteen views: slots 0 to
 * 3 come from binding tags and slots 4 to 14 from view ids. The private constructor hands all
 * fifteen views to ButtonGridBinding, keeps slots 1 to 3 in private fields and clears their tags.
 * It then requests a first pass. OnboardingBindingImpl extends this class and only forwards its
 * constructor arguments.
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.taldeza.tawVitality.R;

public class OnboardingBinding extends ButtonGridBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Eleven ids map to slots 4 to 14: the title, then icon, title and content for each of
        // three sections, then the learn-more button.
        sViewsWithIds.put(R.id.onboarding_title, 4);
        sViewsWithIds.put(R.id.onboarding_section1_icon, 5);
        sViewsWithIds.put(R.id.onboarding_section1_title, 6);
        sViewsWithIds.put(R.id.onboarding_section1_content, 7);
        sViewsWithIds.put(R.id.onboarding_section2_icon, 8);
        sViewsWithIds.put(R.id.onboarding_section2_title, 9);
        sViewsWithIds.put(R.id.onboarding_section2_content, 10);
        sViewsWithIds.put(R.id.onboarding_section3_icon, 11);
        sViewsWithIds.put(R.id.onboarding_section3_title, 12);
        sViewsWithIds.put(R.id.onboarding_section3_content, 13);
        sViewsWithIds.put(R.id.learn_more_button, 14);
    }

    /**
     * Slots 1 to 3 are kept here as well as in the base class, because these views carried binding
     * tags that the constructor must clear.
     */
    private final android.widget.GridLayout mboundView1;
    private final android.widget.RelativeLayout mboundView2;
    private final com.google.android.material.button.MaterialButton mboundView3;
    /**
     * Starts with every bit set, so the binding is pending even before the first invalidateAll.
     */
    private long mDirtyFlags = -1;

    public OnboardingBinding(DataBindingComponent bindingComponent, View root) {
        // 15 slots cover indices 0 to 14. A view whose mapped index reached 15 would not fit in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fifteen casts in ButtonGridBinding's constructor order. Slots 3 and 14 are both
        // MaterialButton, and several TextViews and ImageViews share types, so a reordering can
        // compile yet attach the wrong views.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (android.widget.GridLayout) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[14]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[2]
        );
        // Each tagged view (the root coordinator and slots 1 to 3) has its tag cleared after
        // mapping, and then the root records this binding.
        this.coordinatorRoot.setTag(null);
        this.mboundView1 = (android.widget.GridLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and schedules executeBindings, which resets the flag to 0.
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
        // Always false: there are no observable fields, so no field change marks the binding
        // dirty.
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
