/*
 * Fills the cashback-earned screen's header and breakdown list from a BenefitEntry, as a subclass
 * of CashbackEarnedActivity. populateHeader sorts the goal trackers and then reads the first and
 * last of them for the period text. It works out the remaining cashback and stores a new
 * CashbackSummary in the inherited summary field. buildBreakdownItems turns each tracker into one
 * CashbackInfo row and hands the list to the inherited adapter on the UI thread. The lifecycle
 * overrides report to a monitoring callback before delegating to super.
 */
package com.taldeza.va.devicecashback.cashbackEarned;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.benefit.network.BenefitGoalsResponse;
import com.taldeza.va.devicecashback.databinding.CashbackInfo;
import com.taldeza.va.devicecashback.databinding.CashbackSummary;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class DcCashbackEarnedActivity extends CashbackEarnedActivity {

    /**
     * The English locale keeps the decimal point and grouping fixed whatever the device locale is.
     * populateHeader pins the output to two decimals, so 1000.5 is shown as "1,000.50".
     */
    private NumberFormat amountFormat = NumberFormat.getInstance(Locale.ENGLISH);

    private void showCashbackItems(ArrayList items) {
        // Replaces the whole list, so any earlier rows are dropped; the full notify then redraws
        // every row.
        adapter.updateItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected String formatPeriodRange(BenefitGoalsResponse.GoalTracker[] goalTracker, int totalGoalsCompleted) {
        String subHeader = "0";
        if (goalTracker != null && goalTracker.length > 0) {
            BenefitGoalsResponse.GoalTracker lastGoalTracker = goalTracker[goalTracker.length - 1];
            subHeader = DateFormatHelper.formatMonthFullYear(lastGoalTracker.validFrom);
        }
        return subHeader;
    }

    @Override
    protected String formatPeriodStart(BenefitGoalsResponse.GoalTracker[] goalTracker) {
        String subHeader = "0";
        if (goalTracker != null && goalTracker.length > 0) {
            BenefitGoalsResponse.GoalTracker firstGoalTracker = goalTracker[0];
            subHeader = DateFormatHelper.formatMonthFullYear(firstGoalTracker.validFrom);
        }
        return subHeader;
    }

    @Override
    protected void populateHeader(BenefitGoalsResponse.BenefitEntry benefitEntry) {

        // Setting both the minimum and the maximum to 2 makes every amount show exactly two
        // decimals. This runs on each call, before any formatting.
        amountFormat.setMinimumFractionDigits(2);
        amountFormat.setMaximumFractionDigits(2);

        String title = "0";
        double cashbackRemaining;
        String description;
        String period;
        String totalPeriod;
        String amount;
        String quantity;

        if (benefitEntry != null) {
            // Prefers the amount string and falls back to the quantity only when the amount is
            // null or empty. For example, amount "" with quantity 3 gives "3".
            title = StringUtils.isNullOrEmpty(benefitEntry.totalGoalsRewardAmount) ?
                    String.valueOf(benefitEntry.totalGoalsRewardQuantity) : benefitEntry.totalGoalsRewardAmount;

            double max = getTotalRewardAmount(benefitEntry.purchase);
            // The constant 24 minus goalsRemaining scales the per-goal value from
            // calculateMaxCashback. For example, if max is 1200, calculateMaxCashback(1200)
            // returns 50 and goalsRemaining is 20, then 50 × 4 = 200 and cashbackRemaining is
            // 1000.
            double maxCashbackAvailable = calculateMaxCashback(max) * (24 - benefitEntry.goalsRemaining);
            cashbackRemaining = max - maxCashbackAvailable;
            description = getString(R.string.dc_currency_2220) + " " + amountFormat.format(cashbackRemaining);

            // Sorting must happen before formatPeriodStart and formatPeriodRange, which read the
            // first and last trackers by position.
            sortByDate(benefitEntry.goalTrackers);
            period = formatPeriodStart(benefitEntry.goalTrackers);
            totalPeriod = formatPeriodRange(benefitEntry.goalTrackers, benefitEntry.totalGoalsCompleted);
            amount = getTotalRewardText(benefitEntry.purchase);
            quantity = String.valueOf(benefitEntry.goalsRemaining);
        } else {
            // With no entry every text part becomes "0" and the amount becomes 0.0, so the summary
            // is still built without nulls. The title keeps its initial "0".
            cashbackRemaining = 0.0;
            quantity = "0";
            description = "0";
            period = "0";
            totalPeriod = "0";
            amount = "0";
        }

        final CashbackSummary summary = new CashbackSummary();
        // The summary is published to the field before its parts are set; the later lines write to
        // that same object through this.summary.
        this.summary = summary;
        summary.title = title;
        summary.amount = cashbackRemaining;
        summary.subtitle = String.format(getString(R.string.dc_cashback_earned_period_header_1537), period, totalPeriod);
        this.summary.date = String.format(getString(R.string.dc_cashback_earned_period_remaining_desc_1538), quantity);
        this.summary.state = String.format(getString(R.string.dc_cashback_earned_cashback_remaining_desc_3285), description);
        this.summary.reference = String.format(getString(R.string.dc_cashback_earned_footer_amount_1539), amount);
    }

    /**
     * Needs a non-null benefitEntry, since it is dereferenced without a check. It builds one row
     * per tracker, in tracker order; null goalTrackers give no rows.
     */
    @SuppressLint("StringFormatInvalid")
    @Override
    protected void buildBreakdownItems(BenefitGoalsResponse.BenefitEntry benefitEntry) {

        String cashbackText;
        String points;
        String period;
        final ArrayList cashbackItems = new ArrayList<CashbackInfo>();
        for (BenefitGoalsResponse.GoalTracker tracker : benefitEntry.goalTrackers != null ? benefitEntry.goalTrackers : new BenefitGoalsResponse.GoalTracker[0]){
            CashbackInfo cashbackInfo = new CashbackInfo();

            // The coin drawable is chosen from the tracker's highest achieved objective code.
            cashbackInfo.count = getCoinDrawable(tracker.highestObjectiveAchievedCode);

            BenefitGoalsResponse.RewardValue[] rewardValues = tracker.rewardValues;
            if (rewardValues != null && rewardValues.length > 0) {
                // Only the first reward value counts, with the amount preferred over the quantity,
                // as the header title does. A null or empty array gives "0".
                cashbackText = StringUtils.isNullOrEmpty(tracker.rewardValues[0].totalRewardValueAmount) ?
                        String.valueOf(tracker.rewardValues[0].totalRewardValueQuantity) : tracker.rewardValues[0].totalRewardValueAmount;
            }else {
                cashbackText = "0";
            }
            cashbackInfo.label = cashbackText;

            points = String.format(getString(R.string.dc_cashback_earned_points_subtitle_2219), String.valueOf(tracker.pointsAchievedTowardsGoal));
            cashbackInfo.text = points;

            period = DateFormatHelper.formatMonthFullYear(tracker.validFrom);
            cashbackInfo.actionText = period;

            cashbackItems.add(cashbackInfo);
        }
        // Posting to the UI thread lets this method be called from any thread while the adapter is
        // still only touched on the main thread.
        runOnUiThread(() -> showCashbackItems(cashbackItems));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every lifecycle override in this class reports to the monitoring callback first and then
        // calls super.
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
