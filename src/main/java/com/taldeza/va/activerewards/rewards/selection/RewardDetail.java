/*
 * Realm row for one selectable value of an awarded reward, built from a response entry by
 * createIfValid or the constructor. RewardRepository stores these rows and queries them by
 * rewardUniqueId, rewardId, rewardValueLinkId and sortOrder. The constructor copies the reward's
 * identity fields, falling back to 0 or empty text when the nested reward is absent. It derives
 * the display text and label from the value type key. Several of the ...Value accessors return a
 * differently named field, as noted on each.
 */
package com.taldeza.va.activerewards.rewards.selection;

import com.taldeza.va.activerewards.rewards.service.AwardedRewardsResponse;
import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.base.utils.NumberUtils;
import com.taldeza.va.base.utils.StringUtils;

import io.realm.RealmObject;

public class RewardDetail extends RealmObject implements DataModel {
    private float sortOrder;
    private int rewardKey;
    private int rewardValueLinkId;
    private long rewardUniqueId;
    private int type;
    private String name;

    /**
     * Returns rewardUniqueId, the same value as getRewardUniqueIdValue.
     */
    public long getLinkIdValue() {
        return getRewardUniqueId();
    }

    /**
     * Returns rewardKey; the float sortOrder is read through getSortOrder.
     */
    public int getSortOrderValue() {
        return getRewardKey();
    }

    /**
     * Returns rewardValueLinkId; the ordinal passed to the constructor is stored in index and read
     * through getIndexValue.
     */
    public int getOrdinalValue() {
        return getRewardValueLinkId();
    }

    /**
     * Returns rewardTypeKey, the same value as getRewardTypeKeyValue.
     */
    public int getQuantityValue() {
        return getRewardTypeKey();
    }

    public String getName() {
        return name;
    }

    public int getRewardKeyValue() {
        return getRewardKey();
    }

    public void setRewardValueLinkId(int rewardValueLinkId) {
        this.rewardValueLinkId = rewardValueLinkId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRewardTypeKey() {
        return rewardTypeKey;
    }

    private int index;

    public int getRewardTypeKeyValue() {
        return getRewardTypeKey();
    }

    private String valueLabel;

    public String getValueTextValue() {
        return getValueText();
    }

    private int rewardTypeKey;
    private String valueText;

    public String getValueText() {
        return valueText;
    }

    public String getNameText() {
        return name;
    }

    public int getIndexValue() {
        return getIndex();
    }

    public long getRewardUniqueIdValue() {
        return getRewardUniqueId();
    }

    public String getValueLabelValue() {
        return getValueLabel();
    }

    public long getRewardId() {
        return rewardId;
    }

    public void setRewardUniqueId(long rewardUniqueId) {
        this.rewardUniqueId = rewardUniqueId;
    }

    public int getRewardValueLinkIdValue() {
        return getRewardValueLinkId();
    }

    public int getTypeValue() {
        return getType();
    }

    public void setRewardId(long rewardId) {
        this.rewardId = rewardId;
    }

    private long rewardId;

    public long getRewardIdValue() {
        return getRewardId();
    }


    public void setRewardTypeKey(int rewardTypeKey) {
        this.rewardTypeKey = rewardTypeKey;
    }

    /**
     * Realm needs this no-argument constructor to build rows. Name, value text and label start as
     * empty strings rather than null.
     */
    public RewardDetail() {
        setName("");
        setValueText("");
        setValueLabel("");
    }

    public long getRewardUniqueId() {
        return rewardUniqueId;
    }

    public void setRewardKey(int rewardKey) {
        this.rewardKey = rewardKey;
    }

    public void setValueText(String valueText) {
        this.valueText = valueText;
    }

    public float getSortOrder() {
        return sortOrder;
    }

    public int getRewardKey() {
        return rewardKey;
    }

    public void setValueLabel(String valueLabel) {
        this.valueLabel = valueLabel;
    }

    public void setSortOrder(float sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getType() {
        return type;
    }

    public String getValueLabel() {
        return valueLabel;
    }

    public int getIndex() {
        return index;
    }

    public int getRewardValueLinkId() {
        return rewardValueLinkId;
    }

    private String valueTextFrom(AwardedRewardsResponse.RewardSelectionValue result) {
        // Type key 1 gives the amount text, 2 the percent, and 3 the formatted quantity. Any other
        // key gives empty text.
        switch (result.rewardValueTypeKey) {
            case 1:
                return StringUtils.nullToEmpty(result.rewardValueAmount);
            case 2: {
                // Whole percentages are formatted as numbers, others shown as received
                if (Float.parseFloat(result.rewardValuePercent) % 1 == 0) {
                    // parseFloat throws on a null or non-numeric percent. A whole value such as
                    // "15" reaches the formatter as "15.0", since String.valueOf of the float adds
                    // the decimal part.
                    return NumberUtils.formatDecimalWithOption(String.valueOf(Float.parseFloat(result.rewardValuePercent)), false);
                } else
                    return StringUtils.nullToEmpty(result.rewardValuePercent);
            }
            case 3: {
                String value = NumberUtils.formatDecimalWithOption(StringUtils.nullToEmpty(result.rewardValueQuantity), false);
                // A quantity that formats to "0" is shown as empty text rather than zero.
                return "0".equals(value) ? "" : value;
            }
        }
        return "";
    }

    public static RewardDetail createIfValid(AwardedRewardsResponse.RewardSelectionValue value, int ordinal, long rewardUniqueId) {
        // Returns null unless the nested reward passes isIncompleteDetail and the link id, type
        // key, type name and sort order are all present. The constructor unboxes the link id, type
        // key and sort order, so those must be non-null before it runs.
        if (!RewardRepository.isIncompleteDetail(value.reward) &&
                value.rewardValueLinkId != null &&
                value.rewardValueTypeKey != null &&
                value.rewardValueTypeName != null &&
                value.sortOrder != null) {
            return new RewardDetail(value, ordinal, rewardUniqueId);
        }
        return null;
    }

    private String labelFrom(AwardedRewardsResponse.RewardSelectionValue result) {
        // Amount and quantity values take their label from the item description, which may be
        // null. Other types use the nested reward's type name, or empty text when that is null.
        if (result.rewardValueTypeKey == 3 || result.rewardValueTypeKey == 1) {
            return result.rewardValueItemDescription;
        }
        return StringUtils.nullToEmpty(result.reward.typeName);
    }

    public RewardDetail(AwardedRewardsResponse.RewardSelectionValue result, int ordinal, long rewardUniqueId) {
        setName("");
        setValueText("");
        setValueLabel("");

        // A null nested reward gives an empty name and zero for rewardId, rewardKey and
        // rewardTypeKey.
        AwardedRewardsResponse.Reward reward = result.reward;

        setName(reward != null ? reward.name : "");
        setType(result.rewardValueTypeKey);
        setValueText(valueTextFrom(result));
        setValueLabel(labelFrom(result));
        setRewardId(reward == null ? 0 : reward.id);
        setRewardKey(reward == null ? 0 : reward.key);
        setRewardTypeKey(reward == null ? 0 : reward.typeKey);
        // rewardUniqueId ties this row to its owning reward, which is how RewardRepository finds
        // and deletes a reward's options.
        setRewardUniqueId(rewardUniqueId);
        setRewardValueLinkId(result.rewardValueLinkId);
        setIndex(ordinal);
        setSortOrder(result.sortOrder);
    }

}
