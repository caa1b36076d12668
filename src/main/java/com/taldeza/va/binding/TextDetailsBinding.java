/*
 * Binds a CashbackRecord to three TextViews. The constructor resolves four views with mapBindings
 * and marks everything dirty. setSummary stores the record, sets its dirty bit and requests a
 * rebind. executeBindings then copies date, title and subtitle into the text views, or null into
 * all three if no record is set.
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextDetailsBinding extends AbstractTextDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // No id map is given, so mapBindings fills slots 0 to 3 from the layout's binding tags
        // alone.
        viewsWithIds = null;
    }
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;
    public TextDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private TextDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: firstText is slot 3, secondText is slot 1 and
        // thirdText is slot 2, while slot 0 is the RelativeLayout root kept as mboundView0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        markDirty();
    }
    public void markDirty() {
        synchronized(this) {
            // 0x2 marks a full rebind and 0x1 a new summary. Because executeBindings tests 0x3, a
            // flag of 0x2 from construction alone still writes the texts, as nulls when no summary
            // is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        return false;
    }

    @Override
    public void setSummary(com.taldeza.va.devicecashback.databinding.CashbackRecord Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 12 to registered property-change callbacks before asking for the
        // rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step lets a setSummary call during
            // binding raise a new bit that a later pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldeza.va.devicecashback.databinding.CashbackRecord summary = mSummary;
        java.lang.String summaryTitle = null;
        java.lang.String summarySubtitle = null;
        java.lang.String summaryDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (summary != null) {
                    // read summary.title
                    summaryTitle = summary.title;
                    // read summary.subtitle
                    summarySubtitle = summary.subtitle;
                    // read summary.date
                    summaryDate = summary.date;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The mapping is firstText to date, secondText to title and thirdText to subtitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, summaryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, summaryTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, summarySubtitle);
        }
    }
}
