/*
 * Abstract data-binding base for a voucher screen showing a code, its expiration and details text
 * inside a LinearLayout under a coordinator root; voucherLayout and coordinatorRoot are kept as
 * public final fields, filled by VoucherDetailsBindingImpl in this parameter order.
 */
package com.taldeza.va.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class VoucherDetailsBinding extends ViewDataBinding {
    public final LinearLayout voucherLayout;
    public final CoordinatorLayout coordinatorRoot;

    protected VoucherDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout voucherLayout, CoordinatorLayout coordinatorRoot, TextView details, TextView voucherCode, TextView voucherCodeExpiration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.voucherLayout = voucherLayout;
        this.coordinatorRoot = coordinatorRoot;
    }

}
