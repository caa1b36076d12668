/*
 * Base screen that loads a device cashback benefit, turns it into a status and reward view model,
 * and drives linking the purchased device. onCreate resolves a feature id and requests the
 * benefit; onDeviceBenefitReceived stores the response and computeStatus picks a status, filling
 * benefit details on the way. Linking starts in checkCurrentDevice, which matches the purchased
 * product to a qualifying device. App-to-app devices connect to the health data service and ask
 * for permissions, which reloads the benefit. Other devices fetch the partner device list, match
 * it by name and start linking, which may redirect to a web view. Bus listeners for dialogs,
 * linking and device lists are attached only between onResume and onPause.
 */
package com.taldeza.va.devicecashback.landing;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.samsung.android.sdk.healthdata.HealthPermissionManager;
import com.samsung.android.sdk.healthdata.HealthResultHolder;
import com.taldeza.tawVitality.R;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.networking.RequestFailedEvent;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.base.uicomponents.AlertDialogFragment;
import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.binding.CashbackLandingBinding;
import com.taldeza.va.devicecashback.databinding.CashbackMilestone;
import com.taldeza.va.devicecashback.databinding.DeviceCashbackLandingViewModel;
import com.taldeza.va.devicecashback.databinding.DeviceCashbackViewModel;
import com.taldeza.va.devicecashback.shared.AttributeType;
import com.taldeza.va.devicecashback.di.DeviceCashbackInjector;
import com.taldeza.va.home.HomeCardType;
import com.taldeza.va.home.devicecashback.DeviceCashbackCardModel;
import com.taldeza.va.attachments.HomeCardMetadata;
import com.taldeza.va.benefit.network.DeviceBenefitListener;
import com.taldeza.va.benefit.network.DeviceBenefitPresenter;
import com.taldeza.va.benefit.network.DeviceBenefitResponse;
import com.taldeza.va.benefit.store.GoalRepository;
import com.taldeza.va.menu.MenuBuilder;
import com.taldeza.va.menu.MenuContainerViewHolder;
import com.taldeza.va.menu.MenuItemType;
import com.taldeza.va.samsunghealth.dataaccess.SamsungHealthContent;
import com.taldeza.va.samsunghealth.dataaccess.SamsungHealthDataProvider;
import com.taldeza.va.utilities.date.formatting.SdfStringFormat;
import com.taldeza.va.wellnessdevices.landing.WellnessDevicesLandingView;
import com.taldeza.va.wellnessdevices.landing.fetch.DeviceListRequest;
import com.taldeza.va.wellnessdevices.landing.model.DeviceListResponse;
import com.taldeza.va.wellnessdevices.landing.policy.LandingPolicy;
import com.taldeza.va.wellnessdevices.linking.LinkingView;
import com.taldeza.va.wellnessdevices.linking.model.LinkingResult;
import com.taldeza.va.wellnessdevices.model.DeviceDetailParcel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity itself is the listener for menu clicks, dismissed dialogs, health service
 * connection and permission results, and benefit responses. It is also the comparator that puts
 * cashback milestones newest first.
 */
public abstract class DeviceCashbackLandingBaseActivity extends BaseActivity implements MenuContainerViewHolder.OnMenuItemClickListener
        , EventListener<AlertDialogFragment.DismissedEvent>
        , HealthDataStore.ConnectionListener
        , DeviceBenefitListener
        , HealthResultHolder.ResultListener<HealthPermissionManager.PermissionResult>
        , Comparator<CashbackMilestone> {
    private static final String TAG = "DeviceCashback";
    /**
     * Neither presenter nor repository is assigned in this class. Both must be non-null by the
     * time onCreate calls requestBenefit and a response arrives.
     */
    DeviceBenefitPresenter deviceBenefitPresenter;
    GoalRepository cashbackTracker;
    protected LandingPolicy deviceListPresenter;
    /**
     * Not assigned here, so setupViewBinding must create it before onCreate binds it. buildMenu
     * calls getStatus().equals on it, so its status must also be non-null before the first
     * updateMenu.
     */
    protected DeviceCashbackLandingViewModel landingBinding;
    protected CashbackLandingBinding activityBinding;

    protected AppPreferences preferences;
    protected EventBus bus;
    protected String trackPointsSubtitle;
    protected String trackPointsSubtitleAlt;
    protected String pointsEarnedText;
    protected String pointsReachedText;
    protected DeviceCashbackCardModel homeCardProvider;
    /**
     * All server dates are parsed with yearMonthDayFormat. The other two formats only render
     * display text: the next benefit date and each milestone's subtitle.
     */
    protected SimpleDateFormat monthYearFormat = DateUtils.createDateFormat(SdfStringFormat.NON_LOCALE_MONTHFULL_YEAR_SPACED.getPattern());
    protected SimpleDateFormat dayMonthFormat = DateUtils.createDateFormat(SdfStringFormat.NON_LOCALE_DAYOFWEEKSHORT_MONTH_DAY_SPACED.getPattern());
    protected SimpleDateFormat yearMonthDayFormat = DateUtils.createDateFormat(SdfStringFormat.NON_LOCALE_YEAR_MONTH_DAY_DASHED.getPattern());
    protected SamsungHealthDataProvider samsungHealthManager;
    WellnessDevicesLandingView devicePresenter;
    LinkingView linkingPresenter;
    DeviceCashbackMonthlyAdapter devicesAdapter;
    DeviceBenefitResponse cashbackStatus;
    DeviceBenefitResponse.QualifyingDevice currentDevice;
    DeviceDetailParcel partnerDevice;
    /**
     * The adapter is built on this list in onCreate, but populateBenefits swaps in a new list.
     * refreshLandingView therefore hands the current reference to the adapter through replaceItems
     * each time.
     */
    List<CashbackMilestone> deviceItems;
    /**
     * Stays 0 until loadFeatureId runs, and requestBenefit sends whatever value it holds at that
     * point.
     */
    private long featureId;
    /**
     * Shared by openUrl, the bank menu item, link redirects and the custom tabs connection
     * callback, which prefetches whatever URL was stored last.
     */
    private String redirectUrl;
    /**
     * Kept in fields so that onPause removes the same objects onResume added. A fresh method
     * reference may be a distinct object and would not match in removeListener.
     */
    private EventListener<DeviceListRequest> deviceListListener = this::onDeviceListResult;
    private EventListener<LinkingResult> linkDeviceListener = this::onLinkDeviceResult;
    private androidx.browser.customtabs.CustomTabsClient customTabsSession = null;
    androidx.browser.customtabs.CustomTabsServiceConnection customTabsConnection = new androidx.browser.customtabs.CustomTabsServiceConnection() {
        @Override
        public void onCustomTabsServiceConnected(ComponentName name, androidx.browser.customtabs.CustomTabsClient session) {
            // The client must be stored before connectCustomTabs runs on the next line, because
            // that method dereferences customTabsSession directly.
            customTabsSession = session;
            connectCustomTabs(redirectUrl);
            // Unbinds as soon as the prefetch has been requested, so the service connection lasts
            // only for this one callback.
            unbindService(customTabsConnection);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            customTabsSession = null;
        }
    };
    /**
     * One builder is reused for every launch. Toolbar colours set for the bank page stay on it for
     * any later build.
     */
    private androidx.browser.customtabs.CustomTabsIntent.Builder customTabsBuilder = new androidx.browser.customtabs.CustomTabsIntent.Builder();

    /**
     * Called in onCreate right after super.onCreate and before the layout is inflated. Injected
     * fields such as presenters and preferences must be set here.
     */
    abstract protected void injectComponent(DeviceCashbackInjector deviceCashbackInjector);

    /**
     * Called after activityBinding, the cached strings, deviceItems and devicesAdapter exist, and
     * before setupDeviceList and setViewModel. Subclasses can use all of those here.
     */
    abstract protected void setupViewBinding();

    /**
     * Handles the bus event that follows loadDeviceList. Any result other than success or the two
     * listed errors only hides the loading indicator. The error tags match the keys that onEvent
     * uses to retry loadDeviceList.
     */
    private void onDeviceListResult(DeviceListRequest result) {
        hideLoading();
        if (result.isSuccessful()) {
            onDeviceListFetched(result.getData());
        } else if (result.getResult() == RequestResult.CONNECTION_ERROR) {
            showConnectivityError("WD_FETCH_DEVICE_LIST");
        } else if (result.getResult() == RequestResult.GENERIC_ERROR) {
            showErrorDialog("WD_FETCH_DEVICE_LIST");
        }
    }

    private void onHealthConnectionFailed(HealthConnectionErrorResult healthConnectionErrorResult) {
        samsungHealthManager.showResolutionDialog(healthConnectionErrorResult, this);
    }

    /**
     * Handles the bus event that follows startLinking. On redirect, the encoded URL is stored and
     * opened in a link web view with request code 101. Error tags match onEvent's retry of
     * startLinking.
     */
    private void onLinkDeviceResult(LinkingResult result) {
        hideLoading();
        if (result.isSuccessful()) {
            AppLog.logDebug(TAG, "Link Device isSuccessful");
        } else if (result.isRedirect()) {
            AppLog.logDebug(TAG, "Link Device isRedirect");
            redirectUrl = result.getEncodedUrl();
            navigator.navigateToLinkWebView(this, result.getEncodedUrl(), "WD_LINK_DEVICE", 101);

        } else if (result.getResult() == RequestResult.CONNECTION_ERROR) {
            showConnectivityError("WD_LINK_DEVICE");
        } else if (result.getResult() == RequestResult.GENERIC_ERROR) {
            showErrorDialog("WD_LINK_DEVICE");
        }
        // Runs after every branch, including success and redirect.
        linkingPresenter.showError();
    }

    /**
     * Called through runOnUiThread from updateStatus, so the view updates happen on the main
     * thread whatever thread delivered the benefit response.
     */
    private void refreshLandingView() {
        // Only ever sets visibility to false, and only when there are milestone rows. An empty or
        // null list leaves it as it was.
        if (deviceItems != null && !deviceItems.isEmpty()) landingBinding.setVisible(false);
        devicesAdapter.replaceItems(deviceItems);
        devicesAdapter.notifyDataSetChanged();
        activityBinding.setViewModel(landingBinding);
        // Forces the new view model onto the views at once, so the menu rebuild and scroll below
        // act on the updated layout.
        binding.executePendingBindings();
        updateMenu();
        activityBinding.scrollView.smoothScrollTo(0, 0);
    }

    /**
     * Uses partnerDevice from the last device list match. A retry from the WD_LINK_DEVICE dialog
     * reuses that same partner without fetching the list again.
     */
    private void startLinking() {
        linkingPresenter.onDeviceLinked(partnerDevice);
        showLoading();
    }

    /**
     * Entered from the link button or from an accepted result with code 10001. It needs
     * cashbackStatus, which only onDeviceBenefitReceived sets. The order of the branches matters:
     * a missing device fails first, then app-to-app devices go to the health service before the
     * name check. Only devices with a non-empty name under typeKey 5 reach the device list fetch.
     */
    private void checkCurrentDevice() {
        currentDevice = findCurrentDevice(cashbackStatus);
        if (currentDevice == null) {
            AppLog.logDebug(TAG, "currentDevice NOT found.");
            showLinkingFailedDialog();

        } else if (isAppToApp(currentDevice)) {
            connectHealthService();
        } else if (StringUtils.isNullOrEmpty(getDeviceName(currentDevice))) {
            AppLog.logDebug(TAG, "device name not found in currentDevice");
            showLinkingFailedDialog();
        } else {
            loadDeviceList();
        }
    }

    /**
     * Passes this as the result listener, so the grant outcome arrives in onResult.
     */
    private void requestHealthPermissions() {
        samsungHealthManager.requestPermissionsWithActivity(this, this);
    }

    private void setupDeviceList() {
        activityBinding.activityRecyclerView.setAdapter(devicesAdapter);
        ViewUtils.addDivider(this, activityBinding.activityRecyclerView, 25);
        devicesAdapter.replaceItems(deviceItems);
        devicesAdapter.notifyDataSetChanged();
    }

    /**
     * The tag DC_LINKING_FAILED matches none of the keys onEvent handles, so dismissing this
     * dialog triggers no retry.
     */
    private void showLinkingFailedDialog() {
        AlertDialogFragment.newInstance("DC_LINKING_FAILED",
                getString(R.string.WDA_device_detail_sync_failed_dialog_title_512),
                getString(R.string.dc_link_failed_dialog_message_9999),
                null,
                null,
                getString(R.string.generic_close_button_title_10))
                .show(getSupportFragmentManager(),
                        "DC_LINKING_FAILED");
    }

    /**
     * Stores the URL before launching so redirectUrl always holds the page most recently opened in
     * a custom tab.
     */
    private void openUrl(String url) {
        redirectUrl = url;
        customTabsBuilder.build().launchUrl(this, Uri.parse(redirectUrl));
    }

    /**
     * computeStatus has side effects. isActivated may set activatedDate and isInProgress fills the
     * whole benefit section. The purchase description then replaces the screen name only when it
     * is non-empty.
     */
    private void updateStatus(DeviceBenefitResponse response) {
        String status = computeStatus(response);
        AppLog.logDebug(TAG, "status: " + status);
        landingBinding.setStatus(status);
        if (response.purchase != null && response.purchase.purchaseItem != null && !StringUtils.isNullOrEmpty(response.purchase.purchaseItem.description)) {
            landingBinding.name = response.purchase.purchaseItem.description;
        }
        runOnUiThread(this::refreshLandingView);
    }

    /**
     * The outcome arrives through onConnected or onConnectionFailed.
     */
    protected void connectHealthService() {
        samsungHealthManager.connect(this);
    }

    /**
     * Sends the current featureId, so loadFeatureId must run first, as onCreate does. The result
     * comes back through onDeviceBenefitReceived or onRequestFailed.
     */
    private void requestBenefit() {
        deviceBenefitPresenter.loadDeviceBenefit(featureId, this);
        showLoading();
    }

    /**
     * The device list arrives later as a DeviceListRequest bus event, which onDeviceListResult
     * receives only while the activity is resumed.
     */
    private void loadDeviceList() {
        devicePresenter.startSync();
        showLoading();
    }

    /**
     * Reached only from isInProgress. Reward levels 1 to 4 fill their own label pairs and any
     * other level number is skipped. If pointsEntry is null, deviceItems keeps its previous list.
     */
    private void populateBenefits(DeviceBenefitResponse deviceBenefitResponse) {
        landingBinding.monthsCompleted = deviceBenefitResponse.productBenefit.currentBenefitPeriod;
        for (DeviceBenefitResponse.StatusType current : deviceBenefitResponse.productBenefit.productAttributes) {
            // When several attributes carry this code, the last one wins. Integer.parseInt throws
            // NumberFormatException if the value is not a whole number.
            if (current.typeCode.equalsIgnoreCase("BenefitTermMonths")) {
                landingBinding.monthsTarget = Integer.parseInt(current.value);
            }
        }
        setNextDate(deviceBenefitResponse);
        for (DeviceBenefitResponse.RewardLevel level : deviceBenefitResponse.goalProgress.levels) {
            int i = level.level;
            if (i == 1) {
                populateTerm(level, landingBinding.firstCoinLabels);

            } else if (i == 2) {
                populateTerm(level, landingBinding.secondCoinLabels);

            } else if (i == 3) {
                populateTerm(level, landingBinding.thirdCoinLabels);

            } else if (i == 4) {
                populateTerm(level, landingBinding.fourthCoinLabels);

            }

        }
        if (deviceBenefitResponse.goalProgress.pointsEntry != null) {
            deviceItems = new ArrayList<>();
            for (DeviceBenefitResponse.PointsEntry pointsEntry : deviceBenefitResponse.goalProgress.pointsEntry) {
                final CashbackMilestone milestone = new CashbackMilestone();
                // A milestone's title is the contributed points as text, so an entry with 150
                // points shows "150". Its status is the activity when present and otherwise the
                // type name.
                milestone.title = String.valueOf(pointsEntry.pointsContributed);
                setDeviceDates(milestone, pointsEntry.effectiveDate);
                if (pointsEntry.activity == null) milestone.status = pointsEntry.typeName;
                else milestone.status = pointsEntry.activity;
                milestone.reference = "";
                // The reference is the first Manufacturer metadata value, or stays "" when there
                // is none.
                for (DeviceBenefitResponse.StatusType metadata : pointsEntry.pointsEntryMetadatas) {
                    if (metadata.typeCode.equalsIgnoreCase("Manufacturer")) {
                        milestone.reference = metadata.value;
                        break;
                    }
                }
                deviceItems.add(milestone);

            }
            // Sorted with this class's compare, so the most recent entry comes first.
            Collections.sort(deviceItems, this);
        }
    }

    /**
     * Returns the first qualifying device whose product code equals the purchased item's code,
     * ignoring case. Returns null when there is no purchase item or no match.
     */
    private DeviceBenefitResponse.QualifyingDevice findCurrentDevice(DeviceBenefitResponse deviceBenefitResponse) {
        if (deviceBenefitResponse.purchase != null && deviceBenefitResponse.purchase.purchaseItem != null) {
            String productCode = deviceBenefitResponse.purchase.purchaseItem.productCode;
            for (DeviceBenefitResponse.QualifyingDevice current : deviceBenefitResponse.qualifyingDevices) {
                if (productCode.equalsIgnoreCase(current.productCode)) {
                    return current;
                }
            }
        }
        return null;
    }

    /**
     * Takes the value of the first attribute with typeKey 5, or null when none has it.
     */
    private String getDeviceName(DeviceBenefitResponse.QualifyingDevice deviceMax) {
        for (DeviceBenefitResponse.StatusType current : deviceMax.productAttributes) {
            if (current.typeKey == 5) {
                return current.value;
            }
        }
        return null;
    }

    /**
     * Matching ignores case. A null deviceName never matches, so the method returns null.
     */
    private DeviceDetailParcel findPartnerDevice(List<DeviceDetailParcel> list, String deviceName) {
        for (DeviceDetailParcel deviceDetailParcel : list) {
            if (deviceDetailParcel.getName().equalsIgnoreCase(deviceName)) {
                return deviceDetailParcel;
            }
        }
        return null;
    }

    /**
     * Checks run in a fixed order and the first one that passes decides the status. For example, a
     * benefit with a positive id and a delivery date of today or later is AwaitingShipment even if
     * its state is active. A benefit id of 0 or less, or a benefit that passes no check, gives
     * NotStarted. This method never returns "Renew".
     */
    private String computeStatus(DeviceBenefitResponse deviceBenefitResponse) {
        if (deviceBenefitResponse.productBenefit.benefitId > 0) {
            if (isAwaitingShipment(deviceBenefitResponse)) {
                return "AwaitingShipment";
            }
            if (isNotActivated(deviceBenefitResponse)) {
                return "NoActivated";
            }
            if (isSyncPending(deviceBenefitResponse)) {
                return "SyncPending";
            }
            if (isActivated(deviceBenefitResponse)) {
                return "Activated";
            }
            if (isInProgress(deviceBenefitResponse)) {
                return "InProgress";
            }
        }
        return "NotStarted";
    }


    /**
     * Wraps each market partner in a parcel, then looks for the one named like currentDevice's
     * typeKey 5 attribute. currentDevice was set by checkCurrentDevice before the list was
     * requested.
     */
    private void onDeviceListFetched(DeviceListResponse response) {
        List<DeviceDetailParcel> partnerDevices = new ArrayList<>();
        for (DeviceListResponse.MarketPartner partner : response.markets) {
            partnerDevices.add(new DeviceDetailParcel(partner.partner));
        }
        this.partnerDevice = findPartnerDevice(partnerDevices, getDeviceName(currentDevice));
        if (this.partnerDevice == null) {
            AppLog.logDebug(TAG, "partnerDto NOT found.");
            showLinkingFailedDialog();
        } else {
            startLinking();
        }
    }

    /**
     * When several metadata entries are CARD_FEATURE, the last one wins. Long.valueOf throws on a
     * non-numeric value.
     */
    private void loadFeatureId() {
        for (HomeCardMetadata metadata : homeCardProvider.getHomeCard().metadata) {
            if (metadata.metadataType == HomeCardType.MetadataType.CARD_FEATURE) {
                featureId = Long.valueOf(metadata.value);
            }
        }
        // Falls back to 222 when no feature metadata was found or its value was 0.
        if (featureId == 0) featureId = 222L;
    }

    /**
     * Needs an active state with today inside the inclusive effectiveFrom to effectiveTo window,
     * and a goal tracker that starts strictly after today. A tracker starting tomorrow gives
     * Activated. One starting today fails here and passes isInProgress instead. Any unparseable
     * date is logged and counts as false.
     */
    private boolean isActivated(DeviceBenefitResponse deviceBenefitResponse) {
        if (deviceBenefitResponse.productBenefit.state.typeKey == AttributeType.STATE_OUT_STATUS_ACTIVE.code) {
            // Set to midnight so that, with both in the same time zone, a date parsed from a
            // day-only string for today is equal to it. The inclusive checks then pass on the
            // boundary days.
            Calendar cal = DateUtils.calendarNow();
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            try {

                if (isOnOrAfter(cal.getTime(), yearMonthDayFormat.parse(deviceBenefitResponse.productBenefit.state.effectiveFrom))
                        && isOnOrBefore(cal.getTime(), yearMonthDayFormat.parse(deviceBenefitResponse.productBenefit.state.effectiveTo))) {
                    DeviceBenefitResponse.GoalTrackerStatus goalTrackerStatus = deviceBenefitResponse.goalProgress.goalTracker;
                    if (goalTrackerStatus != null && !StringUtils.isNullOrEmpty(goalTrackerStatus.effectiveFrom)) {
                        Date effectiveDate = yearMonthDayFormat.parse(goalTrackerStatus.effectiveFrom);
                        if (effectiveDate.after(cal.getTime())) {
                            landingBinding.activatedDate = yearMonthDayFormat.parse(goalTrackerStatus.effectiveFrom);
                            return true;
                        }
                    }
                }
            } catch (ParseException e) {
                AppLog.logWarnException("VAException", e);
            }
        }
        return false;
    }

    /**
     * Reads the attribute with typeKey 6. Boolean.valueOf returns true only for "true" in any
     * case, so a missing attribute, a null value or any other text gives false.
     */
    private boolean isAppToApp(DeviceBenefitResponse.QualifyingDevice deviceItem) {
        for (DeviceBenefitResponse.StatusType current : deviceItem.productAttributes) {
            if (current.typeKey == 6) {
                return Boolean.valueOf(current.value);
            }
        }
        return false;
    }

    /**
     * Any parseable delivery date of today or later counts as awaiting shipment. A missing or
     * unparseable date gives false.
     */
    private boolean isAwaitingShipment(DeviceBenefitResponse deviceBenefitResponse) {
        Calendar cal = DateUtils.calendarNow();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        if (deviceBenefitResponse.purchase != null && !StringUtils.isNullOrEmpty(deviceBenefitResponse.purchase.deliveryDate)) {
            try {
                if (isOnOrBefore(cal.getTime(), yearMonthDayFormat.parse(deviceBenefitResponse.purchase.deliveryDate))) {
                    return true;
                }
            } catch (ParseException e) {
                AppLog.logWarnException("VAException", e);
            }
        }
        return false;
    }

    /**
     * Inclusive comparisons: equal instants count as both on-or-after and on-or-before.
     */
    private boolean isOnOrAfter(Date now, Date startDate) {
        return now.equals(startDate) || now.after(startDate);
    }

    private boolean isOnOrBefore(Date now, Date endDate) {
        return now.equals(endDate) || now.before(endDate);
    }

    /**
     * Same state and window checks as isActivated, but the tracker must start today or earlier.
     * That makes the two mutually exclusive for a given tracker date. When it passes, it fills the
     * benefit section before returning true.
     */
    private boolean isInProgress(DeviceBenefitResponse deviceBenefitResponse) {
        if (deviceBenefitResponse.productBenefit.state.typeKey == AttributeType.STATE_OUT_STATUS_ACTIVE.code) {
            Calendar cal = DateUtils.calendarNow();
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            try {

                if (isOnOrAfter(cal.getTime(), yearMonthDayFormat.parse(deviceBenefitResponse.productBenefit.state.effectiveFrom))
                        && isOnOrBefore(cal.getTime(), yearMonthDayFormat.parse(deviceBenefitResponse.productBenefit.state.effectiveTo))) {
                    DeviceBenefitResponse.GoalTrackerStatus goalTrackerStatus = deviceBenefitResponse.goalProgress.goalTracker;
                    if (goalTrackerStatus != null && !StringUtils.isNullOrEmpty(goalTrackerStatus.effectiveFrom)) {
                        Date effectiveDate = yearMonthDayFormat.parse(goalTrackerStatus.effectiveFrom);
                        if (isOnOrBefore(effectiveDate, cal.getTime())) {
                            populateBenefits(deviceBenefitResponse);
                            return true;
                        }
                    }
                }
            } catch (ParseException e) {
                AppLog.logWarnException("VAException", e);
            }
        }
        return false;
    }

    /**
     * Applies to a pending state within its window. No matching device counts as not activated.
     * For a matched device, the answer is the opposite of isSyncPending's, so computeStatus, which
     * checks this first, picks exactly one of the two.
     */
    private boolean isNotActivated(DeviceBenefitResponse deviceBenefitResponse) {
        Calendar cal = DateUtils.calendarNow();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        try {
            if (deviceBenefitResponse.productBenefit.state.typeKey == AttributeType.STATE_OUT_STATUS_PENDING.code
                    && isOnOrAfter(cal.getTime(), yearMonthDayFormat.parse(deviceBenefitResponse.productBenefit.state.effectiveFrom))
                    && isOnOrBefore(cal.getTime(), yearMonthDayFormat.parse(deviceBenefitResponse.productBenefit.state.effectiveTo))) {
                DeviceBenefitResponse.QualifyingDevice device = findCurrentDevice(deviceBenefitResponse);
                if (device == null) {
                    AppLog.logDebug(TAG, "Unlinked Device null");
                    return true;
                } else {
                    AppLog.logDebug(TAG, "Unlinked Device not null");
                    if (isAppToApp(device)) {
                        AppLog.logDebug(TAG, "Unlinked isAppToApp");

                        // For app-to-app devices, the stored preference flag stands in for the
                        // link state: not activated while isCameraAllowed is false.
                        return !preferences.isCameraAllowed();
                    } else {
                        return device.linked == false;
                    }
                }
            }
        } catch (ParseException e) {
            AppLog.logWarnException("VAException", e);
        }
        return false;
    }

    /**
     * Mirrors isNotActivated for a matched device: app-to-app devices are sync pending when
     * isCameraAllowed is true, and others when linked is true. A missing device gives false.
     */
    private boolean isSyncPending(DeviceBenefitResponse deviceBenefitResponse) {
        Calendar cal = DateUtils.calendarNow();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        try {
            if (deviceBenefitResponse.productBenefit.state.typeKey == AttributeType.STATE_OUT_STATUS_PENDING.code
                    && isOnOrAfter(cal.getTime(), yearMonthDayFormat.parse(deviceBenefitResponse.productBenefit.state.effectiveFrom))
                    && isOnOrBefore(cal.getTime(), yearMonthDayFormat.parse(deviceBenefitResponse.productBenefit.state.effectiveTo))) {
                DeviceBenefitResponse.QualifyingDevice device = findCurrentDevice(deviceBenefitResponse);
                if (device != null) {

                    AppLog.logDebug(TAG, "Unsynced Device not null");
                    if (isAppToApp(device)) {
                        AppLog.logDebug(TAG, "Unsynced isAppToApp");

                        return preferences.isCameraAllowed();
                    } else {
                        return device.linked == true;
                    }
                }
            }
        } catch (ParseException e) {
            AppLog.logWarnException("VAException", e);
        }
        return false;
    }


    /**
     * Retries the request whose error dialog was confirmed, keyed by the tag each error path
     * passed. Other dismissals are ignored.
     */
    @Override
    public void onEvent(AlertDialogFragment.DismissedEvent event) {
        if (isConfirmed(event, "DC_GET_DEVICE_BENEFIT_REQUEST_ERROR_ALERT")) {
            requestBenefit();
        } else if (isConfirmed(event, "WD_FETCH_DEVICE_LIST")) {
            loadDeviceList();
        } else if (isConfirmed(event, "WD_LINK_DEVICE")) {
            startLinking();
        }
    }


    /**
     * Nothing happens unless getStatus() returns 1. The body permission is stored through
     * setSoundEnabled and the location permission through setLocationAllowed.
     */
    @Override
    public void onResult(HealthPermissionManager.PermissionResult result) {
        if (result.getStatus() == 1) {
            Map<HealthPermissionManager.PermissionKey, Boolean> resultMap = result.getResultMap();
            boolean can_read_body = resultMap.get(SamsungHealthContent.BODY_PERMISSION_KEY);
            boolean can_read_location =resultMap.get(SamsungHealthContent.LOCATION_PERMISSION_KEY);
            preferences.setSoundEnabled(can_read_body);
            preferences.setLocationAllowed(can_read_location);

            // With neither permission granted, the banner is turned off and the benefit is not
            // reloaded. With at least one granted, the current time in millis is stored through
            // setAvatarUrl and the benefit is requested again.
            if (!can_read_body && !can_read_location) {
                preferences.setShowBanner(false);
            } else {
                preferences.setShowBanner(true);
                String currentTimeMillis = String.valueOf(DateUtils.currentTimeMillis());
                preferences.setAvatarUrl(currentTimeMillis);
                requestBenefit();
            }
        }
    }

    /**
     * Requires customTabsSession to be non-null, so it is called only from the connection
     * callback. It warms up the browser and hints the URL for prefetch but opens nothing.
     */
    protected void connectCustomTabs(String redirectUrl) {
        customTabsSession.warmup(0L);
        customTabsSession.newSession(new androidx.browser.customtabs.CustomTabsCallback())
                .mayLaunchUrl(Uri.parse(redirectUrl), null, null);
    }

    @Override
    protected void showErrorDialog(String eventName) {
        super.showErrorDialog(eventName);
    }

    /**
     * API 23 and later use the single-argument setTextAppearance. Older versions use the overload
     * that takes a Context. Where two styles are applied, attributes from the later one override
     * the earlier.
     */
    protected void applySmallTextStyle(TextView textView) {
        if (Build.VERSION.SDK_INT >= 23) {
            textView.setTextAppearance(R.style.TextAppearance_AppCompat);
            textView.setTextAppearance(R.style.BlackText);
        } else {
            textView.setTextAppearance(this, R.style.BlackText);
        }
    }

    /**
     * Same API-level split as applySmallTextStyle, using the large black style.
     */
    protected void applyHugeTextStyle(TextView textView) {
        if (Build.VERSION.SDK_INT >= 23) {
            textView.setTextAppearance(R.style.BlackHugeText);
            textView.setTextAppearance(R.style.BlackHugeText);
        } else {
            textView.setTextAppearance(this, R.style.BlackHugeText);
            textView.setTextAppearance(this, R.style.BlackHugeText);
        }
    }


    /**
     * A protected hook so subclasses can send the learn more item somewhere else.
     */
    protected void openSupportPage(Activity activity) {
        navigator.navigateToLearnMore(activity);
    }


    /**
     * Same API-level split, applying the normal text style.
     */
    protected void applyNormalTextStyle(TextView textView) {
        if (Build.VERSION.SDK_INT >= 23) {
            textView.setTextAppearance(R.style.TextAppearance_AppCompat);
            textView.setTextAppearance(R.style.NormalText);
        } else {
            textView.setTextAppearance(this, R.style.NormalText);
            textView.setTextAppearance(this, R.style.NormalText);
        }
    }


    /**
     * Shows the goal tracker's start date as month and year. goalTracker must be non-null. On a
     * parse failure nextDate keeps its old value.
     */
    protected void setNextDate(DeviceBenefitResponse result) {
        try {
            landingBinding.nextDate = monthYearFormat.format(yearMonthDayFormat.parse(result.goalProgress.goalTracker.effectiveFrom));
        } catch (ParseException e) {
            AppLog.logWarnException("VAException", e);
        }
    }

    /**
     * Returns false by default, so onResume calls onResumeRefresh only in subclasses that override
     * this.
     */
    protected boolean isRefreshRequired() {
        return false;
    }

    /**
     * The list always holds the single menu from buildMenu, so a new CardAdapter replaces the old
     * one on every call.
     */
    protected void updateMenu() {
        ArrayList<ItemAdapter> itemCards = new ArrayList<>();
        itemCards.add(buildMenu());
        if (itemCards.size() > 0) {
            activityBinding.listRecyclerView.setAdapter(new CardAdapter(itemCards));
        }
    }

    /**
     * Compares the second argument's date to the first's, so later dates sort earlier. Given
     * entries for the 3rd and the 10th of a month, the 10th comes first.
     */
    @Override
    public int compare(CashbackMilestone cashbackMilestone, CashbackMilestone t1) {
        return t1.date.compareTo(cashbackMilestone.date);
    }

    /**
     * Advances the shown status one step around a fixed seven-state cycle, for example SyncPending
     * to Activated and AwaitingShipment back to NotStarted. It then rebinds and rebuilds the menu
     * as refreshLandingView does, without reloading any data.
     */
    public void changeStatus(View view) {
        Map<String, String> transitionMap = new HashMap<>();
        transitionMap.put("NotStarted", "NoActivated");
        transitionMap.put("NoActivated", "SyncPending");
        transitionMap.put("SyncPending", "Activated");
        transitionMap.put("Activated", "InProgress");
        transitionMap.put("InProgress", "Renew");
        transitionMap.put("Renew", "AwaitingShipment");
        transitionMap.put("AwaitingShipment", "NotStarted");
        landingBinding.setStatus(transitionMap.get(landingBinding.getStatus()));
        activityBinding.setViewModel(landingBinding);
        binding.executePendingBindings();
        updateMenu();
        activityBinding.scrollView.smoothScrollTo(0, 0);
    }

    /**
     * Empty by default. It runs only when isRefreshRequired returns true.
     */
    protected void onResumeRefresh() {
    }

    /**
     * The date is parsed twice, once to store and once to format. If the first parse fails,
     * neither date nor subtitle is set.
     */
    protected void setDeviceDates(CashbackMilestone item, String effectiveDate) {
        try {
            item.date = yearMonthDayFormat.parse(effectiveDate);
            item.subtitle = dayMonthFormat.format(yearMonthDayFormat.parse(effectiveDate));
        } catch (ParseException e) {
            AppLog.logWarnException("VAException", e);
        }
    }

    /**
     * NotStarted and Renew use the first menu set and every other status uses the second. A null
     * status throws here.
     */
    protected ItemAdapter buildMenu() {
        MenuBuilder.MenuItemSet menuItemSet = MenuBuilder.MenuItemSet.DEVICE_CASH_BACK_LANDING_2;
        if (landingBinding.getStatus().equals("NotStarted") || landingBinding.getStatus().equals("Renew")) {
            menuItemSet = MenuBuilder.MenuItemSet.DEVICE_CASH_BACK_LANDING;
        }
        MenuBuilder builder = new MenuBuilder(this);
        builder.replaceItems(menuItemSet);
        builder.withListener(this);
        return builder.build();
    }

    /**
     * Only the label pair for levelAchieved gets the huge and small styles, and all other pairs
     * get the normal style. For example, level 3 makes textFour huge and textFive small and resets
     * the other six views. A value outside 1 to 4 leaves every pair normal.
     */
    protected void updateTrackingStepStyles(int levelAchieved) {
        if (levelAchieved == 1) {
            applyHugeTextStyle(activityBinding.labelOne);
            applySmallTextStyle(activityBinding.textOne);

        } else {
            applyNormalTextStyle(activityBinding.labelOne);
            applyNormalTextStyle(activityBinding.textOne);

        }

        if (levelAchieved == 2) {
            applyHugeTextStyle(activityBinding.textTwo);
            applySmallTextStyle(activityBinding.textThree);

        } else {
            applyNormalTextStyle(activityBinding.textTwo);
            applyNormalTextStyle(activityBinding.textThree);

        }

        if (levelAchieved == 3) {
            applyHugeTextStyle(activityBinding.textFour);
            applySmallTextStyle(activityBinding.textFive);

        } else {
            applyNormalTextStyle(activityBinding.textFour);
            applyNormalTextStyle(activityBinding.textFive);

        }

        if (levelAchieved == 4) {
            applyHugeTextStyle(activityBinding.textSix);
            applySmallTextStyle(activityBinding.textSeven);

        } else {
            applyNormalTextStyle(activityBinding.textSix);
            applyNormalTextStyle(activityBinding.textSeven);

        }
    }

    /**
     * Only request code 10001 with RESULT_OK and a true ACCEPT_RESULT extra moves on to linking.
     * Everything else is left to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent i) {
        super.onActivityResult(requestCode, resultCode, i);
        if (requestCode == 10001) {
            if (resultCode == RESULT_OK) {
                if (i.getBooleanExtra("ACCEPT_RESULT", false)) {
                    checkCurrentDevice();
                }
            }
        }
    }

    /**
     * A click handler for layout buttons. Both qualifying device buttons open the same screen, and
     * any other id does nothing.
     */
    public void onButtonClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_qualifying_device1:
            case R.id.btn_qualifying_device2:
                navigator.navigateToQualifyingDevices(this);
                break;

            case R.id.btn_link_device:
                checkCurrentDevice();
                break;

            case R.id.btn_activate_device:
                navigator.navigateToActivateDevice(this);
                break;
        }
    }

    /**
     * Permissions are requested only after the service connects, because the permission manager
     * works through that connection.
     */
    @Override
    public void onConnected() {
        AppLog.logDebug(TAG, "Health data service is connected.");
        requestHealthPermissions();
    }

    @Override
    public void onConnectionFailed(HealthConnectionErrorResult healthConnectionErrorResult) {
        AppLog.logDebug(TAG, "Health data service is not available.");
        onHealthConnectionFailed(healthConnectionErrorResult);
    }

    /**
     * Order matters: injection comes before the layout, the cached strings and the adapter come
     * before setupViewBinding, and loadFeatureId comes before requestBenefit.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectComponent(navigator.getDeviceCashbackInjector());
        // Assigns the base class binding field too, so the later executePendingBindings calls on
        // binding act on this layout.
        binding = activityBinding = (CashbackLandingBinding) DataBindingUtil.setContentView(this, R.layout.activity_device_cashback_landing);
        getActionBarWithTitle(
                getString(R.string.dc_home_card_title_1455)).setDisplayHomeAsUpEnabled(true);

        trackPointsSubtitle = getString(R.string.dc_track_cashbacks_points_subtitle_1482);
        trackPointsSubtitleAlt = getString(R.string.dc_track_cashbacks_points_subtitle_1483);
        pointsEarnedText = getString(R.string.dc_landing_progress_points_earned_2224);
        pointsReachedText = getString(R.string.dc_landing_progress_points_reached_2225);
        getString(R.string.dc_currency_2220);
        // Starts empty so the first bind shows no milestones until a benefit response fills them.
        deviceItems = new ArrayList<>();
        devicesAdapter = new DeviceCashbackMonthlyAdapter(deviceItems);
        setupViewBinding();
        setupDeviceList();
        activityBinding.setViewModel(landingBinding);
        updateMenu();
        activityBinding.scrollView.smoothScrollTo(0, 0);

        loadFeatureId();
        requestBenefit();
    }

    /**
     * Reconnects at once unless the activity is finishing, so the health service is rebound for as
     * long as the screen is alive.
     */
    @Override
    public void onDisconnected() {
        AppLog.logDebug(TAG, "Health data service is disconnected.");
        if (!isFinishing()) {
            samsungHealthManager.getHealthDataStore().connectService();
        }
    }

    /**
     * Detaches all three bus listeners. Dialog dismissals, link results and device lists that
     * arrive while paused are not received by these listeners.
     */
    @Override
    protected void onPause() {
        super.onPause();
        bus.removeListener(AlertDialogFragment.DismissedEvent.class, this);
        bus.removeListener(LinkingResult.class, linkDeviceListener);
        bus.removeListener(DeviceListRequest.class, deviceListListener);
    }

    /**
     * The refresh hook runs before the listeners are attached again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isRefreshRequired()) onResumeRefresh();
        bus.addListener(AlertDialogFragment.DismissedEvent.class, this);
        bus.addListener(LinkingResult.class, linkDeviceListener);
        bus.addListener(DeviceListRequest.class, deviceListListener);
    }

    /**
     * The alert tag is the same key onEvent uses to call requestBenefit again.
     */
    @Override
    public void onRequestFailed(RequestFailedEvent.Type failureType) {
        hideLoading();
        if (failureType == RequestFailedEvent.Type.CONNECTION_ERROR) {
            showConnectivityError("DC_GET_DEVICE_BENEFIT_REQUEST_ERROR_ALERT");
        } else {
            showErrorDialog("DC_GET_DEVICE_BENEFIT_REQUEST_ERROR_ALERT");
        }
    }

    /**
     * Stores the response in cashbackStatus, where checkCurrentDevice needs it, and saves it in
     * the repository before computing the status.
     */
    @Override
    public void onDeviceBenefitReceived(DeviceBenefitResponse result) {
        hideLoading();
        cashbackStatus = result;
        cashbackTracker.save(result);
        updateStatus(result);
    }

    /**
     * The first text is the accumulated amount, or the accumulated quantity when the amount is
     * empty. The second text depends on whether the level is achieved and whether it is the
     * highest achieved level. A level that is highest but not achieved leaves the second text
     * unchanged.
     */
    protected void populateTerm(DeviceBenefitResponse.RewardLevel level, DeviceCashbackViewModel.TextPair textPair) {
        if (level.reward != null) {
            if (StringUtils.isNullOrEmpty(level.reward.accumulatedAmount)) {
                textPair.first = String.valueOf(level.reward.accumulatedQuantity);
            } else {
                textPair.first = level.reward.accumulatedAmount;
            }
        }
        // For the highest achieved level, coinCount becomes level minus one and that level's
        // labels are emphasised. For example, level 3 with 1200 points achieved gives coinCount 2
        // and the points earned text formatted with 1200. A negative pointsAchieved leaves the
        // second text unchanged.
        if (level.isAchieved && level.isHighestLevelAchieved) {
            landingBinding.coinCount = level.level - 1;
            updateTrackingStepStyles(level.level);
            if (level.pointsAchieved > 0) {
                textPair.second = String.format(pointsEarnedText, level.pointsAchieved);
            } else if (level.pointsAchieved == 0) {
                textPair.second = String.format(trackPointsSubtitle, level.pointsAchieved);
            }

        } else if (level.isAchieved && !level.isHighestLevelAchieved) {
            // An achieved level below the highest shows its minimum points. Level 1 uses the
            // tracking subtitle, and higher levels use the reached text.
            if (level.level == 1) {
                textPair.second = String.format(trackPointsSubtitle, level.minimumPoints);
            } else {
                textPair.second = String.format(pointsReachedText, level.minimumPoints);
            }

        } else if (!level.isAchieved && !level.isHighestLevelAchieved) {
            // An unachieved level shows the alternative subtitle with the minimum points needed.
            textPair.second = String.format(trackPointsSubtitleAlt, level.minimumPoints);
        }
    }

    @Override
    protected void showConnectivityError(String event) {
        super.showConnectivityError(event);
    }

    /**
     * Menu types not listed here are ignored.
     */
    @Override
    public void onMenuItemClick(MenuItemType menuItemType) {
        if (menuItemType.equals(MenuItemType.CASHBACK)) {
            navigator.navigateToCashbacks(this);
        } else if (menuItemType.equals(MenuItemType.ANALYTICS)) {
            navigator.navigateToAnalytics(this, true);
        } else if (menuItemType.equals(MenuItemType.LEARN_MORE)) {
            openSupportPage(this);
        } else if (menuItemType.equals(MenuItemType.HELP)) {
            navigator.navigateToHelp(this);
        } else if (menuItemType.equals(MenuItemType.DEVICE)) {
            navigator.navigateToDevices(this);
        } else if (menuItemType.equals(MenuItemType.BANK)) {
            // The bank page URL comes from a string resource. The builder gets the app's primary
            // colours before openUrl builds the custom tab intent.
            redirectUrl = getResources().getString(R.string.dc_landing_add_bank_url_5824);
            int toolbarColor = getResources().getColor(R.color.colorPrimary);
            int toolbarDarkColor = getResources().getColor(R.color.colorPrimaryDark);
            customTabsBuilder.setToolbarColor(toolbarColor);
            customTabsBuilder.setSecondaryToolbarColor(toolbarDarkColor);
            openUrl(redirectUrl);
        }
    }

}
