/*
 * Abstract base for cashback onboarding bindings. The constructor passes the root and the
 * observable field count to ViewDataBinding and keeps eight of the passed views as public final
 * fields. Subclasses implement setState to attach the state object. Field names differ from
 * parameter names: price becomes valueView, priceLabel becomes labelView and headerText becomes
 * detailView.
 */
package com.taldeza.va.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taldeza.va.devicecashback.databinding.DeviceCashbackOnboardingBinding;

public abstract class DeviceCashbackBaseBinding extends ViewDataBinding {

    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView descriptionView;
    public final android.widget.TextView valueView;
    public final android.widget.TextView labelView;
    public final android.widget.TextView detailView;
    public final android.widget.TextView footerView;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    /**
     * Left for subclasses to assign; setState is only declared here, so storing the state and
     * requesting a rebind are up to each implementation.
     */
    protected DeviceCashbackOnboardingBinding state;

    protected DeviceCashbackBaseBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.button.MaterialButton button, android.widget.GridLayout gridLayout
        , com.google.android.material.button.MaterialButton button0, android.widget.TextView title
        , android.widget.ImageView image, android.widget.TextView subtitle
        , android.widget.TextView description, android.widget.ImageView onboardingImage
        , android.widget.TextView price, android.widget.TextView priceLabel
        , android.widget.ImageView fifthImage, android.widget.TextView headerText
        , android.widget.TextView footerView, androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout
        , android.widget.RelativeLayout relativeLayout) {
        // localFieldCount is the number of observable slots a subclass will register through
        // updateRegistration.
        super(bindingComponent, root, localFieldCount);
        this.titleView = title;
        this.subtitleView = subtitle;
        this.descriptionView = description;
        this.valueView = price;
        this.labelView = priceLabel;
        this.detailView = headerText;
        this.footerView = footerView;
        this.rootLayout = rootLayout;
    }

    /**
     * Sets the state
     */
    public abstract void setState(DeviceCashbackOnboardingBinding state);
}
