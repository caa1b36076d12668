/*
 * Holds a titled section that starts expanded and lists partner journey stages, each shown by a
 * RewardVoucherViewHolder that loads its icon and reports taps. The adapter is created once,
 * empty, in the constructor. setPartners replaces its items and createAdapter hands out that same
 * adapter, so data set before or after the list is attached reaches the same rows.
 */
package com.taldeza.va.activerewards.rewards.sections;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.model.ProgressToggle;
import com.taldeza.va.activerewards.rewards.view.RewardVoucherViewHolder;
import com.taldeza.va.attachments.PartnerJourneyStage;
import com.taldeza.va.base.uicomponents.TitledListViewHolder;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.support.CmsImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ParticipatingPartnerSection extends TitledListViewHolder.TitledList {
    private ItemAdapter<PartnerJourneyStage, RewardVoucherViewHolder> adapter;

    public ParticipatingPartnerSection(Context context,
                                       String title,
                                       CmsImageLoader imageLoader,
                                       RewardVoucherViewHolder.RewardVoucherClickListener listener,
                                       ProgressToggle progress) {
        super(title, progress);
        // The inherited expanded flag is set here so the section starts open.
        expanded = true;
        adapter = new ItemAdapter<>(context, new ArrayList<>(),
                                     R.layout.active_rewards_participating_partner_item,
                                     new RewardVoucherViewHolder.RewardVoucherViewHolderFactory(imageLoader, listener));
    }

    @Override
    public RecyclerView.Adapter createAdapter(Context context) {
        // The context argument is not used; the adapter was already built with the constructor's
        // context.
        return adapter;
    }

    public void setPartners(List<PartnerJourneyStage> models) {
        adapter.setItems(models);
    }
}
