/*
 * Renders a reward selection group as a swap row showing the selected option text, a display name
 * joined from name, option code and start date, and a partner logo. The checkbox is hidden and
 * checked from construction. bind marks each group active and copies that onto the box under the
 * updating guard, so only a change after binding reaches the SwapVoucherListener. The nested
 * factory builds AmountRewardViewHolder rows with the listener.
 */
package com.taldeza.va.activerewards.rewards.view;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.rewards.content.RewardPartnerContent.RewardPartnerContentType;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionGroup;
import com.taldeza.va.activerewards.rewards.selection.RewardRepository;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

public class SwapVoucherViewHolder extends ItemAdapter.ItemViewHolder<RewardSelectionGroup> implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    private final TextView nameView;
    protected final TextView descriptionView;
    private CompoundButton checkBox;
    private final ImageView logoView;
    private final SwapVoucherListener listener;
    private RewardSelectionGroup item;
    // set while binding so the programmatic check change is not reported
    private boolean updating;

    public SwapVoucherViewHolder(View itemView, SwapVoucherListener listener) {
        super(itemView);
        nameView = (TextView) itemView.findViewById(R.id.reward_name);
        descriptionView = (TextView) itemView.findViewById(R.id.reward_description);
        logoView = (ImageView) itemView.findViewById(R.id.reward_partner_logo);
        this.listener = listener;
        this.checkBox = (CompoundButton) itemView.findViewById(R.id.reward_selection_check);
        // The box is checked before the listener is attached, so this first state is never
        // reported.
        this.checkBox.setChecked(true);
        itemView.setOnClickListener(this);
        checkBox.setOnCheckedChangeListener(this);
        // The box is GONE, so it cannot be tapped directly. Row taps call setChecked(true), which
        // fires nothing while the box is already checked.
        checkBox.setVisibility(View.GONE);
    }

    @Override
    public void bind(RewardSelectionGroup item) {
        // This changes the bound model itself: every group that passes through bind ends up with
        // active set to true.
        item.active = true;

        nameView.setText(item.selectedOptionText);
        descriptionView.setText(RewardRepository.joinDisplayName(item.name, item.selectedOptionCode, item.startDate));

        // The logo type is looked up from startDate, the same value passed as the third part of
        // the display name.
        int drawable = RewardPartnerContentType.fromValue(item.startDate).getImageResource();
        logoView.setImageResource(drawable);

        this.item = item;
        this.updating = true;
        checkBox.setChecked(item.active);
        this.updating = false;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!updating) {
            listener.onSwapSelectionChanged(item, isChecked);
        }
    }

    @Override
    public void onClick(View view) {
        checkBox.setChecked(true);
    }

    public interface SwapVoucherListener {
        void onSwapSelectionChanged(RewardSelectionGroup item, boolean isChecked);
    }

    public static class SwapVoucherViewHolderFactory implements ItemAdapter.ViewHolderFactory<RewardSelectionGroup, AmountRewardViewHolder> {
        private final SwapVoucherListener listener;

        public SwapVoucherViewHolderFactory(SwapVoucherListener listener) {
            this.listener = listener;
        }

        @Override
        public AmountRewardViewHolder create(View view) {
            return new AmountRewardViewHolder(view, listener);
        }
    }
}
