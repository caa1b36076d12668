package com.taldeza.va.activerewards.model;

/**
 * Title row with a description and an icon, given either as a drawable id or as an image name
 * (a CMS image or a partner logo url).
 */
public class GoalBase extends HealthActionTitleModel {
    private final int iconResId;
    private final String imageName;

    public GoalBase(String title, String description, int iconResId) {
        this(title, description, iconResId, null);
    }

    public GoalBase(String title, String description, String imageName) {
        this(title, description, 0, imageName);
    }

    public GoalBase(String title, String description, int iconResId, String imageName) {
        super(title, description);
        this.iconResId = iconResId;
        this.imageName = imageName;
    }

    public String getName() {
        return getTitle();
    }

    public String getDescription() {
        return getSubtitle();
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getLogoResId() {
        return iconResId;
    }

    public String getImageName() {
        return imageName;
    }

    public String getLogoUrl() {
        return imageName;
    }

    public String getStatusText() {
        return getTitle();
    }

    public String getPointsText() {
        return getSubtitle();
    }

    public int getMedalIconRes() {
        return iconResId;
    }
}
