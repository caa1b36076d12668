package com.taldeza.va.vitalitystatus.model;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.activerewards.model.GoalBase;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.devicedata.HomeCardCache;
import com.taldeza.va.devicedata.HomeCardFeatureCache;
import com.taldeza.va.devicedata.HomeCardRewardCache;
import com.taldeza.va.home.HomeCardType;
import com.taldeza.va.home.featurepoints.VitalityStatusResponse;
import com.taldeza.va.vitalitystatus.StatusLevelViewModel;
import com.taldeza.va.vitalitystatus.VitalityStatusRealm;
import com.taldeza.va.vitalitystatus.summary.FeaturePointsRecord;
import com.taldeza.va.vitalitystatus.summary.LevelInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The member's status as the status service last sent it, kept in the data store: the points, the
 * current level and the higher levels with the points they start at.
 */
public class VitalityStatusStoreImpl implements VitalityStatusStore {
    private final DataStore dataStore;
    private final UserProfileStore userProfileStore;
    private StatusLevelViewModel status;

    public VitalityStatusStoreImpl(DataStore dataStore, UserProfileStore userProfileStore) {
        this.dataStore = dataStore;
        this.userProfileStore = userProfileStore;
    }

    /**
     * Stores the status of a home screen answer, replacing the stored one. False when the answer
     * has no status or the store refused it.
     */
    @Override
    public boolean isEligible(VitalityStatusResponse response) {
        if (response == null || response.currentStatus == null || response.daysLeftInMembershipPeriod == null) {
            return false;
        }
        dataStore.removeAll(VitalityStatusRealm.class);
        dataStore.removeAll(FeaturePointsRecord.class); // the old status's levels go with it
        boolean saved = dataStore.save(new VitalityStatusRealm(response));
        refresh();
        return saved;
    }

    /**
     * The rewards of the stored insurer reward card that the current level unlocks (a reward
     * item's status type is the level it needs): first metadata value as title, the second as
     * description.
     */
    @Override
    public List<GoalBase> getRewards() {
        StatusLevelViewModel current = getVitalityStatus();
        int level = current == null ? 0 : current.getCurrentLevelValue();
        List<GoalBase> rewards = dataStore.queryAll(HomeCardCache.class, cards -> {
            List<GoalBase> result = new ArrayList<>();
            for (HomeCardCache card : cards) {
                if (!HomeCardType.INSURANCE_REWARD.getKey().equals(card.peekCardType())) continue;
                for (HomeCardRewardCache reward : card.peekRewards()) {
                    List<HomeCardFeatureCache> features = reward.peekFeatures();
                    if (reward.peekPoints() <= level && features != null && !features.isEmpty()) {
                        result.add(new GoalBase(features.get(0).peekValue(),
                                features.size() > 1 ? features.get(1).peekValue() : "", features.get(0).peekLabel()));
                    }
                }
            }
            return result;
        });
        return rewards == null ? Collections.emptyList() : rewards;
    }

    @Override
    public boolean hasPoints() {
        StatusLevelViewModel current = getVitalityStatus();
        return current != null && current.getCurrentPoints() > 0;
    }

    /**
     * The points at which the level with this key starts; 0 for an unknown level.
     */
    @Override
    public int getPoints(int statusType) {
        StatusLevelViewModel current = getVitalityStatus();
        if (current != null) {
            for (LevelInfo level : current.getLevels()) {
                if (level.getLevelKey() == statusType) {
                    return level.getPoints();
                }
            }
        }
        return 0;
    }

    /**
     * True when the member is now below the previous level.
     */
    @Override
    public boolean isLoaded() {
        StatusLevelViewModel current = getVitalityStatus();
        return current != null && current.getCurrentLevelValue() < current.getPreviousLevel().getLevelKey();
    }

    @Override
    public void refresh() {
        status = dataStore.findFirst(VitalityStatusRealm.class, this::toViewModel);
    }

    /**
     * Read from the store on each call, so every holder of this store sees the latest status. Null
     * while no status is stored.
     */
    @Override
    public StatusLevelViewModel getVitalityStatus() {
        refresh();
        return status;
    }

    /**
     * The current level (from the status) followed by the higher levels in their sort order. The
     * next level after the top one is the top level itself, with no points needed; the previous
     * level is not sent, so it is the current one.
     */
    private StatusLevelViewModel toViewModel(VitalityStatusRealm realm) {
        if (realm == null) {
            return null;
        }
        LevelInfo current = new LevelInfo(realm.getLevelNumber(), realm.realmGetTitle(),
                realm.getStatusId() - realm.getProgressPoints(), 0);
        List<LevelInfo> levels = new ArrayList<>();
        levels.add(current);
        if (realm.realmGetLevels() != null) {
            List<FeaturePointsRecord> records = new ArrayList<FeaturePointsRecord>(realm.realmGetLevels());
            Collections.sort(records, (a, b) -> Integer.compare(a.readSubfeatureId(), b.readSubfeatureId()));
            for (FeaturePointsRecord record : records) {
                levels.add(new LevelInfo(record));
            }
        }
        return new StatusLevelViewModel(realm, current, levels.get(Math.min(1, levels.size() - 1)), current, levels,
                realm.getLevelNumber() - 1 + levels.size());
    }
}
