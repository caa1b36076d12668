/*
 * Shows one string in a row whose divider is hidden on the first row. The constructor is private,
 * so rows are created only from inside the class, through the nested Factory.
 */
package com.taldeza.va.myhealth.healthattributes;

import android.view.View;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

public class MwbFeedbackTitleViewHolder extends ItemAdapter.ItemViewHolder<String> {
     View dividerView;
     TextView titleView;

    /**
     * Position 0 hides the divider, and any other position shows it.
     */
    private void updateDividerVisibility() {
        if (getAdapterPosition() == 0) {
            dividerView.setVisibility(View.GONE);
        } else {
            dividerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bind(String data) {
        if (data != null) {
            titleView.setText(data);
        }

        // Runs even when the string is null, and in that case the title keeps its earlier text.
        updateDividerVisibility();
    }

    private MwbFeedbackTitleViewHolder(View itemView) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(R.id.mwb_feedback_title);
        dividerView = itemView.findViewById(R.id.item_divider);
    }

    public static class Factory implements ItemAdapter.ViewHolderFactory<String, MwbFeedbackTitleViewHolder> {

        @Override
        public MwbFeedbackTitleViewHolder createViewHolder(View itemView) {
            return new MwbFeedbackTitleViewHolder(itemView);
        }
    }
}
