/*
 * Builds and enqueues the wellness-device backend calls for the current user: linking and
 * unlinking a partner device, replacing its tokens, and uploading readings from Samsung Health or
 * Google Fit. Tenant and party ids come from UserProfileStore, and the Authorization value comes
 * from BearerAuthorization, read when each call is built. An upload converts fitness readings one
 * to one and merges step readings into one entry per day. It sends the fitness entries first, then
 * the day entries sorted by start time. buildHeader must run before the readings are converted,
 * because it sets the uploadDate that they and the session id reuse.
 */
package com.taldeza.va.wellnessdevices.linking.upload;

import android.os.Build;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.attachments.ServiceSection;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.googlefit.dataaccess.GoogleFitContentProvider;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.samsunghealth.dataaccess.SamsungHealthContent;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.utilities.date.formatting.SdfStringFormat;
import com.taldeza.va.wellnessdevices.landing.model.DeviceListResponse;
import com.taldeza.va.wellnessdevices.model.DeviceDetailParcel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class WellnessDeviceRepository {
    private final WellnessDeviceApi api;
    private final RequestExecutor requestExecutor;
    private final UserProfileStore userSession;
    private BearerAuthorization tokenSource;
    /**
     * Each public method stores here the call it enqueues; updateTokens also uses linkCall.
     */
    private retrofit2.Call<String> linkCall;
    private retrofit2.Call<String> unlinkCall;
    private retrofit2.Call<String> uploadCall;
    /**
     * Set by buildHeader on each upload, then read as partnerCreateDate and by sessionId.
     */
    String uploadDate;
    //for converting between startTime and timestampMillis
    Calendar calendar = DateUtils.calendarNow();
    /**
     * Reduces a timestamp to its day and is used only in step reading ids, so all step readings of
     * one day get one id.
     */
    private SimpleDateFormat dayFormat = DateUtils.createDateFormat(SdfStringFormat.NON_LOCALE_YEAR_MONTH_DAY_DASHED.getPattern());
    /**
     * Formats uploadDate and the routine start and end times, and parses those start times back
     * when sorting.
     */
    private SimpleDateFormat timestampFormat = DateUtils.uploadDateFormat();

    public WellnessDeviceRepository(RequestExecutor requestExecutor,
                                    UserProfileStore userProfileStore,
                                    WellnessDeviceApi api,
                                    BearerAuthorization tokenSource) {
        this.requestExecutor = requestExecutor;
        this.userSession = userProfileStore;
        this.api = api;
        this.tokenSource = tokenSource;
    }

    /**
     * Turns each fitness reading into one upload entry, in input order; an empty list gives an
     * empty list. Samsung Health entries get a reading-type name looked up from dataType, plus
     * activeDuration. Google Fit entries get the reading's own type. For any other account,
     * readingType and partnerSystemSource stay null.
     */
    private List<UploadRequest.Reading> toFitnessReadings(List<WellnessReading> wellnessReadings, String accountName) {
        List<UploadRequest.Reading> list = new ArrayList<>();
        for (WellnessReading wellnessReading: wellnessReadings) {
            UploadRequest.Reading reading = new UploadRequest.Reading();
            reading.manufacturer = manufacturerName(accountName);
            reading.model = Build.MODEL;
            reading.endTime = wellnessReading.getEndTime();
            // Reads uploadDate, which buildHeader sets earlier in buildUpload.
            reading.partnerCreateDate = uploadDate;
            reading.integrity = "VERIFIED";

            // Google Fit readings get an id based on the party and the reading's timestamp.
            // Other sources keep their own id.
            if (!StringUtils.isEmpty(accountName) && accountName.equalsIgnoreCase(GoogleFitContentProvider.accountName)) {
                reading.partnerReadingId = heartRateReadingId(wellnessReading.getTimestampMillis());
            } else {
                reading.partnerReadingId = wellnessReading.getPartnerReadingId();
            }

            reading.dataCategory = "FITNESS";

            if (!StringUtils.isEmpty(accountName) && accountName.equalsIgnoreCase(SamsungHealthContent.accountName)) {
                reading.readingType = SamsungHealthContent.getReadingTypeName(wellnessReading.getDataType());
                reading.partnerSystemSource = "Samsung S Health";
                reading.activeDuration = wellnessReading.getActiveDuration();
            }

            if (!StringUtils.isEmpty(accountName) && accountName.equalsIgnoreCase(GoogleFitContentProvider.accountName)) {
                reading.readingType = wellnessReading.getReadingType();
                reading.partnerSystemSource = "Google Fit";
                }

            reading.startTime = wellnessReading.getStartTime();
            // Heart-rate statistics are always attached, even when the source left them null.
            UploadRequest.Workout workout = new UploadRequest.Workout();
            UploadRequest.AvgMinMax avgMinMax = new UploadRequest.AvgMinMax();
            avgMinMax.average = wellnessReading.getAverage();
            avgMinMax.maximum = wellnessReading.getMaximum();
            avgMinMax.minimum = wellnessReading.getMinimum();
            UploadRequest.HeartRateData heartRate = new UploadRequest.HeartRateData();
            heartRate.avgMinMax = avgMinMax;
            workout.heartRate = heartRate;

            // Energy is attached only when both value and unit are non-empty, so a value without a
            // unit is dropped.
            if (!StringUtils.isEmpty(wellnessReading.getEnergyValue()) && !StringUtils.isEmpty(wellnessReading.getEnergyUnit())) {
                UploadRequest.EnergyExpenditure expenditure = new UploadRequest.EnergyExpenditure();
                expenditure.value = wellnessReading.getEnergyValue();
                expenditure.unitOfMeasurement = wellnessReading.getEnergyUnit();
                workout.energyExpenditure = expenditure;
            }

            reading.workout = workout;
            list.add(reading);
        }
        return list;
    }

    /**
     * Returns a name-based UUID of the source, the party id and the reading's day as formatted by
     * dayFormat. Every step reading with the same day, source and party therefore maps to one id,
     * and that id repeats on later uploads. For example, readings at 08:00 and 18:00 of the same
     * day collapse into one id. For any other account both strings stay empty, so every reading
     * shares a single id.
     */
    private String stepsReadingId(long timestampMillis, String partyId, String accountName) {
        String samsungSteps = "";
        if (!StringUtils.isEmpty(accountName) && accountName.equalsIgnoreCase(SamsungHealthContent.accountName)) {
            samsungSteps = "SAMSUNG_HEALTH-STEPS-" + partyId + "-" + dayFormat.format(new Date(timestampMillis));
        }
        String googleSteps = "";
        if (!StringUtils.isEmpty(accountName) && accountName.equalsIgnoreCase(GoogleFitContentProvider.accountName)) {
            googleSteps = "GOOGLE_FIT-STEPS-" + partyId + "-" + dayFormat.format(new Date(timestampMillis));
        }
        String id = googleSteps.length() > 0 ? googleSteps : samsungSteps;
        return UUID.nameUUIDFromBytes(id.getBytes()).toString();
    }

    /**
     * Unlike the steps id, this uses the full timestamp rather than the day, together with the party id.
     */
    private String heartRateReadingId(long timestampMillis) {
        // Two readings at the same millisecond for the same party get the same id, so uploading a
        // reading again keeps its id.
        return UUID.nameUUIDFromBytes(("GOOGLE_FIT-HEART-RATE-" + userSession.getCurrentPartyId() + "-" + timestampMillis).getBytes()).toString();
    }


    /**
     * Pairs the partner details with the current user, identified by party id. The email is the
     * name of the first membership, and it stays null when there are no memberships.
     */
    private PartnerLinkRequest buildLinkRequest(DeviceListResponse.PartnerInfo partnerInfo) {
        PartnerLinkRequest request = new PartnerLinkRequest();
        request.partner = partnerInfo;
        PartnerLinkRequest.UserIdentity user = new PartnerLinkRequest.UserIdentity();
        List<ServiceSection> memberships = userSession.getMemberships();
        if (memberships != null && !memberships.isEmpty()) {
            ServiceSection first = memberships.get(0);
            user.email = first.getName();
        }
        user.identifierType = "PARTY_ID";
        user.userIdentifier = userSession.getCurrentPartyId()+"";
        request.user = user;
        return request;
    }

    /**
     * Merges step readings by stepsReadingId, which means one entry per day and source. The first
     * reading of a day fixes the entry's fields and its day bounds. For example, readings of 1200
     * and 800 steps on the same day give one entry with totalSteps 2000. The HashMap returns
     * entries in no defined order, which is why buildUpload sorts them.
     */
    private List<UploadRequest.Reading> toRoutineReadings(List<WellnessReading> wellnessReadings, String partyId, String accountName) {
        Map<String, UploadRequest.Reading> map = new HashMap<>();
        for (WellnessReading wellnessReading: wellnessReadings) {
            // readings of the same day share one id and are summed up
            String readingId = stepsReadingId(wellnessReading.getTimestampMillis(), partyId, accountName);
            UploadRequest.Reading reading = map.get(readingId);
            if (reading == null) {
                reading = new UploadRequest.Reading();
                reading.manufacturer = manufacturerName(accountName);
                reading.model = Build.MODEL;
                reading.partnerCreateDate = uploadDate;
                reading.integrity = "VERIFIED";
                reading.partnerReadingId = readingId;
                reading.dataCategory = "ROUTINE";

                if (!StringUtils.isEmpty(accountName)){
                    if (accountName.equalsIgnoreCase(GoogleFitContentProvider.accountName)) {
                        reading.partnerSystemSource = "Google Fit";
                    } else if (accountName.equalsIgnoreCase(SamsungHealthContent.accountName)){
                        reading.partnerSystemSource = "Samsung S Health";
                    }
                }

                reading.readingType = "Walking";
                //start and end of the reading's day (00:00:00.000 to 23:59:59.000)
                calendar.setTimeInMillis(wellnessReading.getTimestampMillis());
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                reading.startTime = timestampFormat.format(new Date(calendar.getTimeInMillis()));
                // The shared calendar is reset from the timestamp again, so the end of day is
                // derived from the reading's own day.
                calendar.setTimeInMillis(wellnessReading.getTimestampMillis());
                calendar.set(Calendar.HOUR_OF_DAY, 23);
                calendar.set(Calendar.MINUTE, 59);
                calendar.set(Calendar.SECOND, 59);
                calendar.set(Calendar.MILLISECOND, 0);
                reading.endTime = timestampFormat.format(new Date(calendar.getTimeInMillis()));

                UploadRequest.Workout workout = new UploadRequest.Workout();
                workout.totalSteps = wellnessReading.getTotalSteps();
                reading.workout = workout;
                map.put(readingId, reading);
            } else {
                // Both counts must parse as int. A null or non-numeric value makes
                // Integer.parseInt throw NumberFormatException, which stops the whole upload
                // build, and a sum past Integer.MAX_VALUE wraps to a negative number.
                int newSteps = Integer.parseInt(reading.workout.totalSteps) +
                               Integer.parseInt(wellnessReading.getTotalSteps());
                reading.workout.totalSteps = String.valueOf(newSteps);
            }

        }
        return new ArrayList<>(map.values());
    }

    /**
     * Depends on buildHeader having set uploadDate just before. Two uploads with the same
     * formatted upload time and party get the same session id.
     */
    private String sessionId(){
        String key = String.valueOf(userSession.getCurrentPartyId()).concat("-").concat(uploadDate);
        return UUID.nameUUIDFromBytes(key.getBytes()).toString();
    }

    /**
     * make stays null for accounts that are neither Samsung Health nor Google Fit; manufacturer
     * then falls back to the default from manufacturerName.
     */
    private UploadRequest.DeviceInfo buildDevice(String accountName) {
        UploadRequest.DeviceInfo deviceInfo = new UploadRequest.DeviceInfo();
        if (!StringUtils.isEmpty(accountName) && accountName.equalsIgnoreCase(SamsungHealthContent.accountName)) {
            deviceInfo.make = "S Health Third-party";
        }
        if (!StringUtils.isEmpty(accountName) && accountName.equalsIgnoreCase(GoogleFitContentProvider.accountName)) {
            deviceInfo.make = "Google Fit Third-party";
        }
        deviceInfo.manufacturer = manufacturerName(accountName);
        deviceInfo.model = Build.MODEL;
        return deviceInfo;
    }

    private UploadRequest.Header buildHeader(String accountName) {
        UploadRequest.UserIdentifier user = new UploadRequest.UserIdentifier();
        user.userIdentifier = userSession.getCurrentPartyId()+"";
        user.identifierType = "PARTY_ID";
        UploadRequest.Header header = new UploadRequest.Header();
        if (!StringUtils.isEmpty(accountName) && accountName.equalsIgnoreCase(SamsungHealthContent.accountName)) {
            header.partnerSystem = "Samsung";
        }
        if (!StringUtils.isEmpty(accountName) && accountName.equalsIgnoreCase(GoogleFitContentProvider.accountName)) {
            header.partnerSystem = "Google";
        }
        header.rawUploadData = "No Raw Data";
        // tenantId is the policy id, the same value sent as the tenant path segment.
        header.tenantId = String.valueOf(userSession.getPolicyId());
        header.verified = "true";
        // Also stores the upload time in the uploadDate field, which sessionId on the next line
        // and the later reading conversions rely on.
        header.uploadDate = uploadDate = timestampFormat.format(new Date());
        header.sessionId = sessionId();
        header.user = user;
        return header;
    }

    /**
     * The header is built before either list, so uploadDate is current when the readings copy it.
     * The party id for step ids is taken from the header just built. Fitness entries keep input
     * order and come first, followed by the sorted day entries.
     */
    private UploadRequest buildUpload(List<WellnessReading> fitnessWellnessReadings, List<WellnessReading> routineReadings, String accountName) {
        UploadRequest request = new UploadRequest();
        request.device = buildDevice(accountName);
        request.header = buildHeader(accountName);
        List<UploadRequest.Reading> readingsList = new ArrayList<>();
        readingsList.addAll(toFitnessReadings(fitnessWellnessReadings, accountName));
        List<UploadRequest.Reading> routine = toRoutineReadings(routineReadings, request.header.user.userIdentifier, accountName);
        sortReadings(routine);
        readingsList.addAll(routine);
        request.readings = new UploadRequest.Reading[readingsList.size()];
        for(int i=0; i<readingsList.size(); i++) {
            request.readings[i] = readingsList.get(i);
        }
        return request;
    }

    /**
     * Rebuilds PartnerInfo from the parcel to get the partner system plus the delink URL and
     * method, which are sent as pre-encoded query parameters.
     */
    private retrofit2.Call<String> createUnlinkCall(DeviceDetailParcel deviceDetailParcel) {
        long tenant = userSession.getPolicyId();
        long partyId = userSession.getCurrentPartyId();
        String bearerToken = tokenSource.getBearerHeader();
        DeviceListResponse.PartnerInfo partnerInfo = new DeviceListResponse.PartnerInfo(deviceDetailParcel);
        return api.deleteDeviceLink(tenant, partyId, partnerInfo.partnerSystem, bearerToken, partnerInfo.partnerDelink.url, partnerInfo.partnerDelink.method);
    }

    private retrofit2.Call<String> createLinkCall(DeviceDetailParcel deviceDetailParcel) {
        long tenant = userSession.getPolicyId();
        long partyId = userSession.getCurrentPartyId();
        DeviceListResponse.PartnerInfo partnerInfo = new DeviceListResponse.PartnerInfo(deviceDetailParcel);
        // Overrides the redirect URL carried by the partner link before the request body is built.
        partnerInfo.partnerLink.redirectUrl = "com.example.healthapp://wellnessdevicesapps";
        String bearerToken = tokenSource.getBearerHeader();
        return api.createLink(tenant, bearerToken, buildLinkRequest(partnerInfo));
    }

    /**
     * Uses the parcel's id as the partnerSystem path segment and puts the given token into all
     * three AuthTokens fields.
     */
    private retrofit2.Call<String> createTokenUpdateCall(DeviceDetailParcel deviceDetailParcel, String token) {
        long tenant = userSession.getPolicyId();
        long partyId = userSession.getCurrentPartyId();
        String bearerToken = tokenSource.getBearerHeader();
        return api.updateTokens(tenant, partyId, deviceDetailParcel.getId(), bearerToken, new AuthTokens(token, token, token));
    }

    /**
     * Returns Samsung or Google for the two known sources, logging the handset's manufacturer and
     * model. Any other or empty account name gets S Health Third-party.
     */
    private String manufacturerName(String accountName) {
        if (!StringUtils.isEmpty(accountName) && accountName.equalsIgnoreCase(SamsungHealthContent.accountName)) {
            AppLog.logDebug("S Health", Build.MANUFACTURER +" "+ Build.MODEL);
            return "Samsung";
        } else if (!StringUtils.isEmpty(accountName) && accountName.equalsIgnoreCase(GoogleFitContentProvider.accountName)) {
            AppLog.logDebug("G Fit", Build.MANUFACTURER +" "+ Build.MODEL);
            return "Google";
        }
        return "S Health Third-party";
    }

    // by start time, then by steps in descending order
    private int compareReadings(UploadRequest.Reading r1, UploadRequest.Reading r2) {
        int diff;
        // A start time that fails to parse makes the pair compare as equal instead of throwing.
        try {
            diff = Long.valueOf(timestampFormat.parse(r1.startTime).getTime()).compareTo(timestampFormat.parse(r2.startTime).getTime());
        } catch (ParseException e) {
            AppLog.logWarnException("Date parsing error", e);
            return 0;
        }
        if(diff != 0) {
            return diff;
        }
        // For example, two entries that start at the same midnight with 500 and 900 steps sort
        // with 900 first; the step counts must be integer strings here too.
        Integer a = Integer.parseInt(r1.workout.totalSteps);
        Integer b = Integer.parseInt(r2.workout.totalSteps);
        return b.compareTo(a);
    }

    /**
     * Sorts the list in place and returns that same list.
     */
    private List<UploadRequest.Reading> sortReadings(List<UploadRequest.Reading> readings) {
        Collections.sort(readings,
                (UploadRequest.Reading r1, UploadRequest.Reading r2) -> compareReadings(r1, r2));
        return readings;
    }

    /**
     * The call is built here, so the bearer header and ids are read at this moment;
     * RequestExecutor delivers the response to the callback.
     */
    public void unlinkDevice(DeviceDetailParcel deviceDetailParcel, ResponseCallback<String> linkResponseCallback) {
        unlinkCall = createUnlinkCall(deviceDetailParcel);
        requestExecutor.enqueue(unlinkCall, linkResponseCallback);
    }

    public void linkDevice(DeviceDetailParcel deviceDetailParcel, ResponseCallback<String> linkResponseCallback) {
        linkCall = createLinkCall(deviceDetailParcel);
        requestExecutor.enqueue(linkCall, linkResponseCallback);
    }

    /**
     * Stores the call in linkCall, replacing any reference kept from linkDevice.
     */
    public void updateTokens(DeviceDetailParcel deviceDetailParcel, String token, ResponseCallback<String> linkResponseCallback) {
        linkCall = createTokenUpdateCall(deviceDetailParcel, token);
        requestExecutor.enqueue(linkCall, linkResponseCallback);
    }

    public void uploadReadings(List<WellnessReading> fitnessWellnessReadings, List<WellnessReading> routineReadings, String accountName, ResponseCallback<String> callback) {
        UploadRequest uploadRequest = buildUpload(fitnessWellnessReadings, routineReadings, accountName);
        // The policy id goes in as the tenant path value and matches header.tenantId.
        uploadCall = api.uploadReadings(tokenSource.getBearerHeader(), userSession.getPolicyId(), uploadRequest);
        requestExecutor.enqueue(uploadCall, callback);
    }
}
