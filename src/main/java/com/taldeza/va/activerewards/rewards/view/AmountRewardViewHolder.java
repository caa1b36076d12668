package com.taldeza.va.activerewards.rewards.view;

import android.view.View;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionGroup;
import com.taldeza.va.activerewards.rewards.selection.RewardRepository;

/**
 * Voucher group row whose description is rebuilt on every bind.
 */
public class AmountRewardViewHolder extends SwapVoucherViewHolder {

    public AmountRewardViewHolder(View itemView, SwapVoucherListener listener) {
        super(itemView, listener);
    }

    @Override
    public void bind(RewardSelectionGroup item) {
        super.bind(item);

        // descriptionView is set on every bind, so a recycled row never keeps an old subtitle.
        String subtitle = RewardRepository.joinDisplayName(item.name, item.selectedOptionCode, item.startDate);

        // Monetary voucher partner shows its own description with the amount
        if (item.startDate == 400001033L) {
            // Java string concatenation writes a null selectedOptionCode as the text "null".
            subtitle = itemView.getContext().getString(R.string.home_v2_AR_voucher_partner_monetary_description_4182) + " " + item.selectedOptionCode;
        }

        descriptionView.setText(subtitle);
    }
}
