/*
 * Base view holder for a ContentAction row in the vitality-age list. The constructor looks up each
 * child view once and stores the click listener, and subclasses fill those views in bind.
 * Subclasses call updateDividerVisibility from bind so the divider follows the row's adapter
 * position. The adapter gets its holders from the nested factory, which always builds a
 * VitalityAgeItemViewHolder with the listener it was given.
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

public abstract class VitalityAgeBaseViewHolder extends ItemAdapter.ItemViewHolder<ContentAction> {
    /**
     * Taken from the row view so subclasses can resolve strings without needing another context.
     */
    Context context;
    TextView itemTitle;
    TextView itemValue;
    TextView feedbackName;
    TextView whatToDoTitle;
    TextView whatToDo;
    TextView tipsPlaceholder;
    View divider;
    View tipContent;
    View moreResultsLayout;
    /**
     * Every holder made by one factory shares this listener, and subclasses call it when the row
     * is tapped.
     */
    ItemClickListener<ContentAction> listener;

    public VitalityAgeBaseViewHolder(View itemView, ItemClickListener<ContentAction> listener) {
        super(itemView);
        context = itemView.getContext();
        itemTitle = (TextView) itemView.findViewById(R.id.myhealth_vitalityage_profile_item1);
        itemValue = (TextView) itemView.findViewById(R.id.myhealth_vitalityage_profile_item2);
        feedbackName = (TextView) itemView.findViewById(R.id.myhealth_vitalityage_profile_feedback_name);
        whatToDoTitle = (TextView) itemView.findViewById(R.id.myhealth_vitalityage_whattodo_title);
        whatToDo = (TextView) itemView.findViewById(R.id.myhealth_vitalityage_whattodo);
        View feedbackContent = itemView.findViewById(R.id.feedback_content_view);
        tipsPlaceholder=itemView.findViewById(R.id.feedback_content_view_placeholder);
        divider = itemView.findViewById(R.id.item_divider);
        tipContent = itemView.findViewById(R.id.feedback_tip_content);
        moreResultsLayout = itemView.findViewById(R.id.more_results_attribute_layout);
        this.listener = listener;
    }

    /**
     * Hides the divider on the row at position 0 and shows it on every other row, so no line sits
     * above the first item. It must run on every bind because recycled holders move between
     * positions.
     */
    protected void updateDividerVisibility() {
        if (getPosition() == 0) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
    }

    public static class VitalityAgeItemViewHolderFactory implements ViewHolderFactory<ContentAction, VitalityAgeItemViewHolder> {

        ItemClickListener<ContentAction> listener;

        public VitalityAgeItemViewHolderFactory(ItemClickListener<ContentAction> listener) {
            this.listener = listener;
        }

        @Override
        public VitalityAgeItemViewHolder createViewHolder(View view) {
            return new VitalityAgeItemViewHolder(view, listener);
        }
    }
}
