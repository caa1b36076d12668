/*
 * Opens a connection to the Samsung Health SDK as soon as it is built, reads daily step trends and
 * exercise sessions, and reports the outcome by posting a LinkingFlags event on the event bus.
 * refreshData starts a chain of reads. The step read runs first when preferences allow it, its
 * result listener then starts the exercise read when preferences allow that, and the last listener
 * posts the result. Both data lists and the connection status are shared state that SDK callbacks
 * overwrite. All reads and permission requests use the store created by the last connect().
 */
package com.taldeza.va.samsunghealth.dataaccess;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult;
import com.samsung.android.sdk.healthdata.HealthData;
import com.samsung.android.sdk.healthdata.HealthDataResolver;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.samsung.android.sdk.healthdata.HealthPermissionManager;
import com.samsung.android.sdk.healthdata.HealthResultHolder;
import com.taldeza.tawVitality.R;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.TaldeZaApplication;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.wellnessdevices.linking.model.LinkingFlags;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * SamsungHealthDataProvider acts as a gate to Samsung Health SDK
 * This class supplies consumers with Samsung Health data
 * It also manages connection with Samsung Health SDK and ask permissions.
 */
public class SamsungHealthDataProvider {

    /**
     * Replaced on every connect(). Permission requests and both read requests are built on
     * whichever store is current.
     */
    private HealthDataStore healthDataStore;
    private Context context;
    /**
     * A new list is assigned on each refresh and on each read result, so a list a caller fetched
     * earlier is not updated by later reads.
     */
    private List<HealthData> stepDailyTrendData;
    private List<HealthData> exerciseData;

    @Inject
    AppPreferences appState;

    @Inject
    EventBus eventBus;
    /**
     * Set only by refreshData and 0 before the first refresh. The exercise read window is anchored
     * to the start of this moment's day.
     */
    private long referenceTimeMillis;

    /**
     * The lists are created before tryConnect, so the getters return empty lists rather than null
     * before any read completes.
     */
    public SamsungHealthDataProvider(@NonNull TaldeZaApplication vitalityApplication) {
        context = vitalityApplication;
        vitalityApplication.getAppComponent().injectSamsungHealthItem(this);
        stepDailyTrendData = new ArrayList<>();
        exerciseData = new ArrayList<>();
        tryConnect();
    }

    /**
     * Translates SDK connection callbacks into the status string returned by
     * getConnectionStatus().
     */
    final HealthDataStore.ConnectionListener connectionListener = new HealthDataStore.ConnectionListener() {

        @Override
        public void onConnected() {
            AppLog.logDebug("SamsungHealthDataProvid", "Health data service is connected.");
            connectionStatus = "SAMSUNG_HEALTH_CONNECTION_SUCCESS";
        }

        @Override
        public void onConnectionFailed(HealthConnectionErrorResult error) {
            AppLog.logDebug("SamsungHealthDataProvid", error.toString() + "; Error code: " + error.getErrorCode());
            // Only PLATFORM_NOT_INSTALLED sets the failed status. Every other error code takes the
            // default branch.
            switch (error.getErrorCode()) {
                case HealthConnectionErrorResult.PLATFORM_NOT_INSTALLED:
                    connectionStatus = "SAMSUNG_HEALTH_CONNECTION_FAILED";
                    break;
                default:
                    connectionStatus = "SAMSUNG_HEALTH_CONNECTION_SUCCESS";
                    break;
            }


        }

        @Override
        public void onDisconnected() {
            AppLog.logDebug("SamsungHealthDataProvid", "Health data service is disconnected.");
            connectionStatus = "SAMSUNG_HEALTH_CONNECTION_DISCONNECTED";
        }
    };

    /**
     * Stays null until the first connection callback arrives.
     */
    private String connectionStatus;

    /**
     * Creates the health data store and connects to the Samsung Health service.
     */
    public void connect(HealthDataStore.ConnectionListener connectionListener) {
        // Disconnects the previous store before replacing it, so repeated connects do not leave an
        // earlier service connection open with no reference to it.
        if (healthDataStore != null) {
            healthDataStore.disconnectService();
        }
        healthDataStore = new HealthDataStore(context, connectionListener);
        healthDataStore.connectService();
    }

    /**
     * The SDK delivers read results to these method-reference listeners. The step listener may in
     * turn start the exercise read.
     */
    final HealthResultHolder.ResultListener<HealthDataResolver.ReadResult> stepDailyTrendListener = this::onStepDailyTrendResult;
    final HealthResultHolder.ResultListener<HealthDataResolver.ReadResult> exerciseListener = this::onExerciseResult;

    /**
     * Copies every row into a fresh list, then either chains the exercise read or posts the
     * result. The finally block closes the ReadResult even if iteration or the chained request
     * throws.
     */
    private void onStepDailyTrendResult(HealthDataResolver.ReadResult result) {
        stepDailyTrendData = new ArrayList<>();
        try {
            for (HealthData data : result) {
                stepDailyTrendData.add(data);
            }
            if (appState.shouldReadExerciseData()) {
                requestExerciseData();
            } else {
                notifyResult();
            }
        } finally {
            result.close();
        }
    }

    /**
     * Last step of the read chain: stores the rows, posts the result and always closes the
     * ReadResult.
     */
    private void onExerciseResult(HealthDataResolver.ReadResult result) {
        exerciseData = new ArrayList<>();
        try {
            for (HealthData data : result) {
                exerciseData.add(data);
            }
            notifyResult();
        } finally {
            result.close();
        }
    }

    public String getConnectionStatus() {
        return connectionStatus;
    }

    public List<HealthData> getExerciseData() {
        return exerciseData;
    }

    public List<HealthData> getStepDailyTrendData() {
        return stepDailyTrendData;
    }

    public HealthDataStore getHealthDataStore() {
        return healthDataStore;
    }

    /**
     * Returns false only when connect threw. True means connectService was called, not that the
     * connection succeeded, which connectionListener reports later.
     */
    public boolean tryConnect() {
        try {
            connect(connectionListener);
        } catch (Exception exception) {
            AppLog.logWarnException("VAException", exception);
            return false;
        }
        return true;
    }

    /**
     * A null activity selects the SDK overload that takes no activity. If the request throws, the
     * exception is only logged and resultListener is never called.
     */
    public void requestPermissionsWithActivity(Activity activity, HealthResultHolder.ResultListener<HealthPermissionManager.PermissionResult> resultListener) {
        HealthPermissionManager pmsManager = new HealthPermissionManager(healthDataStore);
        try {
            // Show user permission UI for allowing user to change options
            if (activity == null) {
                pmsManager.requestPermissions(SamsungHealthContent.getPermissionKeys()).setResultListener(resultListener);
            } else {
                pmsManager.requestPermissions(SamsungHealthContent.getPermissionKeys(), activity).setResultListener(resultListener);
            }
        } catch (Exception exception) {
            AppLog.logDebug("SamsungHealthDataProvid", "requestPermissions() fails");
            AppLog.logWarnException("VAException", exception);
        }
    }

    public void requestPermissions(HealthResultHolder.ResultListener<HealthPermissionManager.PermissionResult> resultListener) {
        requestPermissionsWithActivity(null, resultListener);
    }

    /**
     * Reads exercise rows whose start_time is at or after getExerciseStartTimeMillis(). If issuing
     * the read throws, LinkingFlags(false, false) is posted instead of a result.
     */
    private void requestExerciseData() {
        HealthDataResolver resolver = new HealthDataResolver(healthDataStore, null);

        HealthDataResolver.Filter filter = HealthDataResolver.Filter.greaterThanEquals("start_time", getExerciseStartTimeMillis());

        HealthDataResolver.ReadRequest.Builder builder = new HealthDataResolver.ReadRequest.Builder();
        builder.setDataType("com.samsung.health.exercise");
        builder.setFilter(filter);
        HealthDataResolver.ReadRequest request = builder.build();
        try {
            resolver.read(request).setResultListener(exerciseListener);
        } catch (Exception exception) {
            eventBus.post(new LinkingFlags(false, false));
            AppLog.logErrorWithTrace("SamsungHealthDataProvid", "Getting step count fails.", exception);
        }
    }

    /**
     * Example: a reference of 15:30:20.250 on some day becomes 00:00:00.250 that day, because
     * milliseconds are not reset, minus 1,209,600,000 ms (14 days). The day boundary follows the
     * zone of the calendar DateUtils returns.
     */
    private long getExerciseStartTimeMillis() {
        Calendar calendar = DateUtils.calendarNow();
        calendar.setTimeInMillis(referenceTimeMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        long startTimeMillis = calendar.getTimeInMillis() - TimeUnit.DAYS.toMillis(14);
        AppLog.logDebug("SamsungHealthDataProvid", "start time millis: "+ startTimeMillis);

        return startTimeMillis;
    }

    /**
     * Uses the current clock rather than referenceTimeMillis. Example: at 09:10 UTC it returns
     * 00:00:00.000 UTC of the same day minus 14 days.
     */
    public static long getUtcTwoWeeksAgoMillis() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long startTimeMillis = calendar.getTimeInMillis() - TimeUnit.DAYS.toMillis(14);

        return startTimeMillis;
    }

    /**
     * Reads step daily trend rows whose day_time is within the last 14 UTC days and whose
     * source_type equals -2. The result goes to stepDailyTrendListener.
     */
    private void requestStepDailyTrend() {
        HealthDataResolver resolver = new HealthDataResolver(healthDataStore, null);

        HealthDataResolver.Filter filter = (HealthDataResolver.Filter.and(
                HealthDataResolver.Filter.greaterThanEquals("day_time", getUtcTwoWeeksAgoMillis()),
                HealthDataResolver.Filter.eq("source_type", -2)));

        HealthDataResolver.ReadRequest request =
                new HealthDataResolver.ReadRequest.Builder().
                        setDataType("com.samsung.shealth.step_daily_trend").
                        setFilter(filter).
                        build();

        try {
            resolver.read(request).setResultListener(stepDailyTrendListener);
        } catch (Exception exception) {
            AppLog.logErrorWithTrace("SamsungHealthDataProvid", "Getting step count fails.", exception);
            eventBus.post(new LinkingFlags(false, false));
        }
    }

    /**
     * Posts LinkingFlags(true, true) only when both lists are empty, and LinkingFlags(true, false)
     * otherwise. A read that preferences skipped leaves its list empty, as refreshData set it.
     */
    private void notifyResult() {
        if (exerciseData.isEmpty() && stepDailyTrendData.isEmpty()) {
            eventBus.post(new LinkingFlags(true, true));
        } else {
            eventBus.post(new LinkingFlags(true, false));
        }

    }

    /**
     * Show resolution dialog to install Samsung Health
     */
    public void showResolutionDialog(HealthConnectionErrorResult error, Activity callingActivity) {
        if (callingActivity.isFinishing()) {
            return;
        }
        AlertDialog.Builder alert = new AlertDialog.Builder(callingActivity);

        if (error.hasResolution()) {
            switch (error.getErrorCode()) {
                case HealthConnectionErrorResult.PLATFORM_NOT_INSTALLED:
                    alert.setMessage(callingActivity.getString(R.string.wda_device_details_samsung_platform_not_installed_error_message_2635));
                    break;
                case HealthConnectionErrorResult.OLD_VERSION_PLATFORM:
                    alert.setMessage(R.string.wda_device_details_samsung_old_version_platform_error_message_2636);
                    break;
                case HealthConnectionErrorResult.PLATFORM_DISABLED:
                    alert.setMessage(R.string.wda_device_details_samsung_platform_disabled_error_message_2637);
                    break;
                case HealthConnectionErrorResult.USER_AGREEMENT_NEEDED:
                    alert.setMessage(R.string.wda_device_details_samsung_user_agreement_needed_error_message_2638);
                    break;
                default:
                    alert.setMessage(R.string.wda_device_details_samsung_default_available_error_message_2639);
                    break;
            }
        } else {
            alert.setMessage(R.string.wda_device_details_samsung_not_available_error_message_2640);
        }

        alert.setPositiveButton(callingActivity.getString(R.string.ok_button_title_40), (dialog, which) -> {
            if (error.hasResolution()) {
                error.resolve(callingActivity);
            }
        });

        if (error.hasResolution()) {
            alert.setNegativeButton(callingActivity.getString(R.string.cancel_button_title_24), null);
        }

        alert.show();
    }

    /**
     * Both lists are reset before any read starts, so notifyResult sees only this refresh's data.
     * If both reads are disabled, the result is posted at once with both lists empty, which gives
     * LinkingFlags(true, true).
     */
    public void refreshData(long referenceTimeMillis) {
        this.referenceTimeMillis = referenceTimeMillis;
        exerciseData = new ArrayList<>();
        stepDailyTrendData = new ArrayList<>();

        if (appState.shouldReadStepData()) {
            requestStepDailyTrend();
        } else if (appState.shouldReadExerciseData()) {
            requestExerciseData();
        } else {
            notifyResult();
        }

    }
}
