/*
 * Binds a MyHealthSection into a titled card that holds a nested vertical RecyclerView, one row
 * per ContentAction in the section, each drawn with the tip summary layout. The holder is the
 * click listener for every row it creates and forwards each click, with its position and data, to
 * the listener given at construction. The nested Factory hands that same listener to each holder
 * it builds, so all rows across all cards end at one listener.
 */
package com.taldeza.va.myhealth.vitalityageprofile;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.myhealth.content.ContentAction;
import com.taldeza.va.myhealth.content.MyHealthSection;

import java.util.ArrayList;
import java.util.List;

public class VitalityAgeSummaryViewHolder extends ItemAdapter.ItemViewHolder<MyHealthSection> implements ItemAdapter.ItemClickListener<ContentAction> {
    RecyclerView tipsRecyclerView;
    View sectionTitle;
    Context context;
    CardAdapter tipsAdapter;

    ItemAdapter.ItemClickListener<ContentAction> listener;


    public VitalityAgeSummaryViewHolder(View itemView, ItemAdapter.ItemClickListener<ContentAction> listener) {
        super(itemView);
        context = itemView.getContext();
        tipsRecyclerView = itemView.findViewById(R.id.feedback_tips_recyclerview);
        sectionTitle = itemView.findViewById(R.id.section_title);
        this.listener = listener;
    }

    /**
     * Returns an empty list for null input; actions keep the order the section gives them, with no
     * sorting here.
     */
    private List<ItemAdapter> createTipItems(List<ContentAction> items) {
        List<ItemAdapter> itemAdapters = new ArrayList<>();
        if (items != null) {
            for (ContentAction item : items) {
                ItemAdapter contentGroupItemAdapter = new ItemAdapter(context, item,
                        R.layout.myhealth_vitalityage_tip_summary_item,
                        new VitalityAgeDetailViewHolder.VitalityAgeDetailViewHolderFactory(this));
                itemAdapters.add(contentGroupItemAdapter);
            }
        }
        return itemAdapters;
    }

    @Override
    public void bind(MyHealthSection myHealthProfile) {
        if (myHealthProfile != null) {
            ViewUtils.setText(sectionTitle, myHealthProfile.getTitle());

            // For a non-null section a fresh adapter and layout manager replace the previous ones
            // on every bind, so a recycled holder does not keep rows from its earlier section; a
            // null section leaves the old rows showing.
            tipsAdapter = new CardAdapter(createTipItems(myHealthProfile.getItems()));
            tipsRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            tipsRecyclerView.setAdapter(tipsAdapter);
        }
    }

    @Override
    public void onItemClick(int position, ContentAction data) {
        // Passes the click through unchanged; the listener is called without a check, so it must
        // be non-null.
        listener.onItemClick(position, data);
    }

    public static class Factory implements ItemAdapter.ViewHolderFactory<MyHealthSection, VitalityAgeSummaryViewHolder> {
        ItemAdapter.ItemClickListener<ContentAction> listener;

        public Factory(ItemAdapter.ItemClickListener<ContentAction> listener) {
            this.listener = listener;
        }

        @Override
        public VitalityAgeSummaryViewHolder createViewHolder(View view) {
            return new VitalityAgeSummaryViewHolder(view, listener);
        }
    }
}
