/*
 * Lists reward selection details in a titled section using the reward voucher list item layout.
 * One adapter, built empty in the constructor, is both returned by createAdapter and refilled by
 * setVouchers. Its rows come from VoucherBaseViewHolderFactory, which passes the row-tap listener,
 * the showAchieved flag and the item binder to every VoucherChoiceViewHolder it creates.
 */
package com.taldeza.va.activerewards.rewards.sections;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.model.ProgressToggle;
import com.taldeza.va.activerewards.rewards.RewardItemBinder;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionDetail;
import com.taldeza.va.activerewards.rewards.view.VoucherActionListener;
import com.taldeza.va.activerewards.rewards.view.VoucherBaseViewHolder;
import com.taldeza.va.activerewards.rewards.view.VoucherChoiceViewHolder;
import com.taldeza.va.base.uicomponents.TitledListViewHolder;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class RewardVoucherSection extends TitledListViewHolder.TitledList {
    private ItemAdapter<RewardSelectionDetail, VoucherChoiceViewHolder> adapter;

    public RewardVoucherSection(Context context,
                                String title,
                                ProgressToggle progress,
                                VoucherActionListener listener,
                                boolean showAchieved, RewardItemBinder actions) {
        super(title, progress);
        // Starting with an empty list lets the section be shown before setVouchers supplies data.
        adapter = new ItemAdapter<>(context, new ArrayList<>(),
                                     R.layout.active_rewards_reward_voucher_list_item,
                                     new VoucherBaseViewHolder.VoucherBaseViewHolderFactory(listener, showAchieved, actions));
    }

    @Override
    public RecyclerView.Adapter createAdapter(Context context) {
        // Returns the same instance each time, so later setVouchers calls change the list already
        // attached.
        return adapter;
    }

    public void setVouchers(List<RewardSelectionDetail> models) {
        adapter.setItems(models);
    }
}
