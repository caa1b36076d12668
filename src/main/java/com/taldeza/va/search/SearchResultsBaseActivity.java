/*
 * Shows one FAQ item's details in a WebView, up to three related items in a RecyclerView, and a
 * contact footer. The item list arrives as Gson JSON, together with the selected index and help
 * type, either from saved state or from intent extras. That data is pushed into the injected
 * presenter before loadHelpContent lets the presenter drive the SearchResultsView callbacks.
 * Tapping a related row goes through the presenter, which calls openSearchResults to launch a new
 * screen with the same extras and a new index. Related rows are laid out from layoutIds, which has
 * to match the adapters built in createAdapterViewMap.
 */
package com.taldeza.va.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.viewholders.TitleViewHolder;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.attachments.FaqItem;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.uicomponents.adapters.HelpItemsAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.FileUtils;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.di.ApplicationComponent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public abstract class SearchResultsBaseActivity extends PresentedActivity implements SearchResultsPresenter.SearchResultsView {
    @Inject
    SearchResultsPresenter presenter;
    @Inject
    AppConfigRepository appConfigRepository;
    private RecyclerView relatedHelpRecycler;
    private int themeColor;
    private TextView footerText;
    private LinearLayout feedbackLayout;
    /**
     * Holds one layout id per adapter row, in display order: the title first, then one per help
     * item. Rebuilt by each showRelatedHelp().
     */
    private List<Integer> layoutIds = new ArrayList<>();

    /**
     * Each factory call also appends its rows to layoutIds, so the order of the put calls fixes
     * the row order: the title row first, then one row per item.
     */
    private HashMap<Integer, ItemAdapter> createAdapterViewMap(List<FaqItem> relatedHelp) {
        HashMap<Integer, ItemAdapter> map = new HashMap<>();
        map.put(R.layout.active_rewards_title, createRelatedTitleViewFactory());
        map.put(R.layout.menu_item_small_text, createHelpItemsViewFactory(relatedHelp));
        return map;
    }

    private ItemAdapter createRelatedTitleViewFactory() {
        layoutIds.add(R.layout.active_rewards_title);
        return new ItemAdapter<>(this,
                Collections.singletonList(getString(R.string.help_related_help_2234)),
                R.layout.active_rewards_title,
                new TitleViewHolder.TitleFactory());
    }

    /**
     * Adds one layout id per item, so the number of rows equals helpItems.size() plus the title
     * row.
     */
    private ItemAdapter createHelpItemsViewFactory(List<FaqItem> helpItems) {
        for (int i = 0; i < helpItems.size(); i++) {
            layoutIds.add(R.layout.menu_item_small_text);
        }

        return new ItemAdapter<>(this,
                helpItems,
                R.layout.menu_item_small_text,
                new FaqViewHolder.ViewHolderFactory(),
                this::onHelpItemSelected);
    }

    /**
     * Unboxes layoutIds into the primitive array that HelpItemsAdapter takes.
     */
    private int[] toLayoutIdArray() {
        int[] ids = new int[layoutIds.size()];
        for (int i = 0; i < layoutIds.size(); i++) {
            ids[i] = layoutIds.get(i);
        }
        return ids;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The theme comes from the THEME_COLOR extra and defaults to R.style.AppTheme. It is
        // applied before the layout is inflated, so the views pick it up.
        themeColor = intent.getIntExtra("THEME_COLOR", R.style.AppTheme);
        setTheme(themeColor);
        super.initViews(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_results);
        initActionBar().setDisplayHomeAsUpEnabled(true);

        if (savedInstanceState == null) { // Not restored from a saved state.
            setToolbarTitle(getResources().getString(R.string.events_help));
        }

        feedbackLayout = findViewById(R.id.help_feedback_layout);

        CardView relatedHelpCard = findViewById(R.id.relatedCardView);
        // Saved state wins over the intent whenever it holds HELP_ITEMS. A missing
        // HELP_SELECTED_INDEX reads as 0, which selects the first item. A negative index skips
        // selection, and an index at or past the list size makes get() throw.
        if (savedInstanceState!=null && savedInstanceState.containsKey("HELP_ITEMS") && createPresenter()!=null) {
            Gson gson = new Gson();
            List<FaqItem> resultsList = gson.fromJson(savedInstanceState.getString("HELP_ITEMS"),
                    new TypeToken<List<FaqItem>>() {}.getType());
            int selectedIndex = savedInstanceState.getInt("HELP_SELECTED_INDEX");
            createPresenter().setHelpItems(resultsList);
            if (resultsList != null && !resultsList.isEmpty() && selectedIndex >= 0) {
                createPresenter().setSelectedItem(resultsList.get(selectedIndex));
            }
            createPresenter().setSelectedIndex(selectedIndex);
            createPresenter().setHelpType(savedInstanceState.getInt("HELP_TYPE"));
        } else {
            restoreHelpFromIntent(intent);
        }
        // Hidden until showRelatedHelp finds at least one related item.
        relatedHelpRecycler = findViewById(R.id.contentRelatedHelp);
        relatedHelpRecycler.setVisibility(View.GONE);
        relatedHelpRecycler.setItemAnimator(new DefaultItemAnimator());
        relatedHelpRecycler.setNestedScrollingEnabled(true);
        relatedHelpRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Called last, once the presenter holds its data and the recycler is set up, because
        // starting the presenter calls straight back into the show methods.
        loadHelpContent();
    }

    @Override
    protected Object getView() {
        getViewHost();
        return this;
    }

    @Override
    protected void injectComponent(ApplicationComponent applicationComponent) {
        applicationComponent.injectSearchItem(this);
    }

    @Override
    protected SearchResultsPresenter createPresenter() {
        return presenter;
    }

    /**
     * Replacing the intent lets a later openSearchResults copy the new extras. Only the
     * presenter's data is replaced here, and nothing redraws the screen.
     */
    @Override
    protected void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        setIntent(newIntent);
        restoreHelpFromIntent(newIntent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * String.replace swaps every occurrence of the placeholder token. The right-to-left choice is
     * made only by the subclass.
     */
    protected String wrapInTemplate(String question) {
        String html = question;
        try {
            String template = FileUtils.readStream(getAssets().open("template.html"));
            html = template.replace("CONTENT_CONTENT_CONTENT", question);
        } catch (IOException e) {
        }
        return html;
    }

    /**
     * Needs non-null extras and an injected presenter. With no HELP_ITEMS extra, Gson returns
     * null, so the presenter gets null items and no selected item.
     */
    private void restoreHelpFromIntent(Intent intent) {
        if (intent!=null && intent.getExtras()!=null && createPresenter()!=null) {
            Gson gson = new Gson();
            List<FaqItem> resultsList = gson.fromJson(intent.getExtras().getString("HELP_ITEMS"),
                    new TypeToken<List<FaqItem>>() {}.getType());
            int selectedIndex = intent.getExtras().getInt("HELP_SELECTED_INDEX");
            createPresenter().setHelpItems(resultsList);
            if (resultsList != null && !resultsList.isEmpty() && selectedIndex >= 0) {
                createPresenter().setSelectedItem(resultsList.get(selectedIndex));
            }
            createPresenter().setSelectedIndex(selectedIndex);
            createPresenter().setHelpType(intent.getExtras().getInt("HELP_TYPE"));
        }
    }

    /**
     * The adapter position is ignored, and the presenter finds the item's index in the full list
     * itself.
     */
    private void onHelpItemSelected(int position, FaqItem item) {
        createPresenter().selectItem(item);
    }

    protected SearchResultsPresenter.SearchResultsView getViewHost() {
        return this;
    }

    protected abstract void loadHelpContent();

    /**
     * Copies every current extra, including items, help type and theme, then overrides only the
     * selected index.
     */
    @Override
    public void openSearchResults(int selectedIndex) {
        Intent intent = new Intent(SearchResultsBaseActivity.this, SearchResultsActivity.class);
        intent.putExtras(getIntent());
        intent.putExtra("HELP_SELECTED_INDEX", selectedIndex);
        this.startActivity(intent);
    }

    /**
     * Takes the first items in list order, skips the selected one and stops at three. Example: 5
     * items with selectedIndex 1 gives items 0, 2 and 3. With 2 items and selectedIndex 0 only
     * item 1 is shown. One item that is itself selected leaves nothing, and the list is hidden.
     */
    @Override
    public void showRelatedHelp(List<FaqItem> resultsList, int selectedIndex) {
        relatedHelpRecycler.setVisibility(View.VISIBLE);

        List<FaqItem> relatedList = new ArrayList<>();
        int listSize = resultsList.size() > 3 ? 3 : resultsList.size();

        for (int i = 0; relatedList.size() < listSize && i < resultsList.size(); i++) {
            if (i != selectedIndex) {
                FaqItem msgResult = resultsList.get(i);
                relatedList.add(msgResult);
            }
        }

        if (!relatedList.isEmpty()) {
            // The presenter starts again at each onStart: the rows are rebuilt from scratch.
            layoutIds.clear();
            HashMap<Integer, ItemAdapter> adapterViewFactoryMap = createAdapterViewMap(relatedList);
            HelpItemsAdapter helpItemsAdapter = new HelpItemsAdapter(adapterViewFactoryMap, toLayoutIdArray());
            relatedHelpRecycler.setAdapter(helpItemsAdapter);
        } else {
            relatedHelpRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFooterContact() {
        LinearLayout linearLayout = findViewById(R.id.contact_footer_container);
        footerText = findViewById(R.id.search_results_footer);
        CharSequence formattedText = getText(R.string.help_detailed_footer_contact_1428);
        // getText keeps the string resource's styling spans, which a plain getString would drop.
        ViewUtils.setText(footerText, formattedText);
    }

    @Override
    public void showHelpDetails(FaqItem selectedItem) {
        // Html.fromHtml turns the question into plain text inside an h3 heading. The answer is
        // appended as raw HTML.
        String question = "<h3>" + Html.fromHtml(selectedItem.getQuestion()) + "</h3>\n" + selectedItem.getAnswer();

        WebView webViewHelpDetails = findViewById(R.id.helpDetailsWeb);
        if (!TextUtils.isEmpty(question)) {
            webViewHelpDetails.loadDataWithBaseURL(null, wrapInTemplate(question), "text/html", "utf-8", null);
            // Returning false cancels each draw pass until the WebView reports a nonzero content
            // height. The listener then removes itself, so later passes draw normally.
            webViewHelpDetails.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (webViewHelpDetails.getContentHeight() != 0) {
                        webViewHelpDetails.getViewTreeObserver().removeOnPreDrawListener(this);
                    }
                    return false;
                }
            });
        }

    }

    @Override
    public void hideFeedback() {
        // feedbackLayout is assigned in initViews, so this has to run after it.
        feedbackLayout.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
