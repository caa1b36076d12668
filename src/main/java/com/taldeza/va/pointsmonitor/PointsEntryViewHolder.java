/*
 * Base row holder for points entries that adds a goal line to the fields the parent binds. On bind
 * it wraps the entry summary in a localized string, or hides the line when the summary is empty.
 * formatProgress wraps goal text in another localized string and returns null for empty input.
 */
package com.taldeza.va.pointsmonitor;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taldeza.tawVitality.R;
import com.taldeza.va.attachments.ActivityDetails;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.base.utils.ViewUtils;

public class PointsEntryViewHolder extends PointsHistoryItemViewHolder {
    private final TextView goalText;

    PointsEntryViewHolder(View view) {
        super(view);
        goalText = (TextView) view.findViewById(R.id.goal);
        // Index 0 is the left drawable. The layout's own icon is replaced only when it sets one,
        // and the replacement is the device icon tinted with the blue colour resource. Layouts
        // without a left drawable stay without one.
        if (goalText.getCompoundDrawables()[0] != null)
            goalText.setCompoundDrawablesWithIntrinsicBounds(ViewUtils.tintDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.device_icon), view.getResources().getColor(R.color.wellnessdevices_blue)), null, null, null);
    }

    @Override
    void bind(ActivityDetails activityDetails) {
        super.bind(activityDetails);
        setTextOrHide(goalText, getByodText(activityDetails.getSummary()));
    }

    @Override
    protected String formatProgress(String goalText) {
        if (StringUtils.isNullOrEmpty(goalText)) return null;
        // The four leading spaces indent the returned text, and points is a view inherited from
        // the parent holder.
        return "    " + points.getContext().getString(R.string.PM_points_earning_active_rewards_567, goalText);
    }

    private String getByodText(String partnerName) {
        if (StringUtils.isNullOrEmpty(partnerName)) return null;
        return goalText.getContext().getString(R.string.PM_points_earning_byod_3643, partnerName);
    }
}
