package com.taldeza.va.vitalitystatus.summary;

import com.taldeza.tawVitality.R;

/**
 * One status level as the status screens show it: its key (1 is the lowest level), name, the
 * points it starts at and the points still to earn to reach it (0 once reached).
 */
public class LevelInfo {
    private final int key;
    private final String name;
    private final int points;
    private final int pointsNeeded;

    public LevelInfo(int key, String name, int points, int pointsNeeded) {
        this.key = key;
        this.name = name;
        this.points = points;
        this.pointsNeeded = pointsNeeded;
    }

    /**
     * A stored points-to-next-status record: status key, name, the points the level starts at and
     * the points still needed.
     */
    public LevelInfo(FeaturePointsRecord record) {
        this(record.readFeatureId(), record.readName(), record.readPoints(), record.readCategoryId());
    }

    public int getLevelKey() {
        return key;
    }

    public int getValue() {
        return key;
    }

    public int getLevelIndex() {
        return key;
    }

    public String getName() {
        return name;
    }

    public int getPoints() {
        return points;
    }

    public int getTier() {
        return pointsNeeded;
    }

    /**
     * The CMS image of the level's medal.
     */
    public String getImageUrl() {
        return "status_level_" + key;
    }

    public String getIconName() {
        return "status_level_" + key;
    }

    public int getMedalIcon() {
        return pointsNeeded == 0 ? R.drawable.blue_coin_5_60_active : R.drawable.blue_coin_5_60_disabled;
    }
}
