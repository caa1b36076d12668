/*
 * Shows the sorted event type names from the presenter in a fast-scrolling list and filters them
 * as the user types in the toolbar search box. showEventTypes keeps a full copy of the names and
 * uses the passed list itself as the adapter's live data, which onQueryTextChange clears and
 * refills. When hosted by SearchEventTypeActivity, a tapped name goes back as that screen's
 * result.
 */
package com.taldeza.va.ofe.claimpoints.search;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.l4digital.fastscroll.FastScrollRecyclerView;
import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BasePresenterFragment;
import com.taldeza.va.TaldeZaApplication;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.injection.ofe.OfeModule;

import java.util.ArrayList;
import java.util.List;

public class SearchEventTypeFragment extends BasePresenterFragment implements SearchEventTypePresenter.SearchEventTypeView, SearchView.OnQueryTextListener, EventTypeAdapter.EventTypeClickListener {

    /**
     * Package-visible so SearchEventTypeInjector can set it.
     */
    SearchEventTypePresenter presenter;
    private FrameLayout suggestionContainer;
    private View rootView;
    private FastScrollRecyclerView recyclerView;
    private EventTypeAdapter adapter;
    private List<String> eventTypes;
    private TextView noResultText;
    private List<String> suggestionList;

    @SuppressWarnings("unchecked")
    @Override
    protected Object getUi() {
        return getViewContract();
    }

    protected SearchEventTypePresenter.SearchEventTypeView getViewContract() {
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_ofe_search_event_type, container, false);
        suggestionContainer = (FrameLayout) rootView.findViewById(R.id.searchSuggestionContainer);
        return rootView;
    }

    @Override
    protected void onInitialize(Bundle savedInstanceState) {
        // removeTopMargin uses the container found in onCreateView, so this relies on the view
        // already existing.
        if (getArguments() != null && getArguments().getBoolean("REMOVE_MARGIN_TOP", false)) {
            removeTopMargin();
        }
    }

    @Override
    protected void inject(ApplicationComponent component) {
        component.createOfeInjector(new OfeModule((TaldeZaApplication) requireActivity().getApplication())).injectClaimPointsSearch(this);
    }

    @Override
    protected SearchEventTypePresenter<SearchEventTypePresenter.SearchEventTypeView> getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the menu callback below never runs and the search box is never wired.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.search_event_type_menu, menu);

        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.search));
        searchView.setQueryHint(getString(R.string.generic_search_title_790));
        searchView.setOnQueryTextListener(this);
    }

    private void removeTopMargin() {
        // Fresh params replace whatever the layout set, leaving full size with zero margins.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(0, 0, 0, 0);
        suggestionContainer.setLayoutParams(params);
    }

    @Override
    public void showEventTypes(List<String> eventTypes) {
        // eventTypes is a separate copy that filtering never changes; suggestionList is the passed
        // list itself, here the presenter's own name list, so filtering edits that too.
        this.eventTypes = new ArrayList<>();
        this.eventTypes.addAll(eventTypes);
        this.suggestionList = eventTypes;
        setupViews();
    }

    /**
     * Left empty, so the presenter's call from start leaves the list as shown.
     */
    @Override
    public void showEmptyState() {

    }

    private void setupViews() {
        setupRecyclerView();
        noResultText = (TextView) rootView.findViewById(R.id.noResultView);
    }

    private void setupRecyclerView() {
        // A new adapter bound to suggestionList is made on each showEventTypes.
        adapter = new EventTypeAdapter(suggestionList, this);
        recyclerView = (FastScrollRecyclerView) rootView.findViewById(R.id.recycler_view);
        recyclerView.setBubbleColor(getPrimaryColor());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    private int getPrimaryColor() {
        TypedValue typedValue = new TypedValue();
        getActivity().getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        return typedValue.data;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submit to the SearchView's default handling; filtering already
        // happens on each change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {

        // Needs showEventTypes to have run first, since the adapter, noResultText and both lists
        // are set there.
        if (s.isEmpty()) {
            suggestionList.clear();
            adapter.setHideFirstLetters(false);
            noResultText.setVisibility(View.GONE);
            suggestionList.addAll(eventTypes);
        } else {
            suggestionList.clear();
            // Case-insensitive substring match: "run" keeps "Running" and "Trail run". The letter
            // column is hidden only once a match is found, so a query with no matches keeps the
            // previous setting while the no-result text shows.
            for (String eventType : eventTypes) {
                if (eventType.toLowerCase().contains(s.toLowerCase())) {
                    adapter.setHideFirstLetters(true);
                    suggestionList.add(eventType);
                }
            }
            noResultText.setVisibility(suggestionList.isEmpty() ? View.VISIBLE : View.GONE);
        }
        adapter.notifyDataSetChanged();
        return false;
    }

    @Override
    public void onItemClicked(String eventType) {
        // Under any other host a tap does nothing.
        if (getActivity() instanceof SearchEventTypeActivity) {
            ((SearchEventTypeActivity) getActivity()).returnSelectedEventType(eventType);
        }
    }
}
