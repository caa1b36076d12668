package com.taldeza.va.vitalitystatus;

import com.taldeza.tawVitality.R;

/**
 * How a feature earns points, as the points-earning flag of the feature-points service names it,
 * with the message that shows its points.
 */
public enum PointsEarningFlag {
    EARN_UP_TO("EarnUpToPoints", R.string.Status_points_indication_message_up_to_828),
    EARN("EarnPoints", R.string.Status_points_progress_838),
    NONE("", 0);

    private final String key;
    private final int messageResId;

    PointsEarningFlag(String key, int messageResId) {
        this.key = key;
        this.messageResId = messageResId;
    }

    /**
     * Unknown or missing flags give NONE, which has no message.
     */
    public static PointsEarningFlag fromKey(String key) {
        for (PointsEarningFlag flag : values()) {
            if (flag.key.equals(key)) {
                return flag;
            }
        }
        return NONE;
    }

    public int getMessageResId() {
        return messageResId;
    }
}
