/*
 * Goal list row that adds an optional plain icon to the inherited title and subtitle;
 * IconTitleFactory lets an ItemAdapter create one per row view.
 */
package com.taldeza.va.activerewards.viewholders;

import android.view.View;
import android.widget.ImageView;

import com.pushwoosh.R;
import com.taldeza.va.activerewards.model.GoalBase;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

public class IconViewHolder extends TitledViewHolder<GoalBase> {
    private final ImageView iconView;

    public IconViewHolder(View itemView) {
        super(itemView);
        iconView = (ImageView) itemView.findViewById(R.id.icon);
    }

    @Override
    public void bind(GoalBase model) {
        super.bind(model);
        int res = model.getIconResId();
        // A zero id hides the icon with GONE so the row closes the gap; the visible branch resets
        // visibility because a recycled holder may still be hidden.
        if (res != 0) {
            iconView.setImageResource(res);
            iconView.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.GONE);
        }
    }

    public static class IconTitleFactory implements ItemAdapter.ViewHolderFactory<GoalBase, IconViewHolder> {
        @Override
        public IconViewHolder create(View itemView) {
            return new IconViewHolder(itemView);
        }
    }
}
