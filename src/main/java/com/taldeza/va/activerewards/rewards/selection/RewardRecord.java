/*
 * Flattens an awarded-rewards response entry into a Realm row of display-ready strings and flags.
 * For entries whose selection type key is 3, it also stores their valid RewardDetail options. The
 * static create screens out entries without a typed reward value, runs the constructor, then fills
 * items. The constructor relies on private helpers that scan the entry's reference list by type
 * key and format its reward value. RewardRepositoryImpl queries the issueFailed, rewardKey and
 * rewardId fields by name.
 */
package com.taldeza.va.activerewards.rewards.selection;

import com.taldeza.va.activerewards.rewards.service.AwardedRewardsResponse;
import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.base.utils.NumberUtils;
import com.taldeza.va.base.utils.StringUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class RewardRecord extends RealmObject implements DataModel {

    /**
     * Value of the last reference with type key 4, or empty text.
     */
    private String description;

    /**
     * The entry's awardedOn text.
     */
    private String source;

    /**
     * Primary key, set from the response entry's id.
     */
    @PrimaryKey
    long id;

    /**
     * Each type flag is true only when the event type key equals the number in its name.
     */
    private boolean isTypeTwo;
    private boolean isTypeNine;
    private boolean isTypeSeven;
    private boolean isTypeOne;

    private String category;
    private String subtitle;
    private RealmList<RewardDetail> items;
    private String primaryText;
    private String formattedValue;
    private String valueText;
    private String summary;
    private String suffix;
    private String title;
    /**
     * Every type-1 reference value, in order, wrapped in RewardKey.
     */
    private RealmList<RewardKey> labels;

    private String rewardName;
    private String note;
    private int rank;
    /**
     * Holds reward.key via setPointsValue; findRecordsByRewardKey excludes rows with value 12.
     */
    private int rewardKey;
    /**
     * Holds rewardValue.linkId via setCount; count() reads it back.
     */
    private int rewardValueLinkId;
    /**
     * Holds reward.id via setAwardedDate; repository queries exclude rows equal to ANYBODY.
     */
    private long rewardId;
    private int valueType;
    private boolean isSecondary;
    /**
     * Set by setFlagged, so true exactly when the event type key is 7; findRecordsByRewardKey
     * keeps only rows where it is false.
     */
    private boolean issueFailed;

    /**
     * No-argument constructor that Realm needs; it seeds five string fields with empty text so
     * they read as "" rather than null.
     */
    public RewardRecord() {
        setDescription("");
        setFormattedValue("");
        setValueText("");
        setRewardName("");
        setSuffix("");
    }

    /**
     * Scans every reference without stopping, so the last one with type key 4 wins; an absent list
     * gives empty text.
     */
    private String findTypeFourValue(AwardedRewardsResponse.AwardedReward reward) {
        String result = "";
        if (reward.awardedRewardReferences != null) {
            for (AwardedRewardsResponse.AwardedRewardReference reference : reward.awardedRewardReferences) {
                if (reference.typeKey == 4) {
                    result = reference.value;
                }
            }
        }
        return result;
    }

    /**
     * Type key 3 uses the item description and any other key uses the reward's type name, each
     * falling back to empty text. No reward value gives empty text.
     */
    private String buildValueText(AwardedRewardsResponse.AwardedReward reward) {
        AwardedRewardsResponse.RewardValue value = reward.rewardValue;
        if (value == null) {
            return "";
        } else if (value.typeKey == 3) {
            return value.itemDescription != null ? value.itemDescription : "";
        } else {
            return reward.reward.typeName != null ? reward.reward.typeName : "";
        }
    }

    /**
     * Chooses the format by value type key: 1 shows the amount, 2 the percent, 3 the quantity. Any
     * other key, or no value, gives empty text.
     */
    private String formatNumericValue(AwardedRewardsResponse.AwardedReward reward) {
        AwardedRewardsResponse.RewardValue rewardValue = reward.rewardValue;

        if (rewardValue == null) {
            return "";
        }

        switch (rewardValue.typeKey) {
            case 1:
                return StringUtils.toDisplayText(reward.rewardValue.amount);
            case 2:
                // The % 1 == 0 test picks whole numbers. A percent of 15.0 goes to
                // formatDecimalWithOption as "15.0", while 12.5 is shown via toDisplayText.
                return reward.rewardValue.percent % 1 == 0 ? NumberUtils.formatDecimalWithOption(String.valueOf(reward.rewardValue.percent), false) : StringUtils.toDisplayText(reward.rewardValue.percent);
            case 3:
                // A missing quantity, or one at or below 0.00001, shows as empty text.
                return reward.rewardValue.quantity == null || reward.rewardValue.quantity <= 0.00001f ? "" :
                        NumberUtils.formatDecimalWithOption(String.valueOf(reward.rewardValue.quantity), false);
        }

        return "";
    }

    /**
     * Same last-match rule as findTypeFourValue, for type key 1. With references (1,"A") and
     * (1,"B") the note becomes "B", while buildTypeOneList keeps both.
     */
    private String findTypeOneValue(AwardedRewardsResponse.AwardedReward reward) {
        String findId = "";
        if (reward.awardedRewardReferences != null) {
            for (AwardedRewardsResponse.AwardedRewardReference awardedRewardReference : reward.awardedRewardReferences) {
                if (awardedRewardReference.typeKey == 1) {
                    findId = awardedRewardReference.value;
                }
            }
        }
        return findId;
    }

    private RealmList<RewardKey> buildTypeOneList(AwardedRewardsResponse.AwardedReward awarded) {
        RealmList<RewardKey> keys = new RealmList<>();
        if (awarded.awardedRewardReferences != null) {
            for (AwardedRewardsResponse.AwardedRewardReference reference : awarded.awardedRewardReferences) {
                if (reference.typeKey == 1) {
                    keys.add(new RewardKey(reference.value));
                }
            }
        }
        return keys;
    }

    /**
     * Unlike the type 1 and type 4 lookups, this returns the first match.
     */
    private String findTypeNineValue(AwardedRewardsResponse.AwardedReward awarded) {
        if (awarded.awardedRewardReferences == null) {
            return "";
        }
        for (AwardedRewardsResponse.AwardedRewardReference reference : awarded.awardedRewardReferences) {
            if (reference.typeKey == 9) {
                return reference.value;
            }
        }
        return "";
    }

    public String getDescription() {
        return description();
    }

    public long getAwardedDate() {
        return awardedDate();
    }

    public int getPointsValue() {
        return pointsValue();
    }

    public String getValueText() {
        return valueText();
    }

    public String getFormattedValue() {
        return formattedValue();
    }

    public int getCount() {
        return count();
    }

    public int getValueType() {
        return valueType();
    }

    public boolean isTypeTwo() {
        return typeTwo();
    }

    public String getPrimaryText() {
        return primaryText();
    }

    /**
     * Item description of the reward value, or empty text when the value or its description is
     * missing.
     */
    public String getValueName(AwardedRewardsResponse.AwardedReward awardedReward) {
        return awardedReward.rewardValue == null ? "" : awardedReward.rewardValue.itemDescription != null ? awardedReward.rewardValue.itemDescription : "";
    }

    public String getNote() {
        return note();
    }

    /**
     * Copies the label key texts into a new list; with no labels the list is empty, not null.
     */
    public List<String> getLabelList() {
        List<String> list = new ArrayList<>();
        if (labels() != null) {
            for (RewardKey key : (RealmList<RewardKey>) labels()) {
                list.add(key.getKeyText());
            }
        }
        return list;
    }

    public String getSuffix() {
        return suffixValue();
    }

    public boolean isSecondary() {
        return secondary();
    }

    public boolean isTypeSeven() {
        return typeSeven();
    }

    public boolean isTypeNine() {
        return typeNine();
    }

    public boolean isTypeOne() {
        return typeOne();
    }

    public boolean isFlagged() {
        return flagged();
    }

    public String getSource() {
        return source();
    }

    public String getCategory() {
        return category();
    }

    public String getSubtitle() {
        return subtitle();
    }

    public String getTitle() {
        return title();
    }

    public int getRank() {
        return rank();
    }

    public long getRowId() {
        return rowId();
    }

    /**
     * The start and end dates come from category (effectiveFrom) and subtitle (effectiveTo).
     */
    public String getStartDateValue() {
        return category();
    }

    public String getEndDateValue() {
        return subtitle();
    }

    /**
     * Returns valueText, the same string that getValueText gives.
     */
    public String getRewardType() {
        return valueText();
    }

    /**
     * Returns valueType, the same number that getValueType gives.
     */
    public int getStatusType() {
        return valueType();
    }

    public String getRewardName() {
        return rewardName();
    }


    public String formattedValue() {
        return formattedValue;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
    }

    /**
     * Writes rewardValueLinkId, which count() returns.
     */
    public void setCount(int count) {
        this.rewardValueLinkId = count;
    }

    public void setTypeTwo(boolean typeTwo) {
        this.isTypeTwo = typeTwo;
    }

    public RealmList labels() {
        return this.labels;
    }

    /**
     * Returns null when there is no rewardValue or it has no typeKey, because the constructor reads
     * rewardValue directly and unboxes that key into an int.
     */
    public static RewardRecord create(AwardedRewardsResponse.AwardedReward item, int eventTypeKey) {
        if (item.rewardValue == null || item.rewardValue.typeKey == null)
            return null;

        RewardRecord record = new RewardRecord(item, eventTypeKey);
        // Items are collected only when options exist and the selection key is 3. For other keys,
        // items stays the empty list the constructor set.
        if (!RewardRepository.lacksOptions(item) && item.rewardSelectionType.key == 3) {
            for (AwardedRewardsResponse.RewardSelectionValue selection : item.rewardSelectionType.rewardSelections) {
                // Invalid selections are dropped, and the list keeps response order.
                RewardDetail detail = RewardDetail.createIfValid(selection, item.rewardSelectionType.key, item.id);
                if (detail != null) {
                    record.items().add(detail);
                }
            }
            // A key-3 entry whose options all fail validation yields no record.
            if (record.items().isEmpty())
                return null;
        }
        return record;
    }

    public long rowId() {
        return id;
    }

    public void setRowId(long rowId) {
        this.id = rowId;
    }

    public void setLabels(RealmList labels) {
        this.labels = labels;
    }

    /**
     * Dereferences reward without a check, so the entry must carry one. Empty defaults are set
     * first, and the setters below replace them.
     */
    public RewardRecord(AwardedRewardsResponse.AwardedReward awardedReward, int eventTypeKey) {
        setDescription("");
        setFormattedValue("");
        setValueText("");
        setRewardName("");
        setSuffix("");

        setRowId(awardedReward.id);
        setLabels(buildTypeOneList(awardedReward));

        setDescription(findTypeFourValue(awardedReward));
        setTitle(awardedReward.effectiveTo);
        setAwardedDate(awardedReward.reward.id);
        setPointsValue(awardedReward.reward.key);
        setValueType(awardedReward.rewardValue.typeKey);
        // Joins the formatted number and the value text with nothing between them, so "10" and
        // "Points" make "10Points".
        setSummary(formatNumericValue(awardedReward) + buildValueText(awardedReward));
        setFormattedValue(formatNumericValue(awardedReward));
        setValueText(buildValueText(awardedReward));
        setRewardName(awardedReward.reward.name);

        // Event key 2 sets both isTypeTwo and isSecondary, and key 7 sets both isTypeSeven and
        // issueFailed.
        setTypeTwo(eventTypeKey == 2);
        setTypeNine(eventTypeKey == 9);
        setTypeSeven(eventTypeKey == 7);
        setTypeOne(eventTypeKey == 1);
        setSecondary(eventTypeKey == 2);
        setFlagged(eventTypeKey == 7);
        setCategory(awardedReward.effectiveFrom);
        setSubtitle(awardedReward.effectiveTo);
        // Starts items as an empty list so create can add options to it afterwards.
        setItems(new RealmList<RewardDetail>());
        setSource(awardedReward.awardedOn);
        // Rank is the exchange's fromRewardId, or -1 when there is no exchange.
        setRank(awardedReward.exchange != null ? awardedReward.exchange.fromRewardId : -1);
        setCount(awardedReward.rewardValue.linkId);
        setNote(findTypeOneValue(awardedReward));
        setPrimaryText(getValueName(awardedReward));
        setSuffix(findTypeNineValue(awardedReward));
    }

    public String description() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;

    }

    public String title() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;

    }

    public long awardedDate() {
        return this.rewardId;
    }

    public void setAwardedDate(long awardedDate) {
        this.rewardId = awardedDate;
    }

    public int pointsValue() {
        return this.rewardKey;
    }

    public void setPointsValue(int pointsValue) {
        this.rewardKey = pointsValue;

    }

    public int valueType() {
        return this.valueType;
    }

    public void setValueType(int valueType) {
        this.valueType = valueType;

    }

    public String summary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;

    }

    public void setFormattedValue(String formattedValue) {
        this.formattedValue = formattedValue;

    }

    public String valueText() {
        return valueText;
    }

    public void setValueText(String valueText) {
        this.valueText = valueText;

    }

    public String rewardName() {
        return rewardName;
    }

    public void setRewardName(String name) {
        this.rewardName = name;
    }

    public boolean typeTwo() {
        return isTypeTwo;
    }

    public void setTypeNine(boolean typeNine) {
        this.isTypeNine = typeNine;

    }

    public boolean typeNine() {
        return isTypeNine;
    }

    public void setTypeSeven(boolean typeSeven) {
        this.isTypeSeven = typeSeven;

    }

    public boolean typeSeven() {
        return isTypeSeven;
    }

    public void setTypeOne(boolean typeOne) {
        this.isTypeOne = typeOne;

    }

    public boolean typeOne() {
        return isTypeOne;
    }

    public void setSecondary(boolean secondary) {
        this.isSecondary = secondary;
    }

    public boolean secondary() {
        return isSecondary;
    }

    public void setFlagged(boolean flagged) {
        this.issueFailed = flagged;

    }

    public boolean flagged() {
        return issueFailed;
    }

    public String category() {
        return this.category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String subtitle() {
        return this.subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String source() {
        return this.source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public RealmList items() {
        return this.items;
    }

    public void setItems(RealmList items) {
        this.items = items;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int rank() {
        return this.rank;
    }

    public int count() {
        return this.rewardValueLinkId;
    }

    public String note() {
        return this.note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String primaryText() {
        return primaryText;
    }

    public String suffixValue() {
        return suffix;
    }
}
