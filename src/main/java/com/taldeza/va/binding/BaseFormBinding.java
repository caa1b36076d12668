/*
 * Abstract binding base for a purchase-details form. It keeps six views that callers use directly
 * as public final fields: the date field, the spinner, three TextInputLayouts and the root
 * coordinator. PurchaseDetailBinding maps the layout and calls the constructor with its views in a
 * fixed order.
 */
package com.taldeza.va.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BaseFormBinding extends ViewDataBinding {

    public final EditText dateDetailField;

    public final Spinner dcSpinner;

    public final TextInputLayout deviceSerialNumberLayout;

    public final TextInputLayout invoiceNumberLayout;

    public final TextInputLayout purchaseAmountLayout;

    public final CoordinatorLayout rootCoordinator;

    /**
     * Parameter order is fixed by PurchaseDetailBinding's call. The three TextInputLayout
     * parameters share a type, as do many TextView and TextInputEditText ones, so a swap still
     * compiles but binds the wrong view to a field, for example invoiceNumberLayout to the
     * serial-number layout.
     */
    protected BaseFormBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout activateLandingRootLayout, ScrollView activateRootScrollView, TextView captureDesc, TextView dcContent0, TextInputEditText dcContent1, TextInputEditText dcContent2, TextInputEditText dcContent3, TextView dcContent3Desc, TextView dcContent4, EditText dateDetailField, Spinner dcSpinner, TextInputLayout deviceSerialNumberLayout, TextInputLayout invoiceNumberLayout, TextInputLayout purchaseAmountLayout, CardView purchaseDetailCard, CardView purchaseDetailData, TextView purchaseDetailDataTitle, TextView purchaseDetailDesc, TextView purchaseDetailTitle, CoordinatorLayout rootCoordinator, View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateDetailField = dateDetailField;
        this.dcSpinner = dcSpinner;
        this.deviceSerialNumberLayout = deviceSerialNumberLayout;
        this.invoiceNumberLayout = invoiceNumberLayout;
        this.purchaseAmountLayout = purchaseAmountLayout;
        this.rootCoordinator = rootCoordinator;
    }

}
