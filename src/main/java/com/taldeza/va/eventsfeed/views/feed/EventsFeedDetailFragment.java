/*
 * Each page works out its month as the current clock minus its POSITION argument and rebuilds its
 * adapter from tracker.getFeedItems for that month's start and end. Dependencies are injected in
 * onActivityCreated. The EventsFeedHelper listener is registered in onResume and removed in
 * onPause, and every reload also stops the refresh spinner. Pull-to-refresh is forwarded to the
 * parent fragment, which must implement SwipeRefreshLayout.OnRefreshListener.
 */
package com.taldeza.va.eventsfeed.views.feed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taldeza.tawVitality.R;
import com.taldeza.va.TaldeZaApplication;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.datetime.DateTime;
import com.taldeza.va.eventsfeed.EventsFeedHelper;
import com.taldeza.va.eventsfeed.PmFilterIconMapper;
import com.taldeza.va.eventsfeed.presentation2.EventsFeedSource;
import com.taldeza.va.eventsfeed.views.adapters.EventsFeedAdapter;
import com.taldeza.va.launch.ActivityLauncher;

/**
 * One month page of the events feed: the stored events of that month in the chosen categories,
 * one row per day, newest first. Position 0 is the current month and each further position one
 * month earlier. Pulling down reloads the feed through the parent screen.
 */
public class EventsFeedDetailFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set in onActivityCreated by injectEventsFeedDetailItem and null until then; onResume relies
     * on that step having already run.
     */
    EventBus eventBus;
    PmFilterIconMapper categoryNameFormatter;
    EventsFeedSource tracker;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    // A field, so that register and unregister get the same instance.
    private final EventListener<EventsFeedHelper> feedListener = event -> recyclerView.post(this::reload);

    /**
     * colorHex must be a string Color.parseColor accepts, because tintColor parses it on every
     * view creation and reload.
     */
    public static EventsFeedDetailFragment newInstance(int position, String colorHex) {
        Bundle args = new Bundle();
        args.putInt("POSITION", position);
        args.putString("GLOBAL_TINT_COLOR", colorHex);
        EventsFeedDetailFragment fragment = new EventsFeedDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_points_monitor_month, container, false);
        refreshLayout = view.findViewById(R.id.points_swipe_refresh);
        refreshLayout.setOnRefreshListener(this);
        // An unparseable or null colour argument throws here.
        refreshLayout.setColorSchemeColors(tintColor());
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Injection comes after the view exists but before onResume uses eventBus and tracker.
        super.onActivityCreated(savedInstanceState);
        ((TaldeZaApplication) requireActivity().getApplication()).getAppComponent().injectEventsFeedDetailItem(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.register(EventsFeedHelper.class, feedListener);
        // The page registers first and then reloads, so it shows the stored events at once and
        // redraws on each later EventsFeedHelper post.
        reload();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering the same listener instance stops paused pages from rebuilding their
        // adapters.
        eventBus.unregister(EventsFeedHelper.class, feedListener);
    }

    /**
     * Throws ClassCastException if the parent fragment doesn't implement OnRefreshListener, and
     * NullPointerException if there is no parent.
     */
    @Override
    public void onRefresh() {
        ((SwipeRefreshLayout.OnRefreshListener) getParentFragment()).onRefresh();
    }

    private int tintColor() {
        return Color.parseColor(getArguments().getString("GLOBAL_TINT_COLOR"));
    }

    private void reload() {
        // The listener posts reload to the RecyclerView's queue, so it can run after the view is
        // gone; returning here avoids touching a destroyed view.
        if (getView() == null) {
            return;
        }
        refreshLayout.setRefreshing(false);
        // The clock is read on each reload. For example, POSITION 2 read during a March gives a
        // January, and getFeedItems gets that January's first and last moments.
        DateTime month = new DateTime(System.currentTimeMillis()).minusMonths(getArguments().getInt("POSITION"));
        // A new adapter is built on every reload rather than the old one being updated; a row
        // click opens the themed screen whichever row is clicked.
        recyclerView.setAdapter(new EventsFeedAdapter(getContext(), tracker.getFeedItems(month.startOfMonth(), month.endOfMonth()),
                getLayoutInflater(), tintColor(), tracker, holder -> new ActivityLauncher().openThemedScreen(getActivity(), R.style.AppTheme), categoryNameFormatter));
    }
}
