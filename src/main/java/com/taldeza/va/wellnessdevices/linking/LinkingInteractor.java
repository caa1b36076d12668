/*
 * Does the work behind the linking screen, and reports outcomes as events on the EventBus rather
 * than through return values. Link and unlink requests share two fields. Each request first clears
 * pendingAction and pendingResult, then sets pendingAction. LinkCallback reads pendingAction when
 * a response arrives, stores success and redirect results in pendingResult, and posts a
 * LinkingResult. Google Fit data points and Samsung Health samples are turned into lists of
 * WellnessReading and uploaded, with the outcome posted as a GoogleFitLinkEvent or a
 * LinkingStatus. Captured measurement results are submitted through ProcessEventsManager; a
 * successful submit clears the stored results and devices, and every outcome posts a SubmitEvent.
 */
package com.taldeza.va.wellnessdevices.linking;

import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.samsung.android.sdk.healthdata.HealthData;
import com.taldeza.va.ProcessEventsManager;
import com.taldeza.va.ProcessEventsResponse;
import com.taldeza.va.UnitsOfMeasure;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.googlefit.dataaccess.GoogleFitContentProvider;
import com.taldeza.va.googlefit.dataaccess.GoogleFitService;
import com.taldeza.va.googlefit.dataaccess.events.GoogleFitLinkEvent;
import com.taldeza.va.networking.model.ProcessEventsServiceRequest;
import com.taldeza.va.requests.RedirectCallback;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.samsunghealth.dataaccess.SamsungHealthContent;
import com.taldeza.va.samsunghealth.dataaccess.SamsungHealthDataProvider;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.vhc.captureresults.models.CapturedField;
import com.taldeza.va.vhc.captureresults.models.CapturedGroup;
import com.taldeza.va.vhc.measure.MeasureRepository;
import com.taldeza.va.vhc.submit.SubmitEvent;
import com.taldeza.va.wellnessdevices.DeviceRepository;
import com.taldeza.va.wellnessdevices.linking.model.LinkingResult;
import com.taldeza.va.wellnessdevices.linking.model.LinkingStatus;
import com.taldeza.va.wellnessdevices.linking.upload.RequestSender;
import com.taldeza.va.wellnessdevices.linking.upload.WellnessDeviceRepository;
import com.taldeza.va.wellnessdevices.linking.upload.WellnessReading;
import com.taldeza.va.wellnessdevices.linking.repository.LinkingRepository;
import com.taldeza.va.wellnessdevices.model.DeviceDetailParcel;
import com.taldeza.va.wellnessdevices.model.DeviceDetailView;
import com.taldeza.va.wellnessdevices.model.DeviceSummary;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class LinkingInteractor implements LinkingView {
    private final EventBus eventBus;
    private final NetworkMonitor connectivityChecker;
    private final WellnessDeviceRepository linkingService;
    private final RequestSender redirectService;
    private final LinkingRepository assetsRepository;
    private DeviceRepository deviceProfile;
    /**
     * Last success or redirect result of a link or unlink request. Errors are never stored here;
     * they are only posted.
     */
    private LinkingResult pendingResult = null;
    /**
     * Action label of the request in flight, "WD_LINK_DEVICE" or "WD_DELINK_DEVICE". It stays set
     * until showError clears it, even after a result arrives.
     */
    private String pendingAction = null;
    private MeasureRepository captureResultsProvider;
    SamsungHealthDataProvider samsungHealthDataSource;
    GoogleFitService googleFitDataSource;
    private ProcessEventsManager eventProcessor;
    /**
     * One formatter shared by both upload paths for start, end and placeholder times.
     */
    private SimpleDateFormat dateFormat = DateUtils.uploadDateFormat();

    public LinkingInteractor(EventBus eventBus, NetworkMonitor connectivityChecker, WellnessDeviceRepository linkingService, RequestSender redirectService, LinkingRepository assetsRepository, SamsungHealthDataProvider samsungHealthDataSource,DeviceRepository deviceProfile, ProcessEventsManager eventProcessor,MeasureRepository captureResultsProvider, GoogleFitService googleFitDataSource) {
        this.eventBus = eventBus;
        this.connectivityChecker = connectivityChecker;
        this.deviceProfile = deviceProfile;
        this.linkingService = linkingService;
        this.redirectService = redirectService;
        this.assetsRepository = assetsRepository;
        this.samsungHealthDataSource = samsungHealthDataSource;
        this.eventProcessor = eventProcessor;
        this.captureResultsProvider = captureResultsProvider;
        this.googleFitDataSource = googleFitDataSource;
    }

    /**
     * Flattens the fields of every captured group into one list, in group order. With no groups
     * the list is empty, and an empty list is still submitted.
     */
    private List<CapturedField> getCapturedFields() {
        List<CapturedGroup> results = captureResultsProvider.getResults();
        List<CapturedField> fields = new ArrayList<>();
        for(CapturedGroup group : results) {
            fields.addAll(this.captureResultsProvider.getFields(group));
        }
        return fields;
    }

    /**
     * Runs for every outcome of a submit, so a SubmitEvent is posted whether the request succeeded
     * or failed.
     */
    private void notifyFinished(RequestResult result) {
        onResultHandled(result);
        eventBus.post(new SubmitEvent());
    }

    private synchronized void onResultHandled(RequestResult result) {

    }

    /**
     * Turns an action label into a connection-error LinkingResult. Only the two known labels post
     * an event; any other string posts nothing.
     */
    private void postConnectionError(String linkResult) {
        switch (linkResult) {
            case "WD_LINK_DEVICE":
                eventBus.post(new LinkingResult(RequestResult.CONNECTION_ERROR, "WD_LINK_DEVICE"));
                break;
            case "WD_DELINK_DEVICE":
                eventBus.post(new LinkingResult(RequestResult.CONNECTION_ERROR, "WD_DELINK_DEVICE"));
                break;
        }
    }


    /**
     * Same mapping as postConnectionError, but with GENERIC_ERROR.
     */
    private void postGenericError(String linkResult) {
        switch (linkResult) {
            case "WD_LINK_DEVICE":
                eventBus.post(new LinkingResult(RequestResult.GENERIC_ERROR, "WD_LINK_DEVICE"));
                break;
            case "WD_DELINK_DEVICE":
                eventBus.post(new LinkingResult(RequestResult.GENERIC_ERROR, "WD_DELINK_DEVICE"));
                break;
        }
    }

    @Override
    public DeviceDetailView findDeviceByName(String name) {
        return assetsRepository.getDeviceByKey(name);
    }

    @Override
    public void showDeviceDialog(int status, int deviceId, String dataValue) {
        ProcessEventsServiceRequest.EventMetadata metaData = null;
        if(deviceId != -1 && dataValue != null && !dataValue.isEmpty()){
            metaData = new ProcessEventsServiceRequest.EventMetadata(deviceId, dataValue);
        }
        // On success the stored results and devices are cleared before the SubmitEvent is posted.
        // Auth failure is reported as CONNECTION_ERROR, and any other failure as GENERIC_ERROR.
        eventProcessor.processEventsWithMetadata(getCapturedFields(), deviceProfile.getDevices(),status, new ResponseCallback<ProcessEventsResponse>() {
            @Override
            public void onSuccess(ProcessEventsResponse data) {
                resetAfterSuccess();
                notifyFinished(RequestResult.SUCCESSFUL);
            }

            @Override
            public void onAuthFailure() {
                notifyFinished(RequestResult.CONNECTION_ERROR);
            }

            @Override
            public void onError(Exception e) {
                notifyFinished(RequestResult.GENERIC_ERROR);
            }

            @Override
            public void onServerError(String message, int code) {
                notifyFinished(RequestResult.GENERIC_ERROR);
            }
        },metaData);
    }

    @Override
    public void setStatus(int status){
        eventProcessor.processEvents(this.getCapturedFields(), deviceProfile.getDevices(), status, new ResponseCallback<ProcessEventsResponse>() {
            @Override
            public void onSuccess(ProcessEventsResponse data) {
                resetAfterSuccess();
                notifyFinished(RequestResult.SUCCESSFUL);
            }

            @Override
            public void onAuthFailure() {
                notifyFinished(RequestResult.CONNECTION_ERROR);
            }

            @Override
            public void onError(Exception e) {
                notifyFinished(RequestResult.GENERIC_ERROR);
            }

            @Override
            public void onServerError(String message, int code) {
                notifyFinished(RequestResult.GENERIC_ERROR);
            }
        });
    }

    private void resetAfterSuccess() {
        this.captureResultsProvider.clear();
        deviceProfile.clear();
    }

    @Override
    public void updateDevice(DeviceDetailParcel device, String tokenValue) {
        showError();
        pendingAction = "WD_LINK_DEVICE";
        if (connectivityChecker.isConnected()) {
            linkingService.updateTokens(device, tokenValue, new LinkCallback(43));
        } else {
            postConnectionError("WD_LINK_DEVICE");
        }

    }

    @Override
    public void showError() {
        pendingAction = null;
        pendingResult = null;
    }

    @Override
    public void onDeviceLinked(DeviceDetailParcel device) {
        showError();
        pendingAction = "WD_LINK_DEVICE";
        if (connectivityChecker.isConnected()) {
            linkingService.linkDevice(device, new LinkCallback(43));
        } else {
            postConnectionError("WD_LINK_DEVICE");
        }
    }

    @Override
    public LinkingResult getDeviceInfo() {
        return pendingResult;
    }

    @Override
    public void removeDevice(DeviceDetailParcel device) {
        showError();
        pendingAction = "WD_DELINK_DEVICE";
        if (connectivityChecker.isConnected()) {
            linkingService.unlinkDevice(device, new LinkCallback(45));
        } else {
            postConnectionError("WD_DELINK_DEVICE");
        }
    }

    @Override
    public DeviceSummary getDataType(int type) {
        return assetsRepository.getDeviceType(type);
    }


    @Override
    public void setLoading(boolean loading) {
        List<WellnessReading> intervalReadings = new ArrayList<>();
        List<WellnessReading> stepReadings = new ArrayList<>();
        if(googleFitDataSource.getStepPoints() != null && !googleFitDataSource.getStepPoints().isEmpty()) {
            for(DataPoint point : googleFitDataSource.getStepPoints()) {
                googleFitDataSource.logDataPoint(point);
                WellnessReading wellnessReading = new WellnessReading(GoogleFitContentProvider.getReadingTypeName(DataType.TYPE_STEP_COUNT_DELTA));
                long startTimestampMillis = point.getStartTime(TimeUnit.MILLISECONDS);
                long endTimestampMillis = point.getEndTime(TimeUnit.MILLISECONDS);
                // The placeholder is the time of conversion, not a time taken from the data point.
                long placeHolderTimestampMillis = (new Date()).getTime();
                wellnessReading.setTimestampMillis(startTimestampMillis);
                wellnessReading.setTimestampSeconds(endTimestampMillis);
                // DateFormat.format(Object) accepts a Number as epoch milliseconds, so the boxed
                // long formats the same as new Date(millis).
                wellnessReading.setStartTime(dateFormat.format(startTimestampMillis));
                wellnessReading.setEndTime(dateFormat.format(endTimestampMillis));
                wellnessReading.setPlaceholder(dateFormat.format(placeHolderTimestampMillis));
                // The stream identifier of the point's data source is used as the partner reading
                // id.
                wellnessReading.setPartnerReadingId(point.getDataSource().getStreamIdentifier());
                Field field = Field.FIELD_STEPS;
                AppLog.logDebug("Linking Interactor Steps Count Field.FIELD_STEPS", "Field: " + field.getName() + " Value: "+ point.getValue(field));
                wellnessReading.setTotalSteps(point.getValue(field).toString());
                stepReadings.add(wellnessReading);
            }
        }if (loading){
        if(googleFitDataSource.getHeartRatePoints() != null && !googleFitDataSource.getHeartRatePoints().isEmpty()) {
            for (DataPoint point : googleFitDataSource.getHeartRatePoints()) {
                googleFitDataSource.logDataPoint(point);
                WellnessReading wellnessReading = new WellnessReading(GoogleFitContentProvider.getReadingTypeName(DataType.TYPE_HEART_RATE_BPM));
                long startTimestampMillis = point.getStartTime(TimeUnit.MILLISECONDS);
                long endTimestampMillis = point.getEndTime(TimeUnit.MILLISECONDS);
                long placeHolderTimestampMillis = (new Date()).getTime();
                wellnessReading.setTimestampMillis(startTimestampMillis);
                wellnessReading.setTimestampSeconds(endTimestampMillis);
                wellnessReading.setStartTime(dateFormat.format(startTimestampMillis));
                wellnessReading.setEndTime(dateFormat.format(endTimestampMillis));
                wellnessReading.setPlaceholder(dateFormat.format(placeHolderTimestampMillis));
                wellnessReading.setPartnerReadingId(point.getDataSource().getStreamIdentifier());

                Field fieldAv = Field.FIELD_AVERAGE;
                Field fieldMax = Field.FIELD_MAX;
                Field fieldMin = Field.FIELD_MIN;
                AppLog.logDebug("Linking Interactor Heart rate FIELD_AVERAGE", "Field: " + fieldAv.getName() + " Value: " + point.getValue(fieldAv));
                AppLog.logDebug("Linking Interactor Heart rate FIELD_MAX", "Field: " + fieldMax.getName() + " Value: " + point.getValue(fieldMax));
                AppLog.logDebug("Linking Interactor Heart rate FIELD_MIN", "Field: " + fieldMin.getName() + " Value: " + point.getValue(fieldMin));
                // Average, maximum and minimum beats per minute each become text through the
                // Value's toString.
                wellnessReading.setAverage(point.getValue(fieldAv).toString());
                wellnessReading.setMaximum(point.getValue(fieldMax).toString());
                wellnessReading.setMinimum(point.getValue(fieldMin).toString());
                intervalReadings.add(wellnessReading);
            }
        }
        }
        // Uploads both lists under the Google Fit account name, with GoogleFitCallback receiving
        // the outcome.
        linkingService.uploadReadings(intervalReadings, stepReadings, GoogleFitContentProvider.accountName, new GoogleFitCallback());
    }

    @Override
    public void syncSamsungHealth() {
        List<WellnessReading> intervalReadings = new ArrayList<>();
        List<WellnessReading> stepReadings = new ArrayList<>();
        for (HealthData sample : samsungHealthDataSource.getStepDailyTrendData()) {
            WellnessReading wellnessReading = new WellnessReading("com.samsung.health.step_count");
            // For step trends, create_time is the start and day_time is the end, and the
            // placeholder is the time of conversion.
            long startTimestampMillis = sample.getLong("create_time");
            long endTimestampMillis = sample.getLong("day_time");
            long placeHolderTimestampMillis = (new Date()).getTime();
            wellnessReading.setTimestampMillis(startTimestampMillis);
            wellnessReading.setTimestampSeconds(endTimestampMillis);
            wellnessReading.setStartTime(dateFormat.format(new Date(startTimestampMillis)));
            wellnessReading.setEndTime(dateFormat.format(new Date(endTimestampMillis)));
            wellnessReading.setPlaceholder(dateFormat.format(new Date(placeHolderTimestampMillis)));
            wellnessReading.setPartnerReadingId(sample.getString("datauuid"));
            // The integer step count is sent as text, for example 8042 becomes "8042".
            wellnessReading.setTotalSteps(String.valueOf(sample.getInt("count")));
            stepReadings.add(wellnessReading);
        }
        for (HealthData sample : samsungHealthDataSource.getExerciseData()) {
            WellnessReading wellnessReading = new WellnessReading("com.samsung.health.exercise");
            long startTimestampMillis = sample.getLong("start_time");
            long endTimestampMillis = sample.getLong("end_time");
            // For exercise, the placeholder is the sample's own create_time rather than the
            // current time.
            long placeHolderTimestampMillis = sample.getLong("create_time");
            wellnessReading.setTimestampMillis(startTimestampMillis);
            wellnessReading.setTimestampSeconds(endTimestampMillis);
            wellnessReading.setStartTime(dateFormat.format(new Date(startTimestampMillis)));
            wellnessReading.setEndTime(dateFormat.format(new Date(endTimestampMillis)));
            wellnessReading.setPlaceholder(dateFormat.format(new Date(placeHolderTimestampMillis)));
            wellnessReading.setPartnerReadingId(sample.getString("datauuid"));
            wellnessReading.setAverage(String.valueOf(sample.getFloat("mean_heart_rate")));
            // Heart rates and calories are floats turned into text, for example 123.0 becomes
            // "123.0". Duration stays a long, and the energy unit is always the kilocalorie
            // constant.
            wellnessReading.setActiveDuration(sample.getLong("duration"));
            wellnessReading.setMaximum(String.valueOf(sample.getFloat("max_heart_rate")));
            wellnessReading.setMinimum(String.valueOf(sample.getFloat("min_heart_rate")));
            wellnessReading.setEnergyValue(String.valueOf(sample.getFloat("calorie")));
            wellnessReading.setEnergyUnit(String.valueOf(UnitsOfMeasure.KILOCALORIES));
            wellnessReading.setDataType(sample.getInt("exercise_type"));
            intervalReadings.add(wellnessReading);
        }
        linkingService.uploadReadings(intervalReadings, stepReadings, SamsungHealthContent.partnerName, new SamsungHealthCallback());
    }


    @Override
    public boolean isConnected() {
        return pendingAction != null && pendingResult == null;
    }

    @Override
    public Set<Integer> getSupportedTypes(String name) {
        return assetsRepository.getDeviceIds(name);
    }

    /**
     * pendingAction is read when each response arrives, not when the callback is made, so a
     * request started later changes how an earlier reply is labelled.
     */
    private class LinkCallback implements RedirectCallback<String> {
        LinkCallback(int requestId) {
        }

        @Override
        public void redirect(String url) {
            // Link redirects are stored and posted so the screen can open the URL. For any other
            // action, the URL is requested with GET, and a further redirect repeats this until
            // success or an error arrives.
            if (pendingAction.equals("WD_LINK_DEVICE")) {
                pendingResult = new LinkingResult(RequestResult.REDIRECT, null, url, pendingAction);
                eventBus.post(pendingResult);

            } else {
                redirectService.sendRequest(url, "GET", new LinkCallback(45));
            }
        }

        @Override
        public void onSuccess(String response) {
            // The response body is stored together with the current action label; the presenter
            // uses that label to pick the linked or delinked state.
            pendingResult = new LinkingResult(RequestResult.SUCCESSFUL, response, null, pendingAction);
            eventBus.post(pendingResult);
        }

        @Override
        public void onAuthFailure() {
            // Auth failure is reported as a connection error, and the other failures as generic
            // errors. None of them set pendingResult.
            postConnectionError(pendingAction);
        }

        @Override
        public void onError(Exception exception) {
            postGenericError(pendingAction);

        }

        @Override
        public void onServerError(String message, int code) {
            postGenericError(pendingAction);

        }
    }

    /**
     * Maps upload outcomes to LinkingStatus: success gives (true), auth failure gives (false,
     * true), and other failures give (false). Redirects are ignored.
     */
    private class SamsungHealthCallback implements RedirectCallback<String>{

        @Override
        public void onSuccess(String data) {
            eventBus.post(new LinkingStatus(true));
        }

        @Override
        public void onAuthFailure() {
            eventBus.post(new LinkingStatus(false, true));
        }

        @Override
        public void onError(Exception exception) {
            eventBus.post(new LinkingStatus(false));
        }

        @Override
        public void onServerError(String message, int code) {
            eventBus.post(new LinkingStatus(false));
        }

        @Override
        public void redirect(String url) {

        }
    }

    /**
     * Same mapping as SamsungHealthCallback, but posts GoogleFitLinkEvent for the Google Fit
     * upload.
     */
    private class GoogleFitCallback implements RedirectCallback<String>{

        @Override
        public void onSuccess(String data) {
            eventBus.post(new GoogleFitLinkEvent(true));
        }

        @Override
        public void onAuthFailure() {
            eventBus.post(new GoogleFitLinkEvent(false, true));
        }

        @Override
        public void onError(Exception exception) {
            eventBus.post(new GoogleFitLinkEvent(false));
        }

        @Override
        public void onServerError(String message, int code) {
            eventBus.post(new GoogleFitLinkEvent(false));
        }

        @Override
        public void redirect(String url) {

        }
    }
}
