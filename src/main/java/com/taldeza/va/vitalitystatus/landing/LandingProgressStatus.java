package com.taldeza.va.vitalitystatus.landing;

import com.taldeza.va.activerewards.model.GoalBase;

/**
 * The progress card of the status landing screen: the level, a points message, the level's medal
 * and the progress towards the next level in percent.
 */
public class LandingProgressStatus extends GoalBase {
    private final int progress;

    public LandingProgressStatus(String levelName, String pointsMessage, int medalIconRes, int progress) {
        super(levelName, pointsMessage, medalIconRes);
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}
