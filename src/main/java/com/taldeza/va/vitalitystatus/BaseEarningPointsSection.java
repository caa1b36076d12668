/*
 * Titled list section that shows earning-method entries in a RecyclerView, or one empty-state row
 * when there are no entries. The constructor sets 16 dp of spacing, converted to pixels, and turns
 * on the divider. createAdapter chooses the layout, the view holder factory and the data from one
 * emptiness check. It wires each row click to openItemDetail, which opens a screen through the
 * navigator only for manual entries.
 */
package com.taldeza.va.vitalitystatus;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.base.uicomponents.TitledListViewHolder;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.vitalitystatus.earningpoints.EarningMethodEntry;

import java.util.Collections;
import java.util.List;

public abstract class BaseEarningPointsSection extends TitledListViewHolder.TitledList {
    private final List<EarningMethodEntry> items;
    private final ActivityNavigator navigator;
    private final StatusTextProvider formatter;

    public BaseEarningPointsSection(String earningPointsTitle, List<EarningMethodEntry> items, ActivityNavigator activityNavigator, StatusTextProvider formatter) {
        super(earningPointsTitle);
        this.items = items;
        this.navigator = activityNavigator;
        this.formatter = formatter;
        setSpacing(ViewUtils.dpToPx(16));
        setShowDivider(true);
    }

    private void openItemDetail(Context context, int position, EarningMethodEntry earningMethodEntry) {
        // Clicks on non-manual entries do nothing. The context is cast to Activity, so the adapter
        // must be created with an Activity context.
        if (earningMethodEntry.isManual()) {
            navigator.openIntScreenThree((Activity) context,
                    earningMethodEntry.getRewardPoints());
        }
    }

    @Override
    public RecyclerView.Adapter createAdapter(Context context) {
        // All three choices below depend on items.isEmpty() and must stay in step. The empty
        // layout pairs with EmptyViewHolder, the landing layout with the earning-point holder.
        // When the list is empty, one new EarningMethodEntry is passed so the adapter draws
        // exactly one row.
        int viewId = items.isEmpty() ? R.layout.vitality_status_empty_item : R.layout.vitality_status_landing_earning_method_item;
        ItemAdapter.ViewHolderFactory<EarningMethodEntry, ? extends ItemAdapter.ItemViewHolder<EarningMethodEntry>> factory = items.isEmpty() ? new EmptyViewHolder.EmptyViewHolderFactory() : new EarningPointViewHolder.ViewHolderFactory(formatter);
        ItemAdapter adapter = new ItemAdapter<>(context,
                items.isEmpty() ? Collections.singletonList(new EarningMethodEntry()) : items,
                viewId, factory,
                (position, earningMethodEntry) -> openItemDetail(context, position, earningMethodEntry));
        return adapter;
    }
}
