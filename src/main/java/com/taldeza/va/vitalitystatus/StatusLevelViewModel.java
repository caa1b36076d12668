/*
 * Holds one status level for display. It copies point, tier, icon and index values out of a
 * VitalityStatusRealm at construction and keeps the current, next and previous LevelInfo along
 * with the full level list. Getters expose these values unchanged, apart from the level-name and
 * value getters, which read through the stored LevelInfo objects. getProgressPercent combines the
 * points with the current and next levels' point thresholds. Nothing changes after construction,
 * apart from the public nextLevel field.
 */
package com.taldeza.va.vitalitystatus;

import com.taldeza.va.vitalitystatus.summary.LevelInfo;

import java.util.List;

public class StatusLevelViewModel {

    private LevelInfo currentLevel;
    /**
     * nextLevel is public and can be reassigned by callers, which changes getNextLevelName,
     * getNextLevelValue, getNextLevelTier and getProgressPercent.
     */
    public LevelInfo nextLevel;
    private int requiredPoints;
    private int tierCode;
    private String iconName;
    private int levelIndex;
    private int maxValue;
    private LevelInfo previousLevel;
    private List<LevelInfo> levels;
    private final int totalLevels;
    int currentPoints;
    private int pointsGoal;

    public StatusLevelViewModel(VitalityStatusRealm status, LevelInfo currentLevel, LevelInfo nextLevel, LevelInfo previousLevel, List<LevelInfo> levels, int totalLevels) {
        // currentPoints is taken from the status's getStatusId value, and getProgressPercent
        // measures progress with it.
        this.currentPoints = status.getStatusId();
        this.currentLevel = currentLevel;
        this.nextLevel = nextLevel;
        this.maxValue = status.getMaxPoints();
        this.requiredPoints = status.getRequiredPoints();
        this.tierCode = status.getTierCode();
        this.iconName = status.getIconName();
        this.levelIndex = status.getLevelIndex();
        this.previousLevel = previousLevel;
        this.levels = levels;
        this.totalLevels = totalLevels;

        String statusLabel = status.getStatusLabel();
        int pointsGoal = status.getPointsGoal();
        this.pointsGoal = pointsGoal;
    }

    public List<LevelInfo> getLevels() {
        return levels;
    }

    public LevelInfo getPreviousLevel() {
        return previousLevel;
    }

    public LevelInfo getCurrentLevel() {
        return currentLevel;
    }

    /**
     * Reads the current level's getValue. getNextLevelValue reads the next level's getPoints
     * instead.
     */
    public int getCurrentLevelValue() {
        return currentLevel.getValue();
    }

    public String getCurrentLevelName() {
        return currentLevel.getName();
    }

    public int getTierCode() {
        return tierCode;
    }

    public int getLevelIndex() {
        return levelIndex;
    }

    public String getIconName() {
        return iconName;
    }

    public int getRequiredPoints() {
        return requiredPoints;
    }

    LevelInfo getNextLevel() {
        return nextLevel;
    }

    /**
     * Requires a non-null nextLevel. A null nextLevel throws NullPointerException here, and in the
     * other next-level getters.
     */
    public String getNextLevelName() {
        return nextLevel.getName();
    }

    public int getNextLevelValue() {
        return nextLevel.getPoints();
    }

    public int getPointsGoal() {
        return pointsGoal;
    }

    public int getTotalLevels() {
        return totalLevels;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getNextLevelTier() {
        return nextLevel.getTier();
    }

    // Progress from the current level's points towards the next level's; 100 when there is no next level
    public int getProgressPercent() {
        if (getNextLevelTier() != 0) {
            // Float division keeps fractions before the cast truncates. For example, current level
            // points 100, next level points 300 and currentPoints 200 give 100 / 200 * 100 = 50.
            return (int) ((float) (currentPoints - currentLevel.getPoints()) / (getNextLevelValue() - currentLevel.getPoints()) * 100);
        } else {
            return 100;
        }
    }

    public int getCurrentPoints() {
        return currentPoints;
    }
}
