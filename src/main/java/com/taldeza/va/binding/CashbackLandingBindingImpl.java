/*
 * Binds a card-and-list layout with no variables to AbstractCardListBinding, passing all eleven
 * slots mapBindings fills. Eight views carried binding tags and have them cleared. Four of those,
 * in slots 1, 2, 6 and 7, are also held here as mboundView fields. The dirty flag is then the only
 * state, set by invalidateAll and reset by each pass.
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.taldeza.tawVitality.R;

public class CashbackLandingBindingImpl extends AbstractCardListBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 8 to 10 are found by id (the scroll view, the earning list and the empty state),
        // while slots 0 to 7 are tagged views.
        sViewsWithIds.put(R.id.dc_root_scroll_view, 8);
        sViewsWithIds.put(R.id.earning_list, 9);
        sViewsWithIds.put(R.id.empty_state, 10);
    }

    /**
     * These four duplicate references the superclass also receives; in this class they are used
     * only to clear tags.
     */
    private final android.widget.LinearLayout mboundView1;
    private final androidx.cardview.widget.CardView mboundView2;
    private final androidx.cardview.widget.CardView mboundView6;
    private final android.widget.TextView mboundView7;
    private long mDirtyFlags = -1;

    public CashbackLandingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CashbackLandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows AbstractCardListBinding, not slot order, so slots 2, 6, 3, 5,
        // 9, 7, 1, 8, 4, 0 and 10 go in that sequence. Changing the layout's slots means updating
        // these indices.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ScrollView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.view.View) bindings[10]
        );
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        // titleText, descriptionText and imageView are superclass fields backed by tagged slots,
        // so their tags are cleared too.
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.imageView.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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

    /** The layout binds no variables: a pass only clears the dirty flag. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
