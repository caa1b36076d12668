/*
 * Renders a whole list of earning method entries inside one outer card by nesting a RecyclerView
 * in it. Binding the outer holder builds an inner ItemAdapter whose rows are anonymous holders
 * showing each entry's title and a points message from StatusTextProvider. Row clicks go to
 * ActivityNavigator, with the screen chosen by the entry's manual flag. The nested factory lets
 * the outer adapter build this holder with the navigator and text provider it needs.
 */
package com.taldeza.va.vitalitystatus.earningpoints;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.vitalitystatus.StatusTextProvider;

import java.util.List;

class EarningMethodViewHolder extends ItemAdapter.ItemViewHolder<List<EarningMethodEntry>>
{
    private final StatusTextProvider vitalityStatus;
    private final ActivityNavigator pointsActions;

    protected EarningMethodViewHolder(View itemView, ActivityNavigator pointsActions, StatusTextProvider vitalityStatus)
    {
        super(itemView);
        this.pointsActions = pointsActions;
        this.vitalityStatus = vitalityStatus;
    }

    @Override
    public void bind(List<EarningMethodEntry> items)
    {
        // Each bind builds a fresh inner adapter and replaces whatever adapter the nested list
        // held before.
        RecyclerView recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
        recyclerView.setAdapter(createAdapter(items, pointsActions));
    }

    private RecyclerView.Adapter createAdapter(List<EarningMethodEntry> items, ActivityNavigator pointsActions) {
        return new ItemAdapter<>(
                    itemView.getContext(),
                    items,
                    R.layout.vitality_status_earning_method_item,
                    createViewHolderFactory(),
                    (position, earningMethodEntry) -> onItemClicked(pointsActions, position, earningMethodEntry)
            );
    }

    /**
     * Manual entries open the screen that takes only the reward points; all others also pass the
     * title. The casts need the item view's context to be an Activity, or they throw
     * ClassCastException.
     */
    private void onItemClicked(ActivityNavigator pointsActions, int position, EarningMethodEntry earningMethodEntry) {
        if (earningMethodEntry.isManual())
            pointsActions.openIntScreenFour((Activity) itemView.getContext(), earningMethodEntry.getRewardPoints());
        else
            pointsActions.openIntStringScreen((Activity) itemView.getContext(), earningMethodEntry.getRewardPoints(), earningMethodEntry.getTitle());
    }

    /**
     * The factory delegates to createViewHolder on the outer instance, so every inner row uses
     * this holder's vitalityStatus.
     */
    protected ItemAdapter.ViewHolderFactory<EarningMethodEntry, ItemAdapter.ItemViewHolder<EarningMethodEntry>> createViewHolderFactory() {
        return new ItemAdapter.ViewHolderFactory<EarningMethodEntry, ItemAdapter.ItemViewHolder<EarningMethodEntry>>() {
            @Override
            public ItemAdapter.ItemViewHolder<EarningMethodEntry> create(View view) {
                return EarningMethodViewHolder.this.createViewHolder(view);
            }
        };
    }

    private ItemAdapter.ItemViewHolder createViewHolder(View v) {
        return new ItemAdapter.ItemViewHolder<EarningMethodEntry>(v)
                    {
                        @Override
                        public void bind(EarningMethodEntry entry)
                        {
                            TextView textView = itemView.findViewById(com.pushwoosh.R.id.title);
                            textView.setText(entry.getTitle());
                            TextView viewById = itemView.findViewById(R.id.subtitle);
                            // A positive maximum wins over achieved points: max 500 and achieved
                            // 150 gives 500, while max 0 and achieved 150 gives 150.
                            int credits = entry.getMaxPoints() > 0 ? entry.getMaxPoints() : entry.getAchievedPoints();
                            // The message is built from the entry type name, the chosen credits
                            // and the selectable flag.
                            ViewUtils.setText(viewById,
                                    vitalityStatus.pointsEarnedMessage(entry.getSubtitle(), credits, entry.isSelectable()));
                        }
                    };
    }

    /**
     * Keeps the navigator and text provider so that each outer holder it creates gets the same
     * pair.
     */
    static class EarningMethodViewHolderFactory implements ItemAdapter.ViewHolderFactory<List<EarningMethodEntry>, EarningMethodViewHolder>
    {
        private StatusTextProvider vitalityStatus;
        private ActivityNavigator pointsActions;

        public EarningMethodViewHolderFactory(ActivityNavigator pointsActions, StatusTextProvider vitalityStatus) {
            this.pointsActions = pointsActions;
            this.vitalityStatus = vitalityStatus;
        }

        @Override
        public EarningMethodViewHolder createViewHolder(View view)
        {
            return new EarningMethodViewHolder(view, pointsActions, vitalityStatus);
        }
    }
}
