/*
 * Shows a summary of the chosen screenings and vaccinations, plus a table of proof photos, before
 * the user confirms the submission. The presenter calls showSummary, which builds new adapters on
 * the UI thread, sizes both non-scrolling lists from their item counts and fills the proof table;
 * initViews must have created that table first. The presenter reports the outcome through
 * showSubmitConfirmation, showSubmitted and the two error methods, which open alert dialogs
 * offering cancel and try again. The activity also serves as host for the adapters and the proof
 * table, handing them inflaters, resources, views and the date pattern.
 */
package com.taldeza.va.snv.confirmandsubmit.view;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.uicomponents.AlertDialogFragment;
import com.taldeza.va.base.uicomponents.NavigationButtonBar;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.snv.confirmandsubmit.viewholder.ProofItemsTable;
import com.taldeza.va.snv.confirmandsubmit.viewholder.SNVSummaryAdapter;
import com.taldeza.va.snv.onboarding.ObservableSummaryModel;
import com.taldeza.va.snv.onboarding.OnboardingContent;
import com.taldeza.va.snv.model.OnboardingSection;
import com.taldeza.va.snv.c.c.OnboardingSummaryView;

import java.util.List;

public class SNVSummaryActivity extends PresentedActivity
        implements NavigationButtonBar.BackClickListener, OnboardingSummaryView.OnboardingSummaryCallbacks,
        EventListener<AlertDialogFragment.DismissedEvent>, SNVSummaryAdapter.SummaryAdapterHost, ProofItemsTable.ProofItemsHost {

    /**
     * Package-private and returned unchanged by createPresenter, so it stays null until injected.
     */
    OnboardingSummaryView presenter;

    RecyclerView screeningsRecycler;
    RecyclerView vaccinationsRecycler;
    SNVSummaryAdapter screeningsAdapter;
    SNVSummaryAdapter vaccinationsAdapter;
    /**
     * Created in initViews and filled by populateSummary.
     */
    ProofItemsTable proofAdapter;
    EventBus eventBus;
    /**
     * Must be non-null when getDatePattern runs; it supplies the pattern and may also be given
     * this activity.
     */
    OnboardingContent summaryModel;

    private void populateSummary(List<OnboardingSection> screenings, List<OnboardingSection> vaccinations,
                                 List<PhotoAttachment> proofItems) {
        LinearLayout screeningsLayout = (LinearLayout) findViewById(R.id.screenings_layout_summary);
        LinearLayout vaccinationsLayout = (LinearLayout) findViewById(R.id.vaccination_layout_summary);

        // Unlike the confirm screen, each call builds new adapters instead of updating existing
        // ones.
        screeningsAdapter = new SNVSummaryAdapter(this, screenings, SNVSummaryAdapter.TYPE.SCREENINGS);
        screeningsRecycler = (RecyclerView) findViewById(R.id.summary_recycler_screening);
        screeningsRecycler.setAdapter(screeningsAdapter);
        // The height is fixed right after the adapter is attached, because the list cannot scroll
        // to show rows beyond it.
        updateRecyclerHeight(SNVSummaryAdapter.TYPE.SCREENINGS, 0);
        screeningsRecycler.refreshDrawableState();
        screeningsRecycler.invalidate();
        vaccinationsAdapter = new SNVSummaryAdapter(this, vaccinations, SNVSummaryAdapter.TYPE.VACCINATIONS);
        vaccinationsRecycler = (RecyclerView) findViewById(R.id.summary_recycler_vaccination);
        vaccinationsRecycler.setAdapter(vaccinationsAdapter);
        updateRecyclerHeight(SNVSummaryAdapter.TYPE.VACCINATIONS, 0);
        vaccinationsRecycler.refreshDrawableState();
        vaccinationsRecycler.invalidate();

        // Relies on initViews having created proofAdapter.
        proofAdapter.populateTable(proofItems);

        // An empty section is set to GONE so it takes no space.
        if (screenings.size() > 0) {
            screeningsLayout.setVisibility(View.VISIBLE);
        } else {
            screeningsLayout.setVisibility(View.GONE);
        }

        if (vaccinations.size() > 0) {
            vaccinationsLayout.setVisibility(View.VISIBLE);
        } else {
            vaccinationsLayout.setVisibility(View.GONE);
        }
    }

    private void createProofAdapter() {
        proofAdapter = new ProofItemsTable(this);
    }

    private void setupRecyclerViews() {
        // Scrolling is turned off for both lists, so their full height comes from
        // updateRecyclerHeight.
        screeningsRecycler = (RecyclerView) findViewById(R.id.summary_recycler_screening);
        screeningsRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        screeningsRecycler.setNestedScrollingEnabled(false);

        vaccinationsRecycler = (RecyclerView) findViewById(R.id.summary_recycler_vaccination);
        vaccinationsRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        vaccinationsRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every lifecycle override here reports the event to the Callback hook first and then
        // calls the superclass.
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void injectComponent(ApplicationComponent applicationComponent) {
        applicationComponent.injectSNVSummaryActivity(this);
    }


    @Override
    public void showSummary(List<OnboardingSection> screenings, List<OnboardingSection> vaccinations,
                            List<PhotoAttachment> proofItems) {
        // populateSummary touches views, so it is posted to the UI thread.
        runOnUiThread(() -> populateSummary(screenings, vaccinations, proofItems));
    }

    @Override
    public void onBackClick() {
        // The button bar's back button goes to presenter.onProceed.
        presenter.onProceed();
    }

    @Override
    public void showConnectionError() {
        showConnectionSubmissionError();
    }

    @Override
    public void showGenericError() {
        showGenericSubmissionError();
    }

    protected OnboardingSummaryView.OnboardingSummaryCallbacks getSummaryView() {
        return this;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The layout is set first so setupRecyclerViews and the button bar find their views;
        // createProofAdapter follows so the table exists before populateSummary uses it.
        setContentView(R.layout.activity_snv_summary_confirm_and_submit);
        getActionBarWithTitleRes(R.string.summary_screen_summary_title_181).setDisplayHomeAsUpEnabled(true);
        setupRecyclerViews();
        createProofAdapter();
        NavigationButtonBar navigationButtonBar = getButtonBar();
        // Forward is enabled from the start and titled as a confirm action.
        navigationButtonBar.setForwardEnabled(true);
        navigationButtonBar.setConfirmTitle();
        navigationButtonBar.setBackClickListener(this);
    }

    @Override
    protected OnboardingSummaryView createPresenter() {
        return presenter;
    }

    @Override
    protected Object getView() {
        return getSummaryView();
    }

    @Override
    public void showSubmitConfirmation() {
        navigator.navigateToSubmitConfirmation(this);
    }

    public void showConnectionSubmissionError() {
        // The same string is both the dialog id and its fragment tag; the button labels are cancel
        // and try again, with null passed between them.
        AlertDialogFragment.create("CONNECTION_SUBMISSION_REQUEST_ERROR_MESSAGE",
                getString(R.string.connectivity_error_alert_title_44),
                getString(R.string.connectivity_error_alert_message_45),
                getString(R.string.cancel_button_title_24), null,
                getString(R.string.try_again_button_title_43))
                .show(getSupportFragmentManager(), "CONNECTION_SUBMISSION_REQUEST_ERROR_MESSAGE");
    }

    @Override
    public void showSubmitted() {
        navigator.navigateToSubmitted(this);
    }

    public void showGenericSubmissionError() {
        // Built like the connection alert, with its own id and tag and an unable-to-complete title
        // and message.
        AlertDialogFragment.create("GENERIC_SUBMISSION_REQUEST_ERROR_MESSAGE",
                getString(R.string.privacy_policy_unable_to_complete_alert_title_115),
                getString(R.string.SV_alert_unable_to_complete_message_1036),
                getString(R.string.cancel_button_title_24), null,
                getString(R.string.try_again_button_title_43))
                .show(getSupportFragmentManager(), "GENERIC_SUBMISSION_REQUEST_ERROR_MESSAGE");
    }


    public void onEvent(AlertDialogFragment.DismissedEvent dismissedEvent) {
    }

    public void updateRecyclerHeight(SNVSummaryAdapter.TYPE type, int size) {
        if (type == SNVSummaryAdapter.TYPE.SCREENINGS) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) screeningsRecycler.getLayoutParams();
            // Height is the adapter's item count times the item_divider_inset dimension; 4 items
            // with a 20 px inset give 80 px. Any other type leaves both lists unchanged.
            layoutParams.height = screeningsAdapter.getItemCount() * getResources().getDimensionPixelSize(R.dimen.item_divider_inset);
            screeningsRecycler.setLayoutParams(layoutParams);
        } else if (type == SNVSummaryAdapter.TYPE.VACCINATIONS) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vaccinationsRecycler.getLayoutParams();
            layoutParams.height = vaccinationsAdapter.getItemCount() * getResources().getDimensionPixelSize(R.dimen.item_divider_inset);
            vaccinationsRecycler.setLayoutParams(layoutParams);
        }
    }

    @Override
    public ImageView createImageView() {
        // Inflated with no parent and attachToRoot false, so the view is returned unattached and
        // the proof table decides where it goes.
        return (ImageView) getLayoutInflater().inflate(R.layout.vhc_summary_proof_thumbnail_item, null, false);
    }

    @Override
    public TableRow createTableRow() {
        // Rows are built with the application context, not the activity.
        return new TableRow(getApplicationContext());
    }

    @Override
    public LayoutInflater getItemLayoutInflater() {
        return getLayoutInflater();
    }

    @Override
    public Resources getHostResources() {
        return getResources();
    }

    @Override
    public View findHostViewById(int id) {
        return findViewById(id);
    }

    @Override
    public String getDatePattern() {
        // When user preferences exist and the spinner is shown, an ObservableSummaryModel is first
        // given this activity; in every case the pattern then comes from summaryModel.
        if (userPreferences != null && userPreferences.isSpinnerShown()) {
            if (summaryModel instanceof ObservableSummaryModel) {
                ((ObservableSummaryModel) summaryModel).attachActivity(this);
            }
        }
        return summaryModel.getDatePattern();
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
