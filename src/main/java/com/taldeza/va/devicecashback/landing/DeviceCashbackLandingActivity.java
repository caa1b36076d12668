/*
 * Specialises the device cashback landing screen by overriding hooks of
 * DeviceCashbackLandingBaseActivity. setupViewBinding creates the landing view model with a
 * NotStarted status, blank milestone labels and several buttons hidden, and buildMenu then picks a
 * menu set from that status. For each reward level in the benefit response, populateTerm writes
 * amount and points text into a milestone's label pair. For the highest achieved level it also
 * sets the coin count, restyles the tracking steps and triggers the ratings prompt. Dates come
 * from the goal tracker and from milestone achievement strings.
 */
package com.taldeza.va.devicecashback.landing;

import android.app.Activity;
import android.os.Build;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.taldeza.tawVitality.R;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.benefit.network.DeviceBenefitResponse;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.devicecashback.databinding.CashbackMilestone;
import com.taldeza.va.devicecashback.databinding.DeviceCashbackLandingViewModel;
import com.taldeza.va.devicecashback.databinding.DeviceCashbackViewModel;
import com.taldeza.va.devicecashback.di.DeviceCashbackInjector;
import com.taldeza.va.menu.MenuBuilder;
import com.taldeza.va.ratingsprompt.singleton.RatingsPromptSingleton;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.support.NumberTextFormatter;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;

import java.text.ParseException;

public class DeviceCashbackLandingActivity extends DeviceCashbackLandingBaseActivity implements DeviceCashbackLandingViewModel.FooterClickListener {

    /**
     * Set by DeviceCashbackLandingNavigatorInjector and read only in populateTerm, where it is
     * cast to SessionManager, so the injected object must be one or that cast throws.
     */
    UserProfileStore appNavigator;

    @Override
    protected void openSupportPage(Activity appNavigator) {
        presenter.showSupportPage(appNavigator);
    }

    @Override
    protected void setNextDate(DeviceBenefitResponse allGoalResponse) {
        // Shows the goal tracker's effectiveTo as month and full year; goalProgress and
        // goalTracker are dereferenced without checks, so both must be present.
        landingBinding.nextDate = DateFormatHelper.formatMonthFullYear(allGoalResponse.goalProgress.goalTracker.effectiveTo);
    }

    @Override
    protected void setDeviceDates(CashbackMilestone item, String achievementDate) {

        try {
            // If parsing fails, the catch also skips the subtitle line, so the item's date and
            // subtitle keep their earlier values and the failure is only logged.
            item.date = yearMonthDayFormat.parse(achievementDate);
            item.subtitle = DateFormatHelper.formatDayOfWeekShortMonthDay(achievementDate);
        } catch (ParseException e) {
            AppLog.logWarnException("VAException", e);
        }
    }

    @Override
    protected ItemAdapter buildMenu() {
        // Status is matched ignoring case, so "activated" and "ACTIVATED" both pick the activated
        // set; any other value, including the initial NotStarted, keeps this default. getStatus
        // must not be null, which setupViewBinding ensures.
        MenuBuilder.MenuItemSet menuItemSet = MenuBuilder.MenuItemSet.GARMIN_DEVICE_CASH_BACK_NOT_STARTED_LANDING;
        if (landingBinding.getStatus().equalsIgnoreCase("Activated"))
            menuItemSet = MenuBuilder.MenuItemSet.GARMIN_DEVICE_CASH_BACK_ACTIVATED_LANDING;
        else if (landingBinding.getStatus().equalsIgnoreCase("InProgress"))
            menuItemSet = MenuBuilder.MenuItemSet.GARMIN_DEVICE_CASH_BACK_IN_PROGRESS_LANDING;
        MenuBuilder menuBuilder = new MenuBuilder(this);

        menuBuilder.replaceItems(menuItemSet);

        menuBuilder.withListener(this);
        return menuBuilder.build();
    }

    @Override
    protected void updateTrackingStepStyles(int currentStep) {
        // The base styling runs first, so these four views end up start-aligned whatever alignment
        // it set.
        super.updateTrackingStepStyles(currentStep);
        activityBinding.labelOne.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        activityBinding.textTwo.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        activityBinding.textFour.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        activityBinding.textSix.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);


    }

    @Override
    protected void setupViewBinding() {

        landingBinding = new DeviceCashbackLandingViewModel(this, "Device", preferences);
        // Starting at NotStarted keeps getStatus non-null for buildMenu before any response
        // arrives.
        landingBinding.setStatus("NotStarted");
        landingBinding.setFooterClickListener(this);
        TextView footerText = binding.getRoot().findViewById(R.id.txt_linkable_footer);
        footerText.setMovementMethod(LinkMovementMethod.getInstance());
        String pointsEarned = getString(R.string.dc_track_cashbacks_points_subtitle_1482);
        String noPointsEarned = getString(R.string.dc_track_cashbacks_points_subtitle_1483);
        // Formatting with an empty argument fills any placeholder with nothing. The first coin
        // therefore shows the points-earned wording and the other three the no-points wording
        // until populateTerm overwrites them.
        landingBinding.firstCoinLabels.second = String.format(pointsEarned, "");
        landingBinding.secondCoinLabels.second = String.format(noPointsEarned, "");
        landingBinding.thirdCoinLabels.second = String.format(noPointsEarned, "");
        landingBinding.fourthCoinLabels.second = String.format(noPointsEarned, "");

        // Amount labels start blank; populateTerm fills them only for levels that carry a reward.
        landingBinding.firstCoinLabels.first = "";
        landingBinding.secondCoinLabels.first = "";
        landingBinding.thirdCoinLabels.first = "";
        landingBinding.fourthCoinLabels.first = "";
        // The int-only setTextAppearance overload exists from API 23; older devices need the form
        // that takes a context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activityBinding.labelOne.setTextAppearance(R.style.BlackHugeText);
            activityBinding.textOne.setTextAppearance(R.style.BlackHugeText);
        } else {
            activityBinding.labelOne.setTextAppearance(this, R.style.BlackHugeText);
            activityBinding.textOne.setTextAppearance(this, R.style.BlackHugeText);

        }
        findViewById(R.id.btn_how_cashback_works).setVisibility(View.GONE);
        // onButtonClicked below ignores the activate, link and qualifying-device buttons (the
        // phone maker's landing handles them) and "your order", so they stay hidden here.
        ((View) findViewById(R.id.btn_activate_device).getParent()).setVisibility(View.GONE);
        findViewById(R.id.btn_your_order).setVisibility(View.GONE);

    }

    @Override
    public void onButtonClicked(View view) {
        // A view whose id matches no case is ignored.
        switch (view.getId()) {
            case R.id.btn_learn_more:
                presenter.navigateToLearnMore(this);

                break;
            case R.id.btn_view_purchase:
                presenter.navigateToViewPurchase(this);
                break;
            case R.id.btn_link_device_or_app:
                presenter.navigateToLinkDevice(this);
                break;
            case R.id.btn_how_cashback_works:
                presenter.navigateToHowCashbackWorks(this, true);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        Snackbar.make(binding.getRoot(), "To be implemented... ", Snackbar.LENGTH_SHORT).show();

    }


    @Override
    protected void injectComponent(DeviceCashbackInjector daggerLandingComponent) {
        daggerLandingComponent.injectLanding(this);
    }

    @Override
    protected void populateTerm(DeviceBenefitResponse.RewardLevel rewardLevel, DeviceCashbackViewModel.TextPair milestoneLabels) {

        // The first label takes accumulatedAmount when it is non-empty, otherwise
        // accumulatedQuantity converted to text. Both branches for a non-empty amount format it
        // the same way, and without a reward the label keeps its earlier value.
        if (rewardLevel.reward != null) {
            if (StringUtils.isEmpty(rewardLevel.reward.accumulatedAmount)) {
                milestoneLabels.first = NumberTextFormatter.formatNumbers(String.valueOf(rewardLevel.reward.accumulatedQuantity),2,2);
            } else if (("SAR 0").contains(rewardLevel.reward.accumulatedAmount)) {
                milestoneLabels.first = NumberTextFormatter.formatNumbers(rewardLevel.reward.accumulatedAmount,2,2);
            } else {
                milestoneLabels.first = NumberTextFormatter.formatNumbers(rewardLevel.reward.accumulatedAmount,2,2);


            }

        }
        // Only the three listed combinations change the second label; a level that is highest but
        // not achieved falls through and keeps the setup text.
        if (rewardLevel.isAchieved && rewardLevel.isHighestLevelAchieved) {

            // The unary plus has no effect, so level 3 gives a coin count of 2.
            landingBinding.coinCount = +rewardLevel.level - 1;
            updateTrackingStepStyles(rewardLevel.level);
            milestoneLabels.second = String.format(pointsEarnedText, rewardLevel.pointsAchieved);
            // Runs each time a highest achieved level is populated.
            RatingsPromptSingleton.getInstance().updateAndShowPrompt(this, (com.taldeza.va.SessionManager) appNavigator, preferences,  getSupportFragmentManager(), RatingsPromptSingleton.HappyMomentTrigger.GENERIC_DEVICE_CASHBACK);
        } else if (rewardLevel.isAchieved && !rewardLevel.isHighestLevelAchieved) {
            milestoneLabels.second = String.format(pointsReachedText, rewardLevel.maximumPoints);
        } else if (!rewardLevel.isAchieved && !rewardLevel.isHighestLevelAchieved) {
            // Without a maximum above the minimum the range is open-ended, so "+" is appended:
            // minimum 500 with maximum 0 formats "500+", while minimum 500 with maximum 999
            // formats 500 alone.
            if (rewardLevel.maximumPoints > 0 && rewardLevel.maximumPoints > rewardLevel.minimumPoints) {

                milestoneLabels.second = String.format(trackPointsSubtitleAlt, rewardLevel.minimumPoints);
            } else {
                milestoneLabels.second = String.format(trackPointsSubtitleAlt, rewardLevel.minimumPoints + "+");
            }
        }


    }

}
