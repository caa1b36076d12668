/*
 * Binds the purchase-detail form layout, which has no bound variables. The public constructor lets
 * mapBindings fill 23 slots: slots 0 to 2 from binding tags and slots 3 to 22 from the id table.
 * The private constructor passes most slots to BaseFormBinding and keeps slots 1 and 2 itself. The
 * dirty flag only records whether a pass is pending: markDirty sets it, executeBindings clears it,
 * and no view values are ever written.
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taldeza.tawVitality.R;

public class PurchaseDetailBinding extends BaseFormBinding {

    // region Includes
    private static final IncludedLayouts includes = null;
    // endregion

    // region Views
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Indexes 3 to 22 must line up with the casts in the private constructor. Slots 0, 1 and 2
        // are the tagged coordinator, RelativeLayout and LinearLayout.
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.activate_root_scroll_view, 4);
        viewsWithIds.put(R.id.activate_landing_root_layout, 5);
        viewsWithIds.put(R.id.purchase_detail_card, 6);
        viewsWithIds.put(R.id.purchase_detail_title, 7);
        viewsWithIds.put(R.id.purchase_detail_desc, 8);
        viewsWithIds.put(R.id.purchase_detail_data, 9);
        viewsWithIds.put(R.id.purchase_detail_data_title, 10);
        viewsWithIds.put(R.id.dc_content0, 11);
        viewsWithIds.put(R.id.dc_spinner, 12);
        viewsWithIds.put(R.id.invoice_number_layout, 13);
        viewsWithIds.put(R.id.dc_content1, 14);
        viewsWithIds.put(R.id.device_serial_number_layout, 15);
        viewsWithIds.put(R.id.dc_content2, 16);
        viewsWithIds.put(R.id.purchase_amount_layout, 17);
        viewsWithIds.put(R.id.dc_content3, 18);
        viewsWithIds.put(R.id.dc_content3_desc, 19);
        viewsWithIds.put(R.id.dc_content4, 20);
        viewsWithIds.put(R.id.dc_date_detail, 21);
        viewsWithIds.put(R.id.capture_desc, 22);
    }
    // endregion

    // region Views
    private final RelativeLayout rootLayout;

    /**
     * Like rootLayout, this is kept only here, because BaseFormBinding has no field for it.
     */
    private final LinearLayout detailLayout;
    // endregion
    private long dirtyFlags = -1;

    /**
     * mapBindings returns an array of 23, one slot more than the highest index, 22.
     */
    public PurchaseDetailBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 23, includes, viewsWithIds));
    }

    private PurchaseDetailBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(dataBindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (ScrollView) bindings[4]
                , (TextView) bindings[22]
                , (TextView) bindings[11]
                , (TextInputEditText) bindings[14]
                , (TextInputEditText) bindings[16]
                , (TextInputEditText) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (EditText) bindings[21]
                , (Spinner) bindings[12]
                , (TextInputLayout) bindings[15]
                , (TextInputLayout) bindings[13]
                , (TextInputLayout) bindings[17]
                , (CardView) bindings[6]
                , (CardView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (CoordinatorLayout) bindings[0]
                , (View) bindings[3]
        );
        // Slots 1 and 2 are not passed to BaseFormBinding, so they are cast and kept here.
        // Clearing their tags, and then the coordinator's, completes the tag-based mapping.
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.detailLayout = (LinearLayout) bindings[2];
        this.detailLayout.setTag(null);
        this.rootCoordinator.setTag(null);
        setRootTag(root);
        // Makes hasPendingBindings report true until the first executeBindings pass.
        markDirty();
    }

    /**
     * Marks the binding as dirty so that next time {@link #executeBindings()} is called, {@link #executeBindings()} will update the UI with any data/variable changes.
     */
    public void markDirty() {
        synchronized(this) {
            // Any nonzero value means pending, and 1 is the only value set here.
            dirtyFlags = 1;
        }
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change is handled and none triggers a rebind.
        return false;
    }

    /**
     * Evaluates all pending bindings; this layout has no bound variables, so it only clears the dirty flags.
     */
    @Override
    protected void executeBindings() {
        // Clearing under the same lock as markDirty keeps hasPendingBindings consistent across
        // threads.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /**
     * @return true if {@link #markDirty()} was previously called. The updates will not be performed until the next time {@link #executeBindings()} is called.
     */
    @Override
    public boolean hasPendingBindings() {
        // The check is locked so that it never sees the flag mid-write from markDirty or
        // executeBindings.
        synchronized(this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

}
