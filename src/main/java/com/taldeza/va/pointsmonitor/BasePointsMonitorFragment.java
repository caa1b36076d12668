/*
 * Abstract fragment that shows points history as a tabbed pager with one page per month, a
 * category filter opened from a custom toolbar title, and error pages or retry alerts when loading
 * fails. onInitialize reads the tint colours from the arguments, then builds the pager, tabs and
 * toolbar; the presenter then drives the screen through the view contract (showLoading,
 * showMonths, clearError, showContent). beforeShow and beforeHide add and remove three event-bus
 * listeners: dialog dismissals, filter changes and request failures. MonthPagerAdapter builds
 * either month pages or error pages depending on errorType, and each switch reassigns the adapter.
 * A scroll listener on the tab strip keeps a sticky year label in step with the visible tabs, and
 * subclasses supply the month-year text used to decide which months are past.
 */
package com.taldeza.va.pointsmonitor;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.dynatrace.android.callback.Callback;
import com.google.android.material.tabs.TabLayout;
import com.taldeza.tawVitality.R;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.EmptyStateViewHolder;
import com.taldeza.va.attachments.ResponseCode;
import com.taldeza.va.base.BasePresenterFragment;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.networking.RequestFailedEvent;
import com.taldeza.va.base.uicomponents.AlertDialogFragment;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.utilities.date.formatting.SdfStringFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public abstract class BasePointsMonitorFragment extends BasePresenterFragment implements PointsMonitorContract.PointsMonitorView,
        SwipeRefreshLayout.OnRefreshListener, EventListener<AlertDialogFragment.DismissedEvent> {

    PointsMonitorContract presenter;
    PointsEntryListProvider filterSource;
    protected String tintColor;
    /**
     * Pager position of the shown month; updated on page selection and refresh, saved across
     * recreation and reapplied after every adapter reassignment.
     */
    protected int selectedMonth;
    EventBus eventBus;
    private View loadingIndicator;
    protected MonthPagerAdapter pagerAdapter;
    /**
     * Kept in a field so the same listener instance is passed to both register and unregister.
     */
    private final EventListener<PointsMonitorEmptyState> textRefreshListener = event -> onFilterChanged(event);
    private TextView toolbarTitle;
    private String tintColorDarker;
    PointsMonitorIconMapper categoryLabels;
    DisabledFeatureFlags dateProvider;
    protected TabLayout tabLayout;
    protected ViewPager viewPager;
    protected TextView stickyYearTitle;

    AppPreferences appSettings;

    /**
     * Stays null until onInitialize creates it.
     */
    private EventListener<RequestFailedEvent> requestFailedListener;
    private Point displaySize;
    /**
     * Months added to the current date by addMonthOffset; with -1 the past-month cutoff is one
     * month before today, unless getMonthOffset is overridden.
     */
    private int monthOffset = -1;

    public BasePointsMonitorFragment() {
    }

    /**
     * The option is marked selected when its code equals the presenter's selected filter code.
     */
    private AlertDialogFragment.DialogChoice createFilterOption(ResponseCode code) {
        return createOption(code.getMessage(), code.getCode(), isCategorySelected(code.getCode()));
    }

    private AlertDialogFragment.DialogChoice createOption(String title, int code, boolean isSelected) {
        return new AlertDialogFragment.DialogChoice(title, categoryLabels.getIconResource(code), code, isSelected);
    }

    private AlertDialogFragment.DialogChoice createOtherOption() {
        return createOption(getString(R.string.PM_category_filter_pother_title_521), -1, isOtherSelected());
    }

    private int getToolbarElevation() {
        return getDimensionPixels(R.dimen.toolbar_elevation);
    }

    private ActionBar getSupportActionBar() {
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    private View findView(int viewId, View fragmentView) {
        return fragmentView.findViewById(viewId);
    }

    private boolean isAllPointsSelected() {
        return presenter.getSelectedFilter().isNotFound();
    }

    private boolean isCategorySelected(int code) {
        return presenter.getSelectedFilter().getCode() == code;
    }

    private boolean isOtherSelected() {
        return presenter.getSelectedFilter().isInvalid();
    }

    private boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * True when the tab text is longer than the month-only title, meaning it still carries the
     * year line added by updateTabTitle; for example "Mar\n" plus a year is longer than "Mar\n".
     */
    private boolean isTitleTruncated(PointsEntryKey item, TabLayout.Tab tab) {
        return tab.getText() != null && tab.getText().length() > formatMonthTitle(item).length();
    }

    /**
     * Setting errorType and then reassigning the adapter makes the pager drop its pages and ask
     * getItem again, so every page becomes an error page; setAdapter resets the position, so
     * selectedMonth is reapplied.
     */
    private void showErrorState(RequestFailedEvent.Type errorType) {
        pagerAdapter.errorType = errorType;
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(selectedMonth);
        showContent();
    }

    /**
     * Chooses connection-error or generic texts; with data already loaded a Try again/Cancel alert
     * appears over the content, otherwise the pages are replaced by error pages.
     */
    private void onRequestFailed(RequestFailedEvent event) {
        RequestFailedEvent.Type errorType = event.getType();
        int mesage, subtitle;
        if (errorType == RequestFailedEvent.Type.CONNECTION_ERROR) {
            mesage = R.string.connectivity_error_alert_title_44;
            subtitle = R.string.connectivity_error_alert_message_45;
        } else {
            mesage = R.string.PM_alert_unable_to_update_title_557;
            subtitle = R.string.PM_alert_unable_to_update_points_message_558;
        }
        if (presenter.isDataAvailable()) {
            String alertTitle = getResources().getString(mesage);
            String alertDescription = getResources().getString(subtitle);
            String negativeButtonText = getResources().getString(R.string.cancel_button_title_24).toUpperCase();
            String positiveButtonText = getResources().getString(R.string.try_again_button_title_43).toUpperCase();
            showAlertDialog(alertTitle, alertDescription, positiveButtonText, negativeButtonText);
        } else {
            // Posted so the adapter swap runs later from the pager's message queue instead of
            // inside the event callback.
            viewPager.post(() -> showErrorState(errorType));
        }
    }

    private void onFilterChanged(PointsMonitorEmptyState event) {
        updateToolbarTitle();
    }

    /**
     * The tag is also the key onEvent matches to read the chosen category back when the dialog is
     * dismissed.
     */
    private void showCategoryFilter(View targetView) {
        AlertDialogFragment dialog = AlertDialogFragment.newChoiceInstance(
                "POINTS_MONITOR_CATEGORY_FILTER",
                getString(R.string.PM_category_filter_header_514),
                buildFilterOptions(),
                null,
                null,
                null,
                null);
        dialog.setThemeColour(tintColor);
        dialog.show(getChildFragmentManager(), "POINTS_MONITOR_CATEGORY_FILTER");
    }

    /**
     * View elevation is only set on Lollipop and later; older versions skip it.
     */
    private void applyStickyElevation() {
        if (isLollipopOrLater()) {
            stickyYearTitle.setElevation(getToolbarElevation());
        }
    }

    private void applyToolbarElevation() {
        if (isLollipopOrLater()) {
            setToolbarElevation(getToolbarElevation());
        }
    }

    private void refreshTabTitle(int position) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null) {
            PointsEntryKey month = getMonthItem(position);
            tab.setText(formatMonthTitle(month));
        }
    }

    private void showDefaultToolbar() {
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        toolbarTitle.setVisibility(View.GONE);
    }

    private void setToolbarElevation(int elevation) {
        if (isLollipopOrLater()) {
            getActivity().findViewById(R.id.toolbar).setElevation(elevation);
        }
    }

    /**
     * Called on setup and whenever the presenter publishes PointsMonitorEmptyState after a filter
     * change.
     */
    private void updateToolbarTitle() {
        toolbarTitle.setText(presenter.getSelectedFilter().getMessage());
    }

    /**
     * Hides the action bar's own title and shows the tinted custom title view instead;
     * showDefaultToolbar undoes this on detach.
     */
    private void setupToolbar() {
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarTitle = (TextView) getActivity().findViewById(R.id.toolbar_title);
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(Color.parseColor(tintColor));
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarTitle.setBackgroundColor(Color.parseColor(tintColor));
        updateToolbarTitle();
        toolbarTitle.setOnClickListener(view -> {
            // The click hook pair brackets the handler; finally keeps them paired if showing the
            // dialog throws.
            Callback.onClick_ENTER(view);
            try {
                showCategoryFilter(view);
            } finally {
                Callback.onClick_EXIT();
            }
        });
    }

    /**
     * Only page 0 gets its two-line title here; other positions get the year line when
     * onPageSelected fires for them.
     */
    private void ensureSelectedTabTitle() {
        if (selectedMonth == 0) {
            updateTabTitle(selectedMonth);
        }
    }

    private void setStickyTitleView(TextView stickyYearTitle) {
        this.stickyYearTitle = stickyYearTitle;
        applyStickyElevation();
    }

    private void createRequestFailedListener() {
        requestFailedListener = event -> onRequestFailed(event);
    }

    private void resetToolbarElevation() {
        setToolbarElevation(0);
    }

    private AlertDialogFragment.DialogChoice createAllPointsOption() {
        // Code 999 matches the presenter's initial selected filter, so this option starts as the
        // checked one.
        return createOption(getString(R.string.PM_category_filter_all_points_title_515), 999, isAllPointsSelected());
    }

    private void loadDisplaySize() {
        displaySize = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(displaySize);
    }

    /**
     * Order is fixed: All points first, one option per filterSource entry, then Other with code
     * -1.
     */
    private ArrayList<AlertDialogFragment.DialogChoice> buildFilterOptions() {
        ArrayList<AlertDialogFragment.DialogChoice> choices = new ArrayList<>();
        choices.add(createAllPointsOption());
        for (ResponseCode code : filterSource.getEntries()) {
            choices.add(createFilterOption(code));
        }
        choices.add(createOtherOption());
        return choices;
    }

    private void showAlertDialog(String title, String description, String positiveString, String negativeString) {
        // The same tag is checked in onEvent; the negative text is the fourth argument and the
        // positive text the sixth.
        AlertDialogFragment
                .newInstance("ALERT_DIALOG_MESSAGE", title, description, negativeString, null, positiveString)
                .show(getFragmentManager(), "ALERT_DIALOG_MESSAGE");
    }

    private int getDimensionPixels(int dimenRes) {
        return getResources().getDimensionPixelSize(dimenRes);
    }

    /**
     * Indexes the adapter's months list directly, so idx must lie within the current list.
     */
    protected PointsEntryKey getMonthItem(int idx) {
        return pagerAdapter.getMonths().get(idx);
    }

    @Override
    protected PointsMonitorContract getPresenter() {
        return presenter;
    }

    protected PointsEntryKey getSelectedMonthItem() {
        return getMonthItem(tabLayout.getSelectedTabPosition());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onInitialize so the same month is shown after recreation.
        outState.putInt("SELECTED_MONTH", selectedMonth);
    }

    protected TabLayout.Tab getSelectedTab() {
        return tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
    }

    protected abstract String getMonthYearLabel(List<PointsEntryKey> viewModel, int monthIndex);

    protected int getStickyTitleDistance() {
        return getDimensionPixels(R.dimen.points_monitor_sticky_year_title_change_distance);
    }

    /**
     * The trailing newline gives the month-only title a fixed form whose length isTitleTruncated
     * and updateStickyTitle compare against the longer title that carries the year.
     */
    protected String formatMonthTitle(PointsEntryKey item) {
        return item.getFirst() + "\n";
    }

    @Override
    public void clearError() {
        // Clearing errorType and reassigning the adapter makes getItem build month pages again.
        pagerAdapter.errorType = null;
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(selectedMonth);
    }

    @Override
    public void showContent() {
        ViewUtils.swapVisibility(viewPager, loadingIndicator);
    }

    @Override
    public void showLoading() {
        ViewUtils.swapVisibility(loadingIndicator, viewPager);
    }

    @Override
    public void showMonths(List<PointsEntryKey> weeks) {
        // clearError's adapter reassignment is what makes the pager pick up the new page count.
        pagerAdapter.setMonths(weeks);
        clearError();
        ensureSelectedTabTitle();
    }

    @Override
    public void onEvent(AlertDialogFragment.DismissedEvent dismissedEvent) {
        // For the filter dialog the first selected choice's code goes to the presenter, which
        // ignores a repeat of the current code; if nothing is selected the filter stays.
        if (dismissedEvent.getTag().equals("POINTS_MONITOR_CATEGORY_FILTER")) {
            for (AlertDialogFragment.DialogChoice item : dismissedEvent.getChoices()) {
                if (item.isSelected()) {
                    presenter.setSelectedFilter(item.getCode());
                    break;
                }
            }
        } else if (dismissedEvent.getTag().equals("ALERT_DIALOG_MESSAGE")) {
            if (dismissedEvent.getClickedButton() == AlertDialogFragment.DismissedEvent.ClickedButtonType.Positive) {
                // A BasePointsMonitorFragment parent is checked first, so it also switches to
                // loading; any other OnRefreshListener parent only refreshes.
                Fragment parentFragment = getParentFragment();
                if (parentFragment != null) {
                    if (parentFragment instanceof BasePointsMonitorFragment) {
                        ((BasePointsMonitorFragment) getParentFragment()).showLoading();
                        ((BasePointsMonitorFragment) getParentFragment()).onRefresh();
                    } else if (parentFragment instanceof SwipeRefreshLayout.OnRefreshListener) {
                        ((SwipeRefreshLayout.OnRefreshListener) getParentFragment()).onRefresh();
                    }
                }
            }
        }
    }

    @Override
    protected void onInitialize(Bundle savedInstanceState) {
        // With no view nothing is set up, including the request-failure listener that beforeShow
        // registers.
        if (getView() == null) {
            return;
        }
        // The activity is passed to the title labels only when the spinner setting is on and the
        // labels are a PointsTitleResolver.
        if (appSettings != null
                && appSettings.isSpinnerShown()
                && presenter.getFilterLabels() instanceof PointsTitleResolver) {
            presenter.getFilterLabels().setContext(getActivity());
        }
        // Both colours must be in the arguments; tintColor is later parsed by Color.parseColor for
        // the toolbar, tabs and error pages.
        tintColorDarker = getArguments().getString("GLOBAL_TINT_COLOR_DARKER");
        tintColor = getArguments().getString("GLOBAL_TINT_COLOR");
        setLoadingColor(tintColor);
        // The activity toolbar stays flat while this fragment is attached; onDetach puts the
        // elevation back.
        resetToolbarElevation();
        loadingIndicator = findView(R.id.loading_indicator, getView());
        // The pager must exist before setupTabs, because setupWithViewPager links the tabs to it.
        setupViewPager((ViewPager) findView(R.id.points_monitor_viewpager, getView()));
        setupTabs((TabLayout) findView(R.id.points_monitor_tabs, getView()));
        // Restores the month saved in onSaveInstanceState. It is only applied if the adapter already has that many
        // pages.
        if (savedInstanceState != null) {
            selectedMonth = savedInstanceState.getInt("SELECTED_MONTH");
            viewPager.setCurrentItem(selectedMonth);
        }
        // Must run before beforeShow, which registers this listener.
        createRequestFailedListener();
        // The screen width stored here is read by updateStickyTitle.
        loadDisplaySize();
        setupToolbar();
        setStickyTitleView((TextView) getView().findViewById(R.id.points_monitor_sticky_year_title));
    }

    @Override
    protected void beforeShow() {
        eventBus.register(AlertDialogFragment.DismissedEvent.class, this);
        eventBus.register(PointsMonitorEmptyState.class, textRefreshListener);
        eventBus.register(RequestFailedEvent.class, requestFailedListener);
    }

    /**
     * Resets every tab to the month-only title; onPageSelected then adds the year line to the
     * newly selected tab.
     */
    protected void refreshTabTitles() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            refreshTabTitle(i);
        }
    }

    @Override
    protected void beforeHide() {
        eventBus.unregister(AlertDialogFragment.DismissedEvent.class, this);
        eventBus.unregister(PointsMonitorEmptyState.class, textRefreshListener);
        eventBus.unregister(RequestFailedEvent.class, requestFailedListener);
    }

    protected void setStickyYear(String year) {
        stickyYearTitle.setText(year);
    }

    @Override
    protected Object getUi() {
        asCallback();
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_points_monitor, container, false);
    }

    @Override
    protected void inject(ApplicationComponent component) {
        component.injectPointsTabItem(this);
    }

    /** Show the year secondary label on the tab title. */
    protected void updateTabTitle(int position) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null) {
            PointsEntryKey month = getMonthItem(position);
            // Month on the first line, year on the second.
            String title = month.getFirst() + "\n" + month.getSecond();
            tab.setText(title);
        }
    }

    protected void setupTabs(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
        tabLayout.setBackgroundColor(Color.parseColor(tintColor));
        // Tab texts come from the adapter's page titles, which are month-only titles from
        // formatMonthTitle.
        tabLayout.setupWithViewPager(viewPager);
        // Runs on every scroll while the tab layout is attached to the window.
        final ViewTreeObserver.OnScrollChangedListener scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Once the fragment has left its activity the listener removes itself and stops.
                if (getActivity() == null) {
                    tabLayout.getViewTreeObserver().removeOnScrollChangedListener(this);
                    return;
                }

                // The tab views are the children of the TabLayout's first child.
                if (!(tabLayout.getChildAt(0) instanceof ViewGroup)) return;

                ViewGroup tablayoutChild = (ViewGroup) tabLayout.getChildAt(0);
                // Skips the pass when there are fewer months than tab views, so getMonthItem(i)
                // below stays within the list.
                if (pagerAdapter.getMonths().size() < (tablayoutChild).getChildCount()) return;

                int changeDistance = getStickyTitleDistance();
                updateStickyTitle(tablayoutChild);
                // Every tab whose left edge is at or left of changeDistance writes its year, so
                // the last one in order wins; with tabs at x = -200, 40 and 300 and a distance of
                // 100, the second tab's year is shown.
                for (int i = 0; i < tablayoutChild.getChildCount(); i++) {
                    View view = tablayoutChild.getChildAt(i);
                    int[] viewLocation = new int[2];
                    view.getLocationOnScreen(viewLocation);
                    PointsEntryKey viewModel = getMonthItem(i);
                    TabLayout.Tab currentTab = tabLayout.getTabAt(i);
                    if (currentTab != null) {
                        if (viewLocation[0] <= changeDistance) {
                            setStickyYear(viewModel.getSecond());
                        }
                    }
                }
            }
        };
        listenToScrollWhileAttached(tabLayout, scrollListener);
    }

    /** Adds the scroll listener while the view is attached to its window and removes it on detach. */
    protected static void listenToScrollWhileAttached(View view, ViewTreeObserver.OnScrollChangedListener scrollListener) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
            }
        });
        // A view already attached when this runs gets no later attach callback, so the listener is
        // added at once.
        if (view.isAttachedToWindow()) {
            view.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        applyToolbarElevation();
        showDefaultToolbar();
    }

    protected void setupViewPager(ViewPager agendaViewPager) {
        viewPager = agendaViewPager;
        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);
        pagerAdapter = new MonthPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int position) {
            }

            @Override
            public void onPageSelected(int position) {
                Callback.onPageSelected_ENTER(position);
                try {
                    selectedMonth = position;
                    refreshTabTitles();
                    updateTabTitle(position);
                } finally {
                    Callback.onPageSelected_EXIT();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        Callback.onRefresh_ENTER();
        try {
            // Records the current page so it is reapplied when the reloaded adapter is set.
            selectedMonth = viewPager.getCurrentItem();
            presenter.refreshSession();
        } finally {
            Callback.onRefresh_EXIT();
        }
    }

    protected PointsMonitorContract.PointsMonitorView asCallback() {
        return this;
    }

    /**
     * Reads the selected tab's screen x. If that x is at or left of the sticky label's left or
     * beyond the screen width, the label is shown and a year-bearing tab title is cut back to
     * month-only. Otherwise the label is hidden and a month-only title gets its year line back.
     */
    protected void updateStickyTitle(ViewGroup tablayoutChild) {
        int[] viewLocation = new int[2];
        View view = tablayoutChild.getChildAt(tabLayout.getSelectedTabPosition());
        if (view == null) return;
        view.getLocationOnScreen(viewLocation);
        if (viewLocation[0] <= stickyYearTitle.getLeft() || viewLocation[0] > displaySize.x) {
            stickyYearTitle.setVisibility(View.VISIBLE);
            TabLayout.Tab currentTab = getSelectedTab();
            if (currentTab != null) {
                if (isTitleTruncated(getSelectedMonthItem(), currentTab)) {
                    currentTab.setText(formatMonthTitle(getSelectedMonthItem()));
                }
            }
        } else {
            stickyYearTitle.setVisibility(View.GONE);
            TabLayout.Tab currentTab = getSelectedTab();
            if (currentTab != null) {
                if (currentTab.getText() != null && currentTab.getText().length() <= formatMonthTitle(getSelectedMonthItem()).length()) {
                    updateTabTitle(tabLayout.getSelectedTabPosition());
                }
            }
        }
    }

    protected int getMonthOffset() {
        return monthOffset;
    }

    /**
     * One page per entry in months; when errorType is set, every page it builds is an error page.
     */
    protected class MonthPagerAdapter extends FragmentStatePagerAdapter {

        protected List<PointsEntryKey> months = new ArrayList<>();
        public RequestFailedEvent.Type errorType;

        public MonthPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return months.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return formatMonthTitle(months.get(position));
        }

        @Override
        public Fragment getItem(int position) {
            if (errorType != null) {
                return ErrorStateFragment.newInstance(errorType, Color.parseColor(tintColor));
            }
            return MonthPointsFragment.newInstance(
                    position,
                    tintColor,
                    tintColorDarker,
                    isPastMonth(position));
        }

        public List<PointsEntryKey> getMonths() {
            return months;
        }

        /**
         * Copies the date into a calendar and shifts it by getMonthOffset months; with -1, the
         * 31st of a month becomes the last day of the month before, because Calendar clamps the
         * day.
         */
        public Date addMonthOffset(Date date) {
            Calendar calendar = DateUtils.calendarNow();
            calendar.setTime(date);
            calendar.add(Calendar.MONTH, getMonthOffset());
            return calendar.getTime();
        }

        /**
         * Parses the subclass's month-year label and compares it with the shifted current date.
         * With today on the 15th, the cutoff is the 15th of last month; last month's label parses
         * to its 1st, which is earlier, so it counts as past, while the current month does not.
         */
        public boolean isPastMonth(int position) {
            String monthYear = getMonthYearLabel(months, position);

            SimpleDateFormat format = DateUtils.createDateFormat(SdfStringFormat.NON_LOCALE_MONTH_YEAR_SPACED.getPattern());
            Date date = new Date();
            try {
                date = format.parse(monthYear);
            } catch (ParseException e) {
                AppLog.logWarnException("VAException", e);
            }
            return date.before(addMonthOffset(dateProvider.getCurrentDate()));
        }

        public void setMonths(List<PointsEntryKey> months) {
            this.months = months;
        }
    }

    /**
     * Retry casts the parent fragment to both BasePointsMonitorFragment and SwipeRefreshLayout.OnRefreshListener.
     * It throws ClassCastException under any other parent.
     */
    public static class ErrorStateFragment extends Fragment {

        /**
         * Shows loading on the parent and asks it to refresh.
         */
        private void onRetryClicked(EmptyStateViewHolder holder) {
            ((BasePointsMonitorFragment) getParentFragment()).showLoading();
            ((SwipeRefreshLayout.OnRefreshListener) getParentFragment()).onRefresh();
        }

        /**
         * Resource ids are stored instead of strings, onCreateView resolves them when the view is built.
         */
        private static ErrorStateFragment newInstance(RequestFailedEvent.Type errorType, int tintColor) {
            Bundle args = new Bundle();
            args.putInt("GLOBAL_TINT_COLOR", tintColor);
            if (errorType == RequestFailedEvent.Type.CONNECTION_ERROR) {
                args.putInt("ERROR_MESSAGE", R.string.connectivity_error_alert_title_44);
                args.putInt("ERROR_SUBTITLE", R.string.connectivity_error_alert_message_45);
            } else {
                args.putInt("ERROR_MESSAGE", R.string.error_unable_to_load_title_503);
                args.putInt("ERROR_SUBTITLE", R.string.error_unable_to_load_message_504);
            }
            ErrorStateFragment fragment = new ErrorStateFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View fragmentView = inflater.inflate(R.layout.empty_state, container, false);
            // Resource ids stored by newInstance, resolved here by the view holder together with
            // the Try again label.
            int errorMessage = getArguments().getInt("ERROR_MESSAGE");
            int errorSubtitle = getArguments().getInt("ERROR_SUBTITLE");
            int tintColor = getArguments().getInt("GLOBAL_TINT_COLOR");
            EmptyStateViewHolder holder = new EmptyStateViewHolder(fragmentView);
            holder.setTextWithAction(errorMessage, errorSubtitle, R.string.try_again_button_title_43,
                    (b) -> {
                        onRetryClicked(b);
                    });

            holder.setButtonTint(tintColor);
            return fragmentView;
        }
    }

}
