/*
 * Binds a reward selection option to a row with a name, a description, a partner logo and a
 * checkbox, and reports check changes to a PartnerSelectionListener. bind fills the views and sets
 * the checkbox from the model's selected flag while the updating flag is raised, which keeps that
 * change from being reported; only changes made after binding reach the listener. Tapping the row
 * can only tick the box. The nested factory passes the listener to RewardSummaryViewHolder.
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

public class PartnerSelectionViewHolder extends ItemAdapter.ItemViewHolder<RewardSelectionOption> implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    private final TextView nameView;
    protected final TextView descriptionView;
    private CompoundButton checkBox;
    private final ImageView logoView;
    private final PartnerSelectionListener listener;
    private RewardSelectionOption item;
    // set while binding so the programmatic check change is not reported
    private boolean updating;

    public PartnerSelectionViewHolder(View itemView, PartnerSelectionListener listener) {
        super(itemView);
        nameView = (TextView) itemView.findViewById(R.id.reward_name);
        descriptionView = (TextView) itemView.findViewById(R.id.reward_description);
        logoView = (ImageView) itemView.findViewById(R.id.reward_partner_logo);
        this.listener = listener;
        this.checkBox = (CompoundButton) itemView.findViewById(R.id.reward_selection_check);
        itemView.setOnClickListener(this);
        checkBox.setOnCheckedChangeListener(this);
    }

    @Override
    public void bind(RewardSelectionOption item) {
        nameView.setText(item.title);

        // maxCount picks the description format: 1 puts subtitle into the amount-discount string,
        // 2 puts it into the percentage-discount string, and any other count, such as 0 or 3,
        // shows formattedValue as given.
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

        // The logo comes from the partner content type looked up by the option's value.
        int drawable = RewardPartnerContentType.fromValue(item.value).getImageResource();
        logoView.setImageResource(drawable);

        // item is stored before the checkbox is set, so a later user toggle reports this row's
        // current model rather than one bound earlier to this recycled holder.
        this.item = item;
        this.updating = true;
        checkBox.setChecked(item.selected);
        this.updating = false;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!updating) {
            listener.onPartnerSelectionChanged(item, isChecked);
        }
    }

    @Override
    public void onClick(View view) {
        // Setting true on a box that is already checked does not fire onCheckedChanged, so a
        // repeat tap reports nothing. Unchecking happens only through the checkbox itself.
        checkBox.setChecked(true);
    }


    public interface PartnerSelectionListener {
        void onPartnerSelectionChanged(RewardSelectionOption item, boolean checked);
    }

    public static class PartnerSelectionViewHolderFactory implements ItemAdapter.ViewHolderFactory<RewardSelectionOption, RewardSummaryViewHolder> {
        private final PartnerSelectionListener listener;

        public PartnerSelectionViewHolderFactory(PartnerSelectionListener listener) {
            this.listener = listener;
        }

        @Override
        public RewardSummaryViewHolder create(View view) {
            return new RewardSummaryViewHolder(view, listener);
        }
    }
}
