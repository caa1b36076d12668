/*
 * Extends the level status card with a progress bar and an optional rewards button, and it turns
 * confetti off. bind casts the item to LandingProgressStatus and lets the parent fill the text and
 * medal. It then sets the bar's progress and shows the button when the factory's flag was true.
 */
package com.taldeza.va.vitalitystatus.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.vitalitystatus.landing.LandingProgressStatus;

public class ProgressStatusViewHolder extends LevelStatusViewHolder {
    private final boolean showRewardsButton;
    private ProgressBar progressBar;
    private Button myRewardsButton;

    @Override
    public void bind(Object status) {
        // The item must pass this cast and also the GoalBase cast inside super.bind.
        LandingProgressStatus landingStatus = (LandingProgressStatus) status;
        super.bind(status);
        progressBar.setProgress(landingStatus.getProgress());

        // The button is only ever shown here, and since the flag is fixed for the holder's
        // lifetime a recycled holder keeps the same state.
        if(showRewardsButton) {
            ViewUtils.show(myRewardsButton);
        }
    }

    @Override
    protected void bindViews(View itemView) {
        super.bindViews(itemView);

        // This runs during the parent constructor, before showRewardsButton is assigned.
        progressBar = itemView.findViewById(R.id.status_progress_bar);
        myRewardsButton = itemView.findViewById(R.id.my_rewards_button);
    }

    private ProgressStatusViewHolder(View itemView, boolean showRewardsButton) {
        // The level 0 has no effect because shouldShowConfetti returns false.
        super(itemView, 0);
        this.showRewardsButton = showRewardsButton;
    }

    @Override
    protected boolean shouldShowConfetti() {
        return false;
    }

    public static class ProgressStatusFactory implements ItemAdapter.ViewHolderFactory<Object, ProgressStatusViewHolder> {
        private boolean showRewardsButton;

        public ProgressStatusFactory(boolean showRewardsButton) {
            this.showRewardsButton = showRewardsButton;
        }

        @Override
        public ProgressStatusViewHolder createViewHolder(View view) {
            return new ProgressStatusViewHolder(view, showRewardsButton);
        }
    }
}
