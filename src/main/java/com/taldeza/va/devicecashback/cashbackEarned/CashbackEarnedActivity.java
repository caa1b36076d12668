/*
 * Shows a cashback summary header and a per-month breakdown list for one benefit. onCreate binds a
 * placeholder summary of "0" values, then loadCashbackEarned reads the stored goal and, when its
 * benefit id is positive, asks the presenter for goals. The reply arrives in
 * onBenefitGoalsReceived, which uses only the first benefit to rebuild the header and the rows;
 * trackers are sorted by date in place first, so both use ascending order. UI changes are posted
 * with runOnUiThread, and a failed request shows an error dialog whose confirmation, heard through
 * the event bus while resumed, retries the load.
 */
package com.taldeza.va.devicecashback.cashbackEarned;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.networking.RequestFailedEvent;
import com.taldeza.va.base.uicomponents.AlertDialogFragment;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.benefit.network.BenefitGoalsListener;
import com.taldeza.va.benefit.network.BenefitGoalsPresenter;
import com.taldeza.va.benefit.network.BenefitGoalsResponse;
import com.taldeza.va.benefit.store.BenefitRecord;
import com.taldeza.va.benefit.store.GoalRepository;
import com.taldeza.va.binding.DeviceCashbackDetailBinding;
import com.taldeza.va.devicecashback.databinding.CashbackInfo;
import com.taldeza.va.devicecashback.databinding.CashbackSummary;
import com.taldeza.va.devicecashback.shared.AttributeType;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.utilities.date.formatting.SdfStringFormat;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class CashbackEarnedActivity extends BaseActivity implements EventListener<AlertDialogFragment.DismissedEvent>, BenefitGoalsListener {

    protected BenefitGoalsPresenter presenter;

    protected DeviceCashbackDetailBinding layoutBinding;
    protected CashbackSummary summary;
    protected CashbackBreakdownAdapter adapter;

    /**
     * Parses each tracker's validFrom string; periodDateFormat formats the header dates and
     * monthYearFormat the row dates.
     */
    protected SimpleDateFormat inputDateFormat = DateUtils.createDateFormat(SdfStringFormat.NON_LOCALE_YEAR_MONTH_DAY_DASHED.getPattern());
    protected SimpleDateFormat periodDateFormat = DateUtils.createDateFormat(SdfStringFormat.NON_LOCALE_MONTHFULL_YEAR_SPACED.getPattern());
    private SimpleDateFormat monthYearFormat = DateUtils.createDateFormat(SdfStringFormat.NON_LOCALE_MONTH_YEAR_SPACED.getPattern());
    /**
     * The English locale fixes the grouping and decimal symbols whatever the device locale is;
     * fraction digits are set to 2 in populateHeader.
     */
    private NumberFormat currencyFormat = NumberFormat.getInstance(Locale.ENGLISH);

    protected BenefitRecord cashbackEarnedRequest;
    /**
     * Package-private so CashbackEarnedActivityInjector in the same package can assign it.
     */
    GoalRepository requestProvider;
    EventBus eventBus;


    private void showContentOnUiThread() {
        runOnUiThread(this::showContent);
    }

    /**
     * Called only when the first benefit has at least one tracker; otherwise the visibility from
     * the layout stays.
     */
    private void showContent() {
        layoutBinding.bottomLayout.setVisibility(View.VISIBLE);
        layoutBinding.listLayout.setVisibility(View.GONE);
    }

    private void openBreakdownDetails(CashbackInfo clickedItem) {
        // The row's count field carries a drawable resource id from getCoinDrawable, passed on
        // with the month text, label and points text.
        navigator.navigateToCashbackEarnedDetails(getActivity(), clickedItem.actionText, clickedItem.label, clickedItem.text, clickedItem.count);
    }

    /**
     * Orders trackers by the instant their validFrom parses to. If either string fails to parse, a
     * warning is logged and 0 is returned, so that pair counts as equal.
     */
    private int compareByDate(BenefitGoalsResponse.GoalTracker goalDataObjectOne, BenefitGoalsResponse.GoalTracker goalDataObjectTwo) {

        try {

            Date g1DateValue = inputDateFormat.parse(goalDataObjectOne.validFrom);
            Date g2DateValue = inputDateFormat.parse(goalDataObjectTwo.validFrom);

            if (g1DateValue != null && g2DateValue != null) {
                //sorting in ascending order of dates based on millis
                return Long.compare(g1DateValue.getTime(), g2DateValue.getTime());
            }

        } catch (ParseException e) {
            AppLog.logWarnException("VAException", e);
        }
        return 0;
    }

    private void updateBreakdownList(ArrayList<CashbackInfo> mItems) {
        adapter.updateItems(mItems);
        adapter.notifyDataSetChanged();
    }

    private void bindCashbackEarned() {
        layoutBinding.setDeviceCashback(summary);
        layoutBinding.executePendingBindings();
    }

    /**
     * populateHeader runs on the calling thread and replaces summary; only the binding step is
     * posted to the UI thread.
     */
    private void populateCashback(BenefitGoalsResponse.BenefitEntry benefit) {
        populateHeader(benefit);
        runOnUiThread(this::bindCashbackEarned);
    }

    private void handleCashbackResult(BenefitGoalsResponse response) {
        // Only the first benefit is used. populateCashback must run before buildBreakdownItems,
        // because populateHeader sorts goalTrackers in place, and that is what gives the rows
        // their ascending date order.
        if (response.benefits != null && response.benefits.length > 0) {
            populateCashback(response.benefits[0]);
            buildBreakdownItems(response.benefits[0]);
            if (response.benefits[0].goalTrackers != null && response.benefits[0].goalTrackers.length > 0) {
                showContentOnUiThread();
            }
        }
    }

    @Override
    public void onBenefitGoalsReceived(BenefitGoalsResponse benefitGoalsResponse) {
        hideLoading();
        handleCashbackResult(benefitGoalsResponse);
    }

    protected void loadCashbackEarned() {
        // A benefitId of 0 or less sends no request and leaves the placeholder header with no
        // loading indicator.
        cashbackEarnedRequest = requestProvider.load();
        long benefitId = cashbackEarnedRequest.goal.benefitId;
        if (benefitId > 0) {
            presenter.loadBenefitGoals(benefitId, this);
            showLoading();
        }
    }

    /**
     * Returns the value of the first amount whose typeKey matches the total-reward-qualify code,
     * or "0" when the purchase, its amounts or a match is absent.
     */
    String getTotalRewardText(BenefitGoalsResponse.Purchase record) {
        String displayText = "0";
        if (record != null && record.amounts != null) {
            for (BenefitGoalsResponse.TypeValue redemption : record.amounts) {
                if (redemption.typeKey == AttributeType.TOTAL_REWARD_QUALIFY.code) {
                    displayText = redemption.value;
                    break;
                }
            }
        }
        return displayText;
    }

    double getTotalRewardAmount(BenefitGoalsResponse.Purchase record) {
        double amount = 0D;
        // Takes the second space-separated token as the number, e.g. "X 480" gives 480.0; a value
        // with one token, such as the default "0", gives 0.0. A non-numeric second token throws
        // NumberFormatException, which is not caught here.
        String[] totalRewardQuantityParts = getTotalRewardText(record).split(" ");
        if (totalRewardQuantityParts.length > 1) {
            amount = Double.valueOf(totalRewardQuantityParts[1]);
        }
        return amount;
    }

    /**
     * Matching ignores case; any other code, null included, gets the pink coin.
     */
    protected int getCoinDrawable(String drawable) {
        if ("DeviceCashbackT1".equalsIgnoreCase(drawable)) {
            return R.drawable.orange_coin_xsmall;
        } else if ("DeviceCashbackT2".equalsIgnoreCase(drawable)) {
            return R.drawable.blue_coin_xsmall;
        } else if ("DeviceCashbackT3".equalsIgnoreCase(drawable)) {
            return R.drawable.green_coin_xsmall;
        } else {
            return R.drawable.pink_coin_xsmall;
        }
    }

    /**
     * Rounds the quarter share to cents with HALF_UP, adds it twice to the unrounded half share,
     * and rounds again. For 100: 25/24 = 1.041666… rounds to 1.04; 50/24 = 2.083333… plus 2.08
     * gives 4.163333…, returned as 4.16. new BigDecimal(double) keeps the exact binary value, so
     * rounding applies to that value.
     */
    double calculateMaxCashback(double totalReward) {
        double value1 = 0.25 * totalReward / 24.0;
        double rValue1 = new BigDecimal(value1).setScale(2, RoundingMode.HALF_UP).doubleValue();
        AppLog.logError("getMaxCashBack", "tier1:" + value1 + " rTier1:" + rValue1);
        double value3 = 0.50 * totalReward / 24.0;
        value3 = value3 + rValue1 + rValue1;
        double rValue3 = new BigDecimal(value3).setScale(2, RoundingMode.HALF_UP).doubleValue();
        AppLog.logError("getMaxCashBack", "tier3:" + value3 + " rTier3:" + rValue3);
        return rValue3;
    }

    /**
     * Starts at tracker[0] and scans the indices below both totalCompletedGoals - 1 and the array
     * length, keeping the latest validFrom. After the ascending sort, 3 completed goals read
     * indices 0 and 1 and give tracker[1]'s date; 1 or fewer skip the loop and give tracker[0]'s
     * date. Returns "0" for a null or empty array or a parse failure.
     */
    protected String formatPeriodRange(BenefitGoalsResponse.GoalTracker[] tracker, int totalCompletedGoals) {
        String adjustedDate = "0";
        if (tracker != null && tracker.length > 0) {
            try {
                Date latestParsedDate = inputDateFormat.parse(tracker[0].validFrom);
                //latest date among the leading trackers
                for (int i = 0; i < (totalCompletedGoals - 1) && i < tracker.length; i++) {
                    Date goalTrackerDate = inputDateFormat.parse(tracker[i].validFrom);
                    if (goalTrackerDate.after(latestParsedDate)) {
                        latestParsedDate = inputDateFormat.parse(tracker[i].validFrom);
                    }
                }
                adjustedDate = periodDateFormat.format(latestParsedDate);
            } catch (ParseException p) {
                AppLog.logWarnException("VAException", p);
            }
        }

        return adjustedDate;
    }

    /**
     * Formats the first tracker's validFrom, which after sortByDate is the earliest; returns "0"
     * for a null or empty array or a parse failure.
     */
    protected String formatPeriodStart(BenefitGoalsResponse.GoalTracker[] tracker) {
        String periodStart = "0";
        if (tracker != null && tracker.length > 0) {
            try {
                Date goalValidFrom = inputDateFormat.parse(tracker[0].validFrom);
                periodStart = periodDateFormat.format(goalValidFrom);
            } catch (ParseException p) {
                AppLog.logWarnException("VAException", p);
            }

        }
        return periodStart;
    }

    /**
     * With a null item every field keeps its "0" default, which is how onCreate builds the
     * placeholder summary.
     */
    protected void populateHeader(BenefitGoalsResponse.BenefitEntry item) {
        String title = "0";
        double amount = 0.0;
        String date = "0";
        String state = "0";
        String reference = "0";
        String subtitle = "0";
        String periodEnd = "0";
        currencyFormat.setMinimumFractionDigits(2);
        currencyFormat.setMaximumFractionDigits(2);
        if (null != item) {

            title = StringUtils.isEmpty(item.totalGoalsRewardAmount) ? String.valueOf(item.totalGoalsRewardQuantity) : item.totalGoalsRewardAmount;

            // One 24th of the total reward times the goals left, e.g. 480 / 24 × 10 = 200.0, shown
            // with two decimals and English grouping as 200.00.
            amount = (getTotalRewardAmount(item.purchase) / 24) * item.goalsRemaining;
            state = getString(R.string.dc_currency_2220) + " " + currencyFormat.format(amount);

            // Sorts the response array itself, so later readers, buildBreakdownItems included, see
            // ascending order.
            sortByDate(item.goalTrackers);

            String formattedPeriodStart = formatPeriodStart(item.goalTrackers);
            String formattedPeriodRange = formatPeriodRange(item.goalTrackers, item.totalGoalsCompleted);
            subtitle = formattedPeriodStart;
            periodEnd = formattedPeriodRange;
            date = item.goalsRemaining + "";
            reference = getTotalRewardText(item.purchase);
        }

        // A new summary object replaces the old one, so the binding must be given it again, as
        // bindCashbackEarned and onCreate do.
        summary = new CashbackSummary();
        summary.title = title;
        summary.amount = amount;
        summary.subtitle = String.format(getString(R.string.dc_cashback_earned_period_header_1537), subtitle, periodEnd);
        summary.date = String.format(getString(R.string.dc_cashback_earned_period_remaining_desc_1538), date);
        summary.state = String.format(getString(R.string.dc_cashback_earned_cashback_remaining_desc_3285), state);
        summary.reference = String.format(getString(R.string.dc_cashback_earned_footer_amount_1539), reference);
    }

    protected void initBreakdownAdapter() {
        adapter = new CashbackBreakdownAdapter(new ArrayList<>(), this::openBreakdownDetails);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().injectCashbackEarnedItem(this);
        layoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_dc_earned_container);
        binding = layoutBinding;
        getActionBarWithTitleRes(R.string.dc_landing_action_menu_title_1469).setDisplayHomeAsUpEnabled(true);

        initBreakdownAdapter();
        layoutBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        layoutBinding.recyclerView.setAdapter(adapter);
        // Binds a summary of "0" placeholders before any data arrives.
        populateHeader(null);
        layoutBinding.setDeviceCashback(summary);
        layoutBinding.executePendingBindings();
        loadCashbackEarned();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The dismissal listener is added in onResume and removed here, so retries are handled
        // only between those two calls.
        eventBus.removeEventListener(AlertDialogFragment.DismissedEvent.class, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        eventBus.addEventListener(AlertDialogFragment.DismissedEvent.class, this);
    }

    @Override
    public void onRequestFailed(RequestFailedEvent.Type type) {
        hideLoading();
        // Both paths use the same dialog tag that onEvent checks, so confirming either dialog
        // retries the load.
        if (type == RequestFailedEvent.Type.CONNECTION_ERROR) {
            showConnectivityError("DC_GET_BENEFIT_GOALS_AND_REWARDS_REQUEST_ERROR_ALERT");
        } else {
            showErrorDialog("DC_GET_BENEFIT_GOALS_AND_REWARDS_REQUEST_ERROR_ALERT");
        }
    }

    @Override
    public void onEvent(AlertDialogFragment.DismissedEvent event) {
        // Only a confirmed dismissal of this request's error dialog triggers a reload.
        if (isConfirmed(event, "DC_GET_BENEFIT_GOALS_AND_REWARDS_REQUEST_ERROR_ALERT")) {
            loadCashbackEarned();
        }
    }

    void sortByDate(BenefitGoalsResponse.GoalTracker[] objectArray) {
        if (objectArray != null) {
            Arrays.sort(objectArray, this::compareByDate);
        }
    }

    @SuppressLint("StringFormatInvalid")
    protected void buildBreakdownItems(BenefitGoalsResponse.BenefitEntry benefit) {
        final ArrayList<CashbackInfo> breakdownItems = new ArrayList<>();
        // A null tracker array yields an empty list, which still clears the old rows from the
        // adapter.
        for (BenefitGoalsResponse.GoalTracker item : benefit.goalTrackers != null ? benefit.goalTrackers : new BenefitGoalsResponse.GoalTracker[0]) {
            CashbackInfo breakdownItem = new CashbackInfo();
            // count holds a drawable resource id, not a number of items.
            breakdownItem.count = getCoinDrawable(item.highestObjectiveAchievedCode);

            if (item.rewardValues != null && item.rewardValues.length > 0) {

                // Uses the amount string when present, otherwise the quantity as text.
                breakdownItem.label = StringUtils.isEmpty(item.rewardValues[0].totalRewardValueAmount) ? String.valueOf(item.rewardValues[0].totalRewardValueQuantity) : item.rewardValues[0].totalRewardValueAmount;
            } else {
                breakdownItem.label = "0";
            }

            breakdownItem.text = String.format(getString(R.string.dc_cashback_earned_points_subtitle_2219), String.valueOf(item.pointsAchievedTowardsGoal));

            try {
                Date goalValidFrom = inputDateFormat.parse(item.validFrom);
                // On a parse failure actionText is left unset for this row, and the row is still
                // added.
                breakdownItem.actionText = monthYearFormat.format(goalValidFrom);
            } catch (ParseException exception) {
                AppLog.logWarnException("VAException", exception);
            }

            breakdownItems.add(breakdownItem);
        }
        // The list is built on the calling thread and handed to the adapter on the UI thread,
        // where its items are copied into the adapter's own list.
        runOnUiThread(() -> updateBreakdownList(breakdownItems));
    }

    private Activity getActivity() {
        return this;
    }
}
