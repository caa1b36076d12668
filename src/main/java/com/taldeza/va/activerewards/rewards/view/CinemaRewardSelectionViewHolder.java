/*
 * List row view holder for one selectable reward option, showing a partner logo, a title, a
 * formatted value and a checkbox. bind maps item.value to a logo through RewardPartnerContentType
 * and restores the checkbox from item.selected. After that, a user check or uncheck reports the
 * bound option and its new state to the OnRewardCheckedListener. A tap anywhere on the row ticks
 * the box.
 */
package com.taldeza.va.activerewards.rewards.view;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.rewards.content.RewardPartnerContent;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionOption;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

public class CinemaRewardSelectionViewHolder extends ItemAdapter.ItemViewHolder<RewardSelectionOption> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public CinemaRewardSelectionViewHolder(View itemView, OnRewardCheckedListener listener) {
        super(itemView);

        this.listener = listener;

        logoView = itemView.findViewById(R.id.reward_partner_logo);

        nameView = itemView.findViewById(R.id.reward_selection_name);
        descriptionView = itemView.findViewById(R.id.reward_selection_description);
        checkBox = itemView.findViewById(R.id.reward_selection_check);
        itemView.setOnClickListener(this);
    }

    private final ImageView logoView;

    private final TextView nameView;
    private final TextView descriptionView;
    private final OnRewardCheckedListener listener;
    private final CompoundButton checkBox;

    /**
     * Set by bind and read by onCheckedChanged, so a change always reports the option currently
     * shown; it stays null until the first bind.
     */
    private RewardSelectionOption currentReward;

    @Override
    public void bind(RewardSelectionOption item) {
        currentReward = item;
        int logo = RewardPartnerContent.RewardPartnerContentType.fromValue(item.value).getLogoResId();

        logoView.setImageResource(logo);
        nameView.setText(item.title);
        descriptionView.setText(item.formattedValue);
        // On every bind the listener is attached only after the state is set, so a state change
        // here does not reach onCheckedChanged.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.selected);
        checkBox.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        listener.onRewardChecked(currentReward, isChecked);
    }

    @Override
    public void onClick(View v) {
        // Row taps only ever check the box, never uncheck it. If the box is already ticked,
        // setChecked(true) changes nothing and no callback fires, because CompoundButton notifies
        // listeners only on an actual state change.
        checkBox.setChecked(true);
    }

    /**
     * Passes the one listener it holds to every holder it creates.
     */
    public static class Factory implements ItemAdapter.ViewHolderFactory<RewardSelectionOption, CinemaRewardSelectionViewHolder> {

        private final OnRewardCheckedListener listener;

        public Factory(OnRewardCheckedListener listener) {
            this.listener = listener;
        }

        @Override
        public CinemaRewardSelectionViewHolder createViewHolder(View view) {
            return new CinemaRewardSelectionViewHolder(view, listener);
        }
    }

    public interface OnRewardCheckedListener {
        void onRewardChecked(RewardSelectionOption reward, boolean isChecked);
    }
}
