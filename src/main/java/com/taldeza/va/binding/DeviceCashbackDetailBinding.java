/*
 * Base for the cashback earned screen. It exposes fourteen views as public final fields and holds
 * the CashbackSummary variable that a subclass binds through setDeviceCashback. It only stores
 * what its constructor receives; locating the views and writing data to them is left to a
 * subclass.
 */
package com.taldeza.va.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.va.devicecashback.databinding.CashbackSummary;

/**
 * Base of the cashback earned screen: the summary card bound to a CashbackSummary, the list of
 * earnings (bottomLayout) and the empty state (listLayout).
 */
public abstract class DeviceCashbackDetailBinding extends ViewDataBinding {
    public final TextView amount;
    public final CardView earnedCard;
    public final TextView statusText;
    public final CardView earningsCard;
    public final LinearLayout listLayout;
    public final TextView titleText;
    public final LinearLayout bottomLayout;
    public final ScrollView scrollView;
    public final TextView subtitle;
    public final RecyclerView recyclerView;
    public final TextView emptySubtitle;
    public final TextView emptyTitle;
    public final CoordinatorLayout rootLayout;
    public final View toolbar;

    /**
     * The subclass reads this field when binding; setDeviceCashback is the only declared way to
     * change it.
     */
    protected CashbackSummary deviceCashback;

    /**
     * The subclass passes in views it has already located, and each one is stored as given.
     * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields with
     * it.
     */
    protected DeviceCashbackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amount, CardView earnedCard, TextView statusText, CardView earningsCard, LinearLayout listLayout, TextView titleText, LinearLayout bottomLayout, ScrollView scrollView, TextView subtitle, RecyclerView recyclerView, TextView emptySubtitle, TextView emptyTitle, CoordinatorLayout rootLayout, View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.earnedCard = earnedCard;
        this.statusText = statusText;
        this.earningsCard = earningsCard;
        this.listLayout = listLayout;
        this.titleText = titleText;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        this.subtitle = subtitle;
        this.recyclerView = recyclerView;
        this.emptySubtitle = emptySubtitle;
        this.emptyTitle = emptyTitle;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    /**
     * A subclass must store the summary and schedule a rebind so the views pick up the new values.
     */
    public abstract void setDeviceCashback(CashbackSummary deviceCashback);
}
