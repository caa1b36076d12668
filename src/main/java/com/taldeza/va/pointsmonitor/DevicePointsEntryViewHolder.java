/*
 * Row holder that extends the base points entry row with an icon, a description line and a device
 * line, all filled from one ActivityDetails entry on bind.
 */
package com.taldeza.va.pointsmonitor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pushwoosh.R;
import com.taldeza.va.attachments.ActivityDetails;

class DevicePointsEntryViewHolder extends PointsEntryViewHolder {
    private final TextView descriptionView;
    private final TextView deviceView;
    private final ImageView iconView;
    private final PointsMonitorIconMapper iconMapper;

    DevicePointsEntryViewHolder(View view, PointsMonitorIconMapper iconMapper, int tintColor) {
        super(view);
        this.iconMapper = iconMapper;
        iconView = (ImageView) view.findViewById(R.id.icon);
        descriptionView = (TextView) view.findViewById(com.taldeza.tawVitality.R.id.description);
        deviceView = (TextView) view.findViewById(com.taldeza.tawVitality.R.id.device);
    }

    @Override
    void bind(ActivityDetails activityDetails) {
        // The base bind runs first so its shared fields are set before this row's extras. Then the
        // icon is picked from the entry id, and the footer and title go through the inherited
        // setTextOrHide, which hides a view when it gets no text.
        super.bind(activityDetails);
        iconView.setImageResource(iconMapper.getIconResource(activityDetails.getId()));
        setTextOrHide(deviceView, activityDetails.getFooter());
        setTextOrHide(descriptionView, activityDetails.getTitle());
    }
}
