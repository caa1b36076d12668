/*
 * Row holder for layouts with fixed content: bind ignores its item, so the layout shows as
 * inflated; ActiveRewardsProgressViewHolder's no-activity adapter uses it for its one all-null
 * item.
 */
package com.taldeza.va.activerewards.viewholders;

import android.view.View;

import com.taldeza.va.activerewards.model.ActiveRewardsEventItem;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

public class PlaceholderViewHolder extends ItemAdapter.ItemViewHolder<ActiveRewardsEventItem> {
    public PlaceholderViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ActiveRewardsEventItem model) {

    }

    public static class PlaceholderFactory implements ItemAdapter.ViewHolderFactory<ActiveRewardsEventItem, PlaceholderViewHolder> {

        @Override
        public PlaceholderViewHolder create(View itemView) {
            return new PlaceholderViewHolder(itemView);
        }
    }
}
