/*
 * Builds a grouped reward list for a RewardsListPresenter view. It fetches the detail rows linked
 * to one fixed rewardValueLinkId, along with all selection groups. It then drops rows whose
 * description contains one brand name, copies each remaining row's group price onto it and removes
 * that group from the group list. Finally it sorts the rows by price and shows both lists
 * together.
 */
package com.taldeza.va.activerewards.rewards.presentation;

import com.taldeza.va.activerewards.rewards.model.RewardSelectionDetail;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionGroup;
import com.taldeza.va.activerewards.rewards.presenter.RewardSelectionPresenter;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.MainThreadExecutor;

import java.util.Collections;
import java.util.List;

public class FilteredRewardsListPresenter extends RewardsListPresenter {
    /**
     * Package-private, so instances come from FilteredRewardsListPresenterFactory or from code in
     * this package.
     */
    FilteredRewardsListPresenter(RewardSelectionPresenter repository, EventBus eventBus, MainThreadExecutor scheduler) {
        super(repository, eventBus, scheduler);
    }

    @Override
    protected void handleActionEvent() {
        List<RewardSelectionDetail> rewardsAbove = repository.getSelectionsFor("rewardValueLinkId", 400000031L);
        List<RewardSelectionGroup> rewardsBelow = repository.getAllSelections();

        if (rewardsAbove != null && rewardsAbove.size() > 0) {
            for (int i = 0; i < rewardsAbove.size(); i++) {
                // Apple rewards are left out of the list
                if (rewardsAbove.get(i).description.contains("Apple")) {
                    rewardsAbove.remove(i);
                    // Stepping i back after the removal keeps the element that slid into index i
                    // from being skipped.
                    i--;
                    continue;
                }

                // The row's rank is used as the key for its group; a row with no group keeps its
                // own price.
                RewardSelectionGroup rewardSelectionGroup = repository.getSelection(rewardsAbove.get(i).rank);
                if (rewardSelectionGroup != null) {
                    rewardsAbove.get(i).price = rewardSelectionGroup.price;
                    // Drop the group that the reward above already stands for
                    for (int j = 0; j < rewardsBelow.size(); j++) {
                        // Groups are matched to the row's group by startTime.
                        if (rewardSelectionGroup.startTime == rewardsBelow.get(j).startTime) {
                            rewardsBelow.remove(j);
                        }
                    }
                }
            }
        }
        // Sorts rows in ascending order using the price's own compareTo.
        Collections.sort(rewardsAbove,
                (RewardSelectionDetail o1, RewardSelectionDetail o2) -> o1.price.compareTo(o2.price));
        ((RewardsListPresenter.RewardsListView) view).showGroupedRewards(rewardsBelow, rewardsAbove);
    }
}
