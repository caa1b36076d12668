/*
 * Reads awarded rewards from the repository and splits them into month groups for display, reusing
 * the fetcher's load and callbacks. Each reward's month comes from its redeemed date when its
 * status is USED and from its awarded date otherwise. Groups follow the order of the stored list,
 * with months taken from consecutive runs of items.
 */
package com.taldeza.va.activerewards.rewards.awarded2;

import com.taldeza.va.activerewards.rewards.AwardedRewardStatusType;
import com.taldeza.va.activerewards.rewards.awarded.AwardedReward;
import com.taldeza.va.activerewards.rewards.selection.RewardRepositoryImpl;
import com.taldeza.va.activerewards.rewards.service.RewardsDataSource;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AwardedRewardsGrouping extends AwardedRewardsFetcher {
    AwardedRewardsGrouping(RewardsDataSource rewardService, RewardRepositoryImpl rewardsProvider, EventBus statusListener) {
        super(rewardService, rewardsProvider, statusListener);
    }

    protected List<Map.Entry<String, List<AwardedReward>>> groupByDate() {

        List<AwardedReward> awardedRewardList = awardedRewardsSource.findRewardOpportunities();
        List<Map.Entry<String, List<AwardedReward>>> result;
        // A null or empty list yields an empty result rather than null.
        if (awardedRewardList == null || awardedRewardList.isEmpty()) {
           result = new ArrayList<>();
        } else {

            String currentMonth;
            // Seeding the month from the first item makes the first comparison in the loop match,
            // so item 0 joins the first group instead of starting with an empty one.
            if (awardedRewardList.get(0).status == AwardedRewardStatusType.USED) {
                currentMonth = DateFormatHelper.formatAbbreviatedMonth(awardedRewardList.get(0).redeemedDate);
            }
            else {
                currentMonth = DateFormatHelper.formatAbbreviatedMonth(awardedRewardList.get(0).awardedDate);
            }
            
            // Months keep their insertion order. A month label seen again after a different month
            // overwrites its earlier group in the map but keeps the first position.
            Map<String, List<AwardedReward>> map = new LinkedHashMap<>();
            List<AwardedReward> groupedList = new ArrayList<>();
            for (int i = 0; i < awardedRewardList.size(); i++) {
                AwardedReward thisExchange = awardedRewardList.get(i);

                String dateToFormat;
                if (thisExchange.status == AwardedRewardStatusType.USED) {
                    dateToFormat = DateFormatHelper.formatAbbreviatedMonth(thisExchange.redeemedDate);
                }
                else {
                    dateToFormat = DateFormatHelper.formatAbbreviatedMonth(thisExchange.awardedDate);
                }
                
                // Example: months Jan, Jan, Feb put a and b into the Jan list, store Jan when Feb
                // appears, then start a new list holding c.
                if (!currentMonth.equals(dateToFormat)) {
                    map.put(currentMonth, groupedList);
                    groupedList = new ArrayList<>();
                    currentMonth = dateToFormat;
                    groupedList.add(thisExchange);
                } else {
                    groupedList.add(thisExchange);
                }
                // The last group is never followed by a month change, so it is stored here when
                // the final item is reached; a single-item list is stored this way too.
                if (i == awardedRewardList.size() - 1 && !groupedList.isEmpty()) {
                    map.put(currentMonth, groupedList);
                }
            }
            result = new ArrayList<>(map.entrySet());
        }

        return result;
    }
}
