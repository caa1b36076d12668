/*
 * Binds the layout that SummaryBaseBinding describes. mapBindings collects nine views into an
 * array, and the private constructor passes them to SummaryBaseBinding in its parameter order. It
 * then clears binding tags on the root, the image in slot 1 and footerLayout. A dirty flag shared
 * by invalidateAll, hasPendingBindings and executeBindings tracks the single pending pass.
 * Although the name carries no Impl suffix, the class is concrete and has a public constructor.
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.taldeza.tawVitality.R;

public class OfeActivityBinding extends SummaryBaseBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Six views are reached by id, in slots 3 to 8. Slots 0 to 2 come from binding tags.
        sViewsWithIds.put(R.id.view_ofe_last_claim_event_card, 3);
        sViewsWithIds.put(R.id.ofe_claimed_event_title, 4);
        sViewsWithIds.put(R.id.ofe_distance_text, 5);
        sViewsWithIds.put(R.id.ofe_last_claimed_event_date, 6);
        sViewsWithIds.put(R.id.main_recyclerview, 7);
        sViewsWithIds.put(R.id.empty_state, 8);
    }

    private final android.widget.ImageView mboundView1;
    /**
     * The initial value -1 marks the binding pending before invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1;

    public OfeActivityBinding(DataBindingComponent bindingComponent, View root) {
        // 9 equals the highest slot, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private OfeActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match SummaryBaseBinding's constructor. The three TextViews in
        // slots 4, 5 and 6 share a type, so swapping two of them still compiles but binds the
        // wrong views.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[3]
                , (android.view.View) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
        );
        // Clears the tags that mapBindings consumed. The image in slot 1 is also kept privately as
        // mboundView1.
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass; hasPendingBindings returns true until executeBindings sets the
        // flag to 0.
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
        // The layout has no observable fields to react to.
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
