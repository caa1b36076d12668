/*
 * Shows one history entry as a summary list. initViews reads the entry id and date from the intent
 * extras and gives the id to the injected interactor. It then sets the layout and builds an
 * OFESummaryAdapter from the interactor's captured groups and the proofs of its proof type. The
 * activity serves both as the interactor's callback and as the adapter's host, supplying strings,
 * date formatting, item inflation and display metrics. A loaded summary may be reported on any
 * thread and is applied on the UI thread. Alert-dismissal events are listened for only between
 * resume and pause.
 */
package com.taldeza.va.ofe.history;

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
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.ofe.model.OFEPresentableLinksProof;
import com.taldeza.va.ofe.model.OFEPresentableProof;
import com.taldeza.va.ofe.summary.BaseOFESummaryActivity;
import com.taldeza.va.ofe.summary.OFESummaryAdapter;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;

import javax.inject.Inject;

public class BaseOFEHistoryActivity extends PresentedActivity<OFEHistoryInteractor.OFEHistoryCallback, OFEHistoryInteractor> implements NavigationButtonBar.NavigationListener, OFEHistoryInteractor.OFEHistoryCallback,
        EventListener<AlertDialogFragment.DismissedEvent>, OFESummaryAdapter.OFESummaryHost {

    /**
     * Stays null until setupRecycler runs, so showSummary needs initViews to have completed first.
     */
    protected OFESummaryAdapter summaryAdapter;
    @Inject
    EventBus eventBus;
    @Inject
    OFEHistoryInteractor interactor;

    private void showSummary(OFEPresentableLinksProof proof) {
        // A null proof or one with no links returns early, so the adapter keeps whatever it showed
        // before.
        if (proof == null || proof.getLinks().size() == 0) {
            return;
        }
        summaryAdapter.setProof(proof);
        summaryAdapter.notifyDataSetChanged();
    }

    @Override
    public int getExtraItemCount() {
        return 3;
    }

    @Override
    public String getStringResource(int resId) {
        return getString(resId);
    }

    @Override
    public BaseOFESummaryActivity.SummaryViewType getViewType() {
        return BaseOFESummaryActivity.SummaryViewType.HISTORYDETAIL;
    }

    @Override
    public String formatDistance(int distance) {
        // This screen shows no distance text; OFEHistoryDetailActivity overrides this to show
        // points instead.
        return "";
    }

    @Override
    public String formatDateTime(long timestamp) {
        // Date-time and date use the same day-of-week, day, month-word, year format, so no time of
        // day appears.
        return DateFormatHelper.formatDayOfWeekDayMonthWordYear(timestamp);
    }

    @Override
    public String formatDate(long timestamp) {
        return DateFormatHelper.formatDayOfWeekDayMonthWordYear(timestamp);
    }

    @Override
    public DisplayMetrics getDisplayMetrics() {
        return getResources().getDisplayMetrics();
    }

    @Override
    public View inflateItem(ViewGroup parent, int item_layout) {
        return getLayoutInflater().inflate(item_layout, parent, false);
    }

    @Override
    public LayoutInflater getItemInflater() {
        return getLayoutInflater();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A missing extra gives 0, and the cast narrows the long to int, so values outside int
        // range wrap.
        int historyEventId = (int) getIntent().getExtras().getLong("HISTORY_ID", 0);
        String date = getIntent().getExtras().getString("EXTRA_HISTORY_DATE");
        // The id is set before the recycler is built from the interactor's groups and proofs.
        interactor.setHistoryId(historyEventId);
        super.initViews(savedInstanceState);
        // The content view must exist before setupRecycler looks up R.id.recycler_view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ofe_history);

        // The action bar title is the date string passed in the extras.
        getActionBarWithTitle(date).setDisplayHomeAsUpEnabled(true);
        setupRecycler();
    }

    @Override
    public void onBackClick() {

    }

    @Override
    protected OFEHistoryInteractor.OFEHistoryCallback getView() {
        // Goes through getCallback() so a subclass can supply a different callback object.
        return this.getCallback();
    }

    @Override
    public String getSubmissionDate() {
        return interactor.getTitle();
    }

    @Override
    protected void injectComponent(ApplicationComponent component) {
        // Injection goes through the navigator's OFE injector; the component argument is not used.
        navigator.getOfeInjector().injectHistoryDetail(this);
    }

    @Override
    protected void beforePause() {
        eventBus.unregister(AlertDialogFragment.DismissedEvent.class, this);
    }

    @Override
    public void showError() {
        AlertDialogFragment.newInstance("GENERIC_SUBMISSION_REQUEST_ERROR_MESSAGE",
                getString(R.string.error_unable_to_load_title_503),
                getString(R.string.error_unable_to_load_message_504),
                null,
                null,
                getString(R.string.ok_button_title_40)).show(getSupportFragmentManager(), "GENERIC_SUBMISSION_REQUEST_ERROR_MESSAGE");
    }

    @Override
    protected void afterResume() {
        // This pairs with the unregister in beforePause, so dismissal events arrive only while the
        // activity is resumed.
        eventBus.register(AlertDialogFragment.DismissedEvent.class, this);
    }

    @Override
    public void onEvent(AlertDialogFragment.DismissedEvent event) {

    }

    @Override
    public void onSummaryLoaded(OFEPresentableLinksProof proof) {
        // The interactor may call this off the UI thread, so the adapter update is posted to it.
        runOnUiThread(() -> showSummary(proof));
    }

    @Override
    protected OFEHistoryInteractor createPresenter() {
        return interactor;
    }

    protected OFEHistoryInteractor.OFEHistoryCallback getCallback() {
        return this;
    }

    protected OFEPresentableProof.ProofType getProofType() {
        // Decides which proofs setupRecycler passes to the adapter through getProofsByType.
        return interactor.getProofType();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action bar home/up button behaves the same as the system back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    protected void setupRecycler() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // The adapter receives the captured groups, the proofs filtered by this screen's proof
        // type, and this activity as its host.
        summaryAdapter = new OFESummaryAdapter(interactor.getCapturedGroups(), interactor.getProofsByType(getProofType()), this);
        recyclerView.setAdapter(summaryAdapter);
        ViewUtils.initRecyclerView(recyclerView);
    }
}
