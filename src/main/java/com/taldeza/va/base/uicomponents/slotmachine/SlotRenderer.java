/*
 * Defines what a slot renderer must do: draw the reward options as slots into a target rectangle
 * around a centre option, using a caller-supplied bitmap cache keyed by string, and report its
 * layout direction.
 */
package com.taldeza.va.base.uicomponents.slotmachine;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.taldeza.va.activerewards.rewards.model.RewardSelectionOption;

import java.util.List;
import java.util.Map;

public interface SlotRenderer {

    void drawSlots(List<RewardSelectionOption> values, int centreOption, Rect targetRect, Map<String, Bitmap> cache);

    int getLayoutDirection();
}
