/*
 * Shows the point entries behind one month's device cashback. onCreate reads that month's label,
 * total, points and coin image from the launching intent's bundle, switching the small coin
 * drawables for large ones. Each onResume loads the saved benefit record and asks
 * GoalProgressPresenter for goal progress, with this activity as the listener. The reply keeps
 * only the trackers for the same agreement and month, takes the objective tracker with the most
 * points, and lists its entries newest first. Request failures show a dialog, and confirming that
 * dialog repeats the request.
 */
package com.taldeza.va.devicecashback.cashbackEarned;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.taldeza.tawVitality.R;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.networking.RequestFailedEvent;
import com.taldeza.va.base.uicomponents.AlertDialogFragment;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.benefit.network.GoalProgressListener;
import com.taldeza.va.benefit.network.GoalProgressPresenter;
import com.taldeza.va.benefit.network.GoalProgressResponse;
import com.taldeza.va.benefit.store.BenefitRecord;
import com.taldeza.va.benefit.store.GoalRepository;
import com.taldeza.va.binding.AbstractCardListBinding;
import com.taldeza.va.devicecashback.databinding.CashbackMilestone;
import com.taldeza.va.devicecashback.landing.DeviceCashbackMonthlyAdapter;
import com.taldeza.va.devicecashback.shared.AttributeType;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;
import com.taldeza.va.utilities.date.formatting.SdfStringFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class DcCashbackEarnedDetailsActivity extends BaseActivity implements EventListener<AlertDialogFragment.DismissedEvent>, GoalProgressListener {
    private static final String TAG = DcCashbackEarnedDetailsActivity.class.getSimpleName();
    private AbstractCardListBinding cardListBinding;
    private DeviceCashbackMonthlyAdapter adapter;
    @Inject
    GoalRepository repository;
    @Inject
    AppPreferences navigator;
    /**
     * This is set by requestDetails before the request is made. handleGoalDetails compares each
     * tracker's agreementId against it, so before any request it still holds the default 0.
     */
    private long cashbackId;
    /**
     * This is the month label from the intent. It has to match, string for string, what
     * formatMonthFullYear produces from a tracker's effectiveFrom.
     */
    String effectiveDate;

    private SimpleDateFormat dateParser;

    protected GoalProgressPresenter goalProgressPresenter;

    public DcCashbackEarnedDetailsActivity(){
        // The result of this first call is not kept; only dateParser is stored.
        DateUtils.createDateFormat(SdfStringFormat.NON_LOCALE_DAYOFWEEKSHORT_MONTH_DAY_SPACED.getPattern());
        dateParser = DateUtils.createDateFormat(SdfStringFormat.NON_LOCALE_FULL_DATE_FORMATTER.getPattern());
    }

    private void requestDetails() {
        // A request starts, and the loading indicator shows, only when the record, goal, details
        // and status are all non-null. Even so, cashbackId is updated as soon as the goal is
        // present.
        BenefitRecord benefitRecord = repository.load();
        if (benefitRecord != null && benefitRecord.goal != null) {
            cashbackId = benefitRecord.goal.benefitId;
            final BenefitRecord.Reference details = benefitRecord.goal.details;
            if (details != null) {
                final BenefitRecord.Status status = benefitRecord.status;
                if (status != null) {
                    goalProgressPresenter.loadGoalProgress(details.type, details.name, status.value, this);
                    showLoading();
                }
            }
        }
    }

    private GoalProgressResponse.ObjectiveTracker pickLatestRecord(List<GoalProgressResponse.ObjectiveTracker> updateTrackers) {
        // Returns the tracker with the highest pointsAchieved, whatever its dates. Because the
        // comparison is strict, the earlier tracker wins a tie: points 10, 30, 30 pick the second.
        // The list must not be empty, because get(0) runs first; handleGoalDetails only calls this
        // for a non-empty list.
        GoalProgressResponse.ObjectiveTracker tracker = updateTrackers.get(0);
        for(GoalProgressResponse.ObjectiveTracker objectiveTracker: updateTrackers) {
            if(objectiveTracker.pointsAchieved > tracker.pointsAchieved) {
                tracker = objectiveTracker;
            }
        }
        return tracker;
    }

    private String getManufacturerName(List<GoalProgressResponse.PointsEntryMetadata> pointsEntryMetadatas) {
        for(GoalProgressResponse.PointsEntryMetadata metadata: pointsEntryMetadatas) {
            // Takes the value of the first metadata whose typeKey equals the manufacturer code,
            // and returns "" when none matches.
            if(metadata.typeKey == AttributeType.MANUFACTURER.code) {
                return metadata.value;
            }
        }
        return "";
    }

    private List<CashbackMilestone> buildDetailItems(GoalProgressResponse.ObjectiveTracker updateTracker) {
        List<CashbackMilestone> cashbackItems = new ArrayList<>();
        for(GoalProgressResponse.PointsEntry pointsEntry: updateTracker.objectivePointsEntries) {
            CashbackMilestone item = new CashbackMilestone();
            item.title = String.valueOf(pointsEntry.pointsContributed);
            try {
                // When parsing fails, the item keeps the date and subtitle it was created with.
                // The warning is logged and the item is still added, so one bad date does not drop
                // the row.
                item.date = dateParser.parse(pointsEntry.effectiveDate);
                item.subtitle = DateFormatHelper.formatDayOfWeekShortMonthDay(item.date.getTime());
            } catch (ParseException e) {
                AppLog.logWarnException("VAException", e);
            }
            item.status = pointsEntry.typeName;
            item.reference = getManufacturerName(pointsEntry.pointsEntryMetadatas);
            cashbackItems.add(item);
        }

        return cashbackItems;
    }

    private void showDetailItems(List items) {
        adapter.replaceItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onEvent(AlertDialogFragment.DismissedEvent event) {
        // Only the dialog raised for this request's key triggers a retry when it is confirmed.
        if (isConfirmed(event, "DC_GET_DEVICE_GOAL_PROGRESS_AND_DETAIL_REQUEST_ERROR")) {
            requestDetails();
        }
    }

    public void handleGoalDetails(GoalProgressResponse.GoalTrackerList goalTrackers) {
        List<CashbackMilestone> detailsList = new ArrayList<>();
        List<GoalProgressResponse.ObjectiveTracker> updateTrackers = new ArrayList<>();
        // A tracker counts only if its agreement matches cashbackId and its formatted month equals
        // effectiveDate. The objective trackers of every matching goal tracker are pooled before
        // the single best one is chosen.
        for (GoalProgressResponse.GoalTracker goalTracker : goalTrackers.goalTrackers) {
            String currentEffectiveDate = DateFormatHelper.formatMonthFullYear(goalTracker.effectiveFrom);
            AppLog.logDebug(TAG, "Original Date " + effectiveDate + " Effective Date " + currentEffectiveDate);
            if(cashbackId == goalTracker.agreementId &&
                    currentEffectiveDate.equals(effectiveDate)) {
                if(goalTracker.objectiveTrackers != null && !goalTracker.objectiveTrackers.isEmpty()) {
                    updateTrackers.addAll(goalTracker.objectiveTrackers);
                }
            }
        }
        if(!updateTrackers.isEmpty()) {
            detailsList.addAll(buildDetailItems(pickLatestRecord(updateTrackers)));
            // Newest entries first
            Collections.sort(detailsList, (stringMonthlyCashbackItemPair, t1) -> stringMonthlyCashbackItemPair.date == null
                    ? (t1.date == null ? 0 : 1)
                    : (t1.date == null ? -1 : t1.date.compareTo(stringMonthlyCashbackItemPair.date)));
        }
        // This runs even when nothing matched, so an empty reply clears the list instead of
        // leaving old rows.
        runOnUiThread(() -> showDetailItems(detailsList));
    }

    @Override
    public void onGoalProgressLoaded(GoalProgressResponse response) {
        hideLoading();
        handleGoalDetails(response.goalProgress);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        getComponent().injectDcCashbackEarnedDetailsActivity(this);
        AppLog.logInfo("DcCashbackEarnedDetails", "create");
        // The same binding is kept in the base class field and in cardListBinding.
        binding = cardListBinding = (AbstractCardListBinding) DataBindingUtil.setContentView(this, R.layout.activity_device_cashback_earned_detail);
        adapter = new DeviceCashbackMonthlyAdapter(new ArrayList<>());
        cardListBinding.recyclerView.setAdapter(adapter);
        ViewUtils.configureRecyclerView(this, cardListBinding.recyclerView, 25);
        cardListBinding.scrollView.smoothScrollTo(0, 0);

        Bundle bundle = getIntent().getBundleExtra("DC_CASHBACK_EARNED_KEY_BUNDLE");
        effectiveDate = bundle.getString("DC_CASHBACK_EARNED_DATE");
        String earnedTotalString = bundle.getString("DC_CASHBACK_EARNED_TOTAL");
        String pointsString = bundle.getString("DC_CASHBACK_EARNED_POINTS");
        int imageResourceId = bundle.getInt("DC_CASHBACK_IMAGE_ID");
        // Swaps each small coin drawable for its large version; any other id is shown as it
        // arrived.
        switch (imageResourceId) {
            case R.drawable.blue_coin_xsmall:
                imageResourceId = R.drawable.blue_coin_large;
                break;
            case R.drawable.green_coin_xsmall:
                imageResourceId = R.drawable.green_coin_large;
                break;
            case R.drawable.orange_coin_xsmall:
                imageResourceId = R.drawable.orange_coin_large;
                break;
            case R.drawable.pink_coin_xsmall:
                imageResourceId = R.drawable.pink_coin_large;
                break;

        }
        getActionBarWithTitle(effectiveDate).setDisplayHomeAsUpEnabled(true);
        cardListBinding.titleText.setText(earnedTotalString);
        cardListBinding.descriptionText.setText(pointsString);
        cardListBinding.imageView.setImageResource(imageResourceId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The exit call runs on every path, including a thrown error, so each enter is paired with
        // an exit. The home button goes back and reports that it handled the event.
        com.dynatrace.android.callback.Callback.onOptionsItemSelected_ENTER(menuItem);
        try {
            if (menuItem.getItemId() == android.R.id.home) {
                onBackPressed();
                com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
                return true;
            }
            boolean bOnOptionsItemSelected = super.onOptionsItemSelected(menuItem);
            com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
            return bOnOptionsItemSelected;
        } catch (Throwable throwable) {
            com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
            throw throwable;
        }
    }

    @Override
    protected void onResume() {
        com.dynatrace.android.callback.Callback.onResume(this);
        super.onResume();
        // Requesting on every resume means the list reloads each time the screen comes back into
        // view, not only on first creation.
        requestDetails();
    }

    @Override
    public void onRequestFailed(RequestFailedEvent.Type type) {
        hideLoading();
        // A connection failure gets the connectivity dialog and any other failure the generic one.
        // Both use the same key, so onEvent retries after either is confirmed.
        if (type == RequestFailedEvent.Type.CONNECTION_ERROR) {
            showConnectivityError("DC_GET_DEVICE_GOAL_PROGRESS_AND_DETAIL_REQUEST_ERROR");
        } else {
            showErrorDialog("DC_GET_DEVICE_GOAL_PROGRESS_AND_DETAIL_REQUEST_ERROR");
        }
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
