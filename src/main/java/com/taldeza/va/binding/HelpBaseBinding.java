/*
 * Abstract base for the help screens that keeps only the first LinearLayout as contentLayout and
 * the CoordinatorLayout as rootLayout. The list, card, scroll and text views are accepted but not
 * stored.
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

public abstract class HelpBaseBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final CoordinatorLayout rootLayout;

    /**
     * Subclasses must pass views in exactly this order. HelpFeedbackBinding puts slot 1 first, so
     * it becomes contentLayout, and slot 0 tenth, so it becomes rootLayout.
     */
    protected HelpBaseBinding(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView, TextView textView, TextView textView2, LinearLayout linearLayout3, TextView textView3, LinearLayout linearLayout4, CardView cardView, CoordinatorLayout coordinatorLayout, ScrollView scrollView, TextView textView4) {
        super(obj, view, i);
        this.contentLayout = linearLayout;
        this.rootLayout = coordinatorLayout;
    }
}
