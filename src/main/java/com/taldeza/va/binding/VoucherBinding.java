/*
 * Binding for the voucher layout that carries no data. It maps five views and runs only the
 * dirty-flag cycle: markDirty sets the single bit and requests a pass, and executeBindings clears
 * it without writing to any view.
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.taldeza.tawVitality.R;

public class VoucherBinding extends CashbackActionBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids for slot 2 (the redeem button), slot 3 and slot 4. Slots 0 and 1 come from tagged views,
     * giving 5 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.btnRedeemVoucher, 2);
        sViewsWithIds.put(R.id.txtFitnessTime, 3);
        sViewsWithIds.put(R.id.txtDetails, 4);
    }

    public VoucherBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public void markDirty() {
        synchronized (this) {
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

    private VoucherBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0 is the root CoordinatorLayout and slot 1 the LinearLayout. The TextViews are
        // passed as slot 4 and then slot 3, so swapping them changes which parent parameter each
        // view fills.
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[1], (MaterialButton) objArr[2], (CoordinatorLayout) objArr[0], (TextView) objArr[4], (TextView) objArr[3]);
        this.contentLayout.setTag(null);
        // Clears the layout tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Leaves one pass pending after construction.
        markDirty();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
