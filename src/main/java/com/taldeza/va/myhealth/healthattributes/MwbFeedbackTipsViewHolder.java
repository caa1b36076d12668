/*
 * Binds a list of strings as a section with a fixed localized title and one row per string in a
 * nested vertical list. Each row is created through MwbFeedbackTitleViewHolder's factory with the
 * row layout. The rows only show text and a divider and have no click handling.
 */
package com.taldeza.va.myhealth.healthattributes;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class MwbFeedbackTipsViewHolder extends ItemAdapter.ItemViewHolder<List<String>> {
    RecyclerView tipsRecyclerView;
    CardAdapter tipsAdapter;
    Context context;
    TextView sectionTitle;

    public MwbFeedbackTipsViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        tipsRecyclerView = (RecyclerView) itemView.findViewById(R.id.feedback_attribute_tips_recyclerview);
        sectionTitle = (TextView) itemView.findViewById(R.id.section_title);
    }

    /**
     * Every string, including null entries, becomes a row, and a null list yields no rows.
     */
    private List<ItemAdapter> createTipItems(List<String> tips) {
        List<ItemAdapter> tipItems = new ArrayList<>();
        if (tips != null) {
            for (String t : tips) {
                tipItems.add(new ItemAdapter(context, t, R.layout.myhealth_mwb_feedback_attribute_item, new MwbFeedbackTitleViewHolder.Factory()));
            }
        }
        return tipItems;
    }

    @Override
    public void bind(List<String> data) {
        // A null list leaves the title and any earlier adapter in place.
        if (data != null) {
            sectionTitle.setText(context.getString(R.string.mwb_learnmore_landing_section_title_1258));
            //binds tips items
            tipsAdapter = new CardAdapter(createTipItems(data));
            // Each bind sets a new adapter and layout manager, replacing those of a recycled
            // holder.
            tipsRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            tipsRecyclerView.setAdapter(tipsAdapter);
        }
    }

    public static class Factory implements ItemAdapter.ViewHolderFactory<List<String>,MwbFeedbackTipsViewHolder> {

        @Override
        public MwbFeedbackTipsViewHolder createViewHolder(View itemView) {
            return new MwbFeedbackTipsViewHolder(itemView);
        }
    }
}
