/*
 * Flattens one reward option into display fields, built from either a RewardDetail or a
 * SwapRewardSelection. Both constructors fill the same fields and build formattedValue through
 * RewardRepository.joinDisplayName from the value text, the value label and the numeric value.
 */
package com.taldeza.va.activerewards.rewards.model;

import com.taldeza.va.activerewards.rewards.selection.RewardDetail;
import com.taldeza.va.activerewards.rewards.selection.SwapRewardSelection;
import com.taldeza.va.activerewards.rewards.selection.RewardRepository;

public class RewardSelectionOption {
    public final String title;
    public final String subtitle;
    public final String typeName;
    public final long value;
    public final long cost;
    public final int index;
    public final int sortOrder;
    public final int maxCount;
    public final int minCount;
    public final int statusCode;
    public final String formattedValue;
    public boolean selected;

    public RewardSelectionOption(RewardDetail rewardDetail) {
        title = rewardDetail.getNameText();
        subtitle = rewardDetail.getValueTextValue();
        value = rewardDetail.getRewardIdValue();
        cost = rewardDetail.getLinkIdValue();
        // index comes from getSortOrderValue, and sortOrder comes from getIndexValue.
        index = rewardDetail.getSortOrderValue();
        sortOrder = rewardDetail.getIndexValue();
        maxCount = rewardDetail.getTypeValue();
        minCount = rewardDetail.getOrdinalValue();
        typeName = rewardDetail.getValueLabelValue();
        statusCode = rewardDetail.getQuantityValue();
        formattedValue = formatValue(rewardDetail.getValueTextValue(),
                rewardDetail.getValueLabelValue(),
                value);
    }

    /**
     * Delegates to RewardRepository.joinDisplayName; both constructors call it last, after value
     * has been assigned.
     */
    private String formatValue(String valueText, String valueLabel, long value) {
        return RewardRepository.joinDisplayName(valueText, valueLabel, value);
    }

    /**
     * Maps a swap selection: owner id becomes value, reward id becomes cost, and detail id must
     * fit in an int to become minCount.
     */
    public RewardSelectionOption(SwapRewardSelection rewardDetail) {
        title = rewardDetail.getSourceName();
        subtitle = rewardDetail.getValue();
        value = rewardDetail.getOwnerId();
        cost = rewardDetail.getRewardId();
        index = rewardDetail.getCount();
        sortOrder = rewardDetail.getSourceIndex();
        maxCount = rewardDetail.getValueType();
        // ids that do not fit in an int are rejected
        if (rewardDetail.getDetailId() < Integer.MIN_VALUE || rewardDetail.getDetailId() > Integer.MAX_VALUE) {
            minCount = Integer.parseInt(String.valueOf(rewardDetail.getDetailId()));
            throw new IllegalArgumentException(rewardDetail.getDetailId() + " cannot be cast to int without changing its value.");
        }
        minCount = (int) rewardDetail.getDetailId();
        typeName = rewardDetail.getValueLabel();
        statusCode = rewardDetail.getRank();
        formattedValue = formatValue(rewardDetail.getValue(),
                rewardDetail.getValueLabel(),
                value);
    }
}
