/*
 * Declares one callback that fills a heading container and a description text view from a single
 * RewardSelectionDetail item.
 */
package com.taldeza.va.activerewards.rewards;

import android.view.View;
import android.widget.TextView;

import com.taldeza.va.activerewards.rewards.model.RewardSelectionDetail;

public interface RewardItemBinder {
    void bindRewardItem(RewardSelectionDetail item, View headingContainer, TextView descriptionText);
}
