/*
 * Builds a reward selection model from a RewardRecord. Title, row id, awarded date, points value
 * and reward name go to the base constructor, and the remaining record values are copied into
 * display fields.
 */
package com.taldeza.va.activerewards.rewards.model;

import com.taldeza.va.activerewards.rewards.selection.RewardRecord;
import com.taldeza.va.datetime.LocalDate;

import java.util.List;

public class RewardSelectionDetail extends RewardSelectionBase {
    public final String category;
    public final boolean enabled;
    public final List<String> items;
    public final boolean locked;
    public final String imageUrl;
    public final String subcategory;
    public final boolean featured;
    public String summary;
    public String note;
    public int quantity;
    public final int rank;
    public boolean expanded;
    public boolean selected;
    public LocalDate price;

    /**
     * Argument order matters for the base: row id becomes startTime, awarded date becomes endTime,
     * and the points value fills the base's int parameter.
     */
    public RewardSelectionDetail(RewardRecord rewardRecord) {
        super(rewardRecord.getTitle(),
                rewardRecord.getRowId(),
                rewardRecord.getAwardedDate(),
                rewardRecord.getPointsValue(),
                rewardRecord.getRewardName());

        rewardRecord.getRewardType();
        this.category = rewardRecord.getFormattedValue();
        this.enabled = rewardRecord.isTypeTwo();
        this.subcategory = rewardRecord.getValueText();
        this.locked = rewardRecord.isTypeNine();
        this.selected = rewardRecord.isTypeSeven();
        // price is built from the category value, while category itself takes the formatted value.
        this.price = new LocalDate(rewardRecord.getCategory());
        new LocalDate(rewardRecord.getStartDateValue());
        this.imageUrl = rewardRecord.getDescription();
        rewardRecord.getStatusType();
        this.expanded = rewardRecord.isSecondary();
        new LocalDate(rewardRecord.getEndDateValue());
        this.rank = rewardRecord.getRank();
        this.featured = rewardRecord.isFlagged();
        this.quantity = rewardRecord.getCount();
        this.note = rewardRecord.getNote();
        this.items = rewardRecord.getLabelList();
        rewardRecord.getValueType();
        this.summary = rewardRecord.getSuffix();
    }
}
