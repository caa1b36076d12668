/*
 * Abstract base for detail rows that hold a ContentAction. The constructor finds the title, value,
 * feedback, divider and content views, and subclasses bind data into them. Subclasses override
 * getDetailValue to change how the description is shown. The nested factory always builds a
 * VitalityAgeDetailItemViewHolder.
 */
package com.taldeza.va.myhealth.vitalityageprofile;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter.ItemClickListener;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter.ViewHolderFactory;
import com.taldeza.va.myhealth.content.ContentAction;
import com.taldeza.va.p2.mapping.MyHealthContentMapper;

public abstract class VitalityAgeDetailViewHolder extends ItemAdapter.ItemViewHolder<ContentAction> {
    TextView itemTitle;
    TextView itemValue;
    TextView feedbackName;
    View divider;
    View contentLayout;
    ItemClickListener<ContentAction> listener;

    public VitalityAgeDetailViewHolder(View itemView, ItemClickListener<ContentAction> listener) {
        super(itemView);
        Context context = itemView.getContext();
        itemTitle = (TextView) itemView.findViewById(R.id.myhealth_vitalityage_profile_item1);
        itemValue = (TextView) itemView.findViewById(R.id.myhealth_vitalityage_profile_item2);
        feedbackName = (TextView) itemView.findViewById(R.id.myhealth_vitalityage_profile_feedback_name);
        View sectionTitleLayout = itemView.findViewById(R.id.section_title_layout);
        divider = itemView.findViewById(R.id.item_divider);
        contentLayout = itemView.findViewById(R.id.content_layout);
        this.listener = listener;
    }

    /**
     * The default passes the description through MyHealthContentMapper.roundIfNumeric, and
     * subclasses fall back to it for codes they do not handle themselves.
     */
    protected String getDetailValue(final ContentAction entry) {
        return MyHealthContentMapper.roundIfNumeric(entry.getDescription());
    }


    /**
     * Position 0 hides the divider and every later row shows it. Call it from bind so recycled
     * holders get the right state.
     */
    protected void updateDividerVisibility() {
        if (getPosition() == 0) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every holder it creates shares this one listener.
     */
    public static class VitalityAgeDetailViewHolderFactory implements ViewHolderFactory<ContentAction, VitalityAgeDetailItemViewHolder> {

        ItemClickListener<ContentAction> listener;

        public VitalityAgeDetailViewHolderFactory(ItemClickListener<ContentAction> listener) {
            this.listener = listener;
        }

        @Override
        public VitalityAgeDetailItemViewHolder createViewHolder(View view) {
            return new VitalityAgeDetailItemViewHolder(view, listener);
        }
    }
}
