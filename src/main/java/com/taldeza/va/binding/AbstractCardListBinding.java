/*
 * Declares the base binding for a card list layout. The subclass passes eleven views in, and six
 * of them are exposed as public final fields under names of their own.
 */
package com.taldeza.va.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardListBinding extends ViewDataBinding {
    /**
     * Each field is final and set once in the constructor, so a binding keeps the same views for
     * its whole life.
     */
    public final android.widget.TextView titleText;
    public final android.widget.ImageView imageView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.ScrollView scrollView;
    public final android.widget.TextView descriptionText;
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
        // The public names differ from the parameter names: titleText holds cashbackText,
        // imageView holds card2Arrow, recyclerView holds cardRecyclerview, scrollView holds
        // scrollview and descriptionText holds monthText.
        this.titleText = cashbackText;
        this.imageView = card2Arrow;
        this.recyclerView = cardRecyclerview;
        this.scrollView = scrollview;
        this.descriptionText = monthText;
        this.coordinatorLayout = coordinatorLayout;
    }
}
