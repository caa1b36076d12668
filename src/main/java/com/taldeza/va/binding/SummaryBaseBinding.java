/*
 * Abstract base that keeps the CoordinatorLayout as rootLayout and the second LinearLayout as
 * footerLayout. The text, image and list views, the first LinearLayout and the plain View are
 * accepted but not stored.
 */
package com.taldeza.va.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SummaryBaseBinding extends ViewDataBinding {
    public final LinearLayout footerLayout;
    public final CoordinatorLayout rootLayout;

    protected SummaryBaseBinding(Object obj, View view, int i, TextView textView, ImageView imageView, TextView textView2, TextView textView3, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout, LinearLayout linearLayout, View view2, LinearLayout linearLayout2) {
        super(obj, view, i);
        this.rootLayout = coordinatorLayout;
        this.footerLayout = linearLayout2;
    }
}
