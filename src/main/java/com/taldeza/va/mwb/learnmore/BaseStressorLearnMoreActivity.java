/*
 * Presents a learn-more screen that combines a card list, a benefit-guides menu, an optional
 * button and a WebView that the presenter fills with HTML through showContent. initViews inflates
 * the layout and builds the main recycler, and that build calls createContentSections, which sets
 * the presenter's content code. getSubtitle and getContentLabel also read the presenter, so
 * presenter and content must be injected before initViews runs. The webView field is assigned only
 * at the end of initViews, so showContent needs initViews to have run first. Subclasses can add
 * cards through getPrimaryItem and getSecondaryItem, supply a button through createButtonState,
 * and change the title through getTitleResId.
 */
package com.taldeza.va.mwb.learnmore;

import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.model.ProgressToggle;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.FileUtils;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.learnmore.LearnMoreItem;
import com.taldeza.va.learnmore.LearnMoreListHolder;
import com.taldeza.va.learnmore.TitledLearnMoreAdapter;
import com.taldeza.va.menu.MenuBuilder;
import com.taldeza.va.menu.MenuItemModel;
import com.taldeza.va.menu.MenuItemType;
import com.taldeza.va.mwb.content.MWBLearnMoreItems;
import com.taldeza.va.mwb.learnmore.content.LearnMoreScreen;
import com.taldeza.va.support.AppLog;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BaseStressorLearnMoreActivity extends PresentedActivity implements LearnMoreScreen.LearnMoreView {
    /**
     * These fields are package-private so BaseStressorLearnMoreActivityInjector can assign them.
     */
    LearnMoreScreen presenter;
    AppConfigRepository appConfigRepository;
    MWBLearnMoreItems content;
    protected RecyclerView recyclerView;
    protected RecyclerView mainRecyclerView;
    /**
     * Default container layouts. initViews swaps both for the mwb variants before the main adapter
     * is built, and createContentItem picks the flat or normal one depending on the background.
     */
    protected int layoutResId = R.layout.view_learn_more_container;
    protected int flatLayoutResId = R.layout.view_learn_more_container_flat;
    private WebView webView;

    private final ProgressToggle displayState;

    public void setLayout(View fragmentTemplateEmpty) {

    }

    /**
     * Holder returned by createButtonState; when buttonConfig is null, the button stays as the
     * layout defines it.
     */
    public static class LearnMoreState {
        public ButtonConfig buttonConfig;
    }

    public static class ButtonConfig {
        public int textResId;
        public boolean enabled;
        public View.OnClickListener clickListener;
    }

    public BaseStressorLearnMoreActivity() {
        displayState = new ProgressToggle();
    }

    /**
     * When clean is true the background is white; otherwise it takes the divider colour that
     * separates the extra cards.
     */
    private void setRecyclerBackground(boolean clean) {
        View rv = findViewById(R.id.main_recyclerview);
        int backciColor = clean ?
                ContextCompat.getColor(this, android.R.color.white) :
                ContextCompat.getColor(this, R.color.active_rewards_divider_background);
        rv.setBackgroundColor(backciColor);
    }

    /**
     * Only a non-null, enabled config makes the button visible and sets its text and listener. In
     * every other case nothing is changed, so the layout's own visibility remains.
     */
    private void bindButton(ButtonConfig buttonConfig, Button button) {
        if (null != buttonConfig && buttonConfig.enabled) {
            button.setVisibility(View.VISIBLE);
            button.setText(buttonConfig.textResId);
            button.setOnClickListener(buttonConfig.clickListener);
        }
    }

    private void setupSecondRecycler() {
        recyclerView = findViewById(R.id.second_recyclerview);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(createMenuAdapter());
    }

    private CardAdapter createMainAdapter() {
        return new CardAdapter(buildAdapterItems());
    }

    /**
     * The content card always comes first, followed by the primary and secondary cards when they
     * are non-null. The background is clean only when both are null. For example, a non-null
     * primary with a null secondary gives cleanBg false, the divider background, and the list
     * [content card with layoutResId, primary]. With this class's defaults both are null, so the
     * list holds only the content card with the flat layout.
     */
    private ArrayList<ItemAdapter> buildAdapterItems() {
        ArrayList<ItemAdapter> items = new ArrayList<>();
        ItemAdapter primaryItem = getPrimaryItem();
        ItemAdapter secondaryItem = getSecondaryItem();
        boolean cleanBg = null == primaryItem && null == secondaryItem;
        // Side effect: this colours main_recyclerview, so that view must already be in the
        // inflated layout.
        setRecyclerBackground(cleanBg);
        items.add(createContentItem(cleanBg));
        if (null != primaryItem) {
            items.add(primaryItem);
        }
        if (null != secondaryItem) {
            items.add(secondaryItem);
        }
        return items;
    }

    private ItemAdapter createContentItem(boolean cleanBg) {
        // The subtitle and label come from the presenter, and the layout id is the flat one when
        // cleanBg is true.
        return new TitledLearnMoreAdapter<>(this, createContentSections(), new LearnMoreListHolder.LearnMoreListHolderFactory(), getSubtitle(), getContentLabel(),
                cleanBg ? flatLayoutResId : layoutResId);
    }

    /**
     * The benefit-guides entry for the second list; selecting it calls onDisclaimerClicked.
     */
    private ItemAdapter createMenuAdapter() {
        MenuBuilder builder = new MenuBuilder(this);
        builder.withListener(this::onDisclaimerClicked);
        builder.addItem(MenuItemModel.MenuItemFactory.createBenefitGuides());
        return builder.build();
    }

    // Wraps the content in the bundled HTML template; falls back to the raw content
    private String loadTemplate(String content) {
        String s;
        try {
            // String.replace swaps every literal occurrence of the marker. content must be
            // non-null, because String.replace rejects a null replacement and only IOException is
            // caught.
            s = FileUtils.readStream(
                    getAssets().open("template.html")).replace("CONTENT_CONTENT_CONTENT", content);
        } catch (IOException e) {
            // If the asset is missing or unreadable, the page shows the bare content without the
            // template.
            s = content;
        }
        return s;
    }

    /**
     * Opens the fixed string "Disclaimer" through the navigator, whereas the sibling activities
     * open the disclaimer held by their content object.
     */
    private void onDisclaimerClicked(MenuItemType menuItemType) {
        navigator.openContent(this, "Disclaimer");
    }

    private void loadHtml(String content) {
        String templateContent = loadTemplate(content);
        // The page is base64-encoded and passed with the "base64" encoding argument, so characters
        // such as '#' or '%' in the markup reach the WebView as written instead of being read as
        // URL syntax. The UTF-8 bytes match the declared charset.
        webView.loadData(Base64.encodeToString(templateContent.getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING),
                "text/html; charset=utf-8", "base64");
    }

    protected void bindLearnMoreButton() {
        // The default createButtonState returns a null buttonConfig, so unless a subclass
        // overrides it, the button is left untouched.
        LearnMoreState state = createButtonState();
        bindButton(state.buttonConfig, (Button) findViewById(R.id.learn_more_button1));
    }

    protected void setupMainRecycler() {
        mainRecyclerView = findViewById(R.id.main_recyclerview);
        mainRecyclerView.setNestedScrollingEnabled(false);
        // Building the adapter also sets the presenter's content code and the list background,
        // through buildAdapterItems.
        mainRecyclerView.setAdapter(createMainAdapter());
        View scrollContainer = findViewById(R.id.scrollview);
        // When the layout has no scroll view, the recycler itself is set up as the scroll
        // container.
        if(null == scrollContainer) {
            ViewUtils.setUpScrollContainer(mainRecyclerView);
        }
    }

    @Override
    public void showContent(String htmlContent) {
        AppLog.logVerbose("*****REPOSEN", htmlContent);
        // WebView must be used on the UI thread; runOnUiThread posts the load there, or runs it
        // immediately if already on that thread.
        runOnUiThread(() -> {
            loadHtml(htmlContent);
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // These ids are reassigned before setupMainRecycler because createContentItem reads them
        // while building the content card.
        layoutResId = R.layout.mwb_view_learn_more_container;
        flatLayoutResId = R.layout.mwb_view_learn_more_container_flat;
        binding = DataBindingUtil.setContentView(this, R.layout.stressor_activity_learn_more);

        displayState.pending = false;
        displayState.completed = false;
        // The up arrow routes home presses to onOptionsItemSelected, which finishes the activity.
        getActionBarWithTitleRes(getTitleResId()).setDisplayHomeAsUpEnabled(true);
        setupMainRecycler();
        setupSecondRecycler();
        bindLearnMoreButton();
        // Assigned after both recyclers are set up; showContent depends on this field being set.
        webView = findViewById(R.id.stressor_learnmore_webview);
        ViewGroup container = findViewById(R.id.scrollview);
        ViewUtils.setUpScrollContainer(container);
    }

    @Override
    protected Object getView() {
        getContentView();
        return this;
    }

    @Override
    protected void injectComponent(ApplicationComponent component) {
        component.injectBaseStressorLearnMoreActivity(this);
    }

    protected List<List<LearnMoreItem>> createContentSections() {
        // Sets the presenter's content code every time the main adapter is built, before the
        // sections are returned.
        presenter.setContentCode("mwb-stressor-content");

        // The outer singleton list is immutable, but the inner group is a mutable ArrayList copy.
        // Only the second and third content pairs appear here.
        return Collections.singletonList(
                new ArrayList<>(Arrays.asList(
                        new LearnMoreItem(
                                content.getSecondTitle(),
                                content.getSecondContent(),
                                R.drawable.vhc_earn_points_big),
                        new LearnMoreItem(
                                content.getThirdTitle(),
                                content.getThirdContent(),
                                R.drawable.wellbeing_40)
                ))
        );
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        com.dynatrace.android.callback.Callback.onOptionsItemSelected_ENTER(item);
        try {

            // Home finishes the activity directly, where the sibling screens call onBackPressed.
            switch (item.getItemId()) {
                case android.R.id.home:
                    finish();
                    return true;
                default:
                    return super.onOptionsItemSelected(item);
            }
        } finally {
            com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
        }
    }

    protected int getTitleResId() {
        return R.string.learn_more_button_title_104;
    }

    @Override
    protected LearnMoreScreen<LearnMoreScreen.LearnMoreView> createPresenter() {
        // Returns the injected presenter, so injection must have happened before this call.
        return presenter;
    }

    /**
     * Returns no card by default. An override that returns non-null switches the list to the
     * divider background and the normal layout.
     */
    protected ItemAdapter getPrimaryItem() {
        return null;
    }

    protected ItemAdapter getSecondaryItem() {
        return null;
    }

    protected String getContentLabel() {
        return presenter.getContentLabel();
    }

    protected String getSubtitle() {
        return presenter.getTitle();
    }

    protected LearnMoreState createButtonState() {
        return new LearnMoreState();
    }

    protected LearnMoreScreen.LearnMoreView getContentView() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override reports to the monitoring callback first and then delegates to
        // super.
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        com.dynatrace.android.callback.Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        com.dynatrace.android.callback.Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        com.dynatrace.android.callback.Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        com.dynatrace.android.callback.Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        com.dynatrace.android.callback.Callback.onStop(this);
        super.onStop();
    }
}
