/*
 * Hosts the capture-results screen. initViews inflates the data-bound layout and builds a
 * RecyclerView whose HelpItemsAdapter has one ItemAdapter per row layout, a header and a titled
 * list container, both sharing one MeasurementSection that showResults fills. The presenter, event
 * bus and feature flags are injected before the views are built, and the presenter calls back
 * through the CaptureResultsListener methods. While resumed, the activity listens for dismissed
 * alerts, so a positive answer to the incomplete-BMI alert leads to onConfirmed and navigation to
 * the add-proof step. Each Android lifecycle callback overridden here reports to the monitoring
 * Callback before calling super.
 */
package com.taldeza.va.vhc.captureresults;

import android.os.Bundle;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.uicomponents.AlertDialogFragment;
import com.taldeza.va.base.uicomponents.NavigationButtonBar;
import com.taldeza.va.base.uicomponents.TitledListViewHolder;
import com.taldeza.va.base.uicomponents.adapters.HelpItemsAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.vhc.captureresults.ui.EmptyHolderFactory;
import com.taldeza.va.vhc.captureresults.ui.MeasurementSection;
import com.taldeza.va.vhc.captureresults.ui.MeasurementStyle;
import com.taldeza.va.vhc.data.VhcPointsTexts;
import com.taldeza.va.vhc.measure.MeasureGroup;

import java.util.HashMap;
import java.util.List;

public class CaptureResultsActivity extends PresentedActivity implements NavigationButtonBar.BackClickListener, CaptureResultsContract.CaptureResultsListener, EventListener<AlertDialogFragment.DismissedEvent> {
    /**
     * Shared by the header and list-container adapters and created in buildViewHolderFactories, so
     * it is null until setupRecyclerView has run; showResults must come after that.
     */
    protected MeasurementSection listAdapter;
    /**
     * Set by CaptureResultsInjector; initViews skips its final step when this or its details are
     * null.
     */
    CaptureResultsContract presenter;
    EventBus eventBus;
    /**
     * Supplies the minimum date handed to MeasurementStyle, so it must be injected before
     * initViews runs.
     */
    DisabledFeatureFlags repository;

    /**
     * The factories must exist before the adapter is built, because buildViewHolderFactories also
     * creates listAdapter, which both factories read.
     */
    private void setupRecyclerView(RecyclerView recyclerView) {
        HashMap<Integer, ItemAdapter> viewHolders = buildViewHolderFactories();
        // Layout ids for the adapter's rows, header first; each must match a key that
        // buildViewHolderFactories puts in the map.
        int[] rootId = {R.layout.vhc_capture_results_header, R.layout.capture_list_root_container};
        HelpItemsAdapter itemsAdapter = new HelpItemsAdapter(viewHolders, rootId);
        recyclerView.setAdapter(itemsAdapter);
        ViewUtils.applyRecyclerDefaults(recyclerView);
    }

    /**
     * Back from the button bar asks the presenter to refresh rather than finishing the activity
     * here.
     */
    @Override
    public void onBackClick() {
        presenter.refresh();
    }

    @Override
    public void setLoading(boolean isLoading) {
        getButtonBar().setForwardEnabled(isLoading);
    }

    /**
     * onEvent matches the tag given to newInstance and show, so changing one without the other
     * stops the continue path.
     */
    @Override
    public void showIncompleteBmiAlert() {
        AlertDialogFragment
                .newInstance(
                        "INCOMPLETE_BMI_ALERT", getString(R.string.measurement_body_mass_index_title_134),
                        getString(R.string.capture_results_body_mass_index_alert_message_162),
                        getString(R.string.cancel_button_title_24),
                        null,
                        getString(R.string.continue_button_title_87))
                .show(getSupportFragmentManager(), "INCOMPLETE_BMI_ALERT");
    }

    /**
     * The content view must be set before findViewById can find the recycler. The final context
     * hand-off happens only when there are details, the spinner preference is set and the details
     * are VhcPointsTexts.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vhc_capture_results);

        getActionBarWithTitleRes(R.string.onboarding_section_2_title_128).show();

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        setupRecyclerView(recyclerView);

        NavigationButtonBar buttonBar = getButtonBar();
        buttonBar.setNextTitle();
        buttonBar.setBackClickListener(this);

        if (presenter == null || presenter.getDetails() == null) {
            return;
        }

        AppPreferences preferences = userPreferences;
        if (preferences != null && preferences.isSpinnerShown()) {
            if (presenter.getDetails() instanceof VhcPointsTexts) {
                ((VhcPointsTexts) presenter.getDetails()).setContext(this);
            }
        }
    }

    @Override
    protected Object getView() {
        getListener();
        return this;
    }

    @Override
    protected void injectComponent(ApplicationComponent applicationComponent) {
        applicationComponent.injectVhcCaptureResults(this);
    }

    /**
     * Unregistering here pairs with the registration in afterResume, so dismissed events arrive
     * only while the screen is in the foreground and the listener is never registered twice.
     */
    @Override
    protected void beforePause() {
        eventBus.unregister(AlertDialogFragment.DismissedEvent.class, this);
    }

    @Override
    protected void afterResume() {
        eventBus.register(AlertDialogFragment.DismissedEvent.class, this);
    }

    /**
     * Resolves four theme colors and the flags' minimum date into one MeasurementStyle, then
     * creates listAdapter before the two add methods read it; calling the add methods first would
     * give their adapters a null section.
     */
    protected HashMap<Integer, ItemAdapter> buildViewHolderFactories() {
        HashMap<Integer, ItemAdapter> viewHolders = new HashMap<>();
        int goodColor = ResourcesCompat.getColor(getResources(), R.color.jungle_green, getTheme());
        int goodBackgroundColor = ResourcesCompat.getColor(getResources(), android.R.color.black, getTheme());
        int badColor = ResourcesCompat.getColor(getResources(), R.color.light_primary_87, getTheme());
        int badBackgroundColor = ResourcesCompat.getColor(getResources(), R.color.light_secondary_54, getTheme());

        MeasurementStyle configuration = new MeasurementStyle(goodColor, goodBackgroundColor, badColor, badBackgroundColor, repository.getMinimumDate());
        listAdapter = new MeasurementSection(presenter, configuration);

        addHeaderFactory(viewHolders);
        addRootContainerFactory(viewHolders);

        return viewHolders;
    }

    /**
     * Binds the container layout to TitledListViewHolder rows over the shared section; the map key
     * is the layout id that HelpItemsAdapter looks up.
     */
    protected void addRootContainerFactory(HashMap<Integer, ItemAdapter> viewHolders) {
        ItemAdapter titledListAdapter = new ItemAdapter<>(this, listAdapter, R.layout.capture_list_root_container, new TitledListViewHolder.ViewHolderFactory());
        viewHolders.put(R.layout.capture_list_root_container, titledListAdapter);
    }

    protected void addHeaderFactory(HashMap<Integer, ItemAdapter> viewHolders) {
        ItemAdapter headerAdapter = new ItemAdapter<>(this, listAdapter, R.layout.vhc_capture_results_header, new EmptyHolderFactory());
        viewHolders.put(R.layout.vhc_capture_results_header, headerAdapter);
    }

    /**
     * Hands back the injected presenter instead of constructing one, so it is null if injection
     * has not happened.
     */
    @Override
    protected CaptureResultsContract createPresenter() {
        return presenter;
    }

    @Override
    public void onConfirmed() {
        navigator.navigateToVhcAddProof(this);
    }

    /**
     * Acts only on the incomplete-BMI alert closed with its positive button; any other tag or
     * button, including cancel, leaves the user on this screen.
     */
    @Override
    public void onEvent(AlertDialogFragment.DismissedEvent deliveredEvent) {
        if (matchesTag(deliveredEvent, "INCOMPLETE_BMI_ALERT")
                && isButtonClicked(deliveredEvent, AlertDialogFragment.DismissedEvent.ClickedButtonType.Positive)) {
            onConfirmed();
        }
    }

    /**
     * Replacing the section's items updates both row types, since they share listAdapter.
     */
    @Override
    public void showResults(List<MeasureGroup> measurements) {
        listAdapter.setItems(measurements);
    }

    protected CaptureResultsContract.CaptureResultsListener getListener() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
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
