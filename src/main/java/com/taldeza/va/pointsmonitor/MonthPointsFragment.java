/*
 * newInstance packs the month offset, two tint colour strings and the past-month flag into
 * arguments that later steps read back. onActivityCreated fills the dependencies and takes the
 * parent's presenter as the category filter, so the parent must be a BasePointsMonitorFragment
 * that also handles refreshes. Between onResume and onPause the page listens for reset and filter
 * events. Each reload queries the month, groups the entries into day sections for a fresh adapter,
 * and chooses the empty-state text by category.
 */
package com.taldeza.va.pointsmonitor;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taldeza.tawVitality.R;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.InsurerConfiguration;
import com.taldeza.va.TaldeZaApplication;
import com.taldeza.va.attachments.ActivityDetails;
import com.taldeza.va.attachments.ResponseCode;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.datetime.DateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * One month page of the points monitor: the stored points entries of that month in the selected
 * category, one section per day, newest day first. Position 0 is the current month and each
 * further position one month earlier. Pulling down reloads the history through the tab screen.
 */
public class MonthPointsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * None of these five fields is assigned in this class, yet onResume and reload dereference
     * them, so they need values before onResume runs.
     */
    EventBus eventBus;
    PointsMonitorIconMapper iconMapper;
    DisabledFeatureFlags disabledFeatureFlags;
    InsurerConfiguration insurerConfiguration;
    PointsRecordRepository repository;
    /**
     * This is read from the parent in onActivityCreated. Its entry() is asked again on every
     * reload, so the category in effect is the one at reload time.
     */
    PointsEntryProvider filter;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView emptyTitle;
    private TextView emptyMessage;
    // Fields, so that register and unregister get the same instances.
    private final EventListener<ResetEvent> resetListener = event -> reload();
    private final EventListener<PointsMonitorEmptyState> filterListener = event -> reload();

    /**
     * The argument keys here must match the reads in onCreateView, SectionAdapter and
     * showEmptyText. Both colour strings go through Color.parseColor, which throws
     * IllegalArgumentException for a string it cannot parse.
     */
    static MonthPointsFragment newInstance(int position, String tintColor, String tintColorDarker, boolean pastMonth) {
        Bundle args = new Bundle();
        args.putInt("POSITION", position);
        args.putString("GLOBAL_TINT_COLOR", tintColor);
        args.putString("GLOBAL_TINT_COLOR_DARKER", tintColorDarker);
        args.putBoolean("PAST_MONTH", pastMonth);
        MonthPointsFragment fragment = new MonthPointsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_points_monitor_month, container, false);
        refreshLayout = view.findViewById(R.id.points_swipe_refresh);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeColors(Color.parseColor(getArguments().getString("GLOBAL_TINT_COLOR")));
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        emptyTitle = view.findViewById(R.id.empty_state_title);
        emptyMessage = view.findViewById(R.id.empty_state_subtitle);
        return view;
    }

    /**
     * This runs after onCreateView and before onResume, so the fields that reload needs are filled
     * first. The parent cast throws ClassCastException under any other host.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TaldeZaApplication) requireActivity().getApplication()).getAppComponent().injectPointsItem(this);
        // The selected category is the tab screen's.
        filter = ((BasePointsMonitorFragment) getParentFragment()).presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.register(ResetEvent.class, resetListener);
        eventBus.register(PointsMonitorEmptyState.class, filterListener);
        // Reloading on each resume shows the repository's current entries, even when no event
        // arrived while the page was paused.
        reload();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering the same listener instances pairs each onResume registration, so a paused
        // page does not reload on bus events.
        eventBus.unregister(ResetEvent.class, resetListener);
        eventBus.unregister(PointsMonitorEmptyState.class, filterListener);
    }

    /**
     * The spinner started by the pull stays on until the next reload turns it off. The parent must
     * implement OnRefreshListener, or the cast throws.
     */
    @Override
    public void onRefresh() {
        ((SwipeRefreshLayout.OnRefreshListener) getParentFragment()).onRefresh();
    }

    /**
     * Example: with position 2 and a current date in May, the result lies in March. Callers use
     * only its month bounds, so the day within the month does not matter.
     */
    private DateTime month() {
        DateTime now = new DateTime(disabledFeatureFlags.getCurrentDate().getTime());
        return new DateTime(now.getDateTime().minusMonths(getArguments().getInt("POSITION")));
    }

    /**
     * The entries of this month in the selected category, one section per day, newest first.
     */
    List<PointsHistorySection> loadSections() {
        DateTime month = month();
        // The reversed comparator puts later days first, and days that compare equal share one
        // list.
        Map<DateTime, List<ActivityDetails>> days = new TreeMap<>((a, b) -> b.compareTo(a));
        for (ActivityDetails entry : repository.queryPoints(month.startOfMonth(), month.endOfMonth(), filter.entry())) {
            // The entry's timestamp is truncated to midnight in its own zone, so entries at 09:05
            // and 14:30 on the same date share one key.
            DateTime day = new DateTime(entry.getStatus().getDateTime().toLocalDate().atStartOfDay(entry.getStatus().getDateTime().getZone()));
            List<ActivityDetails> list = days.get(day);
            if (list == null) {
                days.put(day, list = new ArrayList<>());
            }
            list.add(entry);
        }
        List<PointsHistorySection> sections = new ArrayList<>();
        // Map order gives the sections newest first. A month with no matching entries yields an
        // empty list, which reload turns into the empty state.
        for (Map.Entry<DateTime, List<ActivityDetails>> day : days.entrySet()) {
            sections.add(new PointsHistorySection(day.getKey(), day.getValue()));
        }
        return sections;
    }

    private void reload() {
        // Before onCreateView the view fields are unset, so the reload is skipped.
        if (getView() == null) {
            return;
        }
        // The pull spinner is stopped before the query, which runs synchronously on this thread.
        refreshLayout.setRefreshing(false);
        List<PointsHistorySection> sections = loadSections();
        recyclerView.setAdapter(new SectionAdapter(sections));
        getView().findViewById(R.id.empty_state).setVisibility(sections.isEmpty() ? View.VISIBLE : View.GONE);
        if (sections.isEmpty()) {
            showEmptyText(filter.entry());
        }
    }

    /**
     * A month that ended before the membership period began has nothing more to show. Otherwise the
     * text names the selected category; past months get the category's footnote.
     */
    private void showEmptyText(ResponseCode category) {
        boolean past = getArguments().getBoolean("PAST_MONTH");
        int title, message;
        // The past flag picks footnote wording for the four listed codes only. Any other code gets
        // the all-points title and the generic footnote whether or not the month is past.
        switch (category.getCode()) {
            case 5:
                title = R.string.PM_empty_state_assessment_title_528;
                message = past ? R.string.PM_footnote_empty_state_assessment_message_545 : R.string.PM_empty_state_assessment_message_529;
                break;
            case 4:
                title = R.string.PM_empty_state_nutrition_title_530;
                message = past ? R.string.PM_footnote_empty_state_nutrition_message_546 : R.string.PM_empty_state_nutrition_message_531;
                break;
            case 6:
                title = R.string.PM_empty_state_screening_title_532;
                message = past ? R.string.PM_footnote_empty_state_screening_message_547 : R.string.PM_empty_state_screening_message_533;
                break;
            case 3:
                title = R.string.PM_empty_state_fitness_title_534;
                message = past ? R.string.PM_footnote_empty_state_fitness_message_548 : R.string.PM_empty_state_fitness_message_535;
                break;
            default:
                title = R.string.PM_category_filter_all_points_title_515;
                message = R.string.PM_footnote_empty_state_other_message_551;
        }
        // This overrides the message for every category when the month ends strictly before the
        // period start. With the period starting on 1 March, the February page shows the
        // no-more-activity text, while the March page keeps the category text.
        if (month().endOfMonth().getEpochMillis() < insurerConfiguration.getPeriodStartDate().getTime()) {
            message = R.string.PM_footnote_state_no_more_activity_message_610;
        }
        emptyTitle.setText(title);
        emptyMessage.setText(message);
    }

    /**
     * One row per day: the date and that day's entries.
     */
    private class SectionAdapter extends RecyclerView.Adapter<PointsMonitorSectionViewHolder> {
        private final List<PointsHistorySection> sections;

        SectionAdapter(List<PointsHistorySection> sections) {
            this.sections = sections;
        }

        @Override
        public PointsMonitorSectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new PointsMonitorSectionViewHolder(inflater.inflate(R.layout.points_monitor_section_item, parent, false),
                    Color.parseColor(getArguments().getString("GLOBAL_TINT_COLOR")), inflater, iconMapper, requireActivity(),
                    Color.parseColor(getArguments().getString("GLOBAL_TINT_COLOR_DARKER")));
        }

        @Override
        public void onBindViewHolder(PointsMonitorSectionViewHolder holder, int position) {
            holder.bind(sections.get(position));
        }

        @Override
        public int getItemCount() {
            return sections.size();
        }
    }
}
