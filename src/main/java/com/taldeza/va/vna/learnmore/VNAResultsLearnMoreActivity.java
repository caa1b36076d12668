/*
 * Learn-more screen for nutrition results, built on LearnMoreBaseActivity. onCreate reads the
 * feedback type from the intent, injects the presenter and app config, then colours the toolbar
 * and status bar from the insurer colours in appConfig, so injection must come before those colour
 * calls. The base class pulls the header, subtitle, description and item groups through the
 * overridden hooks. getItemGroups pushes the feedback type into the presenter before reading its
 * section texts.
 */
package com.taldeza.va.vna.learnmore;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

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
import com.taldeza.va.vna.nutrition.NutritionScoreView;
import com.taldeza.va.vna.nutrition.NutritionScoreViewImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class VNAResultsLearnMoreActivity extends LearnMoreBaseActivity {
    NutritionScoreView presenter;
    AppConfigRepository appConfig;

    /**
     * Stays 0 unless the intent carries a FEEDBACKTYPE extra; it is handed to the presenter in
     * getItemGroups.
     */
    private int feedbackType;
    private final ProgressToggle learnMoreFlags = new ProgressToggle();

    private int getFeedbackType() {
        return feedbackType;
    }

    private int getPrimaryColor() {
        // Color.parseColor throws IllegalArgumentException for an unrecognised colour string, so a
        // malformed configured colour makes onCreate fail.
        return Color.parseColor(appConfig.getInsurerColour());
    }

    private int getSecondaryColor() {
        return Color.parseColor(appConfig.getInsurerColourHex());
    }

    /**
     * The clicked type is not inspected; every click reaching this listener opens help.
     */
    private void onHelpClicked(MenuItemType menuItemType) {
        navigator.navigateToHelp(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate; with no extras the field keeps its default of 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            feedbackType = extras.getInt("FEEDBACKTYPE", 0);
        }

        super.onCreate(savedInstanceState);
        // The content view is replaced with the data-binding layout, so the findViewById calls
        // below resolve views from dynamic_learn_more_activity.
        binding = DataBindingUtil.setContentView(this, R.layout.dynamic_learn_more_activity);
        // Both progress flags start cleared each time the activity is created.
        learnMoreFlags.pending = false;
        learnMoreFlags.completed = false;
        // getContentLayout returns a string resource id, which becomes the action bar title here.
        getActionBarWithTitleRes(getContentLayout()).setDisplayHomeAsUpEnabled(true);
        injectDependencies();

        // The presenter gets this activity as its context only when the spinner preference is on
        // and the presenter is the concrete NutritionScoreViewImpl; the null check guards
        // userPreferences.
        if (userPreferences != null && userPreferences.isSpinnerShown() && presenter instanceof NutritionScoreViewImpl) {
            ((NutritionScoreViewImpl) presenter).setContext(this);
        }

        setupRecyclerView();
        setToolbarColor(getPrimaryColor());
        setStatusBarColor(getSecondaryColor());

        View v = findViewById(R.id.scrollview);
        // The scrollview view must be a ViewGroup, or this cast throws ClassCastException.
        ViewUtils.setUpViewGroup((ViewGroup) v);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like back; any other item falls through to the base handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected ItemAdapter getHeaderItem() {
        MenuBuilder menuBuilder = new MenuBuilder(this);
        menuBuilder.withListener(this::onHelpClicked);
        // A single benefit-guides item tinted with the primary colour; its clicks go to
        // onHelpClicked.
        menuBuilder.addItem(MenuItemModel.MenuItemFactory.createBenefitGuidesWithId(getPrimaryColor()));
        return menuBuilder.build();
    }

    @Override
    protected List<List<LearnMoreItem>> getItemGroups() {
        // The presenter's title and description getters compare this same value against 306.
        presenter.setFeedbackType(getFeedbackType());

        // One group of two items: section one with the nutrition icon and section two with the
        // lightbulb icon, both tinted with the primary colour, so the presenter's third section is
        // never shown.
        return Collections.singletonList(new ArrayList<>(Arrays.asList(
                new LearnMoreItem(presenter.getLearnMoreSection1Title(), presenter.getLearnMoreSection1Content(), presenter.getNutritionIcon(), null, 0, getPrimaryColor(), true),
                new LearnMoreItem(presenter.getLearnMoreSection2Title(), presenter.getLearnMoreSection2Content(), presenter.getLightbulbIcon(), null, 0, getPrimaryColor(), true)
        )));
    }

    @Override
    protected String getDescription() {
        return presenter.getLearnMoreContent();
    }

    @Override
    protected String getSubtitle() {
        return presenter.getLearnMoreTitle();
    }

    @Override
    protected void injectDependencies() {
        getComponent().injectVNAResultsLearnMoreActivity(this);
    }

    @Override
    protected void setupRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.main_recyclerview);
        // Nested scrolling is turned off so the list scrolls together with the enclosing
        // scrollview.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(createAdapter());
    }

    @Override
    protected int getContentLayout() {
        return R.string.learn_more_button_title_104;
    }
}
