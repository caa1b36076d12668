package com.taldeza.va.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the card list screen. It exposes two text views, the arrow image, the card recycler
 * view, the scroll view and the coordinator layout as final fields set once in the constructor.
 * Subclasses pass eleven views in this fixed order.
 */
public abstract class AbstractCardListBinding extends ViewDataBinding {
    public final android.widget.TextView cashbackText;
    public final android.widget.ImageView card2Arrow;
    public final androidx.recyclerview.widget.RecyclerView cardRecyclerview;
    public final android.widget.ScrollView scrollview;
    public final android.widget.TextView monthText;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    protected AbstractCardListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , androidx.cardview.widget.CardView card2
        , android.widget.TextView cashbackText
        , android.widget.ImageView card2Arrow
        , androidx.recyclerview.widget.RecyclerView cardRecyclerview
        , android.widget.TextView cashbackText2
        , android.widget.LinearLayout contentLayout
        , android.widget.ScrollView scrollview
        , android.widget.TextView monthText
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , android.view.View emptyState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cashbackText = cashbackText;
        this.card2Arrow = card2Arrow;
        this.cardRecyclerview = cardRecyclerview;
        this.scrollview = scrollview;
        this.monthText = monthText;
        this.coordinatorLayout = coordinatorLayout;
    }
}
