/*
 * Binds a WdEventType to a row that shows its icon, title and condition text, with holders created
 * for ItemAdapter through the nested Factory. The icon is always tinted with one fixed blue
 * colour, whereas PointsEventViewHolder uses each event's own colour.
 */
package com.taldeza.va.wellnessdevices.pointsmonitor.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.wellnessdevices.WdEventType;

public class PointsConditionViewHolder extends ItemAdapter.ItemViewHolder<WdEventType> {

    private final ImageView icon;
    private final TextView header;
    private final TextView conditionText;

    /**
     * Resolves the colour against the current theme, then loads the drawable from iconRes and
     * tints it through ViewUtils.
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
        icon.setImageDrawable( loadIcon(event.getIconRes(), R.color.wellnessdevices_blue) );
        header.setText(event.getTitle());
        String conditionText = itemView.getResources().getString(event.getConditionRes());
        // The formatting form of getString turns each %% into a single %, so only strings holding
        // %% need it. Other strings are set raw, because formatting them could misread a lone %.
        // Example: a resource "50%% of goal" is shown as "50% of goal".
        if(conditionText.contains("%%")){
            // the text holds a format placeholder, so it is formatted with a single null argument
            this.conditionText.setText(itemView.getResources().getString(event.getConditionRes(),
                    (Object) null));
        }else{
            // No %% is present, so the resource text is shown exactly as stored.
            this.conditionText.setText(conditionText);
        }

    }

    /**
     * Private constructor, so rows are built only through Factory. The item layout must contain
     * the three ids looked up here.
     */
    private PointsConditionViewHolder(View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.iv_wd_points);
        header = itemView.findViewById(R.id.tv_wd_points_header);
        conditionText = itemView.findViewById(R.id.tv_condition_text);
    }

    /**
     * Handed to ItemAdapter, which calls create with each inflated row view.
     */
    public static class Factory implements ItemAdapter.ViewHolderFactory<WdEventType, PointsConditionViewHolder>  {
        @Override
        public PointsConditionViewHolder create(View itemView) {
            return new PointsConditionViewHolder(itemView);
        }
    }



}
