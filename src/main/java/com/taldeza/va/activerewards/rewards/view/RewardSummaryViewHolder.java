/*
 * Summary row that binds as a PartnerSelectionViewHolder and then sets the description to
 * RewardRepository.joinDisplayName of the item's subtitle, typeName and value. The exception is
 * value 400001033, which shows the monetary voucher description followed by a space and typeName.
 */
package com.taldeza.va.activerewards.rewards.view;

import android.view.View;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionOption;
import com.taldeza.va.activerewards.rewards.selection.RewardRepository;

public class RewardSummaryViewHolder extends PartnerSelectionViewHolder {

    public RewardSummaryViewHolder(View itemView, PartnerSelectionListener listener) {
        super(itemView, listener);
    }

    @Override
    public void bind(RewardSelectionOption item) {
        super.bind(item);

        String subtitle = RewardRepository.joinDisplayName(item.subtitle, item.typeName, item.value);

        // Monetary voucher partner shows its own description with the amount
        if (item.value == 400001033L) {
            // String concatenation writes a null typeName as the text "null".
            subtitle = itemView.getContext().getString(R.string.home_v2_AR_voucher_partner_monetary_description_4182) + " " + item.typeName;
        }

        descriptionView.setText(subtitle);
    }
}
