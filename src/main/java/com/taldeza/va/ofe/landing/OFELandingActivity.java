/*
 * Shows the landing screen for the feature: a menu list, a claim button and a card with the most
 * recent claim. Injection fills in the presenter and event bus. initViews attaches this activity
 * as the presenter's view, inflates the layout, looks up the views, builds the menu and wires the
 * button. The presenter calls back through View2 to show or hide the last-claim card, to show
 * error dialogs and to format dates. Card updates are posted to the UI thread because they arrive
 * from presenter listeners. Menu taps and the claim button hand off to the navigator.
 */
package com.taldeza.va.ofe.landing;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.model.ProgressToggle;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.uicomponents.AlertDialogFragment;
import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.menu.MenuBuilder;
import com.taldeza.va.menu.MenuContainerViewHolder;
import com.taldeza.va.menu.MenuItemModel;
import com.taldeza.va.menu.MenuItemType;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;

import java.util.ArrayList;
import java.util.List;

public class OFELandingActivity extends PresentedActivity implements MenuContainerViewHolder.OnMenuItemClickListener, OFELandingPresenter.View2, EventListener<AlertDialogFragment.DismissedEvent> {
    /**
     * Passed as the style to the menu builder; both flags are cleared in initViews before the menu
     * is built.
     */
    private final ProgressToggle menuState = new ProgressToggle();
    OFELandingPresenter presenter;
    View notStartedView;
    View lastClaimCard;
    TextView claimedEventTitle;
    TextView distanceText;
    TextView lastClaimedDate;
    RecyclerView recyclerView;
    EventBus eventBus;


    /**
     * The first item is tagged NEGATIVE_THREE, and onMenuItemClick routes that type to wellness
     * partners, so the two must stay in step.
     */
    private List<MenuItemModel> buildMenuItems() {
        List<MenuItemModel> menuItems = new ArrayList<>();
        menuItems.add(MenuItemModel.MenuItemFactory.createWellnessPartners(getString(R.string.ofe_landing_action_title_1344), MenuItemType.NEGATIVE_THREE));
        menuItems.add(MenuItemModel.MenuItemFactory.createHistory());
        menuItems.add(MenuItemModel.MenuItemFactory.createLearnMore());
        menuItems.add(MenuItemModel.MenuItemFactory.createHelp());
        return menuItems;
    }

    private void hideLastClaimCard(){
        lastClaimCard.setVisibility(View.GONE);
    }

    private void onClaimPointsClicked(View view) {
        navigator.navigateToClaimPoints(this);
    }

    private void showLastClaimCard(String title, String distance, String lastClaimedDateText){
        lastClaimCard.setVisibility(View.VISIBLE);
        claimedEventTitle.setText(title);
        distanceText.setText(distance);
        lastClaimedDate.setText(lastClaimedDateText);
    }

    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bundle.getBoolean("MODE_FORM_SUBMITTED", false);
        }
    }

    private void setupRecycler(RecyclerView recyclerView){
        ArrayList<ItemAdapter> stringAdapters = buildCardList();
        recyclerView.setAdapter(new CardAdapter(stringAdapters));
        ViewUtils.configureRecyclerView(recyclerView);
    }

    private ArrayList<ItemAdapter> buildCardList() {
        ArrayList<ItemAdapter> strings = new ArrayList<>();
        strings.add(buildMenu());
        return strings;
    }

    @Override
    public void onNoClaimEvents(){
        // The presenter calls this from bus listeners, so the visibility change is run on the UI
        // thread whatever thread delivers the event.
        runOnUiThread(()->hideLastClaimCard());

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        readIntentExtras();
        super.initViews(savedInstanceState);
        // The presenter calls its view without a null check, so the view is attached at the very
        // start of setup.
        presenter.attachView(this);
        menuState.pending = false;
        menuState.completed = false;
        // Every findViewById below depends on this layout being inflated first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ofe_landing);
        getActionBarWithTitleRes(R.string.ofe_heading_title_1335).setDisplayHomeAsUpEnabled(true);
        findViewById(R.id.empty_state);
        notStartedView = findViewById(R.id.activity_ofe_not_started);
        recyclerView = (RecyclerView) findViewById(R.id.main_recyclerview);
        lastClaimCard = findViewById(R.id.view_ofe_last_claim_event_card);
        claimedEventTitle = (TextView) findViewById(R.id.ofe_claimed_event_title);
        distanceText = (TextView) findViewById(R.id.ofe_distance_text);
        lastClaimedDate = (TextView) findViewById(R.id.ofe_last_claimed_event_date);
        // Builds the menu from menuState, so the flags must already be reset above.
        setupRecycler(recyclerView);
        // The not-started view is made visible on every setup, whether or not a claim exists.
        notStartedView.setVisibility(View.VISIBLE);
        bindClaimButton();


    }

    protected OFELandingPresenter.View2 getViewInterface() {
        return this;
    }

    @Override
    protected Object getView() {
        // Both paths hand back this activity as the presenter's view.
        getViewInterface();
        return this;
    }

    @Override
    protected void injectComponent(ApplicationComponent applicationComponent) {
        // The presenter and eventBus fields are filled in by this injection rather than from the
        // applicationComponent argument. createPresenter returns that injected field, so it is
        // null if injection has not run yet.
        navigator.getOfeInjector().injectLanding(this);

    }

    @Override
    public void showGenericError() {
        // The dialog id doubles as the fragment tag. It has a title and message from resources and
        // only an OK button, with the two middle button arguments left null.
        AlertDialogFragment.newInstance("GENERIC_SUBMISSION_REQUEST_ERROR_MESSAGE",
                getString(R.string.error_unable_to_load_title_503),
                getString(R.string.error_unable_to_load_message_504),
                null,
                null,
                getString(R.string.ok_button_title_40))
                .show(getSupportFragmentManager(), "GENERIC_SUBMISSION_REQUEST_ERROR_MESSAGE");
    }

    @Override
    public void showConnectionError() {
        AlertDialogFragment.newInstance("CONNECTION_SUBMISSION_REQUEST_ERROR_MESSAGE",
                getString(R.string.connectivity_error_alert_title_44),
                getString(R.string.connectivity_error_alert_message_45),
                null,
                null,
                getString(R.string.ok_button_title_40))
                .show(getSupportFragmentManager(), "CONNECTION_SUBMISSION_REQUEST_ERROR_MESSAGE");
    }

    @Override
    public void showLastClaim(String title, String distance, String date){
        // Like onNoClaimEvents, this is posted to the UI thread because the presenter reaches it
        // from a listener.
        runOnUiThread(()-> showLastClaimCard(title, distance, date));


    }
    /**
     * Wraps the menu items in one ItemAdapter that uses this activity as the click listener, and
     * builds it with menuState as its style.
     */
    protected ItemAdapter buildMenu() {
        MenuBuilder builder = new MenuBuilder(this);
        builder.withListener(this);
        builder.addItems(buildMenuItems());
        builder.withStyle(menuState);
        return builder.build();
    }

    @Override
    protected OFELandingPresenter createPresenter() {
        // Returns the injected instance instead of creating one.
        return presenter;
    }

    /**
     * Dismissal events need no action on this screen.
     */
    public void onEvent(AlertDialogFragment.DismissedEvent event) {}

    @Override
    public void onMenuItemClick(MenuItemType item) {
        // Each item type maps to one navigator destination; any other type is ignored.
        if (item.equals(MenuItemType.NEGATIVE_THREE)) {
            navigator.navigateToWellnessPartners(this);
        } else if (item.equals(MenuItemType.HISTORY)){
            navigator.navigateToHistory(this);
        } else if (item.equals(MenuItemType.LEARN_MORE)){
            navigator.navigateToLearnMore(this);
        } else if (item.equals(MenuItemType.HELP)){
            navigator.navigateToHelp(this);
        }
    }

    @Override
    public String formatDate(long dateInMillis) {
        // Called by the presenter to turn the claim's epoch millis into display text.
        return DateFormatHelper.formatDayOfWeekDayMonthWordYear(dateInMillis);
    }

    protected void bindClaimButton(){
        // Keeps a reference to the activity so the anonymous listener can call its private
        // handler.
        OFELandingActivity activity = this;
        findViewById(R.id.btn_claim_points).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View x) {
                activity.onClaimPointsClicked(x);
            }
        });
    }
}
