/*
 * Binding for the help feedback layout that carries no data. It maps the views and runs only the
 * dirty-flag cycle the data-binding framework uses to decide whether a pass is pending. markDirty
 * sets a bit and schedules a pass, and executeBindings clears the bits without writing to any
 * view.
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;

public class HelpFeedbackBinding extends HelpBaseBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids for slots 3 to 12. Slots 0 to 2 come from tagged views, giving the 13 slots passed to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout feedbackContainer;
    /**
     * All bits are set at the start, so hasPendingBindings is true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.relatedCardView, 4);
        sViewsWithIds.put(R.id.contentRelatedHelp, 5);
        sViewsWithIds.put(R.id.help_feedback_layout, 6);
        sViewsWithIds.put(R.id.feedbackHeader, 7);
        sViewsWithIds.put(R.id.feedbackOptions, 8);
        sViewsWithIds.put(R.id.feedbackYesOption, 9);
        sViewsWithIds.put(R.id.feedbackNoOption, 10);
        sViewsWithIds.put(R.id.contact_footer_container, 11);
        sViewsWithIds.put(R.id.search_results_footer, 12);
    }

    public HelpFeedbackBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    public void markDirty() {
        synchronized (this) {
            // Only bit 1 is used here; setting it marks one pass as pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only clears the flags, after which hasPendingBindings
            // returns false.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private HelpFeedbackBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 1 becomes contentLayout and slot 0 becomes rootLayout in the base class. Slot 2 is
        // not passed up and is kept here as feedbackContainer.
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[1], (LinearLayout) objArr[11], (RecyclerView) objArr[5], (TextView) objArr[7], (TextView) objArr[10], (LinearLayout) objArr[8], (TextView) objArr[9], (LinearLayout) objArr[6], (CardView) objArr[4], (CoordinatorLayout) objArr[0], (ScrollView) objArr[3], (TextView) objArr[12]);
        this.contentLayout.setTag(null);
        this.feedbackContainer = (LinearLayout) objArr[2];
        this.feedbackContainer.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Marks the binding as pending so that one initial pass runs after construction.
        markDirty();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
