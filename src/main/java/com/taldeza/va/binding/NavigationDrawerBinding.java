/*
 * Abstract base that keeps the DrawerLayout and the root CoordinatorLayout as public fields. The
 * FrameLayout, the NavigationView and the three plain Views are accepted but not stored.
 */
package com.taldeza.va.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class NavigationDrawerBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final CoordinatorLayout rootLayout;

    protected NavigationDrawerBinding(Object obj, View view, int i, DrawerLayout drawerLayout, FrameLayout frameLayout, View view2, View view3, NavigationView navigationView, CoordinatorLayout coordinatorLayout, View view4) {
        super(obj, view, i);
        this.drawerLayout = drawerLayout;
        this.rootLayout = coordinatorLayout;
    }
}
