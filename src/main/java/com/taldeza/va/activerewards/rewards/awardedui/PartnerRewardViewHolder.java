/*
 * Shows a partner reward by running the base bind and then overwriting the description and the
 * date line. One product id and one partner id get their own description strings. A USED reward's
 * date line uses a redemption-date string without the leading space the base class adds.
 */
package com.taldeza.va.activerewards.rewards.awardedui;

import android.view.View;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.rewards.AwardedRewardStatusType;
import com.taldeza.va.activerewards.rewards.awarded.AwardedReward;

public class PartnerRewardViewHolder extends AwardedRewardViewHolder {

    public PartnerRewardViewHolder(View itemView, RewardClickListener clickListener) {
        super(itemView, clickListener);
    }

    @Override
    public void bind(AwardedReward reward) {

        // The base bind still sets the name, icon, hidden button and click handler; its
        // description and date text are replaced below.
        super.bind(reward);

        descriptionText.setVisibility(View.VISIBLE);
        String description = reward.brandName + " " + reward.rewardDescription;

        // A matching product id takes precedence over a matching partner id. Rewards that match
        // neither keep brand name plus rewardDescription.
        if (reward.productId == 400000031L) {
            description = reward.brandName + " " + rootView.getContext().getString(R.string.AR_rewards_dunkin_free_voucher_description_5406);
        } else if (reward.endTime == 400001033L) {
            description = rootView.getContext().getString(R.string.home_v2_AR_voucher_partner_monetary_description_4182) + " " + reward.rewardDescription;
        }

        descriptionText.setText(description);

        // Only the USED branch differs from the base class; the other branch repeats the base
        // expired text.
        if (reward.status == AwardedRewardStatusType.USED) {
            expiryText.setText(rootView.getResources().getString(R.string.FTGP_voucher_code_date_redeem_5142, formatDate(reward.redeemedDate)));
        } else {
            expiryText.setText(rootView.getResources().getString(R.string.AR_voucher_expired_689, formatDate(reward.code)));
        }
    }
}
