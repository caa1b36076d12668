/*
 * View holder for the single summary card. It looks up the update text view once when built and,
 * on bind, sets a fixed string resource whatever the item holds, skipping null items. The factory
 * ignores its context and builds one holder for each inflated view.
 */
package com.taldeza.va.myhealth.mwb;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

public class UpdateMessageViewHolder extends ItemAdapter.ItemViewHolder<BaseMentalWellBeingActivity.SummaryCardItem> {
    TextView messageText;

    UpdateMessageViewHolder(View view) {
        super(view);

        messageText = view.findViewById(R.id.my_health_update_txt);
    }

    @Override
    public void bind(BaseMentalWellBeingActivity.SummaryCardItem item) {
        if (item != null) {

            messageText.setText(R.string.mwb_result_message_1231);
        }
    }

    public static class UpdateMessageViewHolderFactory implements ItemAdapter.ViewHolderFactory<BaseMentalWellBeingActivity.SummaryCardItem, UpdateMessageViewHolder> {
        UpdateMessageViewHolderFactory(Context context) {
        }

        @Override
        public UpdateMessageViewHolder createViewHolder(View view) {
            return new UpdateMessageViewHolder(view);
        }
    }
}
