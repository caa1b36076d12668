/*
 * Binds a milestone item to a card layout whose five views are all found by tag, so no id table is
 * needed. setItem stores the item and requests a rebind; the framework then calls executeBindings,
 * which snapshots and clears the dirty bits under the lock and writes the item's four strings into
 * the text views. The dirty bits are the only shared state, guarded by synchronizing on the
 * binding.
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds one variable, the milestone item. Bit 0x1 marks a new item and bit 0x2 is set by the
 * constructor; executeBindings() binds when either is set, under mask 0x3.
 */
public class CashbackDetailsBindingImpl extends CashbackDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public CashbackDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a five-slot array; with no id map every slot is filled from the
        // layout's binding tags, slot 0 being the root container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CashbackDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
        );
        // The binding tags have served to locate the views, so they are cleared before setRootTag
        // records this binding on the root.
        this.cardTitle.setTag(null);
        this.cardSubtitle.setTag(null);
        this.cardValue.setTag(null);
        this.cardFooter.setTag(null);
        this.cardContainer.setTag(null);
        setRootTag(root);
        markPending();
    }

    /**
     * Sets the initial bit 0x2 so the first executeBindings pass writes the views even if setItem
     * is never called; with no item all four texts become null.
     */
    public void markPending() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(com.taldeza.va.devicecashback.databinding.CashbackMilestone Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing mDirtyFlags in one synchronized block means a setItem arriving
        // during the pass marks the binding dirty again instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldeza.va.devicecashback.databinding.CashbackMilestone item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemStatus = null;
        java.lang.String itemSubtitle = null;
        java.lang.String itemReference = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves all four strings null, which then clears the text views.
            if (item != null) {
                // read item.title
                itemTitle = item.title;
                // read item.status
                itemStatus = item.status;
                // read item.subtitle
                itemSubtitle = item.subtitle;
                // read item.reference
                itemReference = item.reference;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTitle, itemSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardSubtitle, itemStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardValue, itemReference);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardFooter, itemTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
