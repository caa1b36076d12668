/*
 * Builds the events feed as one row per day, followed by a footer row, or a single empty-state row
 * when there are no days. Each day row holds a nested list driven by EventsDayAdapter. The footer
 * and empty-state texts both depend on the current filter read from EventsFeedSource. The footer
 * sentence is formatted with the month and year of the first day's header.
 */
package com.taldeza.va.eventsfeed.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.EmptyStateViewHolder;
import com.taldeza.va.activerewards.viewholders.TitleViewHolder;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.eventsfeed.EventsFeedResult;
import com.taldeza.va.eventsfeed.PmFilterIconMapper;
import com.taldeza.va.eventsfeed.data.query.EventTypeInfo;
import com.taldeza.va.eventsfeed.presentation2.EventsFeedSource;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;

import java.util.List;

public class EventsFeedAdapter extends RecyclerView.Adapter {

    /**
     * Days in display order; position i binds events.get(i).
     */
    private List<EventsFeedResult> events;
    private int inset;
    private Context context;
    private EventsFeedSource stateProvider;
    private EmptyStateViewHolder.ButtonListener helpListener;
    private LayoutInflater inflater;
    private PmFilterIconMapper iconProvider;

    public EventsFeedAdapter(Context context, List<EventsFeedResult> events, LayoutInflater inflater, int inset, EventsFeedSource stateProvider, EmptyStateViewHolder.ButtonListener helpListener, PmFilterIconMapper iconProvider) {
        this.context = context;
        this.events = events;
        this.inflater = inflater;
        this.inset = inset;
        this.stateProvider = stateProvider;
        this.helpListener = helpListener;
        this.iconProvider = iconProvider;
    }

    /**
     * Only swaps the list reference; no notify call is made here, so a refresh has to be triggered
     * separately.
     */
    public void setEvents(List<EventsFeedResult> events) {
        this.events = events;
    }

    @Override
    public int getItemCount() {
        // With 3 days this gives 4 rows, the footer at position 3; with no days it gives 1 row,
        // the empty state.
        return Math.max(1, events.size()+1);
    }

    @Override
    public int getItemViewType(int position) {
        // The footer check comes first; with no events isLastPosition is false, so position 0
        // falls through to the empty-state layout.
        if (isLastPosition(position)) {
            return R.layout.events_feed_no_more_events_item;
        }
        return hasEvents() ? R.layout.events_feed_day_item : R.layout.empty_state;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isLastPosition(position)) {
            ((TitleViewHolder) holder).bind(buildFooterText());
        } else if (hasEvents()) {
            DayHolder dayHolder = (DayHolder) holder;
            dayHolder.bind(events.get(position));
        } else {
            // Title, message and help text depend on the filter at bind time.
            EmptyStateContent content = buildEmptyState();
            EmptyStateViewHolder emptyHolder = (EmptyStateViewHolder) holder;
            emptyHolder.setButtonTint(inset);
            emptyHolder.setTextWithAction(content.titleRes, content.messageRes, content.helpRes, helpListener);
        }
    }

    /**
     * Checks the filter in a fixed order: type key 5, 4, 3, 6, then the no-event flag. A filter
     * matching none of these gets the generic no-more-activity message.
     */
    private String buildFooterText() {
        EventTypeInfo feedFilter = stateProvider.getFeedFilter();
        if (isAssessmentState(feedFilter)) {
            return formatFooter(context.getString(R.string.PM_footnote_empty_state_assessment_message_545));
        } else if (isNutritionState(feedFilter)) {
            return formatFooter(context.getString(R.string.PM_footnote_empty_state_nutrition_message_546));
        } else if (isFitnessState(feedFilter)) {
            return formatFooter(context.getString(R.string.PM_footnote_empty_state_fitness_message_548));
        } else if (isScreeningState(feedFilter)) {
            return formatFooter(context.getString(R.string.PM_footnote_empty_state_screening_message_547));
        } else if (isOtherState(feedFilter)) {
            return formatFooter(context.getString(R.string.PM_footnote_empty_state_other_message_551));
        } else {
            return formatFooter(context.getString(R.string.PM_footnote_state_no_more_activity_message_610));
        }
    }

    private String formatFooter(String template) {
        // Reached only from the footer, which exists only when events is non-empty, so get(0)
        // always has an element.
        return String.format(template, DateFormatHelper.formatMonthYear(events.get(0).getHeader()));
    }

    private boolean hasEvents() {
        return !events.isEmpty();
    }

    private boolean isAssessmentState(EventTypeInfo state) {
        return matchesState(state, 5);
    }

    private boolean isFitnessState(EventTypeInfo state) {
        return matchesState(state, 3);
    }

    private boolean isNutritionState(EventTypeInfo state) {
        return matchesState(state, 4);
    }

    /**
     * True only for the slot just past the last day, and only when at least one day exists.
     */
    private boolean isLastPosition(int position) {
        return position == events.size() && hasEvents();
    }

    private boolean isOtherState(EventTypeInfo state) {
        // Decided by the filter's no-event flag rather than by a type key.
        return state.isNoEvent();
    }

    private boolean isScreeningState(EventTypeInfo state) {
        return matchesState(state, 6);
    }

    private boolean matchesState(EventTypeInfo state, int expected) {
        return state.getTypeKey() == expected;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(inflater.inflate(viewType, parent, false), viewType);
    }

    /**
     * Maps each layout id from getItemViewType to its holder; any other id is treated as the empty
     * state.
     */
    private RecyclerView.ViewHolder onCreateViewHolder(View view, int viewType) {
        if (viewType == R.layout.events_feed_day_item) {
            return new DayHolder(view, inset);
        } else if (viewType == R.layout.events_feed_no_more_events_item) {
            return new TitleViewHolder(view);
        } else {
            return new EmptyStateViewHolder(view);
        }
    }

    /**
     * Uses the same type-key checks as the footer but has no no-event branch, so that filter falls
     * through to the generic error strings. Every variant uses the same help button label.
     */
    private EmptyStateContent buildEmptyState() {
        EventTypeInfo state = stateProvider.getFeedFilter();
        if (isAssessmentState(state)) {
            return new EmptyStateContent(R.string.PM_empty_state_assessment_title_528, R.string.PM_empty_state_assessment_message_529, R.string.help_button_title_141);
        } else if (isNutritionState(state)) {
            return new EmptyStateContent(R.string.PM_empty_state_nutrition_title_530, R.string.PM_empty_state_nutrition_message_531, R.string.help_button_title_141);
        } else if (isFitnessState(state)) {
            return new EmptyStateContent(R.string.PM_empty_state_fitness_title_534, R.string.PM_empty_state_fitness_message_535, R.string.help_button_title_141);
        } else if (isScreeningState(state)) {
            return new EmptyStateContent(R.string.PM_empty_state_screening_title_532, R.string.PM_empty_state_screening_message_533, R.string.help_button_title_141);
        } else {
            return new EmptyStateContent(R.string.Settings_events_empty_error_title_937, R.string.Settings_events_empty_error_message_938, R.string.help_button_title_141);
        }
    }

    /**
     * String resource ids for one empty-state variant, consumed by onBindViewHolder.
     */
    private class EmptyStateContent {
        private final int titleRes;
        private final int messageRes;
        private final int helpRes;

        EmptyStateContent(int titleRes, int messageRes, int helpRes) {
            this.titleRes = titleRes;
            this.messageRes = messageRes;
            this.helpRes = helpRes;
        }
    }

    private class DayHolder extends RecyclerView.ViewHolder {

        private final RecyclerView eventList;
        private final TextView titleView;
        private final int inset;

        DayHolder(View itemView, int inset) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.title);
            eventList = (RecyclerView) itemView.findViewById(R.id.recycler_view);
            this.inset = inset;
        }

        /**
         * Each bind builds a fresh nested adapter for the day, sharing the outer adapter's
         * inflater and icon mapper.
         */
        public void bind(EventsFeedResult event) {
            titleView.setText(DateFormatHelper.formatMonthWordDayYear(event.getHeader()));
            eventList.setAdapter(new EventsDayAdapter(event, inset, inflater, iconProvider));
            ViewUtils.addDividerDecoration(context, eventList, context.getResources().getDimensionPixelSize(R.dimen.item_divider_inset));
        }

    }
}
