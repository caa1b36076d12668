/*
 * Builds a selection group model from a selection AwardedReward. Base fields come from status
 * name, row id, awarded date, type code and display name, and the options list keeps only reward
 * options whose ordinal value equals the reward's selected id.
 */
package com.taldeza.va.activerewards.rewards.model;

import com.taldeza.va.activerewards.rewards.selection.AwardedReward;
import com.taldeza.va.activerewards.rewards.selection.RewardDetail;
import com.taldeza.va.datetime.LocalDate;

import java.util.ArrayList;
import java.util.List;

public class RewardSelectionGroup extends RewardSelectionBase {
    public final List<RewardSelectionOption> options;
    public final String name;
    public final String selectedOptionText;
    public final String selectedOptionCode;
    public final int sequence;
    public final long startDate;
    public final long groupId;
    public boolean required;
    public boolean active;
    public LocalDate price;

    public RewardSelectionGroup(AwardedReward reward) {
        super(reward.getStatusName(),
                reward.getRowId(),
                reward.getAwardedDate(),
                reward.getTypeCode(),
                reward.getDisplayName());

        this.options = new ArrayList<>();
        this.price = new LocalDate(reward.getPrice());

        // startDate holds the selected option id, and name holds the selected option value.
        startDate = reward.getSelectedOptionId();
        name = reward.getSelectedOptionValue();
        selectedOptionText = reward.getSelectedOptionText();
        selectedOptionCode = reward.getSelectedOptionCode();
        sequence = reward.getSelectedPosition();
        groupId = reward.getSelectedId();
        active = reward.isActive();
        reward.isFeatured();
        reward.getEventType();

        // Example: with groupId 5, options whose ordinal values are 5, 3 and 5 give two
        // RewardSelectionOption entries, in source order.
        for (RewardDetail option : reward.getOptions()) {
            if (option.getOrdinalValue() == groupId) {
                options.add(new RewardSelectionOption(option));
            }
        }
    }
}
