/*
 * Builds the user-facing status texts and category icons from Android resources reached through
 * the held Context. landingPointsMessage picks a maintain or target format string from the points
 * earned so far, and falls back to a fixed final message when the points goal is 0.
 * pointsEarnedMessage picks the capped message, or the message PointsEarningFlag gives for the
 * category. categoryIcon maps feature ids straight to drawables. setContext swaps the Context used
 * by every later string lookup.
 */
package com.taldeza.va.vitalitystatus;

import android.content.Context;

import com.taldeza.tawVitality.R;

public class AndroidStatusTextProvider implements StatusTextProvider {
    private Context context;

    public AndroidStatusTextProvider(Context context) {
        this.context = context;
    }

    /**
     * Every string in this class is resolved through the current Context, so a replaced Context
     * changes all later results.
     */
    private String getStringResource(int id) {
        return this.context.getString(id);
    }

    @Override
    public String landingPointsMessage(int totalPoints, String originStatus, int pointsGoal, String nextStatus) {
        int formatString;
        int maintainPoints;
        Object maintainStatus;
        // Points already earned show the maintain message, otherwise the target for the next status
        if (totalPoints > 0) {
            formatString = R.string.Status_landing_points_maintain_message_819;
            maintainPoints = totalPoints;
            maintainStatus = originStatus;
        } else {
            formatString = R.string.Status_landing_points_target_message_797;
            maintainPoints = pointsGoal;
            maintainStatus = nextStatus;
        }
        // The points-goal check overrides the branch chosen above. For example, totalPoints 150
        // and pointsGoal 500 format the maintain string with 150 and originStatus, and totalPoints
        // 0 and pointsGoal 500 format the target string with 500 and nextStatus. Any pointsGoal of
        // 0 returns the final message with no formatting.
        if (pointsGoal != 0) {
            return String.format(getStringResource(formatString), maintainPoints, maintainStatus);
        } else {
            return getStringResource(R.string.Status_landing_points_final_message_824);
        }
    }

    @Override
    public String pointsEarnedMessage(String category, int points, boolean capped) {
        int formatString;
        if (capped) {
            formatString = R.string.Status_points_earned_indication_message_896;
        } else {
            // Uncapped points take their format string from the category key through
            // PointsEarningFlag.
            formatString = PointsEarningFlag.fromKey(category).getMessageResId();
        }
        // A resource id of 0 means there is no message for this case, so an empty string is
        // returned instead of looking up id 0.
        if (formatString == 0) {
            return "";
        }
        // points is the only format argument passed to the resolved string.
        return String.format(getStringResource(formatString), points);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public int categoryIcon(int featureId) {
        // Only feature ids 19 to 22 have their own icon. Any other id, including 0 or a negative
        // id, gets the placeholder drawable.
        switch (featureId) {
            case 19:
                return R.drawable.assessments_24;
            case 20:
                return R.drawable.nutrition_24;
            case 21:
                return R.drawable.screenings_24;
            case 22:
                return R.drawable.get_active_24;
            default:
                return R.drawable.img_placeholder;
        }
    }
}
