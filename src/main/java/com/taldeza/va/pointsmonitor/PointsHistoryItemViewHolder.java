/*
 * Binds one ActivityDetails record into the points, reason and progress text views. Each view is
 * shown with its text only when the value is non-empty and not "0", and is hidden otherwise.
 */
package com.taldeza.va.pointsmonitor;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.attachments.ActivityDetails;
import com.taldeza.va.base.utils.StringUtils;

class PointsHistoryItemViewHolder extends RecyclerView.ViewHolder {
    protected final TextView points;
    protected final TextView reason;
    protected final TextView progress;

    PointsHistoryItemViewHolder(View itemView) {
        super(itemView);
        points = (TextView) itemView.findViewById(R.id.points);
        reason = (TextView) itemView.findViewById(R.id.reason);
        progress = (TextView) itemView.findViewById(R.id.progress);
    }

    private void applyVisibility(TextView points, int visibility) {
        points.setVisibility(visibility);
    }

    void bind(final ActivityDetails activityDetails){
        // A count of 0 becomes the string "0" and so hides the points view.
        setTextOrHide(points,String.valueOf(activityDetails.getCount()));
        setTextOrHide(reason,activityDetails.getName());
        setTextOrHide(progress,formatProgress(activityDetails.getDescription()));
    }

    void setTextOrHide(TextView textField, String text) {
        // GONE rather than INVISIBLE, so a hidden field takes no space in the row.
        if (StringUtils.isNullOrEmpty(text) || text.equals("0")) {
            applyVisibility(textField, View.GONE);
            return;
        }

        // Visibility is set back to VISIBLE every time because a recycled holder may still carry
        // GONE from an earlier bind.
        applyVisibility(textField, View.VISIBLE);
        textField.setText(text);
    }

    protected String formatProgress(String progressText) {
        throw null;
    }
}
