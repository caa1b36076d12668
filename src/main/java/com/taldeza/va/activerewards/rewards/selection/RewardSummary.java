/*
 * Realm row summarising one awarded reward, created through createIfValid by
 * RewardRepository.saveRewardSummaries. The constructor copies values into fields whose names
 * differ from their content. status holds the reward name, name the effectiveTo text, link the
 * awardedOn text and code the reward type code. points holds the latest status key, sequenceNo the
 * reward key and typeId the reward value link id. Title and description come from the reward
 * value's type key, and date is the latest status date from RewardRepository.latestDate.
 */
package com.taldeza.va.activerewards.rewards.selection;

import com.taldeza.va.activerewards.rewards.service.AwardedRewardsResponse;
import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.base.utils.NumberUtils;

import io.realm.RealmObject;

public class RewardSummary extends RealmObject implements DataModel {
    private long rewardUniqueId;
    private long rewardId;
    private long typeId;
    private int sequenceNo;
    private int points;
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    private String title;

    public String getLink() {
        // Backed by awardedOnDate.
        return awardedOnDate;
    }

    public void setLink(String link) {
        this.awardedOnDate = link;
    }

    private String status;
    private String description;

    public String getCode() {
        // Backed by rewardTypeCode.
        return rewardTypeCode;
    }

    public void setCode(String code) {
        this.rewardTypeCode = code;
    }

    private String date;
    private String rewardTypeCode;
    private String awardedOnDate;

    /**
     * Realm needs this no-argument constructor. Title, description, status and code start empty,
     * while name, date and link start null.
     */
    public RewardSummary() {
        setTitle("");
        setDescription("");
        setStatus("");
        setCode("");
    }

    private String titleFrom(AwardedRewardsResponse.AwardedReward result) {
        // Without a reward value the title is empty. Type key 3 uses the item description and
        // other keys use the reward type name, each falling back to empty text.
        if (result.rewardValue == null) {
            return "";
        }
        if (result.rewardValue.typeKey == 3) {
            return result.rewardValue.itemDescription != null ? result.rewardValue.itemDescription : "";
        }
        return result.reward.typeName != null ? result.reward.typeName : "";
    }

    private String descriptionFrom(AwardedRewardsResponse.AwardedReward result) {
        if (result.rewardValue == null) {
            return "";
        }
        // Key 1 returns the amount as received, which may be null, and key 2 the percent through
        // String.valueOf. Key 3 returns the quantity formatted by NumberUtils with option false.
        // Other keys give empty text.
        switch (result.rewardValue.typeKey) {
            case 1:
                return result.rewardValue.amount;
            case 2: {
                return String.valueOf(result.rewardValue.percent);
            }
            case 3:
                return NumberUtils.formatDecimalWithOption(String.valueOf(result.rewardValue.quantity), false);
        }
        return "";
    }

    public static RewardSummary createIfValid(AwardedRewardsResponse.AwardedReward reward) {
        // A missing reward value is accepted and yields an empty title, an empty description and a
        // typeId of 0. A present value missing its type key or link id rejects the reward with
        // null.
        if (reward.rewardValue != null) {
            if (reward.rewardValue.typeKey == null ||
                    reward.rewardValue.linkId == null) {
                return null;
            }
        }
        return new RewardSummary(reward);
    }

    public int getPointCount() {
        return getPoints();
    }

    public String getDescriptionText() {
        return getDescription();
    }

    public String getTitleText() {
        return getTitle();
    }

    public long getTypeIdValue() {
        return getTypeId();
    }

    public String getLinkUrl() {
        return getLink();
    }

    public String getNameText() {
        return getName();
    }

    public long getRewardUniqueIdValue() {
        return getRewardUniqueId();
    }

    public String getStatusText() {
        return getStatus();
    }

    public long getRewardIdValue() {
        return getRewardId();
    }

    public int getSequenceNumber() {
        return getSequenceNo();
    }

    public String getDateText() {
        return getDate();
    }

    public String getTitle() {
        return title;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public void setRewardUniqueId(long rewardUniqueId) {
        this.rewardUniqueId = rewardUniqueId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public long getRewardId() {
        return rewardId;
    }

    public void setRewardId(long rewardId) {
        this.rewardId = rewardId;
    }

    public void setSequenceNo(int sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    public long getRewardUniqueId() {
        return rewardUniqueId;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPoints() {
        return points;
    }

    public long getTypeId() {
        return typeId;
    }

    public int getSequenceNo() {
        return sequenceNo;
    }

    public RewardSummary(AwardedRewardsResponse.AwardedReward result) {
        setTitle("");
        setDescription("");
        setStatus("");
        setCode("");
        // result.id and result.reward are dereferenced directly, so both must be non-null here.
        setRewardUniqueId(result.id.intValue());
        setStatus(result.reward.name);
        setRewardId(result.reward.id);
        setSequenceNo(result.reward.key);
        setName(result.effectiveTo);
        setTitle(titleFrom(result));
        setDescription(descriptionFrom(result));
        setPoints(RewardRepository.latestIdForDate(result));
        setDate(RewardRepository.latestDate(result));
        setCode(result.reward.typeCode);
        setLink(result.awardedOn);
        // linkId is read only when a reward value exists, and createIfValid has already required
        // it to be non-null in that case.
        setTypeId(result.rewardValue == null ? 0 : result.rewardValue.linkId.intValue());
    }

    public String getDescription() {
        return description;
    }

}
