/*
 * Shows the VNA details screen: a header card built from a status, then one tip card per loaded
 * section and a help menu item, all in one CardAdapter on the inherited RecyclerView. The injected
 * presenter delivers a summary card and a section list through onProfilesLoaded, which stores the
 * sections that createExtraSections later reads. postReload rebuilds the adapter on the
 * RecyclerView's queue with fresh status text. Card feedback actions route by type to details
 * navigation or, when the presenter reports the id available, to tip details; help menu clicks
 * open help.
 */
package com.taldeza.va.myhealth.vnadetails;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import com.taldeza.tawVitality.R;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.menu.MenuBuilder;
import com.taldeza.va.menu.MenuContainerViewHolder;
import com.taldeza.va.menu.MenuItemType;
import com.taldeza.va.myhealth.content.ContentGroup;
import com.taldeza.va.myhealth.content.ContentStatus;
import com.taldeza.va.myhealth.content.LastItemSpacingDecoration;
import com.taldeza.va.myhealth.content.MyHealthContent;
import com.taldeza.va.myhealth.content.MyHealthSection;
import com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeCardViewHolder;
import com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeSectionViewHolder;
import com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeTipsListener;
import com.taldeza.va.vitalityage.VitalityAgeBaseActivity;
import com.taldeza.va.myhealth.card.MyHealthCard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MyHealthVNAProfileActivity extends VitalityAgeBaseActivity
        implements VnaDetailsContract.VnaDetailsView, MenuContainerViewHolder.OnMenuItemClickListener, VitalityAgeTipsListener<MyHealthSection> {
    /**
     * Assigned through the injector and returned by createPresenter, so createPresenter returns
     * null if it runs before injection.
     */
    @Inject
    VnaDetailsContract presenter;

    @Inject
    AppConfigRepository appConfigRepository;

    /**
     * The final argument 2 is the same value getViewType returns.
     */
    private void handleTipAction(int tipAttributeId, int tipValue) {
        navigator.navigateToDetails(this, tipAttributeId, tipValue, 2);
    }

    /**
     * Replaces contents with a single status built from the given texts, code and price, then lays
     * out the header followed by the tip cards and help item. Sections are added only when a
     * header adapter exists, and the new adapter is set on the RecyclerView on every call.
     */
    private void reloadAdapter(final String currentText, final String pastText, final int statusCode, final String price) {
        ArrayList<ItemAdapter> sectionItems = new ArrayList<>();

        contents = Collections.<ContentStatus>singletonList(
                MyHealthContent.createVnaStatus(getBaseContext(), currentText, pastText, statusCode, price));
        ItemAdapter<ContentStatus, VitalityAgeCardViewHolder> newHeaderAdapter =
                createHeaderAdapter(contents);
        if (newHeaderAdapter != null) {
            sectionItems.add(newHeaderAdapter);
        }
        ArrayList<ItemAdapter> sections = createExtraSections();
        if (newHeaderAdapter != null && sections != null) {
            sectionItems.addAll(sections);
        }
        // Both branches create a new adapter; only an existing one gets notifyDataSetChanged() called first.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            adapter = new CardAdapter(sectionItems);
        } else {
            adapter = new CardAdapter(sectionItems);
        }
        recyclerView.setAdapter(adapter);
        recyclerView.invalidate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setupRecyclerView() {
        super.setupRecyclerView();
        LastItemSpacingDecoration.Builder builder = new LastItemSpacingDecoration.Builder();
        builder.setContext(this);
        builder.setSpacing(1);

        recyclerView.addItemDecoration(builder.build());
        ViewUtils.configure(recyclerView);
    }

    @Override
    protected void postReload(final String currentText, final String pastText, final String price, final int statusCode, final String accessDate) {
        // Posting runs the rebuild later from the RecyclerView's message queue on the UI thread,
        // not inside the caller's current pass.
        recyclerView.post(() -> reloadAdapter(currentText, pastText, statusCode, price));
    }

    /**
     * Wraps each section in a tip card adapter coloured with getStateType, then appends the help
     * item last, so a null or empty list still yields exactly one item.
     */
    protected List<ItemAdapter> createProfileItems(List<MyHealthSection> items) {
        List<ItemAdapter> itemAdapters = new ArrayList<>();
        if (items != null) {
            for (MyHealthSection item : items) {
                ItemAdapter contentGroupItemAdapter = new ItemAdapter(MyHealthVNAProfileActivity.this,
                        item,
                        R.layout.myhealth_vitalityage_tip_card,
                        new VitalityAgeSectionViewHolder.VitalityAgeSectionViewHolderFactory(this, getStateType()));
                itemAdapters.add(contentGroupItemAdapter);
            }
        }
        ItemAdapter helpItem = createHelpItem();
        itemAdapters.add(helpItem);
        return itemAdapters;
    }

    protected ItemAdapter createHelpItem() {
        MenuBuilder.MenuItemSet helpSet = MenuBuilder.MenuItemSet.HELP;
        MenuBuilder helpMenuBuilder = new MenuBuilder(MyHealthVNAProfileActivity.this);
        helpMenuBuilder.replaceItems(helpSet);
        helpMenuBuilder.withListener(MyHealthVNAProfileActivity.this);
        return helpMenuBuilder.build();
    }

    @Override
    protected VnaDetailsContract createPresenter() {
        return presenter;
    }

    public void onItemClick(int position, ContentGroup data) {

    }

    public List<MyHealthSection> getProfiles() {
        return profiles;
    }

    /**
     * Null until onProfilesLoaded runs; createProfileItems treats null as no sections, leaving
     * only the help item.
     */
    List<MyHealthSection> profiles;

    @Override
    protected int getViewType() {
        return 2;
    }

    protected VnaDetailsContract.VnaDetailsView getViewContract() {
        return this;
    }

    /**
     * Navigates only when the presenter reports the id available; VnaDetailsPresenter answers
     * false when the lookup throws, so a failing lookup leads to no navigation.
     */
    public void handleLearnMoreAction(int i) {
        if (presenter.isAvailable(i)) {
            navigator.navigateToTipDetails(this, i, 2);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
    }

    @Override
    protected Object getView() {
        return getViewContract();
    }

    @Override
    public void onFeedbackAction(int position, int type, int id, int value) {
        // Type 2 opens attribute details with the id and value, type 1 opens tip details for the
        // id, and any other type is ignored.
        switch (type) {
            case 2:
                handleTipAction(id, value);
                break;
            case 1:
                handleLearnMoreAction(id);
                break;
        }

    }

    @Override
    protected void injectComponent(ApplicationComponent applicationComponent) {
        applicationComponent.injectMyHealthVNAProfileActivity(this);
    }

    /**
     * Also stores the list in contents, so later rebuilds reuse it; the header layout is bound
     * through a card factory with this activity as the learn-more click listener.
     */
    @Override
    protected ItemAdapter createHeaderAdapter(List contents) {
        this.contents = contents;
        return new ItemAdapter<>(MyHealthVNAProfileActivity.this, contents, R.layout.vna_details_header, new VitalityAgeCardViewHolder.Factory(this));
    }

    @Override
    protected ArrayList<ItemAdapter> createExtraSections() {
        // Copies into an ArrayList because createProfileItems returns a plain List and this
        // override must return ArrayList.
        return new ArrayList<>(createProfileItems(getProfiles()));
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.vna_label_1965);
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
    public void onMenuItemClick(MenuItemType menuItemType) {
        if (MenuItemType.HELP.equals(menuItemType)) {
            navigator.navigateToHelp(this);
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException when the configured colour string cannot be
     * parsed, and each tip card built in createProfileItems calls this.
     */
    @Override
    protected int getStateType() {
        return Color.parseColor(appConfigRepository.getInsurerColour());
    }

    /**
     * Parses the hex colour setting with the same Color.parseColor rules as getStateType.
     */
    @Override
    protected int getPresenterType() {
        return Color.parseColor(appConfigRepository.getInsurerColourHex());
    }

    /**
     * Shows the card first, then stores the sections; createExtraSections reads the stored list
     * whenever adapter items are next built.
     */
    @Override
    public void onProfilesLoaded(MyHealthCard card, List<MyHealthSection> items) {
        showProfile(card);

        profiles = items;
    }

    /**
     * With no status yet, falls back to a default one with null texts and code 304, then builds
     * the header plus sections the same way reloadAdapter does, but returns the list instead of
     * setting an adapter.
     */
    @Override
    protected ArrayList<ItemAdapter> buildAdapterItems() {
        ArrayList<ItemAdapter> sectionItems = new ArrayList<>();

        if (null == contents) {
            contents = Collections.<ContentStatus>singletonList(MyHealthContent.createVnaStatus(getBaseContext(), null, null, 304, null));

        }
        ItemAdapter<ContentStatus, VitalityAgeCardViewHolder> headerAdapter = createHeaderAdapter(contents);
        if (headerAdapter != null) {
            sectionItems.add(headerAdapter);
        }
        ArrayList<ItemAdapter> sections = createExtraSections();
        if (headerAdapter != null && sections != null) {
            sectionItems.addAll(sections);
        }
        return sectionItems;
    }
}
