/*
 * Vitality age profile screen base. The injected presenter delivers a card and a list of sections
 * through onProfilesLoaded, which shows the card and keeps the sections for createExtraSections.
 * Each section becomes a tip card, and a help menu card is always appended last. Taps on tips
 * arrive in onFeedbackAction and go through the parent's navigator to a range or detail screen.
 * Both toolbar tints are parsed from the insurer colour strings in AppConfigRepository.
 */
package com.taldeza.va.myhealth.vitalityageprofile;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taldeza.tawVitality.R;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.menu.MenuBuilder;
import com.taldeza.va.menu.MenuContainerViewHolder;
import com.taldeza.va.menu.MenuItemType;
import com.taldeza.va.myhealth.content.ContentGroup;
import com.taldeza.va.myhealth.content.LastItemSpacingDecoration;
import com.taldeza.va.myhealth.content.MyHealthSection;
import com.taldeza.va.vitalityage.VitalityAgeBaseActivity;
import com.taldeza.va.myhealth.card.MyHealthCard;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMyHealthVitalityAgeProfileActivity extends VitalityAgeBaseActivity implements
        VitalityAgeScreenView.ProfilesListener,
        VitalityAgeTipsListener<MyHealthSection>,
        MenuContainerViewHolder.OnMenuItemClickListener {

    public static String sourceActivityKey = "SOURCE_ACTIVITY_KEY";
    VitalityAgeScreenView presenter;
    AppConfigRepository appConfigRepository;
    List<MyHealthSection> contents;
    private SwipeRefreshLayout swipeRefresh;

    @Override
    protected void setupRecyclerView() {
        // The layout may lack the swipe view, so it is only configured when found. The insurer
        // colour string must parse with Color.parseColor, or an IllegalArgumentException is
        // thrown.
        swipeRefresh = findViewById(R.id.swiperefresh);
        if (swipeRefresh != null) {
            swipeRefresh.setEnabled(true);
            swipeRefresh.setColorSchemeColors(Color.parseColor(appConfigRepository.getInsurerColour()));
        }
        super.setupRecyclerView();
        LastItemSpacingDecoration.Builder decorationBuilder = new LastItemSpacingDecoration.Builder();
        decorationBuilder.setContext(this);
        decorationBuilder.setSpacing(1);
        recyclerView.addItemDecoration(decorationBuilder.build());
        ViewUtils.configureRecyclerView(recyclerView);
    }

    protected List<ItemAdapter> buildCards(List<MyHealthSection> data) {
        List<ItemAdapter> sections = new ArrayList<>();
        if (data != null)
            for (MyHealthSection section : data) {
                // Each holder factory receives the current insurer tint from getStateType.
                sections.add(new ItemAdapter(this, section, R.layout.myhealth_vitalityage_tip_card, new VitalityAgeSectionViewHolder.VitalityAgeSectionViewHolderFactory(this, getStateType())));
            }

        // Appended after the loop, so the help card is always last and is present even when data
        // is null or empty.
        sections.add(createHelpCard());
        return sections;
    }

    protected ItemAdapter createHelpCard() {
        MenuBuilder builder = new MenuBuilder(this);
        builder.replaceItems(MenuBuilder.MenuItemSet.HELP);
        builder.withListener(this);
        return builder.build();
    }

    @Override
    protected VitalityAgeScreenView createPresenter() {
        return presenter;
    }

    public List<MyHealthSection> getContents() {
        return contents;
    }

    public void onItemClick(int position, ContentGroup tip) {

    }

    public void openItem(int section) {
        // Only sections the presenter reports as available open the range screen; others are
        // ignored without feedback.
        if (presenter.isAvailable(section)) {
            navigator.openRangeScreen(this, section, 1);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        getIntent().getStringExtra(sourceActivityKey);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    protected Object getView() {
        return getViewContract();
    }

    @Override
    public void onFeedbackAction(int feedbackType, int actionType, int index, int points) {
        // Action 1 opens a range screen after the availability check. Action 2 opens a detail
        // screen, passing the points value as its topic id. Any other action is ignored.
        switch (actionType) {
            case 1:
                openItem(index);
                break;
            case 2:
                openDetail(index, points);
                break;
        }
    }

    private void openDetail(int contentType, int topicId) {
        navigator.openScreenWithIds(this, contentType, topicId, 1);
    }

    @Override
    protected void injectComponent(ApplicationComponent applicationComponent) {
        applicationComponent.injectBaseMyHealthVitalityAgeProfileActivity(this);
    }

    @Override
    protected ArrayList<ItemAdapter> createExtraSections() {
        // Copies into an ArrayList because buildCards returns a List. Before onProfilesLoaded
        // runs, contents is null and only the help card appears.
        return new ArrayList<>(buildCards(getContents()));
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.my_health_vitality_age_screen_title_613);
    }

    @Override
    public void onProfilesLoaded(MyHealthCard card, List<MyHealthSection> data) {
        showProfile(card);
        // Kept for the next createExtraSections call; this method does not rebuild the list
        // itself.
        this.contents = data;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onMenuItemClick(MenuItemType itemKey) {
        // Only the HELP item reacts, by opening the home screen.
        if (MenuItemType.HELP.equals(itemKey)) {
            navigator.openHomeScreen(this);
        }
    }

    @Override
    protected int getStateType() {
        // Light tint from getInsurerColour, used for the toolbar and tip cards; getPresenterType
        // parses the hex variant instead.
        return Color.parseColor(appConfigRepository.getInsurerColour());
    }

    @Override
    protected int getPresenterType() {
        return Color.parseColor(appConfigRepository.getInsurerColourHex());
    }

    protected VitalityAgeScreenView.ProfilesListener getViewContract() {
        return this;
    }

    @Override
    protected int getViewType() {
        return 1;
    }

    public enum ActivitySource {VHR, HOME}
}
