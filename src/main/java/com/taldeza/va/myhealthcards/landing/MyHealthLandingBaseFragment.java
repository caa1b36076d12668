/*
 * Fragment that lists the landing cards and serves as the presenter's view. onInitialize opens
 * onboarding once, makes the toolbar transparent, and builds the RecyclerView and
 * swipe-to-refresh. The show methods hand their UI work to runOnUiThread, so the presenter may
 * call them from any thread. refreshInProgress is raised when a refresh starts and cleared by
 * showContent, and card clicks are ignored while it is set. Clicks that get through are routed by
 * isAttribute and type to navigator screens.
 */
package com.taldeza.va.myhealthcards.landing;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dynatrace.android.callback.Callback;
import com.taldeza.tawVitality.R;
import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.BasePresenterFragment;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.myhealth.content.MyHealthContentTextProvider;
import com.taldeza.va.myhealth.vitalityageprofile.BaseMyHealthVitalityAgeProfileActivity;
import com.taldeza.va.p2.mapping.CodeMappings;
import com.taldeza.va.vitalityage.model.AttributeSection;

import java.util.ArrayList;
import java.util.List;

public abstract class MyHealthLandingBaseFragment extends BasePresenterFragment
        implements MyHealthCardAdapter.CardClickListener, MyHealthLandingPresenter.MyHealthLandingView {
    /**
     * Package-private so MyHealthLandingInjector, in the same package, can assign these fields
     * during inject.
     */
    MyHealthLandingPresenter landingPresenter;
    AppConfigRepository appConfigRepository;
    MyHealthCardAdapter adapter;
    EventBus tracker;
    ActivityNavigator navigator;
    /**
     * Set by startRefreshing and reloadCards and cleared only by showContent; while true,
     * onCardClick returns at once.
     */
    private boolean refreshInProgress;

    private SwipeRefreshLayout swipeRefresh;

    @Override
    public void showCards(List<AttributeSection> cards) {
        // Null cards produce an empty list, which clears the adapter. The providers are built on
        // the calling thread, and only the adapter update moves to the UI thread.
        List<MyHealthContentTextProvider> items = new ArrayList<>();
        if (cards != null) {
            for (AttributeSection card : cards) {
                MyHealthContentTextProvider provider = new MyHealthContentTextProvider(getContext(), card);
                items.add(provider);
            }
        }
        getActivity().runOnUiThread(() -> setAdapterCards(items));
    }

    @Override
    public void showContent() {
        // Hides the loading indicator, shows the contents and stops the swipe spinner.
        setViewVisibilities(View.GONE, View.VISIBLE);
        stopRefreshingAsync();
        refreshInProgress = false;
    }

    @Override
    public void showLoading() {
        setViewVisibilities(View.VISIBLE, View.GONE);
    }

    @Override
    protected void onInitialize(@Nullable Bundle savedInstanceState) {
        // The onboarding opened here can cover the screen while a load finishes, which is why the
        // presenter's start replays an existing result.
        navigator.openMyHealthOnboardingOnce(getActivity());
        setupToolbar();
        setupRecyclerView();
        setupSwipeRefresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupRecyclerView();
    }

    protected MyHealthLandingPresenter.MyHealthLandingView getViewCallback() {
        return this;
    }

    @Override
    protected Object getUi() {
        getViewCallback();
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_health_landing, container, false);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        applicationComponent.injectMyHealthLandingItem(this);
    }

    @Override
    protected MyHealthLandingPresenter getPresenter() {
        return landingPresenter;
    }

    private void setupToolbar() {
        makeToolbarTransparent();
    }

    private void setupRecyclerView() {
        // Before onCreateView has returned, getView is null and nothing is built. Each call that
        // gets past this guard creates a fresh empty adapter, so earlier cards are gone until the
        // presenter sends them again.
        if (getView() == null) {
            return;
        }

        RecyclerView myHealthRecyclerView = getView().findViewById(R.id.myhealth_recyclerview);
        createAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        myHealthRecyclerView.setLayoutManager(layoutManager);
        myHealthRecyclerView.setAdapter(adapter);

        Drawable divider = ResourcesCompat.getDrawable(getResources(), R.drawable.myhealth_card_divider, null);
        DividerItemDecoration itemDecorator = new DividerItemDecoration(myHealthRecyclerView.getContext(), DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(divider);
        myHealthRecyclerView.addItemDecoration(itemDecorator);
        ViewUtils.configureRecyclerView(myHealthRecyclerView);
    }

    private void setupSwipeRefresh() {
        // Looked up in the host activity rather than the fragment view, so the activity layout has
        // to contain R.id.swiperefresh. Color.parseColor throws IllegalArgumentException if the
        // insurer colour string cannot be parsed.
        swipeRefresh = getActivity().findViewById(R.id.swiperefresh);
        swipeRefresh.setColorSchemeColors(Color.parseColor(appConfigRepository.getInsurerColour()));
        // Captured for the static onSwipeRefresh helper, which needs an explicit fragment
        // reference.
        MyHealthLandingBaseFragment fragment = this;
        swipeRefresh.setOnRefreshListener(() -> onSwipeRefresh(fragment));
    }

    private void createAdapter() {
        adapter = new MyHealthCardAdapter(new ArrayList<>(), this);
    }

    private void makeToolbarTransparent() {
        View toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getThemeColor(android.R.color.transparent));
    }

    /**
     * Both arguments are View visibility constants: the first goes to loading_indicator and the
     * second to the contents. For example, showLoading passes VISIBLE and GONE. The view is
     * captured before posting, and if it is null, nothing changes.
     */
    private void setViewVisibilities(int isLoading, int isContentVisible) {
        View view = getView();
        getActivity().runOnUiThread(() -> {
            if (view == null) {
                return;
            }
            view.findViewById(R.id.loading_indicator).setVisibility(isLoading);
            view.findViewById(R.id.myhealth_landing_contents).setVisibility(isContentVisible);
        });
    }

    private void startRefreshing() {
        refreshInProgress = true;
        swipeRefresh.setRefreshing(true);
    }

    /**
     * The flag is raised before the presenter runs. setLoading(true) then calls showRefreshing,
     * which shows the spinner and starts the card load.
     */
    private void reloadCards() {
        refreshInProgress = true;
        landingPresenter.setLoading(true);
    }

    // Wraps the refresh in Dynatrace callback tracking
    private static void onSwipeRefresh(MyHealthLandingBaseFragment fragment) {
        Callback.onRefresh_ENTER();
        try {
            fragment.reloadCards();
        } finally {
            Callback.onRefresh_EXIT();
        }
    }

    /**
     * showContent may run off the UI thread, so the spinner is stopped through runOnUiThread.
     */
    private void stopRefreshingAsync() {
        getActivity().runOnUiThread(() -> stopRefreshing());
    }

    private void stopRefreshing() {
        swipeRefresh.setRefreshing(false);
    }

    /**
     * The adapter's list is replaced in place with no per-item diff, so the whole list is redrawn.
     */
    private void setAdapterCards(List<MyHealthContentTextProvider> cards) {
        adapter.setCards(cards);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRefreshing() {
        getActivity().runOnUiThread(() -> startRefreshing());
    }

    @Override
    public void onCardClick(MyHealthContentTextProvider card) {
        if (refreshInProgress) return;

        // Attribute cards go to the quad screen for type 1, the complex screen for type 2, or the
        // detailed screen otherwise. Other cards use 14, 15, 16 and 2 for specific screens and
        // send every other type to the vitality age profile. For example, type 2 opens the complex
        // screen for an attribute card but the help screen for any other card.
        if (card.isAttribute) {
            if (card.type == 1) {
                navigator.openQuadStringScreen(getActivity(), 0, 0, null, null);
            } else if (card.type == 2) {
                navigator.openComplexScreen(getActivity(), 0, 0, null, null,
                        CodeMappings.statusToCode.get(card.type));
            } else {
                navigator.openDetailedScreen(getActivity(), 0, 0, null, null,
                        card.type,
                        CodeMappings.statusToCode.get(card.type));
            }
        } else {
            if (card.type == 14) {
                navigator.openStartScreen(getActivity());
            } else if (card.type == 15) {
                navigator.openRewardsScreen(getActivity());
            } else if (card.type == 16) {
                navigator.openDetailedOverview(getActivity());
            } else if (card.type == 2) {
                navigator.openHelpScreen(getActivity());
            } else {
                navigator.openVitalityAgeProfile(getActivity(), BaseMyHealthVitalityAgeProfileActivity.ActivitySource.HOME);
            }
        }
    }
}
