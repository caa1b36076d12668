/*
 * Fills a reward detail view for a branded reward. It looks up the selection group for rewardId in
 * the repository and shows the group's price as the name. It then shows the matching option's
 * title and formatted value, and for a few fixed option codes it passes a matching drawable to the
 * view. The view, rewardsRepository, rewardId and rewardName it uses are not declared here and
 * come through RewardDetailPresenter.
 */
package com.taldeza.va.activerewards.rewards;

import com.taldeza.tawVitality.R;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionGroup;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionOption;
import com.taldeza.va.activerewards.rewards.presenter.RewardSelectionPresenter;
import com.taldeza.va.base.events.EventBus;

class BrandedRewardPresenter extends RewardDetailPresenter {

    public BrandedRewardPresenter(RewardSelectionPresenter rewardsPresenter,
                                  MainThreadExecutor mainThreadExecutor,
                                  EventBus eventBus) {
        super(rewardsPresenter, mainThreadExecutor, eventBus);
    }

    @Override
    void showRewardDetails() {
        // Nothing is shown when no view is attached or no selection group is found; when the group
        // exists but no option matches, only the name is shown.
        if (view != null) {
            RewardSelectionGroup rewardSelection = rewardsRepository.findSelection(rewardId);
            if (rewardSelection != null) {
                RewardSelectionOption selectedOption = rewardsRepository.findRewardFor(rewardSelection);
                // The name is also kept in the rewardName field, so it holds the price text of the
                // last group displayed.
                rewardName = rewardSelection.price.toString();
                view.showRewardName(rewardName);
                if (selectedOption != null) {
                    view.showRewardValue(selectedOption.title);
                    view.showFormattedValue(selectedOption.formattedValue);
                    // Only these exact minCount values choose an image, and any other value passes
                    // nothing. For example, 400001052 and 400001032 both pass the first drawable,
                    // while 400001031 passes the second.
                    if(selectedOption.minCount == 400001052 || selectedOption.minCount == 400001032) {
                        view.showError(R.drawable.dunkin_200x150);
                    } else if(selectedOption.minCount == 400001031) {
                        view.showError(R.drawable.muvi_200x150);
                    } else if(selectedOption.minCount == 400001033) {
                        view.showError(R.drawable.dc_200x150);
                    }
                }
            }
        }
    }
}
