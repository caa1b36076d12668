/*
 * Lists the device event types that earn points, each with a fixed key, points value and display
 * resources. Callers resolve a type with fromTypeKey and read its values through the getters.
 * getIconRes and getIconResId return the same field, and so do getTitle and getTitleResId.
 */
package com.taldeza.va.wellnessdevices;

import com.taldeza.tawVitality.R;

/**
 * The device events that earn points, by event type key: the points they can earn, their icon,
 * title, the condition text of their points card and their colour. Unknown keys map to OTHER.
 */
public enum WdEventType {
    STEPS(1, 300, R.drawable.steps, R.string.physical_activity_item_steps_text_442, R.string.wd_event_steps_condition, R.color.wellnessdevices_blue),
    HEART_RATE(2, 300, R.drawable.heart_rate, R.string.physical_activity_item_heart_rate_text_439, R.string.wd_event_heart_rate_condition, R.color.wellnessdevices_blue),
    /**
     * BMI and OTHER carry 0 points and share the generic device icon.
     */
    BMI(12, 0, R.drawable.device_icon, R.string.wd_event_bmi_title, R.string.wd_event_bmi_condition, R.color.wellnessdevices_blue),
    /**
     * OTHER has key 0 and is also the fallback, so both fromTypeKey(0) and any unmatched key
     * return it.
     */
    OTHER(0, 0, R.drawable.device_icon, R.string.wd_event_other_title, R.string.wd_event_other_condition, R.color.wellnessdevices_blue);

    private final int typeKey;
    private final int points;
    private final int iconRes;
    private final int titleRes;
    private final int conditionRes;
    private final int colorRes;

    WdEventType(int typeKey, int points, int iconRes, int titleRes, int conditionRes, int colorRes) {
        this.typeKey = typeKey;
        this.points = points;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.conditionRes = conditionRes;
        this.colorRes = colorRes;
    }

    /**
     * Walks the constants in declaration order and returns the first key match. A lookup of 12
     * passes STEPS and HEART_RATE and returns BMI, while 5 matches nothing and ends at OTHER.
     */
    public static WdEventType fromTypeKey(int typeKey) {
        for (WdEventType type : values()) {
            if (type.typeKey == typeKey) {
                return type;
            }
        }
        return OTHER;
    }

    public int getTypeKey() {
        return typeKey;
    }

    public int getPoints() {
        return points;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getIconResId() {
        return iconRes;
    }

    /**
     * Returns a string resource id, not the text, exactly as getTitleResId does.
     */
    public int getTitle() {
        return titleRes;
    }

    public int getTitleResId() {
        return titleRes;
    }

    public int getConditionRes() {
        return conditionRes;
    }

    public int getColorRes() {
        return colorRes;
    }
}
