/*
 * Shows a card list for a wellbeing result: a header card built from tip-status content, one tip
 * card per MyHealthSection, and a help card at the end. The presenter and config repository arrive
 * through package-private fields that MwbDetailsInjector sets. The presenter delivers data through
 * showSummary, which shows the profile at once and only stores the sections. createExtraSections
 * reads those stored sections through getItems when buildAdapterItems or bindMwbCards assemble the
 * list, and bindMwbCards puts the result in a CardAdapter on recyclerView. Card taps come back
 * through onFeedbackAction and menu taps through onMenuItemClick, and both end in navigator calls.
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
import com.taldeza.va.myhealth.content.MyHealthSection;
import com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeCardViewHolder;
import com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeTipsListener;
import com.taldeza.va.vitalityage.VitalityAgeBaseActivity;
import com.taldeza.va.myhealth.card.MyHealthCard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AbstractMwbDetailsActivity extends VitalityAgeBaseActivity implements MwbVitalityAgeContract.View2,
        MenuContainerViewHolder.OnMenuItemClickListener, VitalityAgeTipsListener<MyHealthSection> {

    /**
     * Returned by createPresenter and queried by openTipDetails, so it must be assigned before
     * either of them runs.
     */
    MwbVitalityAgeContract vitalityAgePresenter;
    AppConfigRepository appConfigRepository;

    /**
     * Shared list that is reused: buildCards clears and refills it on every call, which is why
     * createExtraSections copies it.
     */
    protected List<ItemAdapter> cards = new ArrayList<>();
    /**
     * Null until showSummary stores the presenter's sections; while it is null, buildCards yields
     * only the help card.
     */
    List<MyHealthSection> items;

    /**
     * Rebuilds the whole list. The header's content carries the names and the stressor text for
     * this attribute, and the section cards and help card from createExtraSections follow it.
     */
    private void bindMwbCards(String firstName, String lastName, int attributeId, String attributeTitle, String section) {
        List<ItemAdapter> adapters = new ArrayList<>();
        ItemAdapter profileCard = createHeaderAdapter(Collections.singletonList(MyHealthContent.createTipStatus(firstName, lastName, attributeId, getStressorText(attributeTitle, attributeId, section))));
        if (profileCard != null) {
            adapters.add(profileCard);
        }
        ArrayList<ItemAdapter> extraSections = createExtraSections();
        if (profileCard != null && extraSections != null) {
            adapters.addAll(extraSections);
        }
        // An existing adapter is notified and then replaced by a fresh one over the new list; in
        // both branches setAdapter below installs the new instance.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            adapter = new CardAdapter(adapters);

        } else {
            adapter = new CardAdapter(adapters);
        }
        recyclerView.setAdapter(adapter);
        recyclerView.invalidate();
    }

    private void launchDetailsScreen(int level, int position) {
        navigator.navigateToDetails(this, level, position, 14);
    }

    @Override
    protected void postReload(String firstName, String lastName, String attributeTitle, int attributeId, String section) {
        // Deferred with View.post, so the rebuild runs on the UI thread through the view's message
        // queue rather than inside the caller.
        recyclerView.post(() -> bindMwbCards(firstName, lastName, attributeId, attributeTitle, section));
    }

    /**
     * Produces one tip card per section, in list order, and passes the colour value from
     * getStateType to each holder factory. It then always appends the help card last and calls
     * renderHeader once the list is filled. For three sections the result holds four adapters.
     */
    protected List<ItemAdapter> buildCards(List<MyHealthSection> items) {
        cards.clear();
        if (items != null) {
            for (MyHealthSection item : items) {
                cards.add(new ItemAdapter<>(this, item, R.layout.myhealth_vitalityage_tip_card,
                        new MwbCardViewHolder.MwbCardViewHolderFactory(this, getStateType())));
            }
        }
        cards.add(createHelpCard());
        renderHeader();
        return cards;
    }

    /**
     * A menu adapter holding the HELP item set with this activity as listener, so a tap on it
     * reaches onMenuItemClick.
     */
    protected ItemAdapter createHelpCard() {
        MenuBuilder.MenuItemSet menu = MenuBuilder.MenuItemSet.HELP;
        MenuBuilder builder = new MenuBuilder(this);
        builder.replaceItems(menu);
        builder.withListener(this);
        return builder.build();
    }

    protected abstract void renderHeader();

    public void onItemClick(int level, ContentGroup item) {

    }

    @Override
    protected MwbVitalityAgeContract createPresenter() {
        return vitalityAgePresenter;
    }

    @Override
    protected int getPresenterType() {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // configured hex value must be a valid colour string.
        return Color.parseColor(appConfigRepository.getInsurerColourHex());
    }

    public List<MyHealthSection> getItems() {
        return items;
    }

    public void openTipDetails(int position) {
        // Navigation happens only when the presenter reports the position as enabled;
        // MwbVitalityAgePresenter returns false instead of throwing when its data source fails.
        if (vitalityAgePresenter.isEnabled(position))
            navigator.navigateToTipDetails(AbstractMwbDetailsActivity.this, position, 14);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
    }

    @Override
    protected Object getView() {
        getViewContract();
        return this;
    }

    protected MwbVitalityAgeContract.View2 getViewContract() {
        return this;
    }

    @Override
    public void showSummary(MyHealthCard assessment, List<MyHealthSection> items) {
        // The profile is shown at once, but the sections are only stored; they reach the screen
        // the next time the card list is built.
        showProfile(assessment);
        this.items = items;
    }

    @Override
    protected ArrayList<ItemAdapter> buildAdapterItems() {
        ArrayList<ItemAdapter> adapters = new ArrayList<>();
        // When there is no content yet, a placeholder tip status with null names and null stressor
        // text lets the header card still be built.
        contents = contents != null ? contents : Collections.singletonList(MyHealthContent.createTipStatus(null, null, 238, null));
        ItemAdapter profileCard = createHeaderAdapter(contents);
        if (profileCard != null) {
            adapters.add(profileCard);
        }
        ArrayList<ItemAdapter> extraSections = createExtraSections();
        // Extra sections are appended only after a header card exists, so the header always comes
        // first.
        if (profileCard != null && extraSections != null) {
            adapters.addAll(extraSections);
        }
        return adapters;
    }

    @Override
    protected ItemAdapter createHeaderAdapter(List contents) {
        // Stores the list it is given, so a later buildAdapterItems reuses the last header content
        // instead of the placeholder.
        this.contents = contents;
        return new ItemAdapter<>(this, contents, R.layout.mwb_stressor_details,
                new VitalityAgeCardViewHolder.Factory(this));
    }

    @Override
    protected ArrayList<ItemAdapter> createExtraSections() {
        // Copied so that the next buildCards call, which clears the shared cards field, does not
        // empty the returned list.
        return new ArrayList<>(buildCards(this.getItems()));
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.mwb_result_card_title_1228);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // EXIT follows ENTER on every exit path, including a thrown error, which is rethrown
        // unchanged.
        com.dynatrace.android.callback.Callback.onOptionsItemSelected_ENTER(item);
        try {
            int itemId = item.getItemId();
            // The toolbar's up button closes the activity; every other item goes to the base
            // class.
            if (itemId == android.R.id.home) {
                finish();
                com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
                return true;
            }
            boolean handled = super.onOptionsItemSelected(item);
            com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
            return handled;
        } catch (Throwable e) {
            com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
            throw e;
        }
    }

    @Override
    protected int getViewType() {
        return 3;
    }

    @Override
    public void onMenuItemClick(MenuItemType itemType) {
        // Only HELP is handled; any other item type is ignored.
        if (MenuItemType.HELP.equals(itemType)) {
            navigator.navigateToHelp(this);
        }
    }

    @Override
    protected int getStateType() {
        // Uses the same parse rule as getPresenterType, but reads the plain insurer colour value;
        // the result goes to each tip card's holder factory.
        return Color.parseColor(appConfigRepository.getInsurerColour());
    }

    @Override
    public void onFeedbackAction(int id, int position, int feedbackId, int level) {
        // MwbCardViewHolder calls this with position 2, the item level as feedbackId and the
        // action id as level. A tap on a card with level 3 and action id 5 therefore reaches
        // navigateToDetails(this, 3, 5, 14). Positions other than 1 and 2 do nothing.
        switch (position) {
            case 1:
                openTipDetails(feedbackId);

                break;
            case 2:
                launchDetailsScreen(feedbackId, level);
                break;
        }
    }

    @Override
    protected void injectComponent(ApplicationComponent component) {
        component.injectMwbDetailsItem(this);
    }
}
