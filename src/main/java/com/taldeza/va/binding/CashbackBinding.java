/*
 * Binds a CashbackSummary to the cashback detail views. setDeviceCashback stores the summary and
 * sets a dirty bit, and the data-binding framework later calls executeBindings. That pass copies
 * the summary's strings and its amount visibility into five text views. The dirty bits in
 * mDirtyFlags are shared between callers and are guarded by the instance lock. markDirty and
 * setDeviceCashback set them, and executeBindings reads and clears them in one step.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.devicecashback.databinding.CashbackSummary;

public class CashbackBinding extends DeviceCashbackDetailBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 6 to 14 of the array that mapBindings returns. Slots 0 to 5
     * are filled from tagged views instead, so the array holds 15 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final TextView descriptionText;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass. Bit 1
     * means a new summary was set, and bit 2 means a full rebind was forced.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.dc_root_scroll_view, 7);
        sViewsWithIds.put(R.id.dc_landing_root_layout, 8);
        sViewsWithIds.put(R.id.dc_cashback_earned, 9);
        sViewsWithIds.put(R.id.dc_cashback_earns, 10);
        sViewsWithIds.put(R.id.earning_list, 11);
        sViewsWithIds.put(R.id.dc_empty_container, 12);
        sViewsWithIds.put(R.id.empty_state_title, 13);
        sViewsWithIds.put(R.id.empty_state_subtitle, 14);
    }

    public CashbackBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated hierarchy once and fills the 15 slots, which the private
        // constructor then casts into typed views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public void setDeviceCashback(CashbackSummary cashbackSummary) {
        this.deviceCashback = cashbackSummary;
        synchronized (this) {
            // OR keeps a bit 2 that markDirty may already have set, so a forced rebind that has
            // not yet run is not lost.
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of property id 3 that the summary changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void markDirty() {
        synchronized (this) {
            // Plain assignment replaces all bits with 2. That value still passes the j & 3 test in
            // executeBindings, so the next pass rewrites every view even when no summary has been
            // set.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing under one lock means a setter that runs during the pass leaves
            // a fresh bit for the next pass instead of having it wiped.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int amountVisibility = 0;
        CashbackSummary cashbackSummary = this.deviceCashback;
        String status = null;
        String subtitleText;
        String title;
        String description;
        String amountText;
        // Texts are taken from the summary only when bit 1 or bit 2 is set and a summary is
        // present. For example, after setDeviceCashback the flags are 1, and 1 & 3 = 1 passes the
        // test.
        if ((j & 3) != 0 && cashbackSummary != null) {
            amountText = cashbackSummary.reference;
            description = cashbackSummary.date;
            subtitleText = cashbackSummary.subtitle;
            status = cashbackSummary.state;
            amountVisibility = cashbackSummary.getAmountVisibility();
            title = cashbackSummary.title;
        } else {
            amountText = null;
            subtitleText = null;
            description = null;
            title = null;
        }
        if ((j & 3) != 0) {
            // The status view gets both its text (state) and its visibility (getAmountVisibility).
            // The amount view shows reference, and the description view shows date.
            TextViewBindingAdapter.setText(this.statusText, status);
            this.statusText.setVisibility(amountVisibility);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitle, subtitleText);
            TextViewBindingAdapter.setText(this.amount, amountText);
            TextViewBindingAdapter.setText(this.descriptionText, description);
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

    private CashbackBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0 is the root CoordinatorLayout, and slot 6 (the toolbar) is passed as a plain
        // View. Slot 5 is not passed up and is kept here as descriptionText.
        super(dataBindingComponent, view, 0, (TextView) objArr[4], (CardView) objArr[9], (TextView) objArr[1], (CardView) objArr[10], (LinearLayout) objArr[12], (TextView) objArr[2], (LinearLayout) objArr[8], (ScrollView) objArr[7], (TextView) objArr[3], (RecyclerView) objArr[11], (TextView) objArr[14], (TextView) objArr[13], (CoordinatorLayout) objArr[0], (View) objArr[6]);
        // Clears the layout tags that mapBindings used to find these views.
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        this.subtitle.setTag(null);
        this.amount.setTag(null);
        this.descriptionText = (TextView) objArr[5];
        this.descriptionText.setTag(null);
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(view);
        // Forces the first pass to write all views, because no summary has been set yet.
        markDirty();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so field
        // changes never trigger a rebind.
        return false;
    }
}
