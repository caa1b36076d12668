/*
 * Builds an awarded-reward record from a RewardSummary. Five summary values go to the
 * RewardSelectionBase constructor, and the rest are copied into public fields that the
 * awarded-reward view holders read when binding a row.
 */
package com.taldeza.va.activerewards.rewards.awarded;

import com.taldeza.va.activerewards.rewards.AwardedRewardStatusType;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionBase;
import com.taldeza.va.activerewards.rewards.selection.RewardSummary;
import com.taldeza.va.datetime.LocalDate;

public class AwardedReward extends RewardSelectionBase {

    public AwardedRewardStatusType status = AwardedRewardStatusType.UNKNOWN;
    public final LocalDate redeemedDate;
    public final LocalDate awardedDate;
    public final String brandName;
    public final String rewardDescription;

    public final long productId;

    public AwardedReward(RewardSummary source) {

        super(source.getNameText(), source.getRewardUniqueIdValue(), source.getRewardIdValue(), source.getSequenceNumber(), source.getStatusText());

        // The point count is mapped through fromId, so every construction replaces the UNKNOWN
        // initializer.
        status = AwardedRewardStatusType.fromId(source.getPointCount());
        redeemedDate = new LocalDate(source.getDateText());
        brandName = source.getTitleText();
        rewardDescription = source.getDescriptionText();
        // The awarded date is parsed from the summary's link URL text, while redeemedDate comes
        // from its date text.
        awardedDate = new LocalDate(source.getLinkUrl());
        productId = source.getTypeIdValue();
    }
}
