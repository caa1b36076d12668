/*
 * Lists the captured fitness groups and proofs for review and submits them through the presenter.
 * The presenter, event bus and network monitor are assigned from outside by the injector, which is
 * reached through injectComponent. createPresenter returns that same injected presenter. The
 * button bar's back click and the try-again action of either error dialog both lead to
 * retrySubmission. It checks connectivity before asking the presenter to submit. The presenter
 * answers through showSuccess, showNothingToSubmit or one of the two error dialogs. Dialog
 * dismissals are heard on the event bus only between afterResume and beforePause.
 */
package com.taldeza.va.ofe.summary;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.uicomponents.AlertDialogFragment;
import com.taldeza.va.base.uicomponents.NavigationButtonBar;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.ofe.model.OFEPresentableProof;

public class BaseOFESummaryActivity extends PresentedActivity implements NavigationButtonBar.BackClickListener, OFESummaryPresenter.OFESummaryView, EventListener<AlertDialogFragment.DismissedEvent>, OFESummaryAdapter.OFESummaryHost {
    /**
     * This activity reports SUMMARRY from getViewType. Subclasses can override that method to
     * return another value.
     */
    public enum SummaryViewType {
        SUMMARRY, HISTORYDETAIL
    }

    /**
     * These fields are package-private so that BaseOFESummaryActivityInjector can assign them.
     * They stay null until injection runs.
     */
    OFESummaryPresenter presenter;
    EventBus eventBus;
    NetworkMonitor connectivity;

    /**
     * When offline, the connection dialog is shown instead of submitting. Confirming that dialog
     * comes back here through onEvent, so each retry checks connectivity again.
     */
    private void retrySubmission() {
        if (connectivity.isConnected()) {
            presenter.submit();
        } else {
            showConnectionError();
        }
    }

    @Override
    public void onBackClick() {
        retrySubmission();
    }

    @Override
    public String getStringResource(int res) {
        return getString(res);
    }

    @Override
    public SummaryViewType getViewType() {
        return SummaryViewType.SUMMARRY;
    }

    @Override
    public void showSuccess() {
        navigator.navigateToOFECompleted(this);
    }

    @Override
    public String getProofTitle(OFEPresentableProof.ProofType type) {
        String title;
        // IMAGE proofs get the proof title, and every other type falls through to the summary
        // proof title.
        switch (type) {
            case IMAGE:
                title = getString(R.string.ofe_proof_title_1379);
                break;
            default:
                title = getString(R.string.ofe_summary_proof_title_1392);
        }
        return title;
    }

    @Override
    public DisplayMetrics getDisplayMetrics() {
        return getResources().getDisplayMetrics();
    }

    @Override
    public View inflateItem(ViewGroup parent, int layoutRes) {
        return getLayoutInflater().inflate(layoutRes, parent, false);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The layout must contain recycler_view, which setupRecyclerView looks up at the end of
        // this method. That step reads the presenter, so injection has to be done by then.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ofe_claim_points);

        getActionBarWithTitleRes(
                R.string.ofe_summary_title_1389
        ).setDisplayHomeAsUpEnabled(true);


        // The button bar's back click is routed to onBackClick, which is this screen's submit
        // path.
        final NavigationButtonBar buttonBar = getButtonBar();
        buttonBar.setForwardEnabled(true);
        buttonBar.setConfirmTitle();
        buttonBar.setBackClickListener(this);
        setupRecyclerView();
    }

    @Override
    public void showConnectionError() {
        // The same constant serves as the dialog's request id and fragment tag. onEvent
        // matches on it to decide whether to retry.
        AlertDialogFragment.newInstance(CONNECTION_SUBMISSION_REQUEST_ERROR_MESSAGE,
                getString(R.string.connectivity_error_alert_title_44),
                getString(R.string.connectivity_error_alert_message_45),
                getString(R.string.cancel_button_title_24),
                null,
                getString(R.string.try_again_button_title_43))
                .show(getSupportFragmentManager(), CONNECTION_SUBMISSION_REQUEST_ERROR_MESSAGE);
    }

    @Override
    public void showGenericError() {
        // This dialog follows the same pattern as the connection dialog. Its constant is both the
        // request id and the fragment tag that onEvent checks.
        AlertDialogFragment.newInstance(GENERIC_SUBMISSION_REQUEST_ERROR_MESSAGE,
                getString(R.string.VHR_common_error_prompt_1328),
                getString(R.string.PM_alert_unable_to_update_message_558),
                getString(R.string.cancel_button_title_24),
                null,
                getString(R.string.try_again_button_title_43))
                .show(getSupportFragmentManager(), GENERIC_SUBMISSION_REQUEST_ERROR_MESSAGE);
    }

    @Override
    protected Object getView() {
        // This activity itself is returned as the view object.
        getViewCallbacks();
        return this;
    }

    @Override
    protected void injectComponent(ApplicationComponent presentationComponent) {
        // The presentationComponent argument is not used; fields are filled through the
        // navigator's OFE injector instead.
        navigator.getOfeInjector().injectSummary(this);
    }

    @Override
    protected void beforePause() {
        // This pairs with the subscribe in afterResume, so dialog results are not delivered while
        // the screen is paused.
        eventBus.unsubscribe(AlertDialogFragment.DismissedEvent.class, this);
    }

    @Override
    protected void afterResume() {
        eventBus.subscribe(AlertDialogFragment.DismissedEvent.class, this);

    }

    @Override
    protected OFESummaryPresenter createPresenter() {
        return presenter;
    }

    @Override
    public void onEvent(AlertDialogFragment.DismissedEvent event) {
        // A retry happens only when isConfirmed matches one of the two submission dialogs. Other
        // dismissals and other dialogs are ignored.
        if (isConfirmed(event, GENERIC_SUBMISSION_REQUEST_ERROR_MESSAGE) ||
                isConfirmed(event, CONNECTION_SUBMISSION_REQUEST_ERROR_MESSAGE)) {
            retrySubmission();
        }
    }

    /**
     * Calling getCapturedGroups here also fills the presenter's captured fields, which submit
     * reads later. getProofs calls back into getProofTitle, so the presenter's view must already
     * be attached.
     */
    protected void setupRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setAdapter(new OFESummaryAdapter(presenter.getCapturedGroups(), presenter.getProofs(), this));
        ViewUtils.configureRecyclerView(recyclerView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        com.dynatrace.android.callback.Callback.onOptionsItemSelected_ENTER(item);
        try {
            // The up button goes to onBackPressed rather than onBackClick, so it leaves without
            // starting a submission.
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
                return true;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
        }
    }

    @Override
    public void showNothingToSubmit() {
        navigator.navigateToNothingToSubmit(this);
    }

    /**
     * Each constant is both the dialog request id and its fragment tag.
     */
    static final String GENERIC_SUBMISSION_REQUEST_ERROR_MESSAGE = "GENERIC_SUBMISSION_REQUEST_ERROR_MESSAGE";
    static final String CONNECTION_SUBMISSION_REQUEST_ERROR_MESSAGE = "CONNECTION_SUBMISSION_REQUEST_ERROR_MESSAGE";

    @Override
    public LayoutInflater getItemInflater() {
        return getLayoutInflater();
    }

    @Override
    public String formatDistance(int index) {
        // The presenter's numeric value for the index is the single argument to String.format. For
        // example, a stored value of 150 fills the points-progress text with 150.
        int points = presenter.getPoints(index);
        return String.format(getString(R.string.Status_points_progress_838), points);
    }

    @Override
    public String getSubmissionDate() {
        return "";
    }

    @Override
    public Context getContext() {
        return this;
    }

    protected OFESummaryPresenter.OFESummaryView getViewCallbacks() {
        return this;
    }

    @Override
    public int getExtraItemCount() {
        // This is the number of list items beyond the data rows; OFESummaryActivity adds one more.
        return 2;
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
