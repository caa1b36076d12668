/*
 * Shows the mental wellbeing social result as a RecyclerView of cards: a status header, an
 * optional recommendation card, then whatever subclasses add in addExtraCards. The injected
 * detailsPresenter is returned from createPresenter and calls back showAssessment and showDetails;
 * showDetails stores the social feedback and wraps the tips in a named ContentGroup that
 * createTipsCard reads later. postReload queues renderCards on the view, buildAdapterItems handles
 * the first build, and tip and menu clicks become navigator calls.
 */
package com.taldeza.va.myhealth.mwbdetails;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.taldeza.tawVitality.R;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.menu.MenuBuilder;
import com.taldeza.va.menu.MenuContainerViewHolder;
import com.taldeza.va.menu.MenuItemType;
import com.taldeza.va.myhealth.content.ContentDetail;
import com.taldeza.va.myhealth.content.ContentGroup;
import com.taldeza.va.myhealth.content.MyHealthContent;
import com.taldeza.va.myhealth.content.MyHealthCategoryContent;
import com.taldeza.va.myhealth.content.ContentStatus;
import com.taldeza.va.myhealth.healthattributes.FeedbackAttributeTipsViewHolder;
import com.taldeza.va.myhealth.healthattributes.HealthAttributeDetailViewHolder;
import com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeCardViewHolder;
import com.taldeza.va.vitalityage.VitalityAgeBaseActivity;
import com.taldeza.va.myhealth.card.MyHealthCard;
import com.taldeza.va.p2.mapping.MyHealthContentMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class MyHealthMWBSocialProfileBaseActivity extends VitalityAgeBaseActivity implements MwbDetailsContract.View2,
        MenuContainerViewHolder.OnMenuItemClickListener,
        View.OnClickListener, ItemAdapter.ItemClickListener<ContentDetail> {

    /**
     * Tips wrapped by showDetails under the social tips title; while null, no tips card is built.
     */
    ContentGroup feedback;
    /**
     * Recommendation content from showDetails; while null, no recommendation card is built.
     */
    MyHealthCategoryContent socialFeedback;
    /**
     * Reused list cleared on each buildCards call; createExtraSections returns a copy.
     */
    protected List<ItemAdapter> cards = new ArrayList<>();

    private void renderCards(String status, String status2, int version, String details, String sfDetails) {
        List<ItemAdapter> items = new ArrayList<>();

        // getSocialText turns details, version and sfDetails into the header's text.
        ItemAdapter<ContentStatus, VitalityAgeCardViewHolder> header = createHeaderAdapter(Collections.singletonList(MyHealthContent.createVitalityAgeStatus
                (status, status2, version,
                        getSocialText(details, version, sfDetails))));
        if (header != null) {
            items.add(header);
        }

        ArrayList<ItemAdapter> extraCards = (ArrayList<ItemAdapter>) createExtraSections();
        if (header != null && extraCards != null) {
            items.addAll(extraCards);
        }
        // Any previous adapter is replaced by a new CardAdapter over the new items.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            adapter = new CardAdapter(items);
        } else {
            adapter = new CardAdapter(items);
        }

        recyclerView.setAdapter(adapter);

        recyclerView.invalidate();
    }

    MwbDetailsContract detailsPresenter;

    @Override
    protected void postReload(String status, String status2, String userName, int version, String details) {
        // Arguments go by position: userName lands in renderCards' details parameter and details
        // in sfDetails.
        recyclerView.post(() -> renderCards(status, status2, version, userName, details));

    }

    /**
     * Card order: the recommendation card when social feedback exists, then whatever addExtraCards
     * appends.
     */
    protected List<ItemAdapter> buildCards() {
        cards.clear();

        ItemAdapter itemAdapter = createRecommendationCard();
        if (itemAdapter != null) {


            cards.add(itemAdapter);
        }

        addExtraCards();
        return cards;
    }

    /**
     * Subclasses append their cards to cards; it runs after the recommendation card is added.
     */
    protected abstract void addExtraCards();

    private ItemAdapter createRecommendationCard() {
        if (getSocialFeedback() != null) {
            // A single card over the social feedback, drawn with the recommendation layout and a
            // HealthAttributeDetailViewHolder.
            ItemAdapter<MyHealthCategoryContent, HealthAttributeDetailViewHolder> cardAdapter = new ItemAdapter<MyHealthCategoryContent, HealthAttributeDetailViewHolder>(this, getSocialFeedback(),
                    R.layout.myhealth_feedback_attribute_recommendation, new HealthAttributeDetailViewHolder.Factory());
            return cardAdapter;
        }
        return null;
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
        getListenerSelf();
        return this;
    }

    protected MwbDetailsContract.View2 getListenerSelf() {
        return this;
    }

    @Override
    protected MwbDetailsContract createPresenter() {
        return detailsPresenter;
    }

    @Override
    protected ItemAdapter createHeaderAdapter(List contents) {
        // Keeps the header data so buildAdapterItems reuses it on the next full build.
        this.contents = contents;
        return new ItemAdapter<ContentStatus, VitalityAgeCardViewHolder>(this, contents, R.layout.mwb_social_details, new VitalityAgeCardViewHolder.Factory(this));
    }

    @Override
    protected ArrayList<ItemAdapter> createExtraSections() {
        // Copies the shared cards list so the next clear in buildCards does not empty the returned
        // list.
        return new ArrayList<ItemAdapter>(buildCards());
    }

    @Override
    protected void injectComponent(ApplicationComponent component) {
        component.injectMyHealthMWBSocialProfileBaseActivity(this);
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.mwb_result_card_title_1277);
    }


    public void onItemClick(int position, ContentDetail item) {
        // Items without a code are ignored; otherwise rank and code select the attribute detail
        // screen.
        if (item != null && item.getCode() != null) {
            navigator.navigateToHealthAttributeDetail(this, item.getRank(), item.getCode());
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
    public void onMenuItemClick(MenuItemType item) {
        if (MenuItemType.HELP.equals(item)) {
            navigator.navigateToHelp(this);
        }

    }

    @Override
    protected int getStateType() {

        // Color.parseColor throws IllegalArgumentException if the configured colour string is not
        // a valid colour.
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
    public void showAssessment(MyHealthCard profile) {
        showProfile(profile);

    }

    @Override
    public void showDetails(MyHealthCategoryContent socialFeedback, List<ContentDetail> tips) {
        // Replaces both stored values; tips are wrapped even when null or empty, and hasTips later
        // decides whether a card shows.
        this.socialFeedback = socialFeedback;
        ContentGroup.Builder builder = new ContentGroup.Builder();
        builder.setItems(tips);
        builder.setName(getString(R.string.myhealth_mwb_social_tips_2303));
        this.feedback = builder.build();

    }

    private boolean hasTips(List<ContentDetail> items) {
        // A list counts only when it is non-empty and MyHealthContentMapper.hasAnyLink finds a
        // link among its items.
        return items != null && items.size() > 0 && MyHealthContentMapper.hasAnyLink(items);
    }

    protected ItemAdapter createTipsCard() {
        // Returns null when there is no feedback or no linked tip, and callers then skip the card.
        if (getFeedback() != null && hasTips(getFeedback().getItems())) {
            ItemAdapter<ContentGroup, FeedbackAttributeTipsViewHolder> feedbackTipsCard = new ItemAdapter<ContentGroup, FeedbackAttributeTipsViewHolder>
                    (this, getFeedback(), R.layout.myhealth_feedback_attribute_tips, new FeedbackAttributeTipsViewHolder.Factory(this, this,
                            getStateType()));

            return feedbackTipsCard;
        }
        return null;
    }

    public ContentGroup getFeedback() {
        return feedback;
    }

    public MyHealthCategoryContent getSocialFeedback() {
        return socialFeedback;
    }

    @Override
    protected ArrayList<ItemAdapter> buildAdapterItems() {
        ArrayList<ItemAdapter> items = new ArrayList<>();


        // Before any header is built, a status made from nulls and code 238 is used; later builds
        // reuse the stored contents.
        this.contents = (this.contents != null) ? this.contents : Collections.singletonList(MyHealthContent.createVitalityAgeStatus(null, null, 238, null));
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
}
