/*
 * Displays a partner journey stage as a tappable voucher row with a title, a subtitle and a
 * CMS-loaded icon, and passes taps to a RewardVoucherClickListener. The constructor is private, so
 * holders are made through the nested factory, which gives each of them the shared image loader
 * and listener. bind sets the text, icon and click handler each time, so a recycled holder shows
 * and reports the stage most recently bound to it.
 */
package com.taldeza.va.activerewards.rewards.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.rewards.content.RewardVoucherContent;
import com.taldeza.va.attachments.PartnerJourneyStage;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.support.CmsImageLoader;

public class RewardVoucherViewHolder extends ItemAdapter.ItemViewHolder<PartnerJourneyStage> {
    private final TextView titleView;
    private final ImageView iconView;
    private final CmsImageLoader imageLoader;
    private final TextView subtitleView;
    private final RewardVoucherClickListener listener;

    @Override
    public void bind(PartnerJourneyStage item) {
        ViewUtils.setText(titleView, item.title);
        // Clearing first means a stage with no subtitle and no default text shows an empty
        // subtitle instead of the previous row's.
        ViewUtils.setText(subtitleView, "");
        // The default text is chosen by voucher content type from the stage's timestamp; a
        // resource id of 0 means there is no default.
        int titleResource = RewardVoucherContent.fromValue(item.timestamp).getTitleResource();
        if (!StringUtils.isEmpty(item.subtitle)) {
            ViewUtils.setText(subtitleView, item.subtitle);
        }
        // without a subtitle, fall back to the voucher type's default text
        if (StringUtils.isEmpty(item.subtitle) && titleResource != 0) {
            ViewUtils.setText(subtitleView, subtitleView.getContext().getString(titleResource));
        }
        // The icon source is item.footer, with img_placeholder passed as the placeholder drawable.
        imageLoader.loadImage(iconView, item.footer, R.drawable.img_placeholder);

        // The lambda captures this item, so a tap reports the stage bound most recently.
        itemView.setOnClickListener(view -> onItemClick(item, view));
    }

    private RewardVoucherViewHolder(View itemView, CmsImageLoader imageLoader, RewardVoucherClickListener listener) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(R.id.title);
        subtitleView = (TextView) itemView.findViewById(R.id.subtitle);
        iconView = (ImageView) itemView.findViewById(R.id.icon);
        this.imageLoader = imageLoader;
        this.listener = listener;
    }

    private void onItemClick(PartnerJourneyStage item, View view) {
        listener.onVoucherClicked(item);
    }

    public interface RewardVoucherClickListener {
        void onVoucherClicked(PartnerJourneyStage item);
    }

    public static class RewardVoucherViewHolderFactory implements ItemAdapter.ViewHolderFactory<PartnerJourneyStage, RewardVoucherViewHolder> {
        private final CmsImageLoader imageLoader;
        private final RewardVoucherClickListener listener;

        public RewardVoucherViewHolderFactory(CmsImageLoader imageLoader, RewardVoucherClickListener listener) {
            this.imageLoader = imageLoader;
            this.listener = listener;
        }

        @Override
        public RewardVoucherViewHolder create(View view) {
            return new RewardVoucherViewHolder(view, imageLoader, listener);
        }
    }
}
