/*
 * Binds one tip row: the label as title, the value rounded when numeric or a no-data string when
 * rounding gives null, and a divider hidden on the first row. A tap on the detail area goes
 * through handleClick to the listener supplied by the factory, which in
 * FeedbackAttributeTipsViewHolder is the enclosing tips section.
 */
package com.taldeza.va.myhealth.healthattributes;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.p2.mapping.MyHealthContentMapper;
import com.taldeza.va.myhealth.content.ContentDetail;

public class FeedbackTipViewHolder extends ItemAdapter.ItemViewHolder<ContentDetail> {
    View dividerView;
    TextView titleView;
    TextView valueView;
    Context context;
    ItemAdapter.ItemClickListener listener;
    View detailView;

    public FeedbackTipViewHolder(View itemView, ItemAdapter.ItemClickListener listener) {
        super(itemView);
        context = itemView.getContext();
        titleView = (TextView) itemView.findViewById(R.id.feedbacktip_title);
        valueView = (TextView) itemView.findViewById(R.id.feedbacktip_value);
        dividerView = itemView.findViewById(R.id.item_divider);
        this.listener = listener;
        detailView = itemView.findViewById(R.id.feedback_tip_detail);
    }


    /**
     * Reports the tip with position 1, not the row's adapter position. The view argument is not
     * used.
     */
    private void onItemClicked(ContentDetail data, View v) {
        listener.onItemClick(1, data);
    }

    /**
     * The first row has no divider above it, and every later row shows one.
     */
    private void updateDividerVisibility() {
        if (getAdapterPosition() == 0) {
            dividerView.setVisibility(View.GONE);
        } else {
            dividerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bind(ContentDetail data) {
        if (data != null) {
            // Tips without a label get no text and no click handler, but the divider is still
            // updated below.
            if (data.getLabel() != null) {
                ViewUtils.setText(titleView, data.getLabel());
                String roundedValue = MyHealthContentMapper.roundIfNumeric(data.getValue());
                // roundIfNumeric may return null, and then the no-data string is shown in its
                // place.
                ViewUtils.setText(valueView, roundedValue == null ? context.getString(R.string.feedback_tips_no_data) : roundedValue);
                detailView.setOnClickListener(view -> handleClick(FeedbackTipViewHolder.this, data, view));
            }
        }

        // Runs for null data too, so the divider always matches the row's current position.
        updateDividerVisibility();
    }

    /**
     * Callback.onClick_ENTER(view) runs before the listener and onClick_EXIT() always runs after it, even if the listener throws.
     */
    private static void handleClick(FeedbackTipViewHolder feedbackTipViewHolder, ContentDetail data, View view) {
        com.dynatrace.android.callback.Callback.onClick_ENTER(view);
        try {
            feedbackTipViewHolder.onItemClicked(data, view);
        } finally {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        }
    }

    public static class Factory implements ItemAdapter.ViewHolderFactory<ContentDetail, FeedbackTipViewHolder> {
        ItemAdapter.ItemClickListener listener;

        public Factory(ItemAdapter.ItemClickListener listener) {
            this.listener = listener;
        }

        @Override
        public FeedbackTipViewHolder createViewHolder(View itemView) {
            return new FeedbackTipViewHolder(itemView, listener);
        }
    }
}
