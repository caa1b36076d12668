/*
 * Writes reward data from service responses into a DataStore and reads it back as view models.
 * Each save method clears the affected table or tables, then writes rows built by the entity
 * factories. A completeness check (isIncomplete with isIncompleteDetail) and the latest status key
 * from findLatestIndex decide where a reward goes. Subclasses supply isSelectable, isCancelled and
 * isRedeemable, which steer the split between AwardedReward and RewardRecord and the summary
 * filter. The delete methods remove a row by id together with the RewardDetail rows whose
 * rewardUniqueId equals that id.
 */
package com.taldeza.va.activerewards.rewards.selection;

import com.taldeza.va.activerewards.rewards.model.RewardSelectionDetail;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionGroup;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionOption;
import com.taldeza.va.activerewards.rewards.service.AwardedRewardEnvelope;
import com.taldeza.va.activerewards.rewards.service.AwardedRewardsResponse;
import com.taldeza.va.activerewards.rewards.service.PartyInformationResponse;
import com.taldeza.va.activerewards.rewards.service.RewardSelectionOptionsResponse;
import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.datetime.LocalDate;

import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public abstract class RewardRepository {
    /**
     * Shared with subclasses; every read and write in this class goes through it.
     */
    protected DataStore repository;

    RewardRepository(DataStore repository) {
        this.repository = repository;
    }

    private void removeRewardDetails(long uniqueId) {
        // Deletes every RewardDetail whose rewardUniqueId equals uniqueId, that is, the stored
        // options of one reward.
        repository.removeAllWhere(RewardDetail.class, "rewardUniqueId", uniqueId);
    }

    public static int latestIdForDate(AwardedRewardsResponse.AwardedReward result) {
        // Returns the key of the status with the latest effectiveOn, skipping statuses that lack a
        // date, key or name, and returns -1 when none qualify. The strict comparison keeps the
        // first of two equal dates. Example: status keys 2 then 8, with the second dated later,
        // give 8. RewardSummary stores this result as points.
        int latestId = -1;
        LocalDate latestLocalDate = new LocalDate("0000-01-01");
        if (result.awardedRewardStatuses != null) {
            for (AwardedRewardsResponse.AwardedRewardStatus current : result.awardedRewardStatuses) {
                if (current.effectiveOn != null && current.key != null && current.name != null) {
                    LocalDate currentLocalDate = new LocalDate(current.effectiveOn);
                    if (currentLocalDate.compareTo(latestLocalDate) > 0) {
                        latestId = current.key;
                        latestLocalDate = currentLocalDate;
                    }
                }
            }
        }
        return latestId;
    }

    static String latestDate(AwardedRewardsResponse.AwardedReward result) {
        // Runs the same scan as latestIdForDate but returns the winning effectiveOn string as
        // received. It returns the starting sentinel string when no status qualifies.
        String date = "0000-01-01";
        LocalDate latestLocalDate = new LocalDate(date);
        if (result.awardedRewardStatuses != null) {
            for (AwardedRewardsResponse.AwardedRewardStatus current : result.awardedRewardStatuses) {
                if (current.effectiveOn != null && current.key != null && current.name != null) {
                    LocalDate currentLocalDate = new LocalDate(current.effectiveOn);
                    if (currentLocalDate.compareTo(latestLocalDate) > 0) {
                        date = current.effectiveOn;
                        latestLocalDate = currentLocalDate;
                    }
                }
            }
        }
        return date;
    }

    // A single item whose unit already reads "A ..." is shown without its quantity.
    public static String joinDisplayName(String quantity, String unitOfMeasure, long id) {
        // In every other case the quantity and unit are joined with one space, so "2" and "A
        // voucher" give "2 A voucher". A non-integer quantity paired with an "A " unit makes
        // parseInt throw NumberFormatException.
        if (!StringUtils.isEmpty(unitOfMeasure) && unitOfMeasure.trim().startsWith("A ") && !StringUtils.isEmpty(quantity) && Integer.parseInt(quantity) == 1) {
            return unitOfMeasure;
        } else {
            return quantity + " " + unitOfMeasure;
        }
    }

    private boolean isIncomplete(AwardedRewardsResponse.AwardedReward reward) {
        // A null reward, or any listed field missing on it or on its nested reward, counts as
        // incomplete. saveRewards aborts on such a reward, and the single-reward saves return
        // false.
        return reward == null ||
                reward.agreementPartyId == null ||
                reward.awardedOn == null ||
                reward.effectiveFrom == null ||
                reward.effectiveTo == null ||
                reward.id == null ||
                reward.partyId == null ||
                reward.rewardProviderPartyId == null ||
                isIncompleteDetail(reward.reward);
    }

    static boolean isIncompleteDetail(AwardedRewardsResponse.Reward detail) {
        // Also used by RewardDetail.createIfValid. A reward definition counts only if it is
        // non-null and every listed field is present.
        return detail == null ||
                detail.categoryKey == null ||
                detail.key == null ||
                detail.id == null ||
                detail.name == null ||
                detail.categoryName == null ||
                detail.providedByPartyId == null ||
                detail.typeCategoryName == null ||
                detail.typeCategoryKey == null ||
                detail.typeKey == null;
    }

    private boolean requiresSpecialHandling(AwardedRewardsResponse.AwardedReward reward, int latestIndex) {
        // && binds tighter than ||, so this is true in four cases: the type key is 6 and the
        // latest status is neither 6 nor 4; the subclass deems the reward redeemable and the
        // latest status is 6 or 4; the latest status is 9; or it is 3. Example: type 6 with latest
        // status 4 and not redeemable gives false. Callers check isIncomplete first, so
        // reward.reward is non-null here.
        return reward.reward.typeKey == 6 && latestIndex != 6 && latestIndex != 4 ||
                isRedeemable(reward) && (latestIndex == 6 || latestIndex == 4) ||
                latestIndex == 9 ||
                latestIndex == 3;
    }

    static boolean lacksOptions(AwardedRewardsResponse.AwardedReward reward) {
        // True when the selection type is missing, its key is null, or its selection list is null
        // or empty.
        return reward.rewardSelectionType == null ||
                reward.rewardSelectionType.key == null ||
                (reward.rewardSelectionType.rewardSelections == null || reward.rewardSelectionType.rewardSelections.isEmpty());
    }

    public boolean saveRewards(AwardedRewardsResponse result) {
        // Clearing first means the stored rows reflect only this response, so a null or empty
        // reward list leaves the three tables empty and still reports success.
        repository.removeAll(AwardedReward.class);
        repository.removeAll(RewardDetail.class);
        repository.removeAll(RewardRecord.class);

        if (result.awardedRewards == null || result.awardedRewards.isEmpty()) {
            return true;
        }

        List<DataModel> awardedRewardList = new ArrayList<>();
        List<DataModel> rewardSelectedList = new ArrayList<>();
        for (AwardedRewardsResponse.AwardedReward reward : result.awardedRewards) {
            if (!isIncomplete(reward)) {
                int latestIndex = findLatestIndex(reward);
                // isSelectable is tested first, so a reward meeting both tests becomes an
                // AwardedReward only. Rewards passing neither test are dropped.
                if (isSelectable(reward, latestIndex)) {
                    AwardedReward savedReward = AwardedReward.create(reward, latestIndex);
                    if (savedReward != null)
                        awardedRewardList.add(savedReward);
                } else if (isEligible(reward, latestIndex)) {
                    RewardRecord rewardSelected = RewardRecord.create(reward, latestIndex);
                    if (rewardSelected != null)
                        rewardSelectedList.add(rewardSelected);
                }
            } else {
                // Returning here skips both saveAll calls, so one incomplete reward leaves all
                // three tables empty, including rewards already processed in this loop.
                return false;
            }
        }

        repository.saveAll(awardedRewardList);
        repository.saveAll(rewardSelectedList);

        return true;
    }

    protected abstract boolean isSelectable(AwardedRewardsResponse.AwardedReward reward, int latestIndex);

    protected boolean isEligible(AwardedRewardsResponse.AwardedReward reward, int latestIndex) {
        // Eligible means not cancelled and a latest status key of 1, 2, 7, 8 or 9. The -1 that
        // findLatestIndex returns for no usable status never qualifies.
        return !isCancelled(reward) && (latestIndex == 1 || latestIndex == 2 || latestIndex == 7 || latestIndex == 8 || latestIndex == 9);
    }

    protected abstract boolean isCancelled(AwardedRewardsResponse.AwardedReward reward);

    protected abstract boolean isRedeemable(AwardedRewardsResponse.AwardedReward reward);

    public boolean saveRewardCode(PartyInformationResponse rewardCode) {
        if (rewardCode.partyResponse != null &&
                rewardCode.partyResponse.party != null &&
                rewardCode.partyResponse.party.generalPreferences != null) {
            // Stored codes are cleared only when the preference list exists. Only the first
            // preference with type key 3 and a non-null value is saved. If none matches, the old
            // code is already gone and false is returned.
            repository.removeAll(RewardCode.class);
            for (PartyInformationResponse.PreferenceItem item : rewardCode.partyResponse.party.generalPreferences) {
                if (item.typeKey == 3 && item.value != null) {
                    repository.save(new RewardCode(item.value));
                    return true;
                }
            }
        }
        return false;
    }

    public boolean saveRewardValues(RewardSelectionOptionsResponse response, long uniqueId) {
        // The table is cleared before the empty check, so an empty response leaves no options
        // stored and returns false.
        repository.removeAll(SwapRewardSelection.class);
        List<SwapRewardSelection> values = new ArrayList<>();
        if (response.rewardSelectionTypes.isEmpty())
            return false;
        for (RewardSelectionOptionsResponse.RewardSelectionType selectionType : response.rewardSelectionTypes) {
            for (RewardSelectionOptionsResponse.RewardSelection rewardSelection : selectionType.rewardSelections) {
                // Each option carries its selection type key and the uniqueId of its reward; an
                // option that create rejects is skipped.
                SwapRewardSelection reward = SwapRewardSelection.create(rewardSelection, selectionType.key, uniqueId);
                if (reward != null)
                    values.add(reward);
            }
        }
        return repository.saveAll(values);
    }

    public boolean saveSelectedReward(AwardedRewardsResponse.AwardedReward reward) {
        if (!isIncomplete(reward)) {
            int latestIndex = findLatestIndex(reward);
            if (isEligible(reward, latestIndex)) {
                // The reward's old detail rows are removed before its record is upserted.
                removeRewardDetails(reward.id.intValue());

                RewardRecord rewardSelected = RewardRecord.create(reward, latestIndex);
                if (rewardSelected != null) {
                    repository.saveOrUpdate(rewardSelected);
                    return true;
                }
            }
        }
        return false;
    }

    public boolean saveRewardSummaries(AwardedRewardsResponse result) {
        repository.removeAll(RewardSummary.class);

        if (result.awardedRewards == null || result.awardedRewards.isEmpty()) {
            return true;
        }

        List<DataModel> rewardSummaryList = new ArrayList<>();
        for (AwardedRewardsResponse.AwardedReward reward : result.awardedRewards) {
            // The summary is built before filtering. Because && short-circuits,
            // requiresSpecialHandling only ever sees a complete reward, and only such rewards that
            // pass it are kept.
            RewardSummary summary = RewardSummary.createIfValid(reward);
            if (!isIncomplete(reward) && requiresSpecialHandling(reward, findLatestIndex(reward)) && summary != null) {
                rewardSummaryList.add(summary);
            }
        }
        return repository.saveAll(rewardSummaryList);
    }

    public boolean saveSelectedPayment(AwardedRewardEnvelope response) {
        AwardedRewardsResponse.AwardedReward reward = response.awardedReward;
        if (!isIncomplete(reward)) {
            int latestIndex = findLatestIndex(reward);
            if (isSelectable(reward, latestIndex)) {
                // The tables are cleared only after a row was built, so a rejected response leaves
                // the stored rewards and details untouched. On success this one reward replaces
                // every earlier AwardedReward and RewardDetail row.
                AwardedReward savedReward = AwardedReward.create(reward, latestIndex);
                if (savedReward != null) {
                    repository.removeAll(AwardedReward.class);
                    repository.removeAll(RewardDetail.class);
                    repository.saveOrUpdate(savedReward);
                    return true;
                }
            }
        }
        return false;
    }

    public void deleteInfoById(long id) {
        // Removes the record and then its option rows, which are found by a rewardUniqueId equal
        // to the record id.
        repository.removeWhere(RewardRecord.class, "id", id);
        removeRewardDetails(id);
    }

    public void deleteRewardById(long id) {
        repository.removeWhere(AwardedReward.class, "id", id);
        removeRewardDetails(id);
    }

    public List<RewardSelectionOption> loadAllRewards() {
        // Wraps each stored SwapRewardSelection in a RewardSelectionOption, in the order the store
        // returns them.
        return repository.findAll(SwapRewardSelection.class, new DataStore.Transformer<List<SwapRewardSelection>, List<RewardSelectionOption>>() {
            @Override
            public List<RewardSelectionOption> transform(List<SwapRewardSelection> input) {
                List<RewardSelectionOption> output = new ArrayList<>();

                for (SwapRewardSelection item : input) {
                    output.add(new RewardSelectionOption(item));
                }

                return output;
            }
        });
    }

    public int findLatestIndex(AwardedRewardsResponse.AwardedReward result) {
        // Returns the same result as latestIdForDate. The key it returns is what isSelectable,
        // isEligible and requiresSpecialHandling compare against.
        int latestId = -1;
        LocalDate latestLocalDate = new LocalDate("0000-01-01");
        if (result.awardedRewardStatuses != null) {
            for (AwardedRewardsResponse.AwardedRewardStatus current : result.awardedRewardStatuses) {
                if (current.effectiveOn != null && current.key != null && current.name != null) {
                    LocalDate currentLocalDate = new LocalDate(current.effectiveOn);
                    if (currentLocalDate.compareTo(latestLocalDate) > 0) {
                        latestId = current.key;
                        latestLocalDate = currentLocalDate;
                    }
                }
            }
        }
        return latestId;
    }

    public String loadRewardCode() {
        return repository.findFirst(RewardCode.class, new DataStore.Transformer<RewardCode, String>() {
            @Override
            public String transform(RewardCode input) {
                // Null when no code has been stored.
                return input == null ? null : input.getValueText();
            }
        });
    }

    public RewardSelectionOption loadRewardByIds(long uniqueId, long rewardId) {
        // Returns the first RewardDetail matching both rewardUniqueId and rewardId, or null when
        // there is none.
        return repository.findFirstWhereBoth(RewardDetail.class, new DataStore.Transformer<RewardDetail, RewardSelectionOption>() {
            @Override
            public RewardSelectionOption transform(RewardDetail input) {
                return input == null ? null : new RewardSelectionOption(input);
            }
        }, "rewardUniqueId", uniqueId, "rewardId", rewardId);
    }

    public RewardSelectionOption loadRewardByUniqueAndLink(RewardSelectionGroup model) {
        // Matches the group's startTime against rewardUniqueId and its groupId against
        // rewardValueLinkId.
        return repository.findFirstWhereAll(RewardDetail.class, new DataStore.Transformer<RewardDetail, RewardSelectionOption>() {
            @Override
            public RewardSelectionOption transform(RewardDetail input) {
                return input == null ? null : new RewardSelectionOption(input);
            }
        }, new String[]{"rewardUniqueId", "rewardValueLinkId"}, new Long[]{model.startTime, model.groupId});
    }

    public RewardSelectionDetail loadInfoById(long id) {
        return repository.findFirstWhere(RewardRecord.class, new DataStore.Transformer<RewardRecord, RewardSelectionDetail>() {
            @Override
            public RewardSelectionDetail transform(RewardRecord input) {
                return input == null ? null : new RewardSelectionDetail(input);
            }
        }, "id", id);
    }

    public List<RewardSelectionOption> loadRewardsByUniqueId(long uniqueId) {
        // Returns one reward's options in ascending sortOrder, using the float copied from the
        // response into each RewardDetail.
        return repository.query(RewardDetail.class, new DataStore.QueryOrdering<RewardDetail>() {
            @Override
            public RealmResults<RewardDetail> transform(RealmQuery<RewardDetail> query) {
                query.equalTo("rewardUniqueId", uniqueId);
                query.sort("sortOrder");
                return query.findAll();
            }
        }, new DataStore.Transformer<List<RewardDetail>, List<RewardSelectionOption>>() {
            @Override
            public List<RewardSelectionOption> transform(List<RewardDetail> input) {
                List<RewardSelectionOption> output = new ArrayList<>();

                for (RewardDetail item : input) {
                    output.add(new RewardSelectionOption(item));
                }

                return output;
            }
        });
    }

    public RewardSelectionGroup loadRewardValueById(long id) {
        return repository.findFirstWhere(AwardedReward.class, new DataStore.Transformer<AwardedReward, RewardSelectionGroup>() {
            @Override
            public RewardSelectionGroup transform(AwardedReward input) {
                return input == null ? null : new RewardSelectionGroup(input);
            }
        }, "id", id);
    }
}
