/*
 * Shows the mental wellbeing psychological result as a RecyclerView of cards: a status header, one
 * tip card per section, then a help menu card. The injected summaryPresenter is returned by
 * createPresenter and calls back showSummary, which stores the tips that later builds read.
 * postReload queues renderCards on the view, and buildAdapterItems serves the first build. Card
 * and menu clicks come back through onFeedbackAction and onMenuItemClick and become navigator
 * calls.
 */
package com.taldeza.va.myhealth.mwbdetails;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import com.taldeza.tawVitality.R;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.menu.MenuBuilder;
import com.taldeza.va.menu.MenuContainerViewHolder;
import com.taldeza.va.menu.MenuItemType;
import com.taldeza.va.myhealth.content.ContentGroup;
import com.taldeza.va.myhealth.content.MyHealthContent;
import com.taldeza.va.myhealth.content.ContentStatus;
import com.taldeza.va.myhealth.content.MyHealthSection;
import com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeCardViewHolder;
import com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeTipsListener;
import com.taldeza.va.vitalityage.VitalityAgeBaseActivity;
import com.taldeza.va.myhealth.card.MyHealthCard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class MyHealthMWBPsychologicalProfileBaseActivity extends VitalityAgeBaseActivity implements MwbSummaryContract.View2,
        MenuContainerViewHolder.OnMenuItemClickListener,
        VitalityAgeTipsListener<MyHealthSection> {

    /**
     * Tip sections from the last showSummary call; while null, buildCards yields only the help
     * card.
     */
    List<MyHealthSection> tips;
    /**
     * Reused list that buildCards clears and refills on each build; createExtraSections hands out
     * a copy.
     */
    protected List<ItemAdapter> cards = new ArrayList<>();

    /**
     * The header text is composed by getPsychologicalText from the status, status code and screening date.
     */
    private void renderCards(String countStatement, String estimate, int statusCode, String psychologicalStatus, String screeningDate) {
        List<ItemAdapter> items = new ArrayList<>();

        // The header holds one status entry, and createHeaderAdapter also stores that list in
        // contents for buildAdapterItems to reuse.
        ItemAdapter<ContentStatus, VitalityAgeCardViewHolder> header = createHeaderAdapter(Collections.singletonList(MyHealthContent.createHealthStatus
                (countStatement, estimate, statusCode,
                        getPsychologicalText(psychologicalStatus, statusCode, screeningDate))));
        if (header != null) {
            items.add(header);
        }

        ArrayList<ItemAdapter> extraCards = (ArrayList<ItemAdapter>) createExtraSections();
        if (header != null && extraCards != null) {
            items.addAll(extraCards);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            adapter = new CardAdapter(items);
        } else {
            adapter = new CardAdapter(items);
        }

        recyclerView.setAdapter(adapter);

        recyclerView.invalidate();
    }
    /**
     * Runs at the end of buildCards after the help card is appended, so subclasses see the
     * finished cards list.
     */
    protected abstract  void onCardsBuilt();
    private void openTipDetails(int sectionKey, int version) {
        navigator.navigateToFeedbackTipDetail(this, sectionKey, version, 15);
    }

    /**
     * Set by the injector; createPresenter returns it as is, so it must be injected before the
     * presenter is requested.
     */
    MwbSummaryContract summaryPresenter;

    @Override
    protected void postReload(String countStatement, String estimate, String psychologicalStatus, int statusCode, String screeningDate) {
        recyclerView.post(() -> renderCards(countStatement, estimate, statusCode, psychologicalStatus, screeningDate));
    }

    /**
     * Each section becomes a tip card built with this activity and the getStateType colour; the
     * help card is appended last even for a null list, so the result holds at least one card.
     */
    protected List<ItemAdapter> buildCards(List<MyHealthSection> feedbackList) {
        cards.clear();

        if (feedbackList != null) {
            for (MyHealthSection section : feedbackList) {
                ItemAdapter itemAdapter = new ItemAdapter(this,
                        section, R.layout.myhealth_vitalityage_tip_card, new MwbCardViewHolder.MwbCardViewHolderFactory(this, getStateType()));
                cards.add(itemAdapter);
            }
        }



        cards.add(createHelpCard());

        onCardsBuilt();

        return cards;
    }

    /**
     * A menu card with only the HELP item and this activity as listener, so a click reaches
     * onMenuItemClick.
     */
    protected ItemAdapter createHelpCard() {
        MenuBuilder.MenuItemSet menuItemSet = MenuBuilder.MenuItemSet.HELP;
        MenuBuilder menuBuilder = new MenuBuilder(this);
        menuBuilder.replaceItems(menuItemSet);
        menuBuilder.withListener(this);


        return menuBuilder.build();
    }

    AppConfigRepository appConfigRepository;


    @Override
    protected Object getView() {
        // The returned callback is discarded; the activity itself is the view handed out.
        getEventCallback();
        return this;
    }

    protected MwbSummaryContract.View2 getEventCallback() {
        return this;
    }

    @Override
    protected MwbSummaryContract createPresenter() {
        return summaryPresenter;
    }

    @Override
    protected ItemAdapter createHeaderAdapter(List contents) {
        // Storing contents lets buildAdapterItems rebuild later with the last header data.
        this.contents = contents;
        return new ItemAdapter<ContentStatus, VitalityAgeCardViewHolder>(this, contents, R.layout.mwb_psychological_details, new VitalityAgeCardViewHolder.Factory(this));
    }

    @Override
    protected ArrayList<ItemAdapter> createExtraSections() {
        // Copies the shared cards list so the next clear in buildCards does not empty the returned
        // list.
        return new ArrayList<ItemAdapter>(buildCards(getTips()));
    }

    @Override
    protected void injectComponent(ApplicationComponent component) {
        component.injectMyHealthMWBPsychologicalProfileBaseActivity(this);
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.mwb_result_card_title_1260);
    }


    public List<MyHealthSection> getTips() {
        return tips;
    }



    public void showTip(int sectionKey) {
        // Navigates only when the presenter reports sectionKey as enabled.
        if (summaryPresenter.isEnabled(sectionKey)) {
            navigator.navigateToFeedbackTip(this, sectionKey, 15);

        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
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
    public void onFeedbackAction(int version, int action, int sectionKey, int ranking) {
        // Action 1 opens the section's tips when enabled, action 2 opens a tip detail with ranking
        // passed as the version; other actions are ignored.
        switch(action) {
            case 1:
                showTip(sectionKey);
                break;
            case 2:
                openTipDetails(sectionKey, ranking);
                break;
        }
    }

    @Override
    public void onMenuItemClick(MenuItemType item) {
        if (MenuItemType.HELP.equals(item)) {
            navigator.navigateToHelp(this);
        }

    }

    @Override
    protected int getStateType() {

        // Color.parseColor throws IllegalArgumentException if the configured insurer colour string
        // is not a valid colour.
        return Color.parseColor(appConfigRepository.getInsurerColour());
    }

    @Override
    protected int getViewType() {
        return 3;
    }

    @Override
    protected int getPresenterType() {
        return Color.parseColor(appConfigRepository.getInsurerColourHex());
    }

    @Override
    public void showSummary(MyHealthCard profile, List<MyHealthSection> tips) {
        // Tips are assigned after showProfile returns, so any card build done inside showProfile
        // still sees the previous tips.
        showProfile(profile);
        this.tips = tips;
    }

    @Override
    protected ArrayList<ItemAdapter> buildAdapterItems() {

        ArrayList<ItemAdapter> items = new ArrayList<>();


        // Before any header is built, a status made from nulls and code 238 is used; later builds
        // reuse the stored contents.
        this.contents = (this.contents != null) ? this.contents : Collections.singletonList(MyHealthContent.createHealthStatus(null, null, 238, null));
        ItemAdapter<ContentStatus, VitalityAgeCardViewHolder> header = createHeaderAdapter(this.contents);
        if (header != null) {
            items.add(header);
        }

        ArrayList<ItemAdapter> extraCards = (ArrayList<ItemAdapter>) createExtraSections();
        if (header != null && extraCards != null) {
            items.addAll(extraCards);
        }
        return items;
    }

    public void onItemClick(int version, ContentGroup feedback) {

    }
}
