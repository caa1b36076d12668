/*
 * Abstract data-binding base for a cashback milestone card with five views: title, subtitle,
 * value, footer and the LinearLayout container. These are exposed as final fields, plus a
 * protected mItem that subclasses fill through setItem. CashbackDetailsBindingImpl supplies the
 * views and copies the item's strings into the text views when its bindings run.
 */
package com.taldeza.va.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taldeza.va.devicecashback.databinding.CashbackMilestone;

public abstract class CashbackDetailsBinding extends ViewDataBinding {
    /**
     * Holds the last milestone passed to setItem; it may be null, in which case the shown
     * implementation gives every bound text view null.
     */
    protected CashbackMilestone mItem;
    public final TextView cardTitle;
    public final TextView cardSubtitle;
    public final TextView cardValue;
    public final TextView cardFooter;
    public final LinearLayout cardContainer;

    protected CashbackDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cardTitle, TextView cardSubtitle, TextView cardValue, TextView cardFooter, LinearLayout cardContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardTitle = cardTitle;
        this.cardSubtitle = cardSubtitle;
        this.cardValue = cardValue;
        this.cardFooter = cardFooter;
        this.cardContainer = cardContainer;
    }

    /**
     * The shown implementation stores the item and raises dirty bit 0x1; the text views are
     * written later in executeBindings(), not here.
     */
    public abstract void setItem(CashbackMilestone item);

}
