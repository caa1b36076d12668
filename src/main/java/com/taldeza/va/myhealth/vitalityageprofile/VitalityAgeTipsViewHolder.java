/*
 * Binds a MyHealthSection into a titled card holding a nested vertical RecyclerView, one row per
 * ContentAction, drawn with the more-results tip layout through the VitalityAgeBaseViewHolder item
 * factory. Before rows are built the actions are sorted by their sort order. The holder listens to
 * every row and forwards each click with its position and data to the listener given at
 * construction, and the nested Factory passes that one listener to every holder it creates.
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
import java.util.Collections;
import java.util.List;

public class VitalityAgeTipsViewHolder extends ItemAdapter.ItemViewHolder<MyHealthSection> implements ItemAdapter.ItemClickListener<ContentAction> {
    RecyclerView tipsRecyclerView;
    View sectionTitle;
    Context context;
    CardAdapter tipsAdapter;

    ItemAdapter.ItemClickListener<ContentAction> listener;


    public VitalityAgeTipsViewHolder(View itemView, ItemAdapter.ItemClickListener<ContentAction> listener) {
        super(itemView);
        context = itemView.getContext();
        tipsRecyclerView = itemView.findViewById(R.id.feedback_tips_recyclerview);
        sectionTitle = itemView.findViewById(R.id.section_title);
        this.listener = listener;
    }

    /**
     * Returns an empty list for null input, so the card then shows no rows.
     */
    private List<ItemAdapter> createTipItems(List<ContentAction> items) {
        List<ItemAdapter> itemAdapters = new ArrayList<>();
        if (items != null) {
            // Sorts the list passed in, in place and ascending by sort order; for orders 3, 1, 2
            // the rows come out as 1, 2, 3.
            Collections.sort(items, (o1, o2) -> o1.getSortOrder() - o2.getSortOrder());

            for (ContentAction item : items) {
                ItemAdapter contentGroupItemAdapter = new ItemAdapter(context, item,
                        R.layout.myhealth_vitalityage_tip_more_results_item,
                        new VitalityAgeBaseViewHolder.VitalityAgeItemViewHolderFactory(this));
                itemAdapters.add(contentGroupItemAdapter);
            }
        }
        return itemAdapters;
    }

    @Override
    public void bind(MyHealthSection myHealthProfile) {
        if (myHealthProfile != null) {
            ViewUtils.setText(sectionTitle, myHealthProfile.getTitle());

            // For a non-null section the adapter and layout manager are rebuilt on each bind,
            // replacing rows left from a previous section; a null section leaves them as they
            // were.
            tipsAdapter = new CardAdapter(createTipItems(myHealthProfile.getItems()));
            tipsRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            tipsRecyclerView.setAdapter(tipsAdapter);
        }
    }

    @Override
    public void onItemClick(int position, ContentAction data) {
        // Passes the click through unchanged; the listener is used without a null check.
        listener.onItemClick(position, data);
    }

    public static class Factory implements ItemAdapter.ViewHolderFactory<MyHealthSection, VitalityAgeTipsViewHolder> {
        ItemAdapter.ItemClickListener<ContentAction> listener;

        public Factory(ItemAdapter.ItemClickListener<ContentAction> listener) {
            this.listener = listener;
        }

        @Override
        public VitalityAgeTipsViewHolder createViewHolder(View view) {
            return new VitalityAgeTipsViewHolder(view, listener);
        }
    }
}
