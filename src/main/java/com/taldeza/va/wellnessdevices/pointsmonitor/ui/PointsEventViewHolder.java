/*
 * Icon-only row for a WdEventType: bind tints the event's icon with the event's own colour
 * resource. ItemAdapter creates the rows through the nested Factory, because the constructor is
 * private.
 */
package com.taldeza.va.wellnessdevices.pointsmonitor.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.wellnessdevices.WdEventType;

public class PointsEventViewHolder extends ItemAdapter.ItemViewHolder<WdEventType> {

    private final ImageView icon;

    /**
     * The colour is resolved with the context theme and applied by ViewUtils.tintDrawable. A
     * drawable is loaded afresh on every bind.
     */
    private Drawable loadIcon(int iconRes, int colorRes) {
        int color;
        color = ResourcesCompat.getColor(itemView.getContext().getResources(), colorRes, itemView.getContext().getTheme());
        return ViewUtils.tintDrawable(
                ContextCompat.getDrawable(itemView.getContext(), iconRes),
                color
        );
    }

    @Override
    public void bind( WdEventType event ) {
        icon.setImageDrawable( loadIcon(event.getIconRes(), event.getColorRes()) );
    }

    private PointsEventViewHolder(View itemView) {
        super(itemView);
        // Only the icon is looked up, so the row layout passed in must contain iv_wd_points.
        icon = itemView.findViewById(R.id.iv_wd_points);
    }

    public static class Factory implements ItemAdapter.ViewHolderFactory<WdEventType, PointsEventViewHolder>  {
        @Override
        public PointsEventViewHolder create(View itemView) {
            return new PointsEventViewHolder(itemView);
        }
    }



}
