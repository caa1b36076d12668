/*
 * Binds a preference layout that has no variables, so after inflation the only work is finding its
 * six views and keeping a dirty flag. The constructor maps the views, passes them to
 * BasePreferenceBinding, tags the root with this binding and calls invalidateAll to schedule the
 * first pass.
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.taldeza.tawVitality.R;

public class ActivityPrivacyPreferencesBinding extends BasePreferenceBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 2 to 5 of the six-slot array. Slots 0 and 1 come from binding tags,
        // which is why only those two views get their tags cleared below.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.preference_title, 3);
        sViewsWithIds.put(R.id.preference_description, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    /**
     * -1 sets every bit, so the binding counts as pending from field initialisation until a pass
     * clears it.
     */
    private long mDirtyFlags = -1;

    public ActivityPrivacyPreferencesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityPrivacyPreferencesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.view.View) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
        );
        this.coordinatorRoot.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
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
