/*
 * Base row for a reward selection detail, showing a name, expiry or pending-code text, a joined
 * description and a partner logo; when showAchieved is set it also shows an achieved date and a
 * status checkbox. Subclasses supply date formatting through formatDate. bind stores the detail in
 * voucher and makes the holder the row's click listener, so a row tap sends that detail to the
 * VoucherActionListener. A checkbox tap goes to the RewardItemBinder together with the status text
 * view. The nested factory builds VoucherChoiceViewHolder rows carrying the listener, the flag and
 * the binder.
 */
package com.taldeza.va.activerewards.rewards.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.rewards.RewardItemBinder;
import com.taldeza.va.activerewards.rewards.content.RewardPartnerContent.RewardPartnerContentType;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionDetail;
import com.taldeza.va.activerewards.rewards.selection.RewardRepository;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.datetime.LocalDate;

public abstract class VoucherBaseViewHolder extends ItemAdapter.ItemViewHolder<RewardSelectionDetail> implements View.OnClickListener {
    protected final TextView nameView;
    protected final TextView expiryView;
    protected final TextView descriptionView;
    protected final ImageView logoView;
    protected final TextView actionView;
    protected final TextView achievedDateView;
    protected final TextView statusTextView;
    private final VoucherActionListener listener;
    protected final RewardItemBinder actions;
    /**
     * Set on each bind and read by onClick; it is null until the first bind.
     */
    protected RewardSelectionDetail voucher;
    protected View rootView;
    protected CheckBox checkBox;
    protected boolean showAchieved;

    @Override
    public void bind(RewardSelectionDetail item) {
        this.voucher = item;
        nameView.setText(item.description);

        // An enabled detail shows the pending-code text in place of an expiry date; otherwise code
        // is formatted as the expiry date.
        if (item.enabled) {
            expiryView.setText(rootView.getResources().getString(R.string.AR_rewards_voucher_code_pending_1044));
        } else {
            expiryView.setText(rootView.getResources().getString(R.string.AR_voucher_expires_658, formatDate(item.code)));
        }

        // Category, subcategory and endTime are joined into the description through
        // formatSubtitle, which subclasses may override.
        String description = formatSubtitle(item.category, item.subcategory, item.endTime);
        descriptionView.setText(description);

        // The same endTime also selects the partner content type whose image becomes the logo.
        int drawable = RewardPartnerContentType.fromValue(item.endTime).getImageResource();
        logoView.setImageResource(drawable);
        rootView.setOnClickListener(this);

        // Without showAchieved these views are not touched here, so their visibility comes from
        // the layout.
        if (showAchieved) {
            achievedDateView.setVisibility(View.VISIBLE);
            achievedDateView.setText(rootView
                                             .getResources()
                                             .getString(R.string.AR_voucher_target_achieved_2148, formatDate(item.price)));

            // The checkbox mirrors featured on every bind. This class registers only a click
            // listener on the box, so setting it here triggers no callback of its own.
            if (item.featured) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            statusTextView.setText(rootView.getResources().getString(R.string.AR_voucher_radio_button_header_2426));
            statusTextView.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.VISIBLE);
            // A click listener, not a check-change listener, is used, so only user taps reach
            // onStatusClick; the lambda captures the item bound now.
            checkBox.setOnClickListener(view -> onStatusClick(item, view));
        }
        if (item.expanded) {
            actionView.setText(R.string.card_action_title_view_reward1092);
        }
    }

    /**
     * Subclasses decide how a LocalDate becomes the text used for the expiry and achieved dates.
     */
    protected abstract String formatDate(LocalDate localDate);

    public String formatSubtitle(String category, String subcategory, long endTime) {
        return RewardRepository.joinDisplayName(category, subcategory, endTime);
    }

    VoucherBaseViewHolder(View itemView, VoucherActionListener listener, boolean showAchieved, RewardItemBinder actions) {
        super(itemView);
        rootView = itemView;
        nameView = (TextView) itemView.findViewById(R.id.reward_name);
        expiryView = (TextView) itemView.findViewById(R.id.expiry_date);
        descriptionView = (TextView) itemView.findViewById(R.id.reward_description);
        logoView = (ImageView) itemView.findViewById(R.id.icon);
        actionView = (TextView) itemView.findViewById(R.id.get_reward_button);
        achievedDateView = (TextView) itemView.findViewById(R.id.achieved_date);
        checkBox = (CheckBox) itemView.findViewById(R.id.reward_status_checkbox);
        statusTextView = itemView.findViewById(R.id.reward_status_text);
        this.showAchieved = showAchieved;
        this.listener = listener;
        this.actions = actions;
    }

    @Override
    public void onClick(View view) {
        listener.onVoucherAction(voucher);
    }

    private void onStatusClick(RewardSelectionDetail item, View view) {
        actions.bindRewardItem(item, view, statusTextView);
    }

    public static class VoucherBaseViewHolderFactory implements ItemAdapter.ViewHolderFactory<RewardSelectionDetail, VoucherChoiceViewHolder> {
        private final VoucherActionListener listener;
        private final boolean showAchieved;
        private final RewardItemBinder actions;

        public VoucherBaseViewHolderFactory(VoucherActionListener listener, boolean showAchieved, RewardItemBinder actions) {
            this.listener = listener;
            this.showAchieved = showAchieved;
            this.actions = actions;
        }

        @Override
        public VoucherChoiceViewHolder create(View view) {
            return new VoucherChoiceViewHolder(view, listener, showAchieved, actions);
        }
    }
}
