/*
 * Shows the screenings and vaccinations landing screen: the presenter calls showPointsSummary,
 * which moves to the UI thread, records whether any points were earned, and rebuilds the
 * RecyclerView from three sections. Each section factory appends its layout id to layoutIds as it
 * builds, so the order of calls in buildSectionMap fixes the on-screen order: title, details,
 * menu. initViews must run before points arrive, since populateRecycler looks up the recycler in
 * the bound layout. Menu taps, error dialogs and the screening and vaccination taps go out through
 * the navigator or the fragment manager, and LandingActivityInjector sets the presenter, config
 * and flags from outside.
 */
package com.taldeza.va.snv.landing;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.activerewards.model.HealthActionTitleModel;
import com.taldeza.va.activerewards.viewholders.TitledViewHolder;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.uicomponents.AlertDialogFragment;
import com.taldeza.va.base.uicomponents.adapters.HelpItemsAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.menu.MenuBuilder;
import com.taldeza.va.menu.MenuContainerViewHolder;
import com.taldeza.va.menu.MenuItemType;
import com.taldeza.va.snv.landing.presenter.LandingPresenter;
import com.taldeza.va.snv.landing.viewholder.ActivityViewHolder;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.support.DateUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class LandingActivityBase extends PresentedActivity implements
        LandingPresenter.LandingView,
        RecyclerView.OnChildAttachStateChangeListener,
        MenuContainerViewHolder.OnMenuItemClickListener {

    /**
     * Layout ids in display order, filled by the create*Section methods and read by layoutIdArray.
     */
    protected List<Integer> layoutIds = new ArrayList<>();
    /**
     * Set by LandingActivityInjector; createPresenter hands this same instance back, so it must be
     * set before the presenter is used.
     */
    LandingPresenter presenter;
    AppConfigRepository appConfigRepository;
    DisabledFeatureFlags settings;
    RecyclerView recyclerView;
    /**
     * Set once a summary reports earned screening points and not cleared in this class; passed
     * with hasVaccinationPoints to the Learn More screen.
     */
    private boolean hasScreeningPoints;
    private boolean hasVaccinationPoints;

    /**
     * Subclass hook run at the end of initViews, after the content view and the header are in
     * place.
     */
    protected abstract void setupLayout();


    /**
     * Keys each section adapter by its layout id; a HashMap keeps no order, so the section order
     * travels separately in layoutIds, appended title, details, menu by the three calls below.
     */
    private HashMap<Integer, ItemAdapter> buildSectionMap(int screeningPoints, int screeningPotential, int vaccinationPoints, int vaccinationPotential) {
        HashMap<Integer, ItemAdapter> allTheSections = new HashMap<>();
        // A later points summary rebuilds the same sections, so their order starts over.
        layoutIds.clear();

        allTheSections.put(R.layout.snv_onboarding_title, createTitleSection());
        allTheSections.put(R.layout.snv_onboarding_details, createDetailsSection(screeningPoints, screeningPotential,
                vaccinationPoints, vaccinationPotential));
        allTheSections.put(R.layout.menu_container, createMenuSection());

        return allTheSections;
    }


    /**
     * The list positions are fixed, as ActivityViewHolder reads them: 0 screening potential, 1
     * screening points, 2 vaccination potential, 3 vaccination points.
     */
    private ItemAdapter createDetailsSection(int screeningPoints, int screeningPotential, int vaccinationPointsfinal, int vaccinationPotential) {
        layoutIds.add(R.layout.snv_onboarding_details);
        List<Object> listItems = new ArrayList<>();
        listItems.add(screeningPotential);
        listItems.add(screeningPoints);
        listItems.add(vaccinationPotential);
        listItems.add(vaccinationPointsfinal);
        // One row bound with the whole list of four (ActivityViewHolder reads them by position).
        return new ItemAdapter(this, (Object) listItems, R.layout.snv_onboarding_details, new ActivityViewHolder.Factory());
    }

    /**
     * Copies layoutIds into an int array in the same order, e.g. [title, details, menu] for the
     * three sections; an empty list gives a zero-length array.
     */
    private int[] layoutIdArray() {
        int[] items = new int[layoutIds.size()];
        for (int i = 0; i < layoutIds.size(); i++) {
            items[i] = layoutIds.get(i);
        }

        return items;
    }

    /**
     * The argument order here puts both earned values before both potentials, unlike
     * showPointsSummary and populateRecycler, so callers must keep it. Zero or negative points
     * leave a flag as it was, e.g. 0 screening and 40 vaccination points set only
     * hasVaccinationPoints.
     */
    private void onPointsReceived(int screeningPoints, int vaccinationPoints, int screeningPotential, int vaccinationPotential) {
        if (screeningPoints > 0)
            hasScreeningPoints = true;
        if (vaccinationPoints > 0)
            hasVaccinationPoints = true;

        populateRecycler(screeningPoints, screeningPotential, vaccinationPoints, vaccinationPotential);

    }


    /**
     * Runs from initViews after the content view is set, giving the action bar its title and an up
     * arrow.
     */
    private void setupHeader() {
        getActionBarWithTitle(getString(R.string.home_card_card_section_title_365)).setDisplayHomeAsUpEnabled(true);

        NumberFormat numberFormat = NumberFormat.getNumberInstance(DateUtils.defaultLocale());

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The layout is bound before setupHeader and setupLayout run, and before populateRecycler
        // can find snv_recycler_view in it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screenings_and_vaccinations_onboarding);
        setupHeader();
        setupLayout();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    /**
     * Returns this activity as the LandingView the presenter drives.
     */
    @Override
    protected Object getView() {
        return asView();
    }

    @Override
    protected void injectComponent(ApplicationComponent component) {
        component.injectSnvLandingItem(this);
    }

    @Override
    public void showGenericError() {
        // The tag is the one LandingPresenterImpl matches when a dialog is dismissed; only a
        // positive-button dismissal makes it hide loading and reload.
        AlertDialogFragment dialog = AlertDialogFragment.newInstance("SNV_GENERIC_ERROR_ALERT", getString(R.string.alert_unknown_title_266),
                getString(R.string.SV_alert_unable_to_complete_message_1036), getString(R.string.cancel_button_title_24),
                null, getString(R.string.try_again_button_title_43));
        dialog.show(getSupportFragmentManager(), "SNV_GENERIC_ERROR_ALERT");
    }

    @Override
    public void showConnectionError() {
        // Uses the same tag for the dialog and for show, matching the presenter's dismissal check;
        // appConfigRepository must be injected by now for the theme colour.
        AlertDialogFragment connectivityErrorDialog = createConnectivityErrorDialog("SNV_CONNECTION_ERROR_ALERT");
        connectivityErrorDialog.setThemeColour(appConfigRepository.getInsurerColour());
        connectivityErrorDialog.show(getSupportFragmentManager(), "SNV_CONNECTION_ERROR_ALERT");
    }


    /**
     * Appends its layout id as it builds, so each call adds one more entry to layoutIds;
     * buildSectionMap clears the list first for that reason.
     */
    protected ItemAdapter createTitleSection() {
        HealthActionTitleModel titledModel = new HealthActionTitleModel(getResources().getString(R.string.SV_landing_health_action_title_1008),
                getResources().getString(R.string.SV_landing_health_action_message_1009));
        layoutIds.add(R.layout.snv_onboarding_title);
        return new ItemAdapter<>(this, titledModel, R.layout.snv_onboarding_title, new TitledViewHolder.TitleSubtitleFactory());
    }

    /**
     * Builds the menu with this activity as listener, so taps arrive in onMenuItemClick; the item
     * set is fixed to history, learn more and help.
     */
    protected ItemAdapter createMenuSection() {
        layoutIds.add(R.layout.menu_container);
        MenuBuilder.MenuItemSet items;
        items = MenuBuilder.MenuItemSet.HISTORY_LEARN_MORE_HELP;
        MenuBuilder builder = new MenuBuilder(this);
        builder.withListener(this);
        builder.replaceItems(items);
        return builder.build();
    }

    public void onConfirmAndSubmitTapped(View view) {
        navigator.openMainScreen(asActivity());
    }

    /**
     * The keys passed here are the strings HealthActionListPresenterImpl compares, ignoring case,
     * against getActionKey to keep type 23 or type 24 actions.
     */
    public void onScreeningClick(View view) {
        navigator.openStringScreen(this, "HEALTH_ACTION_SCREENINGS");
    }

    public void onVaccinationClick(View view) {
        navigator.openStringScreen(this, "HEALTH_ACTION_VACCINATIONS");
    }


    /**
     * Returns the injected presenter rather than building one; the field is null until injection
     * has run.
     */
    @Override
    protected LandingPresenter createPresenter() {
        return presenter;
    }

    @Override
    public void showPointsSummary(final int screeningPoints, final int screeningPotential, final int vaccinationPoints, final int vaccinationPotential) {
        // Posting to the UI thread lets the presenter call this from any thread before any view is
        // touched.
        runOnUiThread(() -> onPointsReceived(screeningPoints, vaccinationPoints, screeningPotential, vaccinationPotential));
    }


    @Override
    public void onMenuItemClick(MenuItemType menuItemType) {
        if (MenuItemType.LEARN_MORE.equals(menuItemType)) {
            navigator.openFlaggedScreen(this, "PREVIOUS_ACTIVITY_LANDING", hasScreeningPoints, hasVaccinationPoints);
        } else if (MenuItemType.HISTORY.equals(menuItemType)) {
            navigator.navigateToSnvHistory(this);
        } else if (MenuItemType.HELP.equals(menuItemType)) {
            navigator.openThemedScreen(this);
        } else if (menuItemType.equals(MenuItemType.HEALTHCARE_PDF)) {
            navigator.openHealthcarePdfScreen(this);
        }
    }

    /**
     * Each call builds fresh sections and a new combined adapter, so a repeated summary replaces
     * the whole list; e.g. 50 of 120 screening and 0 of 80 vaccination points end up as [120, 50,
     * 80, 0] in the details row.
     */
    public void populateRecycler(int screeningPoints, int screeningPotential, int vaccinationPoints, int vaccinationPotential) {

        // Needs initViews to have set the content view first, or findViewById finds no recycler.
        recyclerView = findViewById(R.id.snv_recycler_view);

        AppLog.logDebug("Activity SP:", String.valueOf(screeningPoints));
        AppLog.logDebug("Activity SPE:", String.valueOf(screeningPotential));
        AppLog.logDebug("Activity VP:", String.valueOf(vaccinationPoints));
        AppLog.logDebug("Activity VPE:", String.valueOf(vaccinationPotential));

        recyclerView.addOnChildAttachStateChangeListener(this);

        // Sections are built before layoutIdArray is read, because building them is what fills
        // layoutIds.
        HashMap<Integer, ItemAdapter> mapAdapter = buildSectionMap(screeningPoints, screeningPotential, vaccinationPoints, vaccinationPotential);
        HelpItemsAdapter combinedAdapter = new HelpItemsAdapter(mapAdapter, layoutIdArray());

        DefaultItemAnimator  itemAnimator  =  new DefaultItemAnimator();

        recyclerView.setItemAnimator(itemAnimator);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(combinedAdapter);
    }

    private Activity asActivity() {
        return this;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {

    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {

    }

    protected LandingPresenter.LandingView asView() {
        return this;
    }
}
