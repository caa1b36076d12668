/*
 * Links the app to Google Fit, reads up to 50 days of step and heart-rate history, and publishes a
 * GoogleFitSyncResult on the event bus. requestSync throttles callers and, when the preference
 * check passes, starts the step read. That read's completion may chain the heart-rate read, and
 * the last stage calls notifyAndClear, which reports and empties the shared point lists. The lists
 * are filled by asynchronous Task callbacks through collectPoints and addDataPoints, so a sync's
 * points stay in fields until that final publish. Linking and disconnecting go through Google
 * Sign-In and the Fitness config client, and their outcomes come back through GoogleFitCallbacks.
 */
package com.taldeza.va.googlefit.dataaccess;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.taldeza.va.TaldeZaApplication;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.googlefit.dataaccess.events.GoogleFitCallbacks;
import com.taldeza.va.googlefit.dataaccess.events.GoogleFitSyncResult;

import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.tasks.Task;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class GoogleFitService {
    private Context context;

    /**
     * Used both to request permissions and to check them in isLinked, so the data types listed in
     * the constructor define what counts as linked.
     */
    private FitnessOptions fitOptions;
    private GoogleSignInClient signInClient;
    private GoogleSignInOptions signInOptions;
    /**
     * Holds the last accepted requestSync timestamp; 0 means no sync has been accepted yet.
     */
    private long lastRequestTime;

    /**
     * Filled by the read callbacks and emptied by notifyAndClear; the getters hand out these same
     * lists.
     */
    private List<DataPoint> stepPoints = new ArrayList<>(), heartRatePoints = new ArrayList<>();
    private HashMap<DataType, List<DataPoint>> pointsByType = new HashMap<>();

    /**
     * Used only to print point start and end times in logDataPoint.
     */
    private SimpleDateFormat timestampFormat = DateUtils.createOffsetDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
    public final static Scope heartRateScope = new Scope("https://www.googleapis.com/auth/fitness.heart_rate.read");
    private final static Scope sleepScope = new Scope("https://www.googleapis.com/auth/fitness.sleep.read");

    @Inject AppPreferences user;
    @Inject EventBus listener;

    public GoogleFitService(TaldeZaApplication application) {
        this.context = application;
        // Fills user and listener, which requestSync and the callbacks read, so it runs before
        // anything else touches them.
        application.getAppComponent().inject(this);

        // A second argument of 0 is FitnessOptions.ACCESS_READ, so each type given that argument
        // is requested for reading.
        FitnessOptions.Builder optionsBuilder = FitnessOptions.builder()
                .addDataType(DataType.TYPE_STEP_COUNT_DELTA, 0)
                .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, 0)
                .addDataType(DataType.TYPE_HEART_RATE_BPM, 0)
                .addDataType(DataType.AGGREGATE_HEART_RATE_SUMMARY, 0)
                .addDataType(DataType.TYPE_DISTANCE_DELTA)
                .addDataType(DataType.TYPE_CALORIES_EXPENDED, 0)
                .addDataType(DataType.AGGREGATE_CALORIES_EXPENDED, 0);

        this.fitOptions = optionsBuilder.build();

        // Set up the account options
        GoogleSignInOptions.Builder signInBuilder = new GoogleSignInOptions.Builder()
                .addExtension(fitOptions)
                .requestScopes(com.google.android.gms.fitness.Fitness.SCOPE_ACTIVITY_READ, heartRateScope, com.google.android.gms.fitness.Fitness.SCOPE_BODY_READ);

        signInOptions = signInBuilder.build();

        this.signInClient = GoogleSignIn.getClient(application, signInOptions);

        pointsByType.put(DataType.TYPE_DISTANCE_DELTA, new ArrayList<>());

        GoogleSignInOptions.Builder stepsOptions = new GoogleSignInOptions.Builder().addExtension(fitOptions);


        // The client kept after construction is this one, built from options that carry only the
        // fitness extension; onDisconnected signs out through it.
        this.signInClient = GoogleSignIn.getClient(application, signInOptions = stepsOptions.build());
    }

    /**
     * Aggregates one type into hourly buckets over startTime to endTime in milliseconds;
     * fetchStepCounts uses it for the step-delta aggregate.
     */
    private com.google.android.gms.fitness.request.DataReadRequest buildReadRequest(DataType dataType, long startTime, long endTime) {
        com.google.android.gms.fitness.request.DataReadRequest.Builder builder = new com.google.android.gms.fitness.request.DataReadRequest.Builder()
                .aggregate(dataType)
                .bucketByTime(1, TimeUnit.HOURS)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS);

        return builder.build();
    }

    /**
     * Takes points from the buckets when any came back and reads the top-level data sets only when
     * there are no buckets, so no response adds points from both; an empty response adds nothing.
     */
    private void collectPoints(com.google.android.gms.fitness.result.DataReadResponse result, List<DataPoint> pointsCollector) {
        if (!result.getBuckets().isEmpty()) {
            AppLog.logVerbose("GOOGLE_FIT_TAG", "Number of returned buckets of DataSets is: "
                    + result.getBuckets().size());
            for (Bucket bucket : result.getBuckets()) {
                for (DataSet dataSet : bucket.getDataSets()) {
                    addDataPoints(dataSet, pointsCollector);
                }
            }
        } else if (!result.getDataSets().isEmpty()) {
            AppLog.logVerbose("GOOGLE_FIT_TAG", "Number of returned DataSets is: "
                    + result.getDataSets().size());
            for (DataSet dataSet : result.getDataSets()) {
                addDataPoints(dataSet, pointsCollector);
            }
        }
    }

    private void handleHeartRateResult(com.google.android.gms.fitness.result.DataReadResponse result) {
        collectPoints(result, heartRatePoints);
    }

    /**
     * Runs after both success and failure of the heart-rate read, so the sync ends with a
     * published success result either way.
     */
    private void onHeartRateComplete(Task task) {
        AppLog.logDebug("GOOGLE_FIT_TAG", "heart rate count complete");
        notifyAndClear();
    }

    private void handleStepResult(com.google.android.gms.fitness.result.DataReadResponse result) {
        collectPoints(result, stepPoints);
    }

    /**
     * Publishes success false with empty true; onStepCountComplete then sees an unsuccessful task
     * and publishes nothing more.
     */
    private void onStepCountFailed(Exception e) {
        AppLog.logDebug("GOOGLE_FIT_TAG", "step count failed");
        listener.publishEvent(new GoogleFitSyncResult(false,true));
    }

    private void onStepCountComplete(Task task) {
        AppLog.logDebug("GOOGLE_FIT_TAG", "step count complete");
        // Heart rate is fetched only when task.isSuccessful() holds and the banner has been dismissed.
        // Otherwise a successful sync ends here with step points only; a failed one was already published.
        if(task.isSuccessful() && this.user.isBannerDismissed()) {
            fetchHeartRateHistory();
        } else if (task.isSuccessful()) {
            notifyAndClear();
        }
    }

    /**
     * Runs only after disableFit succeeded; it signs out of the stored client and then tells
     * callbacks, which may be null.
     */
    private void onDisconnected(GoogleFitCallbacks callbacks, Void ignore) {
        this.signInClient.signOut();
        if(callbacks != null) {
            callbacks.onDisconnected();
        }
    }

    /**
     * Every point is logged, but points whose original source stream is named user_input, in any
     * letter case, are left out of the collector.
     */
    public void addDataPoints(DataSet dataSet, List<DataPoint> pointsCollector) {
        AppLog.logDebug("GOOGLE_FIT_TAG", "Data returned for Data type: " + dataSet.getDataType().getName());

        for (DataPoint point : dataSet.getDataPoints()) {
            logDataPoint(point);
            if(!point.getOriginalDataSource().getStreamName().equalsIgnoreCase("user_input")) {
                pointsCollector.add(point);
            }
        }
    }

    /**
     * Starts the permission flow only when the last signed-in account lacks the fitOptions
     * permissions; callbacks is used only in the already-linked case, so it must be non-null then.
     */
    public void linkGoogleFit(Activity activity, GoogleFitCallbacks callbacks) {
        if (!this.isLinked()) {
            this.startSignIn(activity);
        } else {
            callbacks.onAlreadyLinked();
        }
    }

    public void startSignIn(Activity activity) {
        // The activity gets 17827 back as the request code with the permission result; the account
        // passed is whichever one is last signed in at call time.
        GoogleSignIn.requestPermissions(activity, 17827, GoogleSignIn.getLastSignedInAccount(context), fitOptions);
    }

    /**
     * Ignores calls that arrive less than 1000 timestamp units after the last accepted one: with
     * lastRequestTime 5000, a call at 5999 is dropped, while one at 6000 is accepted and becomes
     * the new reference.
     */
    public void requestSync(long timestamp) {
        if (lastRequestTime == 0 || timestamp - lastRequestTime >= 1000) {
            this.lastRequestTime = timestamp;
            // Until Google Fit is linked on the device screen (AppPreferences.setSubscribed), this
            // publishes a result with success and empty both false instead of reading data.
            if (user.isTipsShown()) {
                fetchStepCounts();
            } else {
                listener.publishEvent(new GoogleFitSyncResult(false,false));
            }
        }
    }

    public void fetchHeartRateHistory() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        // The range runs back 50 calendar days from the current moment, without rounding to
        // midnight, and is bucketed by day rather than by hour.
        long endTime = cal.getTimeInMillis();
        cal.add(Calendar.DAY_OF_MONTH, -50);
        long startTime = cal.getTimeInMillis();

        DateFormat dataFormat = DateFormat.getDateInstance();
        AppLog.logDebug("GOOGLE_FIT_TAG", "Range Start: " + dataFormat.format(startTime));
        AppLog.logDebug("GOOGLE_FIT_TAG", "Range End: " + dataFormat.format(endTime));

        // Aggregates raw heart-rate samples into daily heart-rate summaries and lets the query
        // reach the server, not only local data.
        com.google.android.gms.fitness.request.DataReadRequest readRequest = new com.google.android.gms.fitness.request.DataReadRequest.Builder()
                .aggregate(DataType.TYPE_HEART_RATE_BPM, DataType.AGGREGATE_HEART_RATE_SUMMARY)
                .bucketByTime(1, TimeUnit.DAYS)
                .enableServerQueries()
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS).build();

        // Success fills heartRatePoints, failure is only logged, and completion publishes the
        // result.
        com.google.android.gms.fitness.Fitness.getHistoryClient(context, GoogleSignIn.getLastSignedInAccount(context))
                .readData(readRequest)
                .addOnSuccessListener(this::handleHeartRateResult)
                .addOnFailureListener(error -> AppLog.logDebug("GOOGLE_FIT_TAG", "heart rate failed : " + error.getLocalizedMessage()))
                .addOnCompleteListener(this::onHeartRateComplete);
    }

    /**
     * endTime is the current moment. startTime is midnight 50 days earlier. Milliseconds are never
     * reset.
     */
    public void fetchStepCounts() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);

        // The end comes from the clock rather than cal, which is moved back to midnight and then
        // 50 days earlier.
        long endTime = System.currentTimeMillis();

        cal.add(Calendar.DAY_OF_MONTH, -50);
        cal.set(Calendar.HOUR_OF_DAY, 0);

        long startTime = cal.getTimeInMillis();

        DateFormat dataFormat = DateFormat.getDateInstance();
        AppLog.logDebug("GOOGLE_FIT_TAG", "Range Start: " + dataFormat.format(startTime));
        AppLog.logDebug("GOOGLE_FIT_TAG", "Range End: " + dataFormat.format(endTime));


        com.google.android.gms.fitness.request.DataReadRequest readRequest = buildReadRequest(
                DataType.AGGREGATE_STEP_COUNT_DELTA, startTime, endTime);

        // Success fills stepPoints, failure publishes a failed result, and completion decides
        // whether the heart-rate read follows.
        com.google.android.gms.fitness.Fitness.getHistoryClient(context, GoogleSignIn.getLastSignedInAccount(context))
                .readData(readRequest)
                .addOnSuccessListener(this::handleStepResult)
                .addOnFailureListener(this::onStepCountFailed)
                .addOnCompleteListener(this::onStepCountComplete);
    }

    public void disconnect(GoogleFitCallbacks callbacks) {
        // disableFit turns Fit off for the last signed-in account; success signs out and reports
        // onDisconnected, failure reports onDisconnectFailed, and completion only logs. callbacks
        // may be null.
        com.google.android.gms.fitness.Fitness.getConfigClient(context, GoogleSignIn.getLastSignedInAccount(context))
                .disableFit()
                .addOnSuccessListener(ignore -> onDisconnected(callbacks, ignore))
                .addOnFailureListener(e -> {
                    AppLog.logDebug("GOOGLE_FIT_TAG", "disconnecting failed " + e.getMessage());
                    if(callbacks != null) {
                        callbacks.onDisconnectFailed();
                    }
                })
                .addOnCompleteListener( task -> AppLog.logDebug("GOOGLE_FIT_TAG", "disconnecting complete")
                );
    }

    /**
     * Returns the internal list itself, which notifyAndClear empties.
     */
    public List<DataPoint> getHeartRatePoints() {
        return heartRatePoints;
    }

    public List<DataPoint> getStepPoints() {
        return stepPoints;
    }

    /**
     * True only when the last signed-in account holds the permissions in fitOptions.
     */
    public boolean isLinked() {
        return GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(context), fitOptions);
    }

    /**
     * True when both lists are empty; the published result reports this as empty.
     */
    public boolean hasNoData() {
        return stepPoints.isEmpty() && heartRatePoints.isEmpty();
    }

    public void logDataPoint(DataPoint dataPoint) {
        AppLog.logDebug("GOOGLE_FIT_TAG", "Data point:\t");
        AppLog.logDebug("GOOGLE_FIT_TAG", "Type: " + dataPoint.getDataType().getName() + "\t");
        AppLog.logDebug("GOOGLE_FIT_TAG", "Start: " + timestampFormat.format(dataPoint.getStartTime(TimeUnit.MILLISECONDS)) + "\t");
        AppLog.logDebug("GOOGLE_FIT_TAG", "End: " + timestampFormat.format(dataPoint.getEndTime(TimeUnit.MILLISECONDS)) + "\t");
        AppLog.logDebug("GOOGLE_FIT_TAG", "Data type field size: " + dataPoint.getDataType().getFields().size() + "\t");

        for (Field field : dataPoint.getDataType().getFields()) {
            AppLog.logDebug("GOOGLE_FIT_TAG", "Field: " + field.getName() + " Value: " + dataPoint.getValue(field));
        }
    }

    /**
     * empty is computed before the lists are cleared, because clearing first would always report
     * an empty sync; clearing also readies the lists for the next requestSync.
     */
    public void notifyAndClear() {
        listener.publishEvent(new GoogleFitSyncResult(true, hasNoData()));
        stepPoints.clear();
        heartRatePoints.clear();
    }
}
