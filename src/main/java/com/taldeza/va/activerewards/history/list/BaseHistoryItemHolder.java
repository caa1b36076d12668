/*
 * Binds one goal-progress entry to a history row: the constructor looks up the icon, status,
 * points and date views once, and bind fills them each time the holder is reused. Icon and status
 * text are both chosen from the same goal tracker status key, and the points line reads only the
 * first objective. The date text comes from formatDateText, which subclasses provide.
 */
package com.taldeza.va.activerewards.history.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.model.GoalProgress;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

public class BaseHistoryItemHolder extends ItemAdapter.ItemViewHolder<GoalProgress> {

    /**
     * Creates the ActiveRewardsHistoryItemHolder subclass rather than this base class, so every
     * row it makes has a date formatter.
     */
    public static class Factory implements ItemAdapter.ViewHolderFactory<GoalProgress, ActiveRewardsHistoryItemHolder> {

        @Override
        public ActiveRewardsHistoryItemHolder createViewHolder(View view) {
            return new ActiveRewardsHistoryItemHolder(view);
        }
    }

    protected final ImageView iconView;
    protected final TextView statusView;
    protected final TextView pointsView;
    protected final TextView dateView;

    public BaseHistoryItemHolder(View itemView) {
        super(itemView);
        iconView = (ImageView) itemView.findViewById(R.id.iv_ar_icon);
        statusView = (TextView) itemView.findViewById(R.id.tv_ar_status);
        pointsView = (TextView) itemView.findViewById(R.id.tv_ar_points);
        dateView = (TextView) itemView.findViewById(R.id.tv_ar_date);
    }

    @Override
    public void bind(GoalProgress item) {
        iconView.setImageResource(getIconResource(item));

        statusView.setText(getStatusText(item));

        pointsView.setText(pointsView.getContext().getString(
                R.string.AR_home_card_in_progress_title_773,
                getProgressValue(item),
                getProgressTarget(item)
                ));

        dateView.setText(formatDateText(itemView, item));
    }

    /**
     * Keys 2 to 5 share the not-achieved icon, 7 and 8 each have their own, and 1, 6 and any
     * unlisted key fall through to the default icon.
     */
    protected int getIconResource(GoalProgress item) {
        switch (getGoalStatus(item)) {
            case 2:
            case 3:
            case 4:
            case 5:
                return R.drawable.notachieved;
            case 7:
                return R.drawable.ar_goal_in_progress;
            case 8:
                return R.drawable.ar_goal_pending;
            case 1:
            case 6:
            default:
                return R.drawable.learnmore_activate;
        }
    }

    /**
     * Needs at least one objective, since an empty objectives list throws here when the row is
     * bound; the target below reads the same first objective.
     */
    protected int getProgressValue(GoalProgress item) {
        return item.getObjectives().get(0).getPointsAchieved();
    }

    protected int getProgressTarget(GoalProgress item) {
        return item.getObjectives().get(0).getPointsTarget();
    }

    /**
     * Returns a string resource id that setText resolves. Keys are grouped exactly as in
     * getIconResource, so a change to one switch needs the same change in the other to keep icon
     * and text matching.
     */
    protected int getStatusText(GoalProgress item) {
        switch (getGoalStatus(item)) {
            case 2:
            case 3:
            case 4:
            case 5:
                return R.string.AR_goal_history_not_achieved_title_709;
            case 7:
                return R.string.AR_goal_in_progress_title_726;
            case 8:
                return R.string.AR_goal_pending_title_693;
            case 1:
            case 6:
            default:
                return R.string.AR_Goal_History_goal_achieved_title_692;
        }
    }

    protected int getGoalStatus(GoalProgress item) {
        return item.getGoalTrackerStatusKey();
    }

    // Subclasses supply the date text.
    protected String formatDateText(View view, GoalProgress item) {
        throw null;
    }
}
