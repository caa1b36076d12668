/*
 * Realm-persisted snapshot of a member's current status. The response constructor copies each
 * value from the response's current status into the fields through the realmSet accessors, and
 * builds one FeaturePointsRecord per points-to-next-status entry. The public and package-private
 * getters delegate to the matching realmGet accessors and do not read the fields directly. The
 * no-argument constructor leaves every field at its default: zeros, nulls and no levels list.
 */
package com.taldeza.va.vitalitystatus;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.home.featurepoints.VitalityStatusResponse;
import com.taldeza.va.vitalitystatus.summary.FeaturePointsRecord;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Extends RealmObject, so Realm stores each non-static field as a column of this type.
 */
public class VitalityStatusRealm extends RealmObject implements DataModel {
    private int statusId;
    private int levelNumber;
    private String title;
    private String statusLabel;
    private int pointsGoal;

    private int maxPoints;
    private int progressPoints;
    private int totalPoints;
    /**
     * Filled from the response's levelNumber, so it holds the same value as levelNumber after
     * response construction.
     */
    private int levelOrder;
    private int requiredPoints;

    /**
     * Filled from daysLeftInMembershipPeriod.value, not from a field of currentStatus.
     */
    private int tierCode;
    private String iconName;
    private int levelIndex;
    /**
     * Stays null when the response had no pointsToNextStatuses, or when the object was made with
     * the no-argument constructor.
     */
    private RealmList<FeaturePointsRecord> levels;

    public int getLevelOrder() {
        return realmGetLevelOrder();
    }

    public int getTotalPoints() {
        return realmGetTotalPoints();
    }

    public int getMaxPoints() {
        return realmGetMaxPoints();
    }

    public int getStatusId() {
        return realmGetStatusId();
    }

    public String getStatusLabel() {
        return realmGetStatusLabel();
    }

    public int getPointsGoal() {
        return realmGetPointsGoal();
    }

    public int getLevelNumber() {
        return realmGetLevelNumber();
    }

    public int realmGetMaxPoints() {
        return maxPoints;
    }

    public int realmGetPointsGoal() {
        return pointsGoal;
    }

    public int realmGetStatusId() {
        return statusId;
    }

    public int realmGetLevelIndex() {
        return levelIndex;
    }

    public void realmSetProgressPoints(int i) {
        progressPoints = i;
    }

    public void realmSetMaxPoints(int i) {
        maxPoints = i;
    }

    public void realmSetIconName(String iconName) {
        this.iconName = iconName;
    }

    /**
     * Returns a raw RealmList, which may be null. Callers that add to it, as the response
     * constructor does, depend on realmSetLevels having run first.
     */
    public RealmList realmGetLevels() {
        return levels;
    }

    public int realmGetProgressPoints() {
        return progressPoints;
    }

    public int realmGetTotalPoints() {
        return totalPoints;
    }

    public void realmSetRequiredPoints(int requiredPoints) {
        this.requiredPoints = requiredPoints;
    }

    public String realmGetTitle() {
        return title;
    }

    public int realmGetRequiredPoints() {
        return requiredPoints;
    }

    public void realmSetTotalPoints(int totalPoints) {
        this.totalPoints = totalPoints;
    }

    public void realmSetLevelNumber(int levelNumber) {
        this.levelNumber = levelNumber;
    }

    public int realmGetLevelNumber() {
        return levelNumber;
    }

    public void realmSetPointsGoal(int pointsGoal) {
        this.pointsGoal = pointsGoal;
    }

    public void realmSetStatusLabel(String statusLabel) {
        this.statusLabel = statusLabel;
    }

    public int realmGetLevelOrder() {
        return levelOrder;
    }

    /**
     * Package-private getters, reachable only within this package, for example from
     * StatusLevelViewModel's constructor.
     */
    int getTierCode() {
        return realmGetTierCode();
    }

    String getIconName() {
        return realmGetIconName();
    }

    int getRequiredPoints() {
        return realmGetRequiredPoints();
    }

    public int getProgressPoints() {
        return realmGetProgressPoints();
    }

    int getLevelIndex() {
        return realmGetLevelIndex();
    }

    public String realmGetStatusLabel() {
        return statusLabel;
    }

    public void realmSetStatusId(int statusId) {
        this.statusId = statusId;
    }

    /**
     * Requires status, status.currentStatus and status.daysLeftInMembershipPeriod to be non-null,
     * since each is dereferenced without a check.
     */
    public VitalityStatusRealm(VitalityStatusResponse status) {
        realmSetStatusId(status.currentStatus.statusId);
        realmSetTitle(status.currentStatus.title);
        realmSetLevelNumber(status.currentStatus.levelNumber);
        realmSetMaxPoints(status.currentStatus.maxPoints);
        realmSetProgressPoints(status.currentStatus.progressPoints);
        realmSetRequiredPoints(status.currentStatus.requiredPoints);
        // tierCode is taken from daysLeftInMembershipPeriod.value, the one value here that does
        // not come from currentStatus.
        realmSetTierCode(status.daysLeftInMembershipPeriod.value);
        realmSetIconName(status.currentStatus.iconName);
        realmSetLevelIndex(status.currentStatus.levelIndex);
        realmSetPointsGoal(status.currentStatus.pointsGoal);
        realmSetTotalPoints(status.currentStatus.totalPoints);
        realmSetStatusLabel(status.currentStatus.statusLabel);
        // levelOrder gets levelNumber as well, so getLevelOrder and getLevelNumber return the same
        // value for objects built here.
        realmSetLevelOrder(status.currentStatus.levelNumber);
        // When the response has no pointsToNextStatuses, no list is created and realmGetLevels
        // returns null.
        if (status.pointsToNextStatuses != null) {
            // A fresh list is installed before the loop, because realmGetLevels().add would
            // otherwise act on a null field.
            realmSetLevels(new RealmList<FeaturePointsRecord>());
            for (
                    VitalityStatusResponse.PointsToNextStatus nextStatus :
                    status.pointsToNextStatuses
                    ) {
                // Records are added in the response's order, one per entry. An empty response list
                // yields an empty, non-null levels list.
                realmGetLevels().add(new FeaturePointsRecord(nextStatus));
            }
        }
    }

    /**
     * Realm needs a public no-argument constructor to instantiate the objects it manages.
     */
    public VitalityStatusRealm() {

    }

    public void realmSetLevels(RealmList levels) {
        this.levels = levels;
    }

    public void realmSetLevelOrder(int i) {
        levelOrder = i;
    }

    public int realmGetTierCode() {
        return tierCode;
    }

    public String realmGetIconName() {
        return iconName;
    }

    public void realmSetLevelIndex(int levelIndex) {
        this.levelIndex = levelIndex;
    }

    public void realmSetTierCode(int tierCode) {
        this.tierCode = tierCode;
    }

    public void realmSetTitle(String title) {
        this.title = title;
    }
}
