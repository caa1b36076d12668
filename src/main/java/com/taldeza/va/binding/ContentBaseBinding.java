/*
 * Abstract base that keeps two of the views a subclass hands in. The first LinearLayout becomes
 * contentLayout and the CoordinatorLayout becomes rootLayout. The remaining text, image and layout
 * views are accepted only to fit the constructor's parameter order and are not stored.
 */
package com.taldeza.va.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBaseBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final CoordinatorLayout rootLayout;

    protected ContentBaseBinding(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2, ImageView imageView, ImageView imageView2, CoordinatorLayout coordinatorLayout, TextView textView3, View view2, LinearLayout linearLayout3, TextView textView4, TextView textView5) {
        super(obj, view, i);
        this.contentLayout = linearLayout;
        this.rootLayout = coordinatorLayout;
    }
}
