/*
 * Binds one CashbackInfo onto a row of five views: a LinearLayout holding an ImageView and three
 * TextViews. A caller hands over the data with setCashbackInfo, which marks the variable dirty and
 * asks for a rebind. executeBindings later copies the info's count, label, text and actionText
 * onto the views. mDirtyFlags is the state the two share, and every access to it holds a lock on
 * the binding itself.
 */
package com.taldeza.va.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taldeza.va.BR;
import com.taldeza.va.devicecashback.databinding.CashbackInfo;

/** One row of the cashback earned breakdown: the coin icon, its label, its text and the action text. */
public class DcCashbackEarnedBreakdownItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;

    public final LinearLayout rootLayout;
    public final ImageView countIcon;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView actionText;

    protected CashbackInfo cashbackInfo;
    /**
     * Bit 0x1 means cashbackInfo changed and bit 0x2 means rebind everything; the constructor's
     * invalidateAll replaces the starting -1 with 0x2.
     */
    private long mDirtyFlags = -1;

    public DcCashbackEarnedBreakdownItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds the five views, indices 0 to 4, by their binding tags alone, which is
        // why no id map is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private DcCashbackEarnedBreakdownItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable object is tracked and onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Once a view is captured its binding tag is cleared; each of the five views gets the same
        // treatment.
        this.rootLayout.setTag(null);
        this.countIcon = (ImageView) bindings[1];
        this.countIcon.setTag(null);
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);
        this.valueText = (TextView) bindings[3];
        this.valueText.setTag(null);
        this.actionText = (TextView) bindings[4];
        this.actionText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes all four views even if no info is ever
        // set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setCashbackInfo(CashbackInfo cashbackInfo) {
        this.cashbackInfo = cashbackInfo;
        synchronized (this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so a full rebind requested earlier is
            // not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cashbackInfo);
        super.requestRebind();
    }

    /** Writes the cashback info into the row; a null info clears it. */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and resetting the flags under one lock means a setCashbackInfo arriving
            // during the pass sets a new bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CashbackInfo info = this.cashbackInfo;
        // Mask 0x3 covers both the variable bit and the invalidate bit, so either one triggers the
        // same four writes; after construction the flags are 0x2 and the views get the null-info
        // values until an info is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // The count field is passed as a drawable resource id; with no info the id used is 0.
            this.countIcon.setImageResource(info != null ? info.count : 0);
            TextViewBindingAdapter.setText(this.labelText, info != null ? info.label : null);
            TextViewBindingAdapter.setText(this.valueText, info != null ? info.text : null);
            TextViewBindingAdapter.setText(this.actionText, info != null ? info.actionText : null);
        }
    }
}
