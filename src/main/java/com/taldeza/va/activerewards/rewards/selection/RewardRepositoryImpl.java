/*
 * Fills in RewardRepository's three hooks for classifying awarded rewards. It also adds Realm
 * queries that read stored AwardedReward, RewardRecord and RewardSummary rows and map each result
 * into a view model. Queries go through the inherited repository: findAll takes a query function
 * and a mapping function, and count matches one field value.
 */
package com.taldeza.va.activerewards.rewards.selection;

import com.taldeza.va.activerewards.rewards.AwardedRewardStatusType;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionDetail;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionGroup;
import com.taldeza.va.activerewards.rewards.service.AwardedRewardsResponse;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.base.utils.StringUtils;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class RewardRepositoryImpl extends RewardRepository {

    private static final String PROP_NAME_REWARD_ID = "rewardId";
    private static final long ANYBODY = 100000;
    private static final int REWARD_PREMATCH_ISSUE_FAILED = 12;

    RewardRepositoryImpl(DataStore dataStore) {
        super(dataStore);
    }

    /**
     * Counts as cancelled when the reward key is 1, or when the reward name or selection type code
     * equals "Wheelspin" or "Spin", ignoring case. Blank or null names and codes never match.
     * Example: the name "SPIN" returns true.
     */
    @Override
    protected boolean isCancelled(AwardedRewardsResponse.AwardedReward awardedReward) {
        return awardedReward.reward.key == 1
                || (!StringUtils.isBlank(awardedReward.reward.name) && (awardedReward.reward.name.equalsIgnoreCase("Wheelspin") || awardedReward.reward.name.equalsIgnoreCase("Spin")))
                || (awardedReward.rewardSelectionType != null && !StringUtils.isBlank(awardedReward.rewardSelectionType.code) && (awardedReward.rewardSelectionType.code.equalsIgnoreCase("Wheelspin") || awardedReward.rewardSelectionType.code.equalsIgnoreCase("Spin")));
    }

    @Override
    protected boolean isSelectable(AwardedRewardsResponse.AwardedReward reward, int eventKey) {
        return isCancelled(reward) || eventKey == 5 || eventKey ==  2;
    }

    @Override
    protected boolean isRedeemable(AwardedRewardsResponse.AwardedReward reward) {
        return true;
    }

    /**
     * Returns RewardRecord rows with issueFailed false (so none built with event key 7), rewardKey
     * not 12, rewardId not ANYBODY, and the named field not equal to propValueId. Each row is
     * wrapped in a RewardSelectionDetail, in result order.
     */
    public List<RewardSelectionDetail> findRecordsByRewardKey(String propValueField, long propValueId) {
        return this.repository.findAll(RewardRecord.class, query -> {
            query.equalTo("issueFailed", Boolean.FALSE);
            // Realm joins consecutive conditions with AND by default, so and() does not change the
            // filter.
            query.and();
            query.notEqualTo("rewardKey", REWARD_PREMATCH_ISSUE_FAILED);
            query.notEqualTo(PROP_NAME_REWARD_ID, ANYBODY);
            query.notEqualTo(propValueField, propValueId);
            return query.findAll();
        }, list -> {
            List<RewardSelectionDetail> records = new ArrayList<>();
            for (RewardRecord record : list) {
                records.add(new RewardSelectionDetail(record));
            }
            return records;
        });
    }

    /**
     * Returns one RewardSelectionGroup per stored AwardedReward whose status is not
     * AwardedRewardStatusType.USED, keeping query order.
     */
    public List<RewardSelectionGroup> findUsedAwardedRewards() {
        return this.repository.findAll(AwardedReward.class, realmQuery -> {
                    // awardedOnDate holds text, so this orders rows by string comparison of the
                    // awardedOn values.
                    realmQuery.sort("awardedOnDate", Sort.DESCENDING);
                    // rewardStatus carries the event type key that AwardedReward stored.
                    realmQuery.notEqualTo("rewardStatus", AwardedRewardStatusType.USED.getKey());
                    return realmQuery.findAll();
                },
                collection -> {
                    ArrayList<RewardSelectionGroup> groups = new ArrayList<>();
                    for (AwardedReward record : collection) {
                        RewardSelectionGroup rewardSelectionGroup = new RewardSelectionGroup(record);
                        groups.add(rewardSelectionGroup);
                    }
                    return groups;
                });
    }

    /**
     * Limited to summaries whose rewardTypeCode is other than "RewardOpportunity"; each one is
     * wrapped in the awarded model.
     */
    public List<com.taldeza.va.activerewards.rewards.awarded.AwardedReward> findRewardOpportunities() {
        return this.repository.findAll(RewardSummary.class,
                query -> {
                    query.notEqualTo(PROP_NAME_REWARD_ID, ANYBODY);
                    query.notEqualTo("rewardTypeCode", "RewardOpportunity");
                    // Sorting is applied to the results, descending by the awardedOnDate text.
                    return query.findAll().sort("awardedOnDate", Sort.DESCENDING);
                },
                collection -> {
                    ArrayList<com.taldeza.va.activerewards.rewards.awarded.AwardedReward> rewards = new ArrayList<>();
                    for (RewardSummary record : collection) {
                        com.taldeza.va.activerewards.rewards.awarded.AwardedReward awardedReward = new com.taldeza.va.activerewards.rewards.awarded.AwardedReward(record);
                        rewards.add(awardedReward);
                    }
                    return rewards;
                });
    }

    /**
     * Counts AwardedReward rows whose rewardStatus, the stored event type key, equals 4.
     */
    public long countUsedRewards() {
        return this.repository.count(AwardedReward.class, "rewardStatus", 4L);
    }

}
