/*
 * Lists reward selection options in a titled section. Its rows are created by
 * PartnerSelectionViewHolderFactory as RewardSummaryViewHolder instances that get the selection
 * listener. setItems fills the one adapter made in the constructor, and clearSelections unticks
 * every option in that adapter in place.
 */
package com.taldeza.va.activerewards.rewards.sections;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.model.ProgressToggle;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionOption;
import com.taldeza.va.activerewards.rewards.view.PartnerSelectionViewHolder;
import com.taldeza.va.activerewards.rewards.view.RewardSummaryViewHolder;
import com.taldeza.va.base.uicomponents.TitledListViewHolder;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class SwapVoucherSelectionSection extends TitledListViewHolder.TitledList {
    private ItemAdapter<RewardSelectionOption, RewardSummaryViewHolder> adapter;

    public SwapVoucherSelectionSection(Context context, String header, ProgressToggle progress, PartnerSelectionViewHolder.PartnerSelectionListener listener) {
        super(header, progress);
        adapter = new ItemAdapter<>(context, new ArrayList<>(),
                                     R.layout.active_rewards_swap_voucher_list_item,
                                     new PartnerSelectionViewHolder.PartnerSelectionViewHolderFactory(listener));
    }

    @Override
    public RecyclerView.Adapter createAdapter(Context context) {
        return adapter;
    }

    public void clearSelections() {
        // Clears the selected flag on each model the adapter currently holds; an empty list leaves
        // nothing to change.
        for (RewardSelectionOption model : adapter.getItems()) {
            model.selected = false;
        }
        // The models were changed directly, so the adapter must be told to rebind every row before
        // the checkboxes show the cleared state.
        adapter.notifyDataSetChanged();
    }

    public void setItems(List<RewardSelectionOption> models) {
        adapter.setItems(models);
    }
}
