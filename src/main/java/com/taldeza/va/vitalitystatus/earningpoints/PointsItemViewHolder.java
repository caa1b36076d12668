/*
 * Binds one earning-points entry into a card, with the formatted points as title and the entry's
 * type title as subtitle; the item adapter creates holders through Factory.
 */
package com.taldeza.va.vitalitystatus.earningpoints;

import android.view.View;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

/**
 * A points entry without ranges: the points it earns.
 */
public class PointsItemViewHolder extends ItemAdapter.ItemViewHolder<EarningPointsItem> {
    PointsItemViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Both text views are looked up and set on every bind, so a recycled holder never keeps an
     * earlier entry's text; the points go in as a string argument of the format resource.
     */
    @Override
    protected void bind(EarningPointsItem item) {
        ((TextView) itemView.findViewById(R.id.title)).setText(context.getString(R.string.Status_points_progress_838, String.valueOf(item.getPoints())));
        ((TextView) itemView.findViewById(R.id.subtitle)).setText(PointsEntryTitleResolver.getPointsEntryTitle(item.getTypeKey(), context));
    }

    public static class Factory implements ItemAdapter.ViewHolderFactory<EarningPointsItem, PointsItemViewHolder> {
        @Override
        public PointsItemViewHolder create(View view) {
            return new PointsItemViewHolder(view);
        }
    }
}
