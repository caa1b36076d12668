/*
 * Goal list row that adds to the inherited title and subtitle an icon tinted with the theme's
 * primary color; TintedIconTitleFactory lets an ItemAdapter create one for each row view.
 */
package com.taldeza.va.activerewards.viewholders;

import android.view.View;
import android.widget.ImageView;

import com.pushwoosh.R;
import com.taldeza.va.activerewards.model.GoalBase;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;

public class ColoredIconViewHolder extends TitledViewHolder<GoalBase> {
    private final ImageView iconView;

    public ColoredIconViewHolder(View itemView) {
        super(itemView);
        iconView = (ImageView) itemView.findViewById(R.id.icon);
    }

    @Override
    public void bind(GoalBase model) {
        super.bind(model);

        int res = model.getIconResId();
        // A zero id means no icon. The image and tint are then cleared, so a recycled holder does not
        // keep its previous image and tint.
        if (res != 0) {
            iconView.setImageResource(res);
            // The primary color is read from the row view's theme on every bind, so the tint
            // follows that view's theme.
            int color = ViewUtils.getThemeColor(itemView, com.taldeza.tawVitality.R.attr.colorPrimary);
            iconView.setColorFilter(color);
        } else {
            iconView.setImageDrawable(null);
            iconView.clearColorFilter();
        }
    }

    public static class TintedIconTitleFactory implements ItemAdapter.ViewHolderFactory<GoalBase, ColoredIconViewHolder> {
        @Override
        public ColoredIconViewHolder create(View itemView) {
            return new ColoredIconViewHolder(itemView);
        }
    }
}
