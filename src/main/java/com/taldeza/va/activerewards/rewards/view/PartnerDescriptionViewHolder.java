/*
 * Row view holder that binds as RewardSelectionViewHolder does. Then, for six index values, it
 * replaces the description with a partner-specific string resource formatted with item.subtitle.
 * Any other index keeps the text the superclass set.
 */
package com.taldeza.va.activerewards.rewards.view;

import android.view.View;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionOption;

public class PartnerDescriptionViewHolder extends RewardSelectionViewHolder {

    public PartnerDescriptionViewHolder(View itemView, RewardSelectionListener listener) {
        super(itemView, listener);
    }

    @Override
    public void bind(RewardSelectionOption item) {
        super.bind(item);

        // Partners with their own description text
        switch (item.index) {
            case 20:
                descriptionView.setText(descriptionView.getResources().getString(R.string.AR_rewards_juan_valdez_app_description_2579, item.subtitle));
                break;
            case 21:
                descriptionView.setText(descriptionView.getResources().getString(R.string.AR_rewards_cinemark_app_description_2131, item.subtitle));
                break;
            case 55:
                descriptionView.setText(descriptionView.getResources().getString(R.string.AR_rewards_bolcom_app_description_2865, item.subtitle));
                break;
            case 54:
                // Case 54 uses a voucher title resource instead of an app description one, still
                // with item.subtitle as its argument.
                descriptionView.setText(descriptionView.getResources().getString(R.string.ar_rewards_etos_voucher_title_2899, item.subtitle));
                break;
            case 56:
                descriptionView.setText(descriptionView.getResources().getString(R.string.AR_rewards_intersport_app_description_2868, item.subtitle));
                break;
            case 57:
                descriptionView.setText(descriptionView.getResources().getString(R.string.AR_rewards_charity_app_description_2874, item.subtitle));
                break;
            default:
                break;
        }
    }
}
