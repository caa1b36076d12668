/*
 * Binds a text provider to the health card. setContent stores the provider and sets dirty bit 1,
 * and the framework later calls executeBindings. That pass copies the provider's strings, its
 * status image resource and ten visibility values into the card's views. markDirty sets bit 2 to
 * force a full pass, and the constructor calls it once. The bits are guarded by the instance lock
 * and are read and cleared in one step.
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.taldeza.tawVitality.R;
import com.taldeza.va.myhealth.content.ContentTextProvider;
import com.taldeza.va.myhealth.content.MyHealthContentTextProvider;

public class MyHealthContentBinding extends MyHealthBaseBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids for slots 10 to 14. Slots 0 to 9 come from tagged views, giving 15 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final FrameLayout contentFrame;
    /**
     * All bits set at the start. Bit 1 means a new provider was set, and bit 2 means a forced
     * rebind.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.my_health_background_layout, 10);
        sViewsWithIds.put(R.id.vitality_age_value_layout, 11);
        sViewsWithIds.put(R.id.va_status_icon, 12);
        sViewsWithIds.put(R.id.vitality_age_unknown_summary, 13);
        sViewsWithIds.put(R.id.animation_view, 14);
    }

    public MyHealthContentBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public void setContent(MyHealthContentTextProvider myHealthContentTextProvider) {
        this.content = myHealthContentTextProvider;
        synchronized (this) {
            // OR keeps any bit 2 that is already pending from markDirty.
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of property id 11 that the content changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void markDirty() {
        synchronized (this) {
            // Plain assignment to 2 still satisfies the j & 3 test, so the next pass rewrites
            // every view even with a null provider.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Taking and clearing the bits together means a setContent call made during the pass
            // leaves its bit for the next pass.
            this.mDirtyFlags = 0;
        }
        // The field holds a MyHealthContentTextProvider; reading it as ContentTextProvider gives
        // access to the fields and visibility getters used below.
        ContentTextProvider contentTextProvider = this.content;
        String title = null;
        // title and contentVisibility are pre-set to null and 0, so the else branch does not
        // assign them.
        int contentVisibility = 0;
        int statusImageRes;
        String summary;
        int unknownVisibility;
        int titleVisibility;
        String subtitle;
        int detailsVisibility;
        String value;
        int valueVisibility;
        int statusImageVisibility;
        int footerVisibility;
        int summaryVisibility;
        // Each text comes straight from a provider field, and each visibility from a provider
        // getter. For example, flags 2 from markDirty give 2 & 3 = 2, so with a provider present
        // all thirteen values are read.
        if ((j & 3) != 0 && contentTextProvider != null) {
            statusImageVisibility = contentTextProvider.getStatusImageVisibility();
            value = contentTextProvider.value;
            valueVisibility = contentTextProvider.getValueVisibility();
            statusImageRes = contentTextProvider.statusImageRes;
            summary = contentTextProvider.summary;
            summaryVisibility = contentTextProvider.getSummaryVisibility();
            title = contentTextProvider.title;
            footerVisibility = contentTextProvider.getFooterVisibility();
            contentVisibility = contentTextProvider.getContentVisibility();
            unknownVisibility = contentTextProvider.getUnknownVisibility();
            titleVisibility = contentTextProvider.getTitleVisibility();
            subtitle = contentTextProvider.subtitle;
            detailsVisibility = contentTextProvider.getDetailsVisibility();
        } else {
            value = null;
            summary = null;
            subtitle = null;
            statusImageVisibility = 0;
            statusImageRes = 0;
            detailsVisibility = 0;
            valueVisibility = 0;
            summaryVisibility = 0;
            footerVisibility = 0;
            unknownVisibility = 0;
            titleVisibility = 0;
        }
        if ((j & 3) != 0) {
            // Views are written only when bit 1 or bit 2 was set. With any other state the pass
            // leaves them unchanged.
            this.contentFrame.setVisibility(contentVisibility);
            this.statusImage.setVisibility(statusImageVisibility);
            this.statusImage.setImageResource(statusImageRes);
            TextViewBindingAdapter.setText(this.titleText, title);
            this.titleText.setVisibility(titleVisibility);
            this.detailsLayout.setVisibility(detailsVisibility);
            TextViewBindingAdapter.setText(this.valueText, value);
            this.valueText.setVisibility(valueVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            this.unknownLayout.setVisibility(unknownVisibility);
            TextViewBindingAdapter.setText(this.summaryText, summary);
            this.summaryText.setVisibility(summaryVisibility);
            // The footer is given the summary string, the same text as summaryText, while its
            // visibility comes from getFooterVisibility.
            TextViewBindingAdapter.setText(this.footerText, summary);
            this.footerText.setVisibility(footerVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private MyHealthContentBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0 is the CardView root. Slots 11 (a FrameLayout) and 13 (a TextView) go into the
        // two base parameters that are not stored. Slot 12 becomes statusIcon and slot 1 becomes
        // statusImage.
        super(dataBindingComponent, view, 0, (LottieAnimationView) objArr[14], (RelativeLayout) objArr[10], (CardView) objArr[0], (ImageView) objArr[12], (ImageView) objArr[1], (TextView) objArr[5], (LinearLayout) objArr[6], (TextView) objArr[7], (TextView) objArr[2], (LinearLayout) objArr[8], (TextView) objArr[13], (TextView) objArr[3], (FrameLayout) objArr[11], (TextView) objArr[4]);
        // Slot 9 is not passed up and is kept here as contentFrame, whose visibility follows
        // getContentVisibility.
        this.contentFrame = (FrameLayout) objArr[9];
        this.contentFrame.setTag(null);
        this.cardView.setTag(null);
        this.statusImage.setTag(null);
        this.titleText.setTag(null);
        this.detailsLayout.setTag(null);
        this.valueText.setTag(null);
        this.subtitleText.setTag(null);
        this.unknownLayout.setTag(null);
        this.summaryText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(view);
        // Runs one full pass after construction, before any content is set.
        markDirty();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
