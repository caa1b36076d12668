/*
 * Displays one awarded reward in a list row and reports taps on it. bind fills in the name, a date
 * line chosen by whether the reward is USED, a brand-plus-description line and a partner icon. It
 * then hides the action button and installs a click handler that forwards the reward to
 * RewardClickListener. The nested factory builds PartnerRewardViewHolder, so rows made through it
 * run the subclass bind, which calls this one first.
 */
package com.taldeza.va.activerewards.rewards.awardedui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.rewards.AwardedRewardStatusType;
import com.taldeza.va.activerewards.rewards.content.RewardPartnerContent;
import com.taldeza.va.activerewards.rewards.awarded.AwardedReward;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.datetime.LocalDate;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;

public class AwardedRewardViewHolder extends ItemAdapter.ItemViewHolder<AwardedReward> {

    protected final View rootView;
    protected final TextView descriptionText;
    protected final TextView expiryText;
    protected final TextView nameText;
    protected final TextView actionButton;
    protected final ImageView iconView;
    protected final RewardClickListener clickListener;

    /**
     * Views are looked up once per holder. actionButton can be null when the layout has no
     * get_reward_button, which bind checks for.
     */
    protected AwardedRewardViewHolder(View itemView, RewardClickListener clickListener) {
        super(itemView);

        this.rootView = itemView;
        this.nameText = (TextView) itemView.findViewById(R.id.reward_name);
        this.expiryText = (TextView) itemView.findViewById(R.id.expiry_date);
        this.descriptionText = (TextView) itemView.findViewById(R.id.reward_description);
        this.actionButton = (TextView) itemView.findViewById(R.id.get_reward_button);

        iconView = (ImageView) itemView.findViewById(com.pushwoosh.R.id.icon);

        this.clickListener = clickListener;
    }

    /**
     * The clicked view is ignored and only the reward reaches the listener. A null listener fails
     * here, when the row is clicked, rather than at construction.
     */
    private void notifyClick(AwardedReward reward, View view) {

        clickListener.onRewardClick(reward);
    }

    @Override
    public void bind(AwardedReward reward) {

        nameText.setText(reward.description);

        // A USED reward shows its redeemed date, with a leading space added to the format
        // argument. Any other status shows the expired text, built from the date in reward.code.
        if (reward.status == AwardedRewardStatusType.USED) {
            expiryText.setText(rootView.getResources().getString(R.string.AR_voucher_used_671, " " + formatDate(reward.redeemedDate)));
        } else {
            expiryText.setText(rootView.getResources().getString(R.string.AR_voucher_expired_689, formatDate(reward.code)));
        }

        descriptionText.setVisibility(View.VISIBLE);
        // A null brandName or rewardDescription is shown as the text "null".
        String description = reward.brandName + " " + reward.rewardDescription;
        descriptionText.setText(description);

        // The icon is chosen by mapping reward.endTime through RewardPartnerContentType.fromId.
        iconView.setImageResource(RewardPartnerContent.RewardPartnerContentType.fromId(reward.endTime).getIconResource());

        if (actionButton != null) {
            actionButton.setVisibility(View.INVISIBLE);
        }
        // The handler is reset on every bind, so a recycled row reports the reward it currently
        // shows.
        rootView.setOnClickListener(v -> notifyClick(reward, v));
    }

    protected String formatDate(LocalDate date) {
        return DateFormatHelper.formatDayMonthYear(date);
    }

    /**
     * Creates PartnerRewardViewHolder rather than this class, so the partner-specific description
     * and date text apply to every row it makes.
     */
    public static class VoucherViewHolderFactory implements ItemAdapter.ViewHolderFactory<AwardedReward, PartnerRewardViewHolder> {
        private final RewardClickListener clickListener;

        public VoucherViewHolderFactory(RewardClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public PartnerRewardViewHolder createViewHolder(View rootView) {
            return new PartnerRewardViewHolder(rootView, clickListener);
        }
    }

    public interface RewardClickListener {

        void onRewardClick(AwardedReward reward);
    }
}
