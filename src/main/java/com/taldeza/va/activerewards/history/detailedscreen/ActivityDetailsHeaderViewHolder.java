/*
 * Header row of the history details list. It reuses the history item holder's binding for a
 * GoalProgress, hides that holder's date view, and shows the description and divider for only one
 * goal status. The nested factory lets an ItemAdapter build this holder from an inflated layout.
 */
package com.taldeza.va.activerewards.history.detailedscreen;

import android.view.View;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.history.list.ActiveRewardsHistoryItemHolder;
import com.taldeza.va.activerewards.model.GoalProgress;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

public class ActivityDetailsHeaderViewHolder extends ActiveRewardsHistoryItemHolder {

    protected final TextView descriptionView;
    protected final View divider;

    public ActivityDetailsHeaderViewHolder(View itemView) {
        super(itemView);
        descriptionView = (TextView) itemView.findViewById(R.id.tv_ar_description);
        divider = itemView.findViewById(R.id.divider);
        // dateView comes from the parent holder; it is hidden at construction, and nothing in this
        // class makes it visible again.
        dateView.setVisibility(View.GONE);
    }

    @Override
    public void bind(GoalProgress item) {
        super.bind(item);

        // Both views follow the same test: they are visible only when getGoalStatus returns 2 and
        // gone for any other value, so they appear and vanish together.
        descriptionView.setVisibility(getGoalStatus(item) == 2 ? View.VISIBLE : View.GONE);
        divider.setVisibility(getGoalStatus(item) == 2 ? View.VISIBLE : View.GONE);
    }

    public static class ActivityDetailsHeaderViewHolderFactory
            implements ItemAdapter.ViewHolderFactory<GoalProgress, ActivityDetailsHeaderViewHolder> {

        @Override
        public ActivityDetailsHeaderViewHolder createViewHolder(View view) {
            return new ActivityDetailsHeaderViewHolder(view);
        }

    }
}
