/*
 * Shows a learn-more screen whose text, images and colours depend on an assessment and a status
 * passed in the launching intent. onCreate reads both extras before super.onCreate. After
 * injection it sets up the list and the button, then applies the toolbar and status bar colours
 * from the app configuration. getItemGroups passes the journey to the content object through
 * setJourney before reading its titles, contents and images, and it adds a third item for one
 * status value only. The header holds a single benefit-guides entry, built with the primary
 * colour, that opens the disclaimer.
 */
package com.taldeza.va.mwb.learnmore;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.model.ProgressToggle;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.learnmore.LearnMoreBaseActivity;
import com.taldeza.va.learnmore.LearnMoreItem;
import com.taldeza.va.menu.MenuBuilder;
import com.taldeza.va.menu.MenuItemModel;
import com.taldeza.va.menu.MenuItemType;
import com.taldeza.va.mwb.content.MWBLearnMoreItems;
import com.taldeza.va.mwb.content.LocalizedLearnMoreContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DynamicLearnMoreActivity extends LearnMoreBaseActivity {
    /**
     * These fields are package-private so DynamicLearnMoreActivityInjector can assign them.
     */
    MWBLearnMoreItems content;
    AppConfigRepository appConfigRepository;

    private final ProgressToggle displayState = new ProgressToggle();
    /**
     * Both default to 0, and they stay 0 when the intent carries no extras or lacks the keys.
     */
    private int assessment;
    private int status;

    private int getAssessment() {
        return assessment;
    }

    private int getStatus() {
        return status;
    }

    /**
     * Color.parseColor throws IllegalArgumentException when the configured string is not a colour;
     * "#1A73E8" parses, but "blue-ish" fails.
     */
    private int getPrimaryColor() {
        return Color.parseColor(appConfigRepository.getPrimaryColorHex());
    }

    private int getSecondaryColor() {
        return Color.parseColor(appConfigRepository.getSecondaryColorHex());
    }

    /**
     * Opens the disclaimer text held by the content object.
     */
    private void onDisclaimerClicked(MenuItemType menuItemType) {
        navigator.openContent(this, content.getDisclaimer());
    }

    @Override
    protected ItemAdapter getHeaderItem() {
        MenuBuilder adapter = new MenuBuilder(this);
        adapter.withListener(this::onDisclaimerClicked);
        // The entry is created with the parsed primary colour as its argument.
        adapter.addItem(MenuItemModel.MenuItemFactory.createBenefitGuidesWithId(getPrimaryColor()));
        return adapter.build();
    }

    @Override
    protected List<List<LearnMoreItem>> getItemGroups() {
        // setJourney runs first so that the getters below return the text and images for this
        // assessment and status.
        content.setJourney(getAssessment(), getStatus());

        // The first two items always appear, each with its content image and the primary colour.
        List<LearnMoreItem> list = new ArrayList<>(Arrays.asList(
                new LearnMoreItem(
                        content.getFirstTitle(),
                        content.getFirstContent(),
                        content.getFirstImage(),
                        null,
                        0,
                        getPrimaryColor(),
                        true
                ),
                new LearnMoreItem(
                        content.getSecondTitle(),
                        content.getSecondContent(),
                        content.getSecondImage(),
                        null,
                        0,
                        getPrimaryColor(),
                        true
                )));
        // Status 238 shows an extra section
        if (getStatus() == 238) {
            list.add(new LearnMoreItem(
                    content.getThirdTitle(),
                    content.getThirdContent(),
                    content.getThirdImage(),
                    null,
                    0,
                    getPrimaryColor(),
                    true
            ));
        }
        // Returns one group: two items, or three when the status is 238.
        return Collections.singletonList(list);
    }

    @Override
    protected String getSubtitle() {
        return content.getHeading();
    }

    @Override
    protected String getDescription() {
        return content.getSubheading();
    }

    @Override
    protected void injectDependencies() {
        getComponent().injectDynamicLearnMoreActivity(this);
    }

    @Override
    protected void setupRecyclerView() {
        // Binds main_recyclerview from this activity's layout and turns off nested scrolling so
        // the list scrolls with the outer scroll view.
        recyclerView = findViewById(R.id.main_recyclerview);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(createAdapter());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        // The extras are read before super.onCreate, so assessment and status already hold their
        // values when the base class runs.
        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            assessment = extras.getInt("ASSESSMENT", 0);
            status = extras.getInt("STATUS", 0);
        }
        super.onCreate(savedInstanceState);
        // Unlike BaseMwbLearnMoreActivity, this onCreate leaves layoutResId and flatLayoutResId
        // unchanged.
        binding = DataBindingUtil.setContentView(this, R.layout.dynamic_learn_more_activity);

        displayState.pending = false;
        displayState.completed = false;
        // Localized content is attached only when preferences are present and the spinner flag is
        // on.
        if (null != userPreferences && userPreferences.isSpinnerShown()) {
            if (content instanceof LocalizedLearnMoreContent) {
                ((LocalizedLearnMoreContent) content).attach(this);
            }
        }
        // getContentLayout supplies a string resource that becomes the title; the up arrow routes
        // home presses to onOptionsItemSelected.
        getActionBarWithTitleRes(getContentLayout()).setDisplayHomeAsUpEnabled(true);

        injectDependencies();
        setupRecyclerView();
        setupLearnMoreButton();
        // The colours are applied after injectDependencies because getPrimaryColor and
        // getSecondaryColor read appConfigRepository.
        setToolbarColor(getPrimaryColor());
        setStatusBarColor(getSecondaryColor());
        ViewGroup container = findViewById(R.id.scrollview);
        ViewUtils.setUpScrollContainer(container);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Enter and exit monitoring callbacks bracket the handler, and the finally block makes the
        // exit call run on every path.
        com.dynatrace.android.callback.Callback.onOptionsItemSelected_ENTER(item);
        try {

            switch (item.getItemId()) {
                case android.R.id.home:
                    // Home behaves like the back key.
                    onBackPressed();
                    return true;
                default:
                    return super.onOptionsItemSelected(item);
            }
        } finally {
            com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
        }
    }

    @Override
    protected int getContentLayout() {
        return R.string.learn_more_button_title_104;
    }

    @Override
    protected void onDestroy() {
        // Each lifecycle override reports to the monitoring callback first and then delegates to
        // super.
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
