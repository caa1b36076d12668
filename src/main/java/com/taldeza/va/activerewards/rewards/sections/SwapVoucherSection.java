/*
 * Shows reward selection groups in a titled section built on the swap voucher list item layout.
 * The single adapter is created empty in the constructor, returned unchanged by createAdapter and
 * refilled by setSwapVouchers. SwapVoucherViewHolderFactory supplies the rows as
 * AmountRewardViewHolder instances that receive the swap listener.
 */
package com.taldeza.va.activerewards.rewards.sections;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.model.ProgressToggle;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionGroup;
import com.taldeza.va.activerewards.rewards.view.AmountRewardViewHolder;
import com.taldeza.va.activerewards.rewards.view.SwapVoucherViewHolder;
import com.taldeza.va.base.uicomponents.TitledListViewHolder;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class SwapVoucherSection extends TitledListViewHolder.TitledList {
    private ItemAdapter<RewardSelectionGroup, AmountRewardViewHolder> adapter;

    public SwapVoucherSection(Context context, String header, ProgressToggle progress, SwapVoucherViewHolder.SwapVoucherListener listener) {
        super(header, progress);
        adapter = new ItemAdapter<>(context, new ArrayList<>(),
                                     R.layout.active_rewards_swap_voucher_list_item,
                                     new SwapVoucherViewHolder.SwapVoucherViewHolderFactory(listener));
    }

    @Override
    public RecyclerView.Adapter createAdapter(Context context) {
        // Returns the same adapter on every call, so items passed to setSwapVouchers show up in
        // whatever list it is attached to.
        return adapter;
    }

    public void setSwapVouchers(List<RewardSelectionGroup> models) {
        adapter.setItems(models);
    }
}
