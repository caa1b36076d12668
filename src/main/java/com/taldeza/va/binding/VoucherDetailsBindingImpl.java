/*
 * Fills VoucherDetailsBinding for the voucher screen without binding any variables. The code,
 * expiration and details text views come from the id table at slots 2, 3 and 4, and the layout and
 * coordinator root by tag at slots 1 and 0. Construction marks the binding dirty and requests a
 * rebind; executeBindings only clears the flag, so hasPendingBindings() turns false after the
 * first pass.
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taldeza.tawVitality.R;

public class VoucherDetailsBindingImpl extends VoucherDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // In the constructor slot 4 is passed before slots 2 and 3 because the superclass takes
        // details ahead of the code and expiration views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtVoucherCode, 2);
        sViewsWithIds.put(R.id.txtVoucherCodeExpiration, 3);
        sViewsWithIds.put(R.id.txtDetails, 4);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public VoucherDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: two found by tag and three from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VoucherDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.voucherLayout.setTag(null);
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        markAllDirty();
    }

    public void markAllDirty() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
