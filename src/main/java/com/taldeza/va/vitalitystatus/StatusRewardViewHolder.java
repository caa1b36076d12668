/*
 * Shows one GoalBase reward as a row with a container title, icon, title and subtitle. The nested
 * factory is the only way to build a holder, and it hands each holder the same container title.
 * The constructor looks up the child views once, and bind then fills them from the reward.
 */
package com.taldeza.va.vitalitystatus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.model.GoalBase;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

public class StatusRewardViewHolder extends ItemAdapter.ItemViewHolder<GoalBase> {
    private TextView containerTitleView;
    private ImageView iconView;
    private TextView titleView;
    private TextView subtitleView;
    private String containerTitle;

    private void findViews() {
        containerTitleView = itemView.findViewById(R.id.container_title);
        iconView = itemView.findViewById(R.id.icon);
        titleView = itemView.findViewById(R.id.title);
        subtitleView = itemView.findViewById(R.id.subtitle);
    }

    @Override
    public void bind(GoalBase reward) {
        // Every row created by one factory shows the same container title, whatever the reward.
        containerTitleView.setText(containerTitle);
        titleView.setText(reward.getTitle());
        subtitleView.setText(reward.getDescription());
        // getIconResId is set straight as a drawable resource, so it must be a valid resource id.
        iconView.setImageResource(reward.getIconResId());
    }

    /**
     * Private, so holders come only from StatusRewardViewHolderFactory. findViews runs here so the
     * view fields are set before any bind.
     */
    private StatusRewardViewHolder(View itemView, String containerTitle) {
        super(itemView);
        this.containerTitle = containerTitle;
        findViews();
    }

    public static class StatusRewardViewHolderFactory implements ItemAdapter.ViewHolderFactory<GoalBase, StatusRewardViewHolder> {
        private String containerTitle;

        public StatusRewardViewHolderFactory(String containerTitle) {
            this.containerTitle = containerTitle;
        }

        @Override
        public StatusRewardViewHolder create(View itemView) {
            return new StatusRewardViewHolder(itemView, containerTitle);
        }
    }
}
