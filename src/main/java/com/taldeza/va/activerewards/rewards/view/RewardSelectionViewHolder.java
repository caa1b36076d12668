/*
 * Shows a reward selection option as a row with a partner logo, a name, a description and a
 * checkbox, and forwards user check changes to a RewardSelectionListener. bind loads the views and
 * copies the model's selected flag onto the checkbox while the holder's own selected field is
 * true, which keeps that change from being reported. A row tap ticks the box, and the nested
 * factory builds PartnerDescriptionViewHolder instances with the listener.
 */
package com.taldeza.va.activerewards.rewards.view;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.rewards.content.RewardPartnerContent.RewardPartnerContentType;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionOption;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

public class RewardSelectionViewHolder extends ItemAdapter.ItemViewHolder<RewardSelectionOption> implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    private final TextView nameView;
    protected final TextView descriptionView;
    private final CompoundButton checkBox;
    private final ImageView logoView;
    private final RewardSelectionListener listener;
    private RewardSelectionOption item;
    // set while binding so the programmatic check change is not reported
    private boolean selected;

    public RewardSelectionViewHolder(View itemView, RewardSelectionListener listener) {
        super(itemView);
        this.listener = listener;
        logoView = (ImageView) itemView.findViewById(R.id.reward_partner_logo);
        nameView = (TextView) itemView.findViewById(R.id.reward_selection_name);
        descriptionView = (TextView) itemView.findViewById(R.id.reward_selection_description);
        checkBox = (CompoundButton) itemView.findViewById(R.id.reward_selection_check);

        itemView.setOnClickListener(this);
        checkBox.setOnCheckedChangeListener(this);
    }

    @Override
    public void bind(RewardSelectionOption item) {
        // The logo is found from the option's value through the partner content type.
        int drawable = RewardPartnerContentType.fromValue(item.value).getImageResource();
        logoView.setImageResource(drawable);
        nameView.setText(item.title);

        // With maxCount 1 the subtitle goes into the amount-discount text, and with 2 into the
        // percentage-discount text; every other count shows formattedValue unchanged.
        switch (item.maxCount) {
            case 1:
                descriptionView.setText(descriptionView.getResources().getString(R.string.AR_rewards_reward_amount_discount_keyword_2136, item.subtitle));
                break;

            case 2:
                descriptionView.setText(descriptionView.getResources().getString(R.string.AR_rewards_reward_percentage_discount_voucher_keyword_2138, item.subtitle));
                break;

            default:
                descriptionView.setText(item.formattedValue);
                break;
        }

        this.item = item;
        // The holder field selected only acts as a guard: it is true just while setChecked runs
        // and says nothing about the option's own selection.
        this.selected = true;
        checkBox.setChecked(item.selected);
        this.selected = false;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The reported state comes from isChecked; this method does not write it back to
        // item.selected.
        if (!selected) {
            listener.onSelectionChanged(item, isChecked);
        }
    }

    @Override
    public void onClick(View view) {
        // If the box is already checked, setChecked(true) changes nothing and no selection event
        // is sent.
        checkBox.setChecked(true);
    }


    public interface RewardSelectionListener {
        void onSelectionChanged(RewardSelectionOption item, boolean checked);
    }

    public static class RewardSelectionViewHolderFactory implements ItemAdapter.ViewHolderFactory<RewardSelectionOption, PartnerDescriptionViewHolder> {
        private final RewardSelectionListener listener;

        public RewardSelectionViewHolderFactory(RewardSelectionListener listener) {
            this.listener = listener;
        }

        @Override
        public PartnerDescriptionViewHolder create(View view) {
            return new PartnerDescriptionViewHolder(view, listener);
        }
    }
}
