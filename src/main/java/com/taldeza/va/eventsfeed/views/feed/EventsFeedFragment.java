/*
 * Drives the events feed screen as the view host for an injected presenter. onInitialize wires the
 * ViewPager, its TabLayout, the toolbar title and the sticky year label, and the presenter then
 * calls showLoading, showEventCategories or dismissLoading to fill the pager. Each page is a
 * StringPair whose key becomes the tab text and whose value feeds the sticky year title and the
 * presenter's showError call. A scroll listener on the tab strip toggles the sticky title and
 * switches tab text between a key-only form and a key-plus-value form. Tapping the toolbar title
 * opens the category filter dialog, whose positive dismissal comes back over the event bus and
 * becomes a list of EventTypeInfo for the presenter; selectedMonth is the page index kept across
 * adapter resets and saved state.
 */
package com.taldeza.va.eventsfeed.views.feed;

import android.content.Context;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BasePresenterFragment;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.networking.RequestFailedEvent;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.eventsfeed.EventsFeedAlertDialogFragment;
import com.taldeza.va.eventsfeed.EventsFeedHelper;
import com.taldeza.va.eventsfeed.EventsFeedItemsProvider;
import com.taldeza.va.eventsfeed.PmFilterIconMapper;
import com.taldeza.va.eventsfeed.data.StringPair;
import com.taldeza.va.eventsfeed.data.query.EventTypeInfo;
import com.taldeza.va.eventsfeed.presentation2.EventsFeedView;
import com.taldeza.va.eventsfeed.views.adapters.EventsPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Events feed screen: a month ViewPager with tabs, a toolbar title that opens the category filter
 * dialog, and a sticky year title driven by tab scrolling. Bus listeners exist only between
 * beforeShow and beforeHide.
 */
public class EventsFeedFragment extends BasePresenterFragment
        implements EventsFeedView.EventsFeedViewHost, SwipeRefreshLayout.OnRefreshListener, EventListener<EventsFeedAlertDialogFragment.DismissedEvent> {

    /**
     * Kept in a field so that the same listener object is passed to both register and unregister;
     * a fresh method reference would be a different object.
     */
    private final EventListener<EventsFeedHelper> eventsListener = this::onFeedChanged;
    /**
     * Page index to return to after the adapter is reset; written on page selection and refresh,
     * and saved under SELECTED_MONTH.
     */
    private int selectedMonth;
    private View loadingIndicator ;
    private ViewPager viewPager;
    private EventsPagerAdapter pagerAdapter;
    private TabLayout tabLayout;
    /**
     * Display size in pixels from initScreenSize; its x value is the right edge updateStickyTitle
     * uses to decide that the selected tab is off screen.
     */
    private Point screenSize;
    /**
     * Colour string from the GLOBAL_TINT_COLOR argument, handed to the pager adapter and the
     * filter dialog and parsed with Color.parseColor for the tab background.
     */
    private String tintColor;
    private TextView stickyYearTitle;
    private TextView toolbarTitle;
    /**
     * Held so onDestroyView can remove it; null before setUpTabLayout runs and after removal.
     */
    private ViewTreeObserver.OnScrollChangedListener tabScrollListener;

    /**
     * Presenter that owns the feed data: this fragment reads its default and selected event types
     * and forwards filter choices, page selections and refreshes to it.
     */
    @Inject
    EventsFeedView eventsFeedPresenter;
    @Inject
    EventsFeedItemsProvider categoryRepository;
    @Inject
    PmFilterIconMapper categoryNameFormatter;
    @Inject
    EventBus eventBus;
    /**
     * Assigned in setUpRequestFailedListener during onInitialize, which must run before
     * beforeShow or null is registered.
     */
    private EventListener<RequestFailedEvent> requestFailedListener;

    @Override
    public Context getHostContext() {
        return getActivity();
    }

    private void onRetryClicked(View view) {
        onRefresh();
    }

    /**
     * Stores the failure type on the adapter and sets the adapter again so its pages are recreated
     * in the error state; the selected page is restored afterwards because setAdapter moves the
     * pager back to page 0.
     */
    private void applyRequestFailure(RequestFailedEvent.Type type) {
        pagerAdapter.failedType = type;
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(selectedMonth);
        hideLoading();
    }

    private void onRequestFailed(RequestFailedEvent event) {
        RequestFailedEvent.Type unableLoadPayout = event.getType();
        // Connection errors get their own title; every other failure type falls back to the
        // generic unable-to-load title.
        int textResource = (unableLoadPayout == RequestFailedEvent.Type.CONNECTION_ERROR ?
                R.string.connectivity_error_alert_title_44 :
                R.string.error_unable_to_load_title_503);
        // In the foreground the failure appears as a long snackbar whose retry action runs
        // onRefresh; otherwise the error state is applied to the pager later, through its message
        // queue.
        if (eventsFeedPresenter.isInForeground()) {
            Snackbar.make(getView().findViewById(R.id.fragment_events_feed), textResource, Snackbar.LENGTH_LONG)
                    .setAction(R.string.AR_connection_error_button_retry_789, this::onRetryClicked)
                    .show();
        } else {
            viewPager.post(() -> applyRequestFailure(unableLoadPayout));
        }
    }

    private void onFeedChanged(EventsFeedHelper feed) {
        updateToolbarTitle();
    }

    private void showCategoryFilterDialog(View view) {
        // The item list is rebuilt on each open, so the checked items match the presenter's event
        // types at that moment; the dialog tag must match the one onEvent checks.
        EventsFeedAlertDialogFragment dialogFragment = EventsFeedAlertDialogFragment.newInstance(
                "EVENTS_FEED_CATEGORY_FILTER",
                getString(R.string.Settings_events_popover_title_939),
                buildFilterItems(),
                getString(R.string.cancel_button_title_24),
                getString(R.string.profile_change_email_ok));
        dialogFragment.setTintColor(tintColor);
        dialogFragment.show(getChildFragmentManager(), "EVENTS_FEED_CATEGORY_FILTER");
    }

    private void setToolbarElevation(int elevation) {
        if (isElevationSupported()) {
            getActivity().findViewById(R.id.toolbar).setElevation(elevation);
        }
    }

    private void updateToolbarTitle() {
        // Runs on every EventsFeedHelper event from the bus, replacing the initial All title with
        // the presenter's default event type name.
        EventTypeInfo eventType = eventsFeedPresenter.getDefaultEventType();
        toolbarTitle.setText(eventType.getTypeName());
    }

    @Override
    protected void onInitialize(Bundle savedInstanceState) {
        // Nothing below runs when getView() is null.
        if (getView() == null) {
            return;
        }
        // Read before setUpViewPager and setUpTabLayout, which both use tintColor.
        tintColor = getArguments().getString("GLOBAL_TINT_COLOR");
        setLoadingColor(tintColor);
        // Toolbar elevation is zero while this screen is shown; onDetach puts the dimension value
        // back.
        resetToolbarElevation();

        loadingIndicator = findChildView(R.id.loading_indicator, getView());
        setUpViewPager((ViewPager) findChildView(R.id.events_feed_viewpager, getView()));
        setUpTabLayout((TabLayout) findChildView(R.id.events_feed_tabs, getView()));

        // The saved page is restored only after setUpViewPager has assigned viewPager.
        if (savedInstanceState != null) {
            selectedMonth = savedInstanceState.getInt("SELECTED_MONTH");
            viewPager.setCurrentItem(selectedMonth);
        }

        setUpRequestFailedListener();
        initScreenSize();
        setUpToolbarTitle();

        setStickyYearTitle((TextView) getView().findViewById(R.id.events_feed_sticky_year_title));
        applyDefaultToolbarTint();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onInitialize.
        outState.putInt("SELECTED_MONTH", selectedMonth);
    }

    // Shows the sticky year title while the selected tab is scrolled out of view.
    private void updateStickyTitle(ViewGroup tabStrip) {
        final int[] position = new int[2];
        View firstTab = tabStrip.getChildAt(tabLayout.getSelectedTabPosition());
        if (firstTab == null) {
            return;
        }
        firstTab.getLocationOnScreen(position);
        // Example: if the selected tab's left edge sits at screen x 40 and the sticky title's left
        // is 48, then 40 <= 48, so the title shows and the tab drops its value line; at x 200 on a
        // 1080-pixel-wide screen the title is hidden and the tab gets its value line back.
        if (position[0] <= stickyYearTitle.getLeft() || position[0] > screenSize.x) {
            stickyYearTitle.setVisibility(View.VISIBLE);
            TabLayout.Tab currentTab = getCurrentTab();
            // Cuts the tab back to its key line only when it currently holds more text, so tabs
            // already in key-only form are not set again.
            if (currentTab != null && hasLongerTitle(getCurrentPage(), currentTab)) {
                currentTab.setText(formatPageTitle(getCurrentPage()));
            }
        } else {
            stickyYearTitle.setVisibility(View.GONE);
            TabLayout.Tab currentTab = getCurrentTab();
            // A length at most that of the key-only form means the tab has no value line yet, so
            // the value line is added back.
            if (currentTab != null && currentTab.getText() != null && currentTab.getText().length() <= formatPageTitle(getCurrentPage()).length()) {
                updateTabTitleWithSubtitle(tabLayout.getSelectedTabPosition());
            }
        }
    }

    @Override
    public void dismissLoading() {
        // Clearing failedType before setting the adapter again makes the pages rebuild in their
        // normal state; the current item is restored for the same reason as in
        // applyRequestFailure.
        pagerAdapter.failedType = null;
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(selectedMonth);
    }

    @Override
    public void hideLoading() {
        ViewUtils.showAndHide(viewPager, loadingIndicator);
    }

    @Override
    public void showLoading() {
        ViewUtils.showAndHide(loadingIndicator, viewPager);
    }

    @Override
    public void showEventCategories(List<StringPair> availableFeedCategories) {
        // Tabs are set before dismissLoading reattaches the adapter and before showFirstPageTitle
        // reads page 0, so the category list must not be empty.
        pagerAdapter.setTabs(availableFeedCategories);
        dismissLoading();
        showFirstPageTitle();
        refreshSelectedTabTitle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_events_feed, container, false);
    }

    @Override
    protected void inject(ApplicationComponent component) {
        component.injectEventsFeedItem(this);
    }

    @Override
    protected EventsFeedView getPresenter() {
        return eventsFeedPresenter;
    }

    @Override
    protected Object getUi() {
        getViewHost();
        return this;
    }

    protected EventsFeedView.EventsFeedViewHost getViewHost() {
        return this;
    }

    @Override
    protected void beforeShow() {
        // Listeners are registered on each show and removed in beforeHide, so bus events that
        // arrive while the screen is hidden are not handled here.
        eventBus.register(EventsFeedAlertDialogFragment.DismissedEvent.class, this);
        eventBus.register(EventsFeedHelper.class, eventsListener);
        eventBus.register(RequestFailedEvent.class, requestFailedListener);
    }

    private void setUpRequestFailedListener() {
        requestFailedListener = this::onRequestFailed;
    }

    @Override
    protected void beforeHide() {
        eventBus.unregister(EventsFeedAlertDialogFragment.DismissedEvent.class, this);
        eventBus.unregister(EventsFeedHelper.class, eventsListener);
        eventBus.unregister(RequestFailedEvent.class, requestFailedListener);
    }

    @Override
    public void onEvent(EventsFeedAlertDialogFragment.DismissedEvent dismissedEvent) {
        List<EventTypeInfo> newCategories = new ArrayList<>();
        // Only a positive dismissal of the category filter dialog changes the feed; cancel or
        // other dialog tags leave the list unused. Each checked item becomes an EventTypeInfo from
        // its title and id, including the All item (999) and the Other item (-1), so an empty list
        // reaches showEvents when nothing is checked.
        if (dismissedEvent.getTag().equals("EVENTS_FEED_CATEGORY_FILTER")
                && dismissedEvent.getClickedButtonType() == EventsFeedAlertDialogFragment.DismissedEvent.ClickedButtonType.Positive) {
            for (EventsFeedAlertDialogFragment.CategoryFilterItem item : dismissedEvent.getItems()) {
                if (item.isSelected()) {
                    newCategories.add(new EventTypeInfo(item.getTitle(), item.getCategoryId()));
                }
            }
            eventsFeedPresenter.showEvents(newCategories);
        }
    }

    private int getToolbarElevation() {
        return getDimensionPixels(R.dimen.toolbar_elevation);
    }

    private int getDimensionPixels(int dimenId) {
        return getResources().getDimensionPixelSize(dimenId);
    }

    private StringPair getCurrentPage() {
        return getPage(tabLayout.getSelectedTabPosition());
    }

    private TabLayout.Tab getCurrentTab() {
        return tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
    }

    private StringPair getPage(int i) {
        return pagerAdapter.getTabs().get(i);
    }

    /**
     * Two-line tab text made of key, newline and value; for example, a page with key K and value V
     * shows K on the first line and V on the second.
     */
    private void updateTabTitleWithSubtitle(int pagePosition) {
        TabLayout.Tab tab = tabLayout.getTabAt(pagePosition);
        if (tab == null) {
            return;
        }

        StringPair page = getPage(pagePosition);
        tab.setText(page.getKey() + "\n" + page.getValue());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Undoes the toolbar changes made in onInitialize: the elevation goes back to the
        // dimension value, and the action bar's own title shows again in place of the custom title
        // view.
        applyToolbarElevation();
        hideToolbarTitle();
    }

    @Override
    public void onDestroyView() {
        if (tabScrollListener != null && getActivity() != null) {
            ViewTreeObserver observer = getActivity().getWindow().getDecorView().getViewTreeObserver();
            // Guarded by isAlive because removing a listener from an observer that is no longer
            // alive throws an IllegalStateException.
            if (observer.isAlive()) {
                observer.removeOnScrollChangedListener(tabScrollListener);
            }
            tabScrollListener = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // Remembers the current page so the next adapter reset returns to it, then calls the
        // presenter's hideLoading.
        selectedMonth = viewPager.getCurrentItem();
        eventsFeedPresenter.hideLoading();
    }

    private void setUpViewPager(ViewPager pager) {
        viewPager = pager;
        viewPager.setOffscreenPageLimit(1);
        pagerAdapter = new EventsPagerAdapter(getChildFragmentManager(), tintColor);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageSelected(int i) {
                // On each selection, every tab first returns to its key-only text and then the
                // selected tab alone gets its value line, so only the selected tab shows two lines
                // afterwards; the index and page value also go to the presenter's showError.
                StringPair currentPage = getPage(i);
                eventsFeedPresenter.showError(i, currentPage.getValue());
                selectedMonth = i;
                updateAllTabTitles();
                updateTabTitleWithSubtitle(i);
            }
        });
    }

    private void hideToolbarTitle() {
        getActionBarCompat().setDisplayShowTitleEnabled(true);
        toolbarTitle.setVisibility(View.GONE);
    }

    private void setUpToolbarTitle() {
        // Turns off the action bar's own title so the clickable custom title view takes its place;
        // hideToolbarTitle reverses both steps.
        getActionBarCompat().setDisplayShowTitleEnabled(false);
        toolbarTitle = (TextView)getActivity().findViewById(R.id.toolbar_title);
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarTitle.setText(getString(R.string.Settings_events_all_title_936));
        toolbarTitle.setOnClickListener(this::showCategoryFilterDialog);
    }

    private void setStickyYearTitle(TextView stickyYearTitle) {
        this.stickyYearTitle = stickyYearTitle;
        applyStickyElevation();
    }

    private void showFirstPageTitle() {
        StringPair currentPage = getPage(0);
        setStickyTitle(currentPage.getValue());
    }

    private void refreshSelectedTabTitle() {
        // Only page 0 gets its value line here; other selections get it from onPageSelected, which
        // does not fire for the pager's initial page.
        if (selectedMonth == 0) {
            updateTabTitleWithSubtitle(selectedMonth);
        }
    }

    private void updateTabTitle(int i) {
        TabLayout.Tab tab = tabLayout.getTabAt(i);
        if (tab == null) {
            return;
        }

        tab.setText(formatPageTitle(getPage(i)));
    }

    private void updateAllTabTitles() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            updateTabTitle(i);
        }
    }

    /**
     * Key-only tab text with a trailing newline, so key K gives K followed by a line break; its
     * length is the threshold that hasLongerTitle and updateStickyTitle compare tab text against.
     */
    private String formatPageTitle(StringPair page) {
        return page.getKey() + "\n";
    }

    private void applyStickyElevation() {
        if (isElevationSupported()) {
            stickyYearTitle.setElevation(getToolbarElevation());
        }
    }

    private boolean hasLongerTitle(StringPair page, TabLayout.Tab tab) {
        return tab.getText() != null && tab.getText().length() > formatPageTitle(page).length();
    }

    private void setUpTabLayout(TabLayout tabs) {
        tabLayout = tabs;
        tabLayout.setBackgroundColor(Color.parseColor(tintColor));
        // The tabs take their count and titles from the pager's adapter, so they follow each
        // setAdapter call.
        tabLayout.setupWithViewPager(viewPager);

        // The listener removes itself once getActivity() returns null. It needs child 0 to be a ViewGroup
        // tab strip.
        tabScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {

                if (getActivity() == null) {
                    tabLayout.getViewTreeObserver().removeOnScrollChangedListener(this);
                    return;
                }

                if (!(tabLayout.getChildAt(0) instanceof ViewGroup)) {
                    return;
                }

                ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);

                // Skips the update while the strip has more tab views than the adapter has pages,
                // because getPage below looks up pages by strip position.
                if (pagerAdapter.getTabs().size() < tabStrip.getChildCount()) {
                    return;
                }

                int stickyTitleOffset = getStickyTitleDistance();

                updateStickyTitle(tabStrip);

                // Every tab whose left screen edge is at or before the offset overwrites the
                // sticky title in turn, so the last one wins: the rightmost tab that has scrolled
                // past. Example: with an offset of 60 and tabs at x -100, 20 and 140, the title
                // takes the value of the tab at 20.
                for (int i = 0; i < tabStrip.getChildCount(); i++) {
                    View child = tabStrip.getChildAt(i);
                    final int[] position = new int[2];
                    child.getLocationOnScreen(position);

                    StringPair page = getPage(i);
                    if (tabLayout.getTabAt(i) == null) {
                        continue;
                    }

                    if (position[0] <= stickyTitleOffset) {
                        setStickyTitle(page.getValue());
                    }
                }
            }
        };
        tabLayout.getViewTreeObserver().addOnScrollChangedListener(tabScrollListener);
    }

    private void setStickyTitle(String title) {
        stickyYearTitle.setText(title);
    }

    private void initScreenSize() {
        screenSize = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(screenSize);
    }

    private int getStickyTitleDistance() {
        return getDimensionPixels(R.dimen.points_monitor_sticky_year_title_change_distance);
    }

    private View findChildView(int id, View v) {
        return v.findViewById(id);
    }

    /**
     * Dialog items in a fixed order: All first, then one per category from the provider, then
     * Other.
     */
    private ArrayList<EventsFeedAlertDialogFragment.CategoryFilterItem> buildFilterItems() {
        ArrayList<EventsFeedAlertDialogFragment.CategoryFilterItem> categoryFilterItems = new ArrayList<>();
        categoryFilterItems.add(createAllCategoryItem());
        for (EventTypeInfo categoryInfo : categoryRepository.getEventItems()) {
            categoryFilterItems.add(createCategoryItem(categoryInfo));
        }
        categoryFilterItems.add(createOtherItem());
        return categoryFilterItems;
    }

    private EventsFeedAlertDialogFragment.CategoryFilterItem createCategoryItem(EventTypeInfo categoryInfo) {
        return createFilterItem(categoryInfo.getTypeName(), categoryInfo.getTypeKey(),
                isCategorySelected(categoryInfo.getTypeKey()));
    }

    /**
     * Linear scan of the presenter's current event types by key; true as soon as any key matches.
     */
    private boolean isCategorySelected(int categoryId) {
        for (EventTypeInfo eventTypeInfo : eventsFeedPresenter.getEventTypes()) {
            if (eventTypeInfo.getTypeKey() == categoryId) {
                return true;
            }
        }
        return false;
    }

    private EventsFeedAlertDialogFragment.CategoryFilterItem createFilterItem(String title, int categoryId, boolean isSelected) {
        int resourceId = categoryNameFormatter.getFilterIcon(categoryId);
        return new EventsFeedAlertDialogFragment.CategoryFilterItem(title, resourceId, categoryId, isSelected);
    }

    private EventsFeedAlertDialogFragment.CategoryFilterItem createAllCategoryItem() {
        // The All item uses id 999 and is checked when the presenter's default event type covers
        // all events.
        return createFilterItem(getString(R.string.Settings_events_all_title_936), 999, isAllSelected());
    }

    private EventsFeedAlertDialogFragment.CategoryFilterItem createOtherItem() {
        // The Other item uses id -1 and is checked when the default event type is the no-event
        // type.
        return createFilterItem(getString(R.string.PM_category_filter_pother_title_521), -1, isOtherSelected());
    }

    private boolean isAllSelected() {
        EventTypeInfo eventTypeInfo = eventsFeedPresenter.getDefaultEventType();
        return eventTypeInfo.isAllEvents();
    }

    private boolean isOtherSelected() {
        EventTypeInfo eventTypeInfo = eventsFeedPresenter.getDefaultEventType();
        return eventTypeInfo.isNoEvent();
    }

    private boolean isElevationSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    private void resetToolbarElevation() {
        setToolbarElevation(0);
    }

    private void applyToolbarElevation() {
        if (isElevationSupported()) {
            setToolbarElevation(getToolbarElevation());
        }
    }

    private ActionBar getActionBarCompat() {
        // The cast requires the host to be an AppCompatActivity; any other host makes it throw a
        // ClassCastException.
        AppCompatActivity activityCompat = (AppCompatActivity) getActivity();
        return activityCompat.getSupportActionBar();
    }
}
