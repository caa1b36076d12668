/*
 * Holds one option from a reward-selection-options response as a Realm row. The row stores the
 * option's value formatted for display and the ids that tie it to its reward and response link.
 * The static create rejects selections missing required reward or value fields and only then runs
 * the constructor, which relies on those fields being present. formatValue and chooseLabel produce
 * the display value and its label from the value type key.
 */
package com.taldeza.va.activerewards.rewards.selection;

import com.taldeza.va.activerewards.rewards.service.RewardSelectionOptionsResponse;
import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.base.utils.NumberUtils;
import com.taldeza.va.base.utils.StringUtils;

import io.realm.RealmObject;

public class SwapRewardSelection extends RealmObject implements DataModel {

    /**
     * The reward id passed to create, not taken from the selection.
     */
    private long rewardId;
    /**
     * The selection's rewardValueLinkId.
     */
    private long detailId;
    /**
     * The selection's reward.id; count and rank below hold its reward.key and reward.typeKey.
     */
    private long ownerId;

    private String value;
    private String valueLabel;
    private String sourceName;
    /**
     * The selection type index passed to create.
     */
    private int sourceIndex;
    private int rank;
    private int count;

    private int valueType;

    /**
     * Value type 1 shows the amount, 2 the percent, 3 the quantity, and other keys give empty
     * text. The switch unboxes rewardValueTypeKey, which create has checked for null.
     */
    private String formatValue(RewardSelectionOptionsResponse.RewardSelection selection) {
        switch (selection.rewardValueTypeKey) {
            case 1:
                return StringUtils.toDisplayText(selection.rewardValueAmount);
            case 2:
                // The percent arrives as text. "20" parses to 20.0, a whole number, and is
                // formatted from "20.0", while "12.5" is shown as given via toDisplayText. Text
                // that is not a float throws NumberFormatException.
                return Float.parseFloat(selection.rewardValuePercent) % 1 == 0 ? NumberUtils.formatDecimalWithOption(String.valueOf(Float.parseFloat(selection.rewardValuePercent)), false) : StringUtils.toDisplayText(selection.rewardValuePercent);
            case 3:
                String quantityFormatted = NumberUtils.formatDecimalWithOption(StringUtils.toDisplayText(selection.rewardValueQuantity), false);
                // A quantity that formats to "0" is shown as empty text.
                return "0".equals(quantityFormatted) ? "" : quantityFormatted;
        }

        return "";
    }

    /**
     * No-argument constructor that Realm needs, seeding the three string fields with empty text.
     */
    public SwapRewardSelection() {
        setSourceName("");
        setValue("");
        setValueLabel("");
    }

    /**
     * True when the reward detail is null or any of its required fields is null; create uses this
     * to refuse a selection.
     */
    static boolean isIncomplete(RewardSelectionOptionsResponse.RewardDetail rewardDetail) {
        return rewardDetail == null ||
                rewardDetail.typeCode == null ||
                rewardDetail.key == null ||
                rewardDetail.id == null ||
                rewardDetail.name == null ||
                rewardDetail.categoryCode == null ||
                rewardDetail.categoryKey == null ||
                rewardDetail.categoryName == null ||
                rewardDetail.typeCode == null ||
                rewardDetail.typeKey == null;
    }

    /**
     * Returns null unless the reward detail is complete and the link id, value type key and value
     * type name are present. Those checks let the constructor unbox the link id and type key.
     */
    public static SwapRewardSelection create(RewardSelectionOptionsResponse.RewardSelection rewardSelection, int selectionTypeIndex, long rewardId) {
        if (isIncomplete(rewardSelection.reward)
                || rewardSelection.rewardValueLinkId == null
                || rewardSelection.rewardValueTypeKey == null
                || rewardSelection.rewardValueTypeName == null
                ) {
            return null;
        }

        return new SwapRewardSelection(rewardSelection, selectionTypeIndex, rewardId);
    }

    /**
     * Value type 3 is labelled with the item description, which may be null; other types use the
     * reward type name through toDisplayText.
     */
    private String chooseLabel(RewardSelectionOptionsResponse.RewardSelection result) {
        if (result.rewardValueTypeKey == 3) {
            return result.rewardValueItemDescription;
        } else {
            return StringUtils.toDisplayText(result.reward.typeName);
        }
    }

    public long getRewardId() {
        return rewardId();
    }

    public String getValue() {
        return value();
    }

    public long getDetailId() {
        return detailId();
    }

    public int getValueType() {
        return valueType();
    }

    public long getOwnerId() {
        return ownerId();
    }

    public int getCount() {
        return count();
    }

    public String getSourceName() {
        return sourceName();
    }

    public int getSourceIndex() {
        return sourceIndex();
    }

    public String getValueLabel() {
        return valueLabel();
    }

    public int getRank() {
        return rank();
    }

    /**
     * Empty strings are set first and then replaced by the mapped values. The null checks on
     * selection.reward fall back to empty text or 0, but on the create path the reward is
     * complete.
     */
    public SwapRewardSelection(RewardSelectionOptionsResponse.RewardSelection selection, int selectionTypeIndex, long rewardId) {
        setSourceName("");
        setValue("");
        setValueLabel("");

        setSourceName(selection.reward != null ? selection.reward.name : "");
        setValueType(selection.rewardValueTypeKey);
        setValue(formatValue(selection));
        setValueLabel(chooseLabel(selection));
        // The reward's id, key and type key go to ownerId, count and rank respectively.
        setOwnerId(selection.reward == null ? 0 : selection.reward.id);
        setCount(selection.reward == null ? 0 : selection.reward.key);
        setRank(selection.reward != null ? selection.reward.typeKey : 0);
        setRewardId(rewardId);
        setDetailId(selection.rewardValueLinkId);
        setSourceIndex(selectionTypeIndex);
    }

    public long detailId() {
        return detailId;
    }

    public String valueLabel() {
        return valueLabel;
    }

    public void setValueLabel(String valueLabel) {
        this.valueLabel = valueLabel;
    }

    public String value() {
        return value;
    }

    public void setDetailId(long detailId) {
        this.detailId = detailId;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public int rank() {
        return this.rank;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String sourceName() {
        return this.sourceName;
    }

    public long ownerId() {
        return this.ownerId;
    }

    public void setRewardId(long rewardId) {
        this.rewardId = rewardId;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public long rewardId() {
        return this.rewardId;
    }

    public int count() {
        return this.count;
    }

    public void setValueType(int valueType) {
        this.valueType = valueType;
    }

    public int valueType() {
        return this.valueType;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public void setSourceIndex(int sourceIndex) {
        this.sourceIndex = sourceIndex;
    }

    public int sourceIndex() {
        return this.sourceIndex;
    }
}
