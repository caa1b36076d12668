package com.taldeza.va.activerewards.model;

/**
 * Points progress of this week's goal as the landing shows it: counted from startPoints up to
 * currentPoints against targetPoints.
 */
public class GoalPointsProgress {
    private final int startPoints;
    private final int currentPoints;
    private final int targetPoints;
    private final String willStartMessage;

    public GoalPointsProgress(int startPoints, int currentPoints, int targetPoints, String willStartMessage) {
        this.startPoints = startPoints;
        this.currentPoints = currentPoints;
        this.targetPoints = targetPoints;
        this.willStartMessage = willStartMessage;
    }

    /** Reached when the target is above zero and the current points are at least the target. */
    public boolean isGoalAchieved() {
        return targetPoints > 0 && currentPoints >= targetPoints;
    }

    public String getWillStartMessage() {
        return willStartMessage;
    }

    public int getStartPoints() {
        return startPoints;
    }

    public int getCurrentPoints() {
        return currentPoints;
    }

    public int getTargetPoints() {
        return targetPoints;
    }
}
