/*
 * Themes itself from the intent and asks the presenter for the FAQs of the intent's tag, falling
 * back to "help", then lists them in a filterable adapter. Tapping a row serialises every row the
 * adapter currently reports to JSON and opens SearchResultsActivity at the tapped position. A
 * search filters the rows locally, and a non-empty query also goes to the presenter, whose
 * showDetails opens the first match or shows the empty message. The requested flag ties the FAQ
 * request to start and stop, so each visible period asks only once.
 */
package com.taldeza.va.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.taldeza.tawVitality.R;
import com.taldeza.va.attachments.FaqItem;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.help.presentation.HelpContract;
import com.taldeza.va.search.SearchResultsActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Help screen: the FAQs of one tag, filtered as the member types, and a search that opens the
 * answers in SearchResultsActivity. Themed by the "value1" extra the navigator passes.
 */
public class HelpActivity extends PresentedActivity<HelpContract.HelpView, HelpContract<HelpContract.HelpView>>
        implements HelpContract.HelpView {
    public static final String EXTRA_THEME = "value1";
    public static final String EXTRA_TAG = "HELP_TAG";
    static final String DEFAULT_TAG = "help";

    @Inject
    HelpContract<HelpContract.HelpView> helpPresenter;
    private SearchableAdapter adapter;
    private EditText searchInput;
    private TextView emptyText;
    private int theme;
    private boolean requested;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The theme must be set before setContentView so the inflated views use it. Without the
        // extra, AppTheme is used.
        theme = getIntent().getIntExtra(EXTRA_THEME, R.style.AppTheme);
        setTheme(theme);
        setContentView(R.layout.activity_help);
        getActionBarWithTitleRes(R.string.help_button_141).setDisplayHomeAsUpEnabled(true);
        searchInput = findViewById(R.id.help_search_input);
        emptyText = findViewById(R.id.txtSuggestions);
        adapter = new SearchableAdapter(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        ListView list = findViewById(R.id.help_list);
        list.setAdapter(adapter);
        // The rows are copied at tap time, so the answers screen receives the list and index the
        // adapter reports at that moment.
        list.setOnItemClickListener((parent, view, position, id) -> openAnswers(copyOf(adapter), position));
        findViewById(R.id.help_search_button).setOnClickListener(v -> onSearch());
    }

    /** The presenter listens once started, so the FAQs are asked for then (once each time shown), not before. */
    @Override
    protected void onActivityStarted() {
        super.onActivityStarted();
        if (!requested) {
            requested = true;
            helpPresenter.requestHelp(getTag());
        }
    }

    /**
     * Hidden, the presenter stops listening and empties the list (start listens again, and the
     * FAQs are asked for again); paused alone, it keeps both.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Cleared so that the next onActivityStarted asks for the FAQs again.
        requested = false;
        helpPresenter.stop();
    }

    private String getTag() {
        String tag = getIntent().getStringExtra(EXTRA_TAG);
        return tag == null ? DEFAULT_TAG : tag;
    }

    private void onSearch() {
        // Input is trimmed, so a query made only of spaces counts as empty and never reaches the
        // presenter.
        String query = searchInput.getText().toString().trim();
        adapter.setQuery(query);
        adapter.getFilter().filter(query);
        if (!query.isEmpty()) {
            helpPresenter.searchHelp(query, getTag());
        }
    }

    private static List<FaqItem> copyOf(SearchableAdapter adapter) {
        List<FaqItem> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            items.add(adapter.getItem(i));
        }
        return items;
    }

    private void openAnswers(List<FaqItem> items, int selectedIndex) {
        Intent intent = new Intent(this, SearchResultsActivity.class);
        // The items travel as a Gson JSON string under HELP_ITEMS, and the chosen index under
        // HELP_SELECTED_INDEX.
        intent.putExtra("HELP_ITEMS", new Gson().toJson(items));
        intent.putExtra("HELP_SELECTED_INDEX", selectedIndex);
        // Type 2: the answer screen lists the other answers as related help.
        intent.putExtra("HELP_TYPE", 2);
        // The same theme resource is passed on so the answers screen matches this one.
        intent.putExtra("THEME_COLOR", theme);
        startActivity(intent);
    }

    @Override
    protected void injectComponent(ApplicationComponent component) {
        component.injectHelpActivity(this);
    }

    @Override
    protected HelpContract<HelpContract.HelpView> createPresenter() {
        // Returns the injected field, which is null unless injectComponent has already run.
        return helpPresenter;
    }

    @Override
    protected HelpContract.HelpView getView() {
        return this;
    }

    @Override
    public void showHelpList(List<FaqItem> items, List<FaqItem> allItems) {
        adapter.clear();
        // The list is filled from allItems only. Because the adapter is cleared first, repeated
        // calls replace the rows rather than add to them.
        adapter.addAll(allItems);
        // emptyText is the empty-list message and is visible only when no FAQs came back.
        emptyText.setVisibility(allItems.isEmpty() ? View.VISIBLE : View.GONE);
        emptyText.setText(R.string.help_empty_title_316);
    }

    @Override
    public void showSearchProgress() {
        findViewById(R.id.help_progress).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDetailsLoading() {
        findViewById(R.id.help_progress).setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        showErrorDialog("HELP_ERROR");
    }

    @Override
    public void clearHelpList() {
        adapter.clear();
    }

    @Override
    public void showDetails(List<FaqItem> items) {
        // An empty result list shows the empty message. Otherwise the answers screen opens at
        // index 0 with every result.
        if (items.isEmpty()) {
            showDetailsNotFound();
        } else {
            openAnswers(items, 0);
        }
    }

    @Override
    public void showDetailsNotFound() {
        emptyText.setVisibility(View.VISIBLE);
        emptyText.setText(R.string.help_empty_title_316);
    }
}
