/*
 * Binds a CashbackModel onto a screen of four sections under a group header, twenty views in all,
 * inside a scroll view and a CoordinatorLayout. Some views go to the CashbackModelBaseBinding
 * constructor; the rest are kept in private fields. setModel stores the model, sets dirty bit 0x1
 * and asks for a rebind. executeBindings then copies thirteen text fields onto thirteen TextViews.
 * mDirtyFlags links the two steps and is only touched under a lock on the binding.
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taldeza.tawVitality.R;
import com.taldeza.va.BR;
import com.taldeza.va.devicecashback.databinding.CashbackModel;

public class DeviceCashbackBinding extends CashbackModelBaseBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views that have no binding tag; here only the scroll view
     * is found this way.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 19 is the last of the twenty slots that mapBindings fills.
        sViewsWithIds.put(R.id.dc_root_scroll_view, 19);
    }

    /**
     * These private views hold the same objects as some base fields; 1, 4, 8 and 12 are also
     * passed to the base constructor.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.LinearLayout mboundView8;
    private final android.widget.TextView mboundView9;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.LinearLayout mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView15;
    /**
     * View 16 is captured and its tag cleared, but executeBindings writes nothing to it.
     */
    private final android.widget.LinearLayout mboundView16;
    private final android.widget.TextView mboundView17;
    private final android.widget.TextView mboundView18;
    /**
     * Bit 0x1 means the model changed and bit 0x2 means rebind everything; the constructor's
     * invalidateAll turns the starting -1 into 0x2.
     */
    private long mDirtyFlags = -1;

    public DeviceCashbackBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty slots: indices 0 to 18 come from binding tags and index 19 comes from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private DeviceCashbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable object is tracked and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.ScrollView) bindings[19]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        );
        // Clears the binding tag on the base's rootLayout.
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        // The root tag is set last, after all views are captured, and then invalidateAll queues
        // the first full pass.
        setRootTag(root);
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

    @Override
    public void setModel(CashbackModel model) {
        this.model = model;
        synchronized (this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so setting a model never cancels a
            // full rebind already queued.
            mDirtyFlags |= 0x1L;
        }
        // Announces the model change to property listeners before the rebind is requested.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /** Writes the model's texts into the views; a null model clears them. */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset under one lock, so a setModel arriving mid-pass sets a
            // fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CashbackModel model = this.model;
        // Mask 0x3 takes either the model bit or the invalidate bit; either way all thirteen
        // writes run together.
        if ((dirtyFlags & 0x3L) != 0) {
            // Group views 2 and 3 take the header and message; each section's LinearLayout (4, 8,
            // 12, 16) is followed by its title, message and description views.
            TextViewBindingAdapter.setText(this.mboundView2, model != null ? model.groupHeader : null);
            TextViewBindingAdapter.setText(this.mboundView3, model != null ? model.groupMessage : null);
            TextViewBindingAdapter.setText(this.mboundView5, model != null ? model.sectionOneTitle : null);
            TextViewBindingAdapter.setText(this.mboundView6, model != null ? model.sectionOneMessage : null);
            TextViewBindingAdapter.setText(this.mboundView7, model != null ? model.sectionOneDescription : null);
            TextViewBindingAdapter.setText(this.mboundView9, model != null ? model.sectionTwoTitle : null);
            TextViewBindingAdapter.setText(this.mboundView10, model != null ? model.sectionTwoMessage : null);
            TextViewBindingAdapter.setText(this.mboundView11, model != null ? model.sectionTwoDescription : null);
            TextViewBindingAdapter.setText(this.mboundView13, model != null ? model.sectionThreeTitle : null);
            TextViewBindingAdapter.setText(this.mboundView14, model != null ? model.sectionThreeMessage : null);
            TextViewBindingAdapter.setText(this.mboundView15, model != null ? model.sectionThreeDescription : null);
            // Section four has only a title and a description: views 17 and 18 take them, and
            // there is no message.
            TextViewBindingAdapter.setText(this.mboundView17, model != null ? model.sectionFourTitle : null);
            TextViewBindingAdapter.setText(this.mboundView18, model != null ? model.sectionFourDescription : null);
        }
    }
}
