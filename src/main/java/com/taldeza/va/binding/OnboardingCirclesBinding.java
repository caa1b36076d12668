package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldeza.tawVitality.R;

public class OnboardingCirclesBinding extends BaseCoordinatorBinding {

    // region Includes
    private static final IncludedLayouts includes = null;
    // endregion

    // region Views
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.onboarding_circles, 2);
    }
    // endregion
    private long dirtyFlags = -1;

    public OnboardingCirclesBinding(DataBindingComponent dataBindingComponent, View root) {
        // There are three slots. Slot 0 is the root coordinator and slot 1 the onboarding layout.
        // Slot 2 is the view with id onboarding_circles, found through viewsWithIds.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, includes, viewsWithIds));
    }

    private OnboardingCirclesBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means nothing observable is registered, which is why onFieldChange
        // always returns false. bindings[2] fills the base's rootScrollView argument.
        super(dataBindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (View) bindings[2]
                , (CoordinatorLayout) bindings[0]
        );
        this.onboardingLayout.setTag(null);
        this.rootCoordinator.setTag(null);
        setRootTag(root);
        markDirty();
    }

    /**
     * Marks the binding as dirty so that next time {@link #executeBindings()} is called, {@link #executeBindings()} will update the UI with any data/variable changes.
     */
    public void markDirty() {
        synchronized(this) {
            // There are no bound variables, so 1 is the only dirty bit used.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Evaluates all pending bindings; this layout has no bound variables, so it only clears the dirty flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /**
     * @return true if {@link #markDirty()} was previously called. The updates will not be performed until the next time {@link #executeBindings()} is called.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

}
