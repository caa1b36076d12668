/*
 * Lists past cashback benefits. onCreate injects dependencies, attaches a PreviousCashbackAdapter
 * to the RecyclerView and calls loadCashbacks. loadCashbacks reads the stored goal and asks the
 * presenter for the benefit goals. onBenefitGoalsReceived turns each benefit into a
 * CashbackRecord, skipping the one that matches the stored goal, and swaps the records into the
 * adapter on the UI thread. A failed request shows a dialog under one fixed tag, and a confirmed
 * dismissal of that dialog, received only while the activity is resumed, runs the load again.
 */
package com.taldeza.va.devicecashback.previousCashback;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.networking.RequestFailedEvent;
import com.taldeza.va.base.uicomponents.AlertDialogFragment;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.benefit.network.BenefitGoalsListener;
import com.taldeza.va.benefit.network.BenefitGoalsPresenter;
import com.taldeza.va.benefit.network.BenefitGoalsResponse;
import com.taldeza.va.benefit.store.BenefitRecord;
import com.taldeza.va.benefit.store.GoalRepository;
import com.taldeza.va.binding.PreviousCashbackBinding;
import com.taldeza.va.devicecashback.databinding.CashbackRecord;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.utilities.date.formatting.SdfStringFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class DcPreviousCashbackActivity extends BaseActivity
        implements EventListener<AlertDialogFragment.DismissedEvent>, BenefitGoalsListener, PreviousCashbackAdapter.ItemClickListener{

    /**
     * These three fields are package-private so that DcPreviousCashbackInjector can assign them.
     */
    EventBus eventBus;

    BenefitGoalsPresenter goalsPresenter;
    GoalRepository presenterProvider;

    /**
     * isoDateFormat parses each benefit's effective dates, and displayDateFormat renders them for
     * the period text.
     */
    private SimpleDateFormat isoDateFormat = DateUtils.createDateFormat(SdfStringFormat.NON_LOCALE_YEAR_MONTH_DAY_DASHED.getPattern());
    private SimpleDateFormat displayDateFormat = DateUtils.createDateFormat(SdfStringFormat.NON_LOCALE_MONTHFULL_YEAR_SPACED.getPattern());
    private PreviousCashbackBinding viewBinding;
    private PreviousCashbackAdapter adapter;
    /**
     * Goal loaded in loadCashbacks, which may be null. Its benefitId keeps the matching benefit
     * out of the list.
     */
    private BenefitRecord store;

    /**
     * replaceItems changes the adapter's list in place, so a full notifyDataSetChanged is needed
     * to redraw the rows.
     */
    private void showCashbacks(ArrayList<CashbackRecord> cashbacks) {
        adapter.replaceItems(cashbacks);
        adapter.notifyDataSetChanged();
    }

    private void buildCashbackItems(BenefitGoalsResponse response) {
        ArrayList<CashbackRecord> cashbackRecords = new ArrayList<>();

        for (BenefitGoalsResponse.BenefitEntry benefitEntry : response.benefits) {
            // The benefit id is stored as the record's timestamp and later passed to the detail
            // screen by onItemTapped.
            long timestamp = benefitEntry.id;
            // skip the entry that matches the stored goal; with no stored goal none is skipped
            if (store == null || store.goal == null || timestamp != store.goal.benefitId) {

                CashbackRecord record = new CashbackRecord();
                record.timestamp = timestamp;
                record.title = benefitEntry.purchase.purchaseItemProduct.description;

                // When the reward amount is blank, the quantity is shown instead. For example, a
                // quantity of 3 fills the earned string with "3".
                if (StringUtils.isBlank(benefitEntry.totalGoalsRewardAmount)) {
                    record.subtitle = String.format(getString(R.string.dc_previous_cashback_earned_2226), String.valueOf(benefitEntry.totalGoalsRewardQuantity));
                } else {
                    record.subtitle = String.format(getString(R.string.dc_previous_cashback_earned_2226), benefitEntry.totalGoalsRewardAmount );
                }

                // "0" stays in the period text if a date fails to parse. Each date is parsed
                // separately, so one bad date does not lose the other.
                String fromDate = "0";
                String toDate = "0";
                try {
                    fromDate = displayDateFormat.format(isoDateFormat.parse(benefitEntry.effectiveFrom));
                } catch (ParseException e) {
                    AppLog.logWarnException("VAException", e);
                }
                try {
                    toDate = displayDateFormat.format(isoDateFormat.parse(benefitEntry.effectiveTo));

                } catch (ParseException e) {
                    AppLog.logWarnException("VAException", e);
                }

                record.date = String.format(getString(R.string.dc_cashback_earned_period_header_1537), fromDate, toDate);

                cashbackRecords.add(record);
            }
        }
        // The list is built on the callback's thread, and only the adapter update is posted to the
        // UI thread.
        runOnUiThread(() -> showCashbacks(cashbackRecords));
    }

    @Override
    public void onItemTapped(CashbackRecord item) {
        navigator.openPreviousCashbackDetail(getActivity(), item.title, item.timestamp);
    }

    @Override
    public void onBenefitGoalsReceived(BenefitGoalsResponse benefitGoalsResponse) {
        hideLoading();
        buildCashbackItems(benefitGoalsResponse);
    }

    /**
     * Reads the stored goal again on every call, so a retry filters against the current goal.
     * Passing null asks for goals without a specific benefit id, unlike the detail screen, which
     * passes one.
     */
    protected void loadCashbacks() {
        store = presenterProvider.load();
        goalsPresenter.loadBenefitGoals(null, this);
        showLoading();
    }

    @Override
    public void onEvent(AlertDialogFragment.DismissedEvent event) {
        // Retries only when the dismissed dialog carries the tag used in onRequestFailed and
        // isConfirmed accepts the event.
        if (isConfirmed(event, "DC_GET_BENEFIT_GOALS_AND_REWARDS_REQUEST_ERROR_ALERT")) {
            loadCashbacks();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Must come before loadCashbacks, which uses the injected presenter and repository.
        getComponent().injectDcPreviousCashbackActivity(this);
        viewBinding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_previous_cashback_details);
        binding=viewBinding;

        getActionBarWithTitleRes(R.string.previous_cashbacks_1540)
                .setDisplayHomeAsUpEnabled(true);

        adapter = new PreviousCashbackAdapter(new ArrayList<>(), this);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(adapter);
        ViewUtils.addSpacing(this, viewBinding.recyclerView, 25);

        loadCashbacks();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so dialog dismissals are ignored while the
        // activity is paused.
        eventBus.unregister(AlertDialogFragment.DismissedEvent.class, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        eventBus.register(AlertDialogFragment.DismissedEvent.class, this);
    }


    @Override
    public void onRequestFailed(RequestFailedEvent.Type type) {
        hideLoading();
        // Both dialogs use the tag that onEvent checks, so dismissing either one can trigger a
        // retry.
        if (type == RequestFailedEvent.Type.CONNECTION_ERROR) {
            showConnectivityError("DC_GET_BENEFIT_GOALS_AND_REWARDS_REQUEST_ERROR_ALERT");
        } else {
            showErrorDialog("DC_GET_BENEFIT_GOALS_AND_REWARDS_REQUEST_ERROR_ALERT");
        }
    }

    private Activity getActivity() {
        return this;
    }

}
