/*
 * Binds a goal's points progress into one list row: a circular progress view and a counter text
 * both animate from the start points to the current points over 900 ms, beside a text for either
 * an achieved goal or one still to start. The row's nested list of this week's activities is fixed
 * when the holder is built through AnimatedGoalBuilder, not on bind, and falls back to a single
 * placeholder row when there are none. The holder listens to its own counter animator and shares
 * the achieved flag with onAnimationEnd, which hides the counter texts once an achieved goal's
 * count finishes.
 */
package com.taldeza.va.activerewards.viewholders;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.CircleGoalProgressView;
import com.taldeza.va.activerewards.history.detailedscreen.ActivityListSection;
import com.taldeza.va.activerewards.model.ActiveRewardsEventItem;
import com.taldeza.va.activerewards.model.GoalPointsProgress;
import com.taldeza.va.base.uicomponents.TitledListViewHolder;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

import java.util.Collections;
import java.util.List;

public class ActiveRewardsProgressViewHolder extends ItemAdapter.ItemViewHolder<GoalPointsProgress> implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
    private final TextView targetAchievedText;
    private final TextView willStartText;
    private final CircleGoalProgressView progressView;
    private final TextView pointsValueText;
    private final TextView pointsTextView;
    private ActivityListSection activitySection;
    private boolean achieved;
    /**
     * The running counter animation, kept so the next bind can cancel it before starting another.
     */
    private ValueAnimator counterAnimator;

    private void animateProgress(int target, int currValue, boolean achieved) {
        // Cancelling ends the old animator, which calls onAnimationEnd with the previous achieved
        // value; the texts are made visible after that, so an earlier hide does not stick.
        if (counterAnimator != null) {
            counterAnimator.cancel();
        }
        this.achieved = achieved;
        pointsValueText.setVisibility(View.VISIBLE);
        pointsTextView.setVisibility(View.VISIBLE);
        // Counts from currValue to target; bind passes the start points as currValue and the
        // current points as target, so 200 start and 500 current counts 200 up to 500.
        ValueAnimator animator = ValueAnimator.ofInt(currValue, target);
        animator.setDuration(900);
        animator.addUpdateListener(this);
        animator.addListener(this);
        counterAnimator = animator;
        animator.start();
    }

    private ItemAdapter<ActiveRewardsEventItem, ? extends ItemAdapter.ItemViewHolder<ActiveRewardsEventItem>> createEmptyAdapter(Context context) {
        // One item with all-null fields gives exactly one row of the no-activity layout;
        // PlaceholderViewHolder ignores the item.
        List<ActiveRewardsEventItem> singletonList = Collections.singletonList(new ActiveRewardsEventItem(null, null, null, null));
        return new ItemAdapter(context, singletonList, R.layout.view_ar_no_activity_this_week, new PlaceholderViewHolder.PlaceholderFactory());
    }

    private ItemAdapter createActivityAdapter(Context context, List<ActiveRewardsEventItem> items) {
        // The items are set on the section first, then the section itself becomes the adapter's
        // data under its header title.
        activitySection.setActivities(items);

        return new ItemAdapter(context, activitySection, R.layout.view_ar_activity_list, new TitledListViewHolder.ViewHolderFactory());
    }

    private boolean isTargetReached(GoalPointsProgress goalProgressModel, int currValue) {
        // A zero current value never counts as reached, so with target 0 and current 0 the counter
        // stays visible after animating.
        return currValue == goalProgressModel.getTargetPoints() && currValue != 0;
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void bind(GoalPointsProgress goalProgressModel) {
        if (goalProgressModel.isGoalAchieved()) {
            willStartText.setVisibility(View.GONE);
            targetAchievedText.setVisibility(View.VISIBLE);
        } else {
            targetAchievedText.setVisibility(View.GONE);
            willStartText.setVisibility(View.VISIBLE);
            willStartText.setText(goalProgressModel.getWillStartMessage());
        }
        progressView.animateProgress(goalProgressModel.getStartPoints(), goalProgressModel.getCurrentPoints(), 900);
        progressView.setMaxValue(goalProgressModel.getTargetPoints());
        animateProgress(goalProgressModel.getCurrentPoints(), goalProgressModel.getStartPoints(), isTargetReached(goalProgressModel, goalProgressModel.getCurrentPoints()));
        // The format string gets the target points, e.g. 1000, as its argument; lint's format
        // check is suppressed on this method.
        String message = String.format(itemView.getContext().getString(R.string.AR_goal_progress_message_647), goalProgressModel.getTargetPoints());
        pointsTextView.setText(message);
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (achieved) {
            pointsValueText.setVisibility(View.GONE);
            pointsTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        pointsValueText.setText(valueAnimator.getAnimatedValue().toString());
    }

    private ActiveRewardsProgressViewHolder(View itemView, AnimatedGoalBuilder animatedGoalBuilder) {
        super(itemView);
        this.targetAchievedText = (TextView) itemView.findViewById(R.id.txtTargetAchieved);
        this.willStartText = (TextView) itemView.findViewById(R.id.txtWillStart);
        this.progressView = (CircleGoalProgressView) itemView.findViewById(R.id.circleGoalProgressView);
        this.pointsValueText = (TextView) itemView.findViewById(R.id.points_value);
        this.pointsTextView = (TextView) itemView.findViewById(R.id.points_text);
        RecyclerView recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
        activitySection = new ActivityListSection(itemView.getContext(), itemView.getContext().getString(R.string.AR_landing_this_weeks_activity_section_header_title_660), animatedGoalBuilder.adapterFactory);
        // Null and empty activity lists both get the placeholder adapter; the adapter is set once
        // here and bind never replaces it.
        if (animatedGoalBuilder.activities == null || animatedGoalBuilder.activities.isEmpty()) {
            recyclerView.setAdapter(createEmptyAdapter(itemView.getContext()));
        } else {
            recyclerView.setAdapter(createActivityAdapter(itemView.getContext(), animatedGoalBuilder.activities));
    }
    }

    public static class AnimatedGoalBuilder {
        /**
         * Given to ActivityListSection's constructor; it is null if the setter was never called.
         */
        private ItemAdapter.ItemClickListener<ActiveRewardsEventItem> adapterFactory;
        private List<ActiveRewardsEventItem> activities;

        /**
         * Reads the activities and listener at build time, so both setters must be called before
         * build() to take effect.
         */
        public ActiveRewardsProgressViewHolder build(View itemView) {
            return new ActiveRewardsProgressViewHolder(itemView, this);
        }

        public AnimatedGoalBuilder setActivities(List<ActiveRewardsEventItem> activities) {
            this.activities = activities;
            return this;
        }

        public AnimatedGoalBuilder setAdapterFactory(ItemAdapter.ItemClickListener<ActiveRewardsEventItem> adapterFactory) {
            this.adapterFactory = adapterFactory;
            return this;
        }

        public AnimatedGoalBuilder configure() {
            return this;
        }
    }

}
