/*
 * Binds a content group as a titled section that lists up to three labeled tips in a nested
 * vertical list, with a "more" link shown when the group holds more than three tips. Each tip row
 * is built through FeedbackTipViewHolder's factory with this holder as its click listener. A tap
 * on a tip therefore comes back through onItemClick and is passed on to the listener given at
 * construction. The more link's click listener and the text color also come from the constructor,
 * normally through the nested Factory, which carries the same three values into each holder it
 * creates.
 */
package com.taldeza.va.myhealth.healthattributes;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.myhealth.content.ContentDetail;
import com.taldeza.va.myhealth.content.ContentGroup;
import com.taldeza.va.support.AppLog;

import java.util.ArrayList;
import java.util.List;

public class FeedbackAttributeTipsViewHolder extends ItemAdapter.ItemViewHolder<ContentGroup> implements ItemAdapter.ItemClickListener<ContentDetail> {
    RecyclerView tipsRecyclerView;
    CardAdapter tipsAdapter;
    Context context;
    View sectionTitle;
    TextView moreTipsView;
    View.OnClickListener moreClickListener;
    ItemAdapter.ItemClickListener tipClickListener;
    int textColor;

    public FeedbackAttributeTipsViewHolder(View itemView, View.OnClickListener moreClickListener, ItemAdapter.ItemClickListener tipClickListener, int textColor) {
        super(itemView);
        context = itemView.getContext();
        tipsRecyclerView = (RecyclerView) itemView.findViewById(R.id.feedback_attribute_tips_recyclerview);
        sectionTitle = itemView.findViewById(R.id.section_title);
        ImageView sectionImage = (ImageView) itemView.findViewById(R.id.section_icon);
        moreTipsView = (TextView) itemView.findViewById(R.id.more_tips);
        this.moreClickListener = moreClickListener;
        this.tipClickListener = tipClickListener;
        this.textColor = textColor;
    }

    /**
     * Wraps each tip in an ItemAdapter with the tip row layout, and a null list yields an empty
     * list. Label filtering happens after the caller has cut the list to three. For example, with
     * five tips where the second has no label, the first three are taken, one is dropped, and only
     * two rows show.
     */
    private List<ItemAdapter> createTipItems(List<ContentDetail> tips) {
        List<ItemAdapter> tipItems = new ArrayList<>();
        if (tips != null) {
            for (ContentDetail t : tips) {
                //skips tips without a label
                if (t.getLabel() != null) {
                    tipItems.add(new ItemAdapter(context, t, R.layout.myhealth_feedback_attribute_tips_item, new FeedbackTipViewHolder.Factory(this)));
                }
            }
        }
        return tipItems;
    }

    /**
     * Returns the first three tips as a subList view of the given list. With three or fewer tips,
     * or null, the argument itself is returned.
     */
    private List<ContentDetail> limitToThreeTips(List<ContentDetail> tips) {
        return tips != null && tips.size() > 3
                ? tips.subList(0, 3)
                : tips;
    }

    /**
     * Counts the full, uncut list including tips without a label, so the link shows for four or
     * more entries even when fewer are labeled.
     */
    private void updateMoreVisibility(List<ContentDetail> tips) {
        if (tips == null || tips.size() <= 3) {
            moreTipsView.setVisibility(View.GONE);
        } else {
            moreTipsView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any exception from setting the color is logged as a warning instead of escaping from bind.
     */
    private void applyTextColor(TextView view) {
        try {
            view.setTextColor(textColor);
        } catch (Exception exception) {
            AppLog.logWarnException("VAException", exception);
        }
    }

    @Override
    public void bind(ContentGroup data) {
        // A null group leaves every view as an earlier bind left it.
        if (data != null) {
            ViewUtils.setText(sectionTitle, data.getName());

            //binds tips items
            tipsAdapter = new CardAdapter(createTipItems(limitToThreeTips(data.getItems())));
            // Each bind sets a fresh adapter and layout manager, replacing whatever a recycled
            // holder showed before.
            tipsRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            tipsRecyclerView.setAdapter(tipsAdapter);
            updateMoreVisibility(data.getItems());

            moreTipsView.setOnClickListener(moreClickListener);

            applyTextColor(moreTipsView);
        }
    }

    /**
     * Called by each tip row created with this holder as its listener. The position and tip go
     * unchanged to the listener from the constructor.
     */
    @Override
    public void onItemClick(int position, ContentDetail data) {
        tipClickListener.onItemClick(position, data);
    }

    public static class Factory implements ItemAdapter.ViewHolderFactory<ContentGroup, FeedbackAttributeTipsViewHolder> {
        View.OnClickListener clickListener;
        ItemAdapter.ItemClickListener tipClickListener;
        int textColor;

        public Factory(View.OnClickListener clickListener, ItemAdapter.ItemClickListener tipClickListener, int textColor) {
            this.clickListener = clickListener;
            this.tipClickListener = tipClickListener;
            this.textColor = textColor;
        }

        @Override
        public FeedbackAttributeTipsViewHolder createViewHolder(View itemView) {
            return new FeedbackAttributeTipsViewHolder(itemView, clickListener, tipClickListener, textColor);
        }
    }

}
