/*
 * Maps a fifteen-view screening layout into ScreenRootBinding. The views are a CoordinatorLayout
 * root, nine TextViews, a RelativeLayout, an ImageView, a GridLayout and two MaterialButtons. Each
 * non-root view is held twice, in the superclass field it is passed to and in a private mboundView
 * field, and both take the same array slot. The constructor clears every binding tag, links the
 * root to this binding and requests a first pass. After that the only state is a dirty-flag word
 * that invalidateAll sets and executeBindings clears.
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ScreeningBinding extends ScreenRootBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings locates no view by ID: slot 0 is the root and slots 1 to 14 all come
     * from binding tags in the layout.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Each mboundViewN holds bindings[N], the same object the constructor hands to the superclass;
     * for example mboundView3 and the first superclass view argument are both bindings[3].
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.RelativeLayout mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.GridLayout mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final com.google.android.material.button.MaterialButton mboundView13;
    private final com.google.android.material.button.MaterialButton mboundView14;
    private long mDirtyFlags = -1;

    public ScreeningBinding(DataBindingComponent bindingComponent, View root) {
        // The size 15 must cover the highest slot read, bindings[14]; a larger tag index in the
        // layout would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ScreeningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not array order: the ImageView
        // bindings[3] comes first, and the root bindings[0] and the TextView bindings[1] come
        // last.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.RelativeLayout) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[13]
                , (android.widget.GridLayout) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[14]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        // Once a view has been cast into its field, its binding tag is cleared, so the layout's
        // tag does not stay on a view that other code may tag.
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.GridLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.button.MaterialButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.google.android.material.button.MaterialButton) bindings[14];
        this.mboundView14.setTag(null);
        // Links the root view to this binding, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Called last, after all fourteen fields and tags are set, so the pass it requests works
        // on a finished binding.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Narrows the all-ones start value to the single bit 0x1; any non-zero value counts as
            // pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings take to write the
            // flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False tells the base class that no observed field changed, so no rebind is scheduled.
        return false;
    }

    /** The layout binds no variables: a pass only clears the dirty flag. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
