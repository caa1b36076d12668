/*
 * Connects the network repository, the proof uploader and the data store. Lookups pass straight
 * through to OFEDataStore. submitFitnessEvent starts proof uploads, and when uploads finish or are
 * left pending it builds a request from the captured fields and proofs and sends it, posting an
 * OFEFitnessEvent for the result. syncEvents stores the fetched event types, and
 * fetchAgreementPeriod stores the earliest and today dates. fetchHistory reads that date range
 * back from the data store, so it relies on fetchAgreementPeriod having succeeded first.
 */
package com.taldeza.va.ofe.domain;

import com.taldeza.va.ProcessEventsResponse;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.networking.model.ProcessEventsV2ServiceRequest;
import com.taldeza.va.ofe.history.AgreementPeriodEvent;
import com.taldeza.va.ofe.history.OFEHistoryEvent;
import com.taldeza.va.ofe.history.events.BenefitListRecord;
import com.taldeza.va.ofe.history.summary.HistoryGroup;
import com.taldeza.va.ofe.model.OFEPresentableCapturedField;
import com.taldeza.va.ofe.model.OFEPresentableCapturedGroup;
import com.taldeza.va.ofe.model.OFEPresentableProof;
import com.taldeza.va.pointsevents.api.AgreementPeriodResponse;
import com.taldeza.va.pointsevents.api.EventsRepository;
import com.taldeza.va.pointsevents.api.OfeFeatureResponse;
import com.taldeza.va.pointsevents.api.PointsEventsResponse;
import com.taldeza.va.pointsevents.api.PointsEventsView;
import com.taldeza.va.data.eventtype.EventCategory;
import com.taldeza.va.data.eventtype.EventFeature;
import com.taldeza.va.data.eventtype.EventOption;
import com.taldeza.va.text.LocalizedStrings;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.datetime.DateTime;
import com.taldeza.va.utilities.date.formatting.SdfStringFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class OFEServiceImpl implements OFEService {
    private EventsRepository network;
    private OFEDataStore dataStore;
    private EventBus eventListener;
    private PointsEventsView proofUploader;
    private UserProfileStore user;
    private LocalizedStrings settings;
    /**
     * Written by buildMetadata from the EVENT_DATE field and read by buildEventDateTime, so it
     * carries state between those two steps of one request build.
     */
    private String eventDate;
    /**
     * Both dates are formatted with the same pattern parseDate reads and are also pushed into the
     * data store.
     */
    private String todayDate;
    private String earliestDate;

    public OFEServiceImpl(EventsRepository network, PointsEventsView proofUploader, OFEDataStore dataStore, EventBus eventListener, UserProfileStore user, LocalizedStrings settings) {
        this.network = network;
        this.proofUploader = proofUploader;
        this.dataStore = dataStore;
        this.eventListener = eventListener;
        this.user = user;
        this.settings = settings;
    }

    private Date parseDate(String stringDate) {
        // The current date is the fallback, so a value that fails to parse is logged and treated
        // as today when the earliest date is chosen.
        Date date = new Date();

        SimpleDateFormat df = DateUtils.createDateFormat(SdfStringFormat.NON_LOCALE_YEAR_MONTH_DAY_DASHED.getPattern(), settings.getLocale());
        try {
            date = df.parse(stringDate);

        } catch (ParseException ex) {
            AppLog.logWarnException("VAException", ex);
        }
        return date;
    }

    // Keeps the captured event date but takes the time of day from now
    private String buildEventDateTime() {
        SimpleDateFormat eventDateFormat = DateUtils.createDateFormat(SdfStringFormat.DAYOFWEEK_MONTHFULL_DAY_YEAR_SPACED.patternForLocale(), settings.getLocale());
       long time;
        Calendar now = DateUtils.calendarNow();
        try {
            Calendar calendar = DateUtils.calendarNow();
            Date parsedEventDate = eventDateFormat.parse(eventDate);
            calendar.setTime(parsedEventDate);
            // Keeps the parsed year, month and day but takes the hour, minute and second from now.
            // A parsed event day at midnight with now at 14:05:09 becomes that day at 14:05:09.
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND));
            time = calendar.getTimeInMillis();
        } catch (ParseException e) {
            // If the captured date does not match the formatter, the current instant is used
            // instead.
            time = now.getTimeInMillis();
        }

        String adjustedEventDate = DateUtils.formatDate(new DateTime(time).getDateTime());

        return adjustedEventDate;
    }

    /**
     * Code 36 maps to its own value; 37 and every other code map to the same value.
     */
    private String getGroupCode(int fieldCode) {
        if (fieldCode == 37) {
            return String.valueOf(100104);
        }else if (fieldCode == 36) {
            return String.valueOf(100107);
        } else {
            return String.valueOf(100104);
        }
    }

    private ProcessEventsV2ServiceRequest.EventMetadata[] buildMetadata(List<OFEPresentableCapturedField> fields, List<OFEPresentableProof> proofs) {
        List<ProcessEventsV2ServiceRequest.EventMetadata> metadata = new ArrayList<>();

        // Adds one entry per field of a recognised type, in field order, and drops any other type.
        // Only distance entries carry the third group-code argument.
        for (OFEPresentableCapturedField field : fields) {
            if (field.type == OFEPresentableCapturedField.Type.DISTANCE) {
                metadata.add(new ProcessEventsV2ServiceRequest.EventMetadata(203, String.valueOf(field.distance), getGroupCode(field.code)));
            } else if (field.type == OFEPresentableCapturedField.Type.FINISH_TIME) {
                metadata.add(new ProcessEventsV2ServiceRequest.EventMetadata(206, field.value));
            } else if (field.type == OFEPresentableCapturedField.Type.EVENT_NAME) {
                metadata.add(new ProcessEventsV2ServiceRequest.EventMetadata(205, field.value));
            } else if (field.type == OFEPresentableCapturedField.Type.RACE_NUMBER) {
                metadata.add(new ProcessEventsV2ServiceRequest.EventMetadata(204, field.value));
            }  else if (field.type == OFEPresentableCapturedField.Type.EVENT_DATE) {
                // the event date is sent as the request's date, not as metadata
                eventDate = field.value;
            } else if (field.type == OFEPresentableCapturedField.Type.ORGANISER){
                metadata.add(new ProcessEventsV2ServiceRequest.EventMetadata(208, field.value));
            }
        }

        // Proof entries follow the field entries. A web-link proof adds its URL, and an image
        // proof adds one entry per attachment, so an image proof with three attachments adds three
        // entries.
        for (OFEPresentableProof proof : proofs) {
            if (proof.type == OFEPresentableProof.ProofType.WEB_LINK) {
                metadata.add(new ProcessEventsV2ServiceRequest.EventMetadata(202, proof.getUrl()));
            } else if (proof.type == OFEPresentableProof.ProofType.IMAGE) {
                for (PhotoAttachment attachment : proof.attachments) {
                    metadata.add(new ProcessEventsV2ServiceRequest.EventMetadata(167, attachment.getReference()));
                }
            }
        }

        // Passing a zero-length array makes toArray allocate one of the right size.
        return metadata.toArray(new ProcessEventsV2ServiceRequest.EventMetadata[0]);
    }

    private void submitEvent(long typeKey, List<OFEPresentableCapturedField> fields, List<OFEPresentableProof> proofs) {
        // Each callback posts exactly one OFEFitnessEvent. Auth failure maps to CONNECTION_ERROR,
        // a server error to FAILED with the server's message, and an exception to GENERIC_ERROR
        // with its message.
        network.processEvents(buildRequest(typeKey, fields, proofs), new ResponseCallback<ProcessEventsResponse>() {
            @Override
            public void onSuccess(ProcessEventsResponse response) {
                eventListener.post(new OFEFitnessEvent(OFEFitnessEvent.Status.SUCCESSFUL));
            }

            @Override
            public void onAuthFailure() {
                eventListener.post(new OFEFitnessEvent(OFEFitnessEvent.Status.CONNECTION_ERROR));
            }

            @Override
            public void onError(Exception e) {
                eventListener.post(new OFEFitnessEvent(e.getMessage(), OFEFitnessEvent.Status.GENERIC_ERROR));
            }

            @Override
            public void onServerError(String s, int i) {
                eventListener.post(new OFEFitnessEvent(s, OFEFitnessEvent.Status.FAILED));
            }
        });
    }

    private void uploadProofsThenSubmit(long typeKey, List<OFEPresentableCapturedField> fields, List<OFEPresentableProof> proofs) {
        // The listener is registered before startUploads, so a completion reported during that
        // call still reaches it.
        proofUploader.setListener(new PointsEventsView.UploadCallback() {
            @Override
            public void onUploadsFinished(List<PhotoAttachment> result) {
                for (OFEPresentableProof proof : proofs) {
                    if (proof.type == OFEPresentableProof.ProofType.IMAGE) {
                        // Every image proof receives the same full list of uploaded attachments.
                        proof.setAttachments(result);
                    }
                }
                submitEvent(typeKey, fields, proofs);
            }

            @Override
            public void onUploadsPending() {
                // With uploads still pending, the event is sent without replacing attachments, so
                // image proofs keep whatever attachments they already hold.
                submitEvent(typeKey, fields, proofs);
            }
        });
        proofUploader.startUploads();
    }

    private ProcessEventsV2ServiceRequest buildRequest(long typeKey, List<OFEPresentableCapturedField> fields, List<OFEPresentableProof> proofs) {
        long[] eventTypeKeys = new long[]{typeKey};
        String eventSource = DateUtils.formatToday();
        long userId = user.getCurrentPartyId();
        // buildMetadata must run before buildEventDateTime because it sets eventDate, which the
        // next line parses.
        ProcessEventsV2ServiceRequest.EventMetadata[] eventMetadataArray = buildMetadata(fields, proofs);
        String acquiredDate = buildEventDateTime();

        return new ProcessEventsV2ServiceRequest(eventTypeKeys, eventSource, userId, eventMetadataArray, acquiredDate);
    }

    @Override
    public boolean canUpload() {
        // True while either proof uploads or a network call are still outstanding.
        return proofUploader.hasPendingUploads() || network.hasPendingCall();
    }

    @Override
    public void clearCapturedProofs() {
        proofUploader.release();
    }

    @Override
    public EventCategory getEvent(int eventType) {
        return dataStore.getEvent(eventType);
    }

    @Override
    public List<EventFeature> getEventGroups(int eventindex) {
        return dataStore.getEventGroups(eventindex);
    }

    @Override
    public String getFieldValue(int fieldCode) {
        return dataStore.getFieldValue(fieldCode);
    }

    @Override
    public List<EventOption> getFieldsForGroup(int eventCode, int key) {
        return dataStore.getFieldsForGroup(eventCode, key);
    }

    @Override
    public List<EventOption> getFieldsByCode(int eventCode, int key) {
        return dataStore.getFieldsByCode(eventCode, key);
    }


    @Override
    public EventCategory getEventByName(String name) {
        return dataStore.getEventByName(name);
    }

    @Override
    public void saveCapturedGroups(List<OFEPresentableCapturedGroup> capturedGroups) {
        dataStore.saveCapturedGroups(capturedGroups);
    }

    @Override
    public List<HistoryGroup> getHistory() {
        return dataStore.getHistory();
    }

    @Override
    public void submitFitnessEvent(long typeKey, List<OFEPresentableCapturedField> fields, List<OFEPresentableProof> proofs) {
        uploadProofsThenSubmit(typeKey, fields, proofs);
    }

    @Override
    public void fetchAgreementPeriod() {
        network.fetchAgreementPeriod(new ResponseCallback<AgreementPeriodResponse>() {
                        @Override
            public void onSuccess(AgreementPeriodResponse response) {
                // Parses every effectiveFrom value, then sorts the dates ascending so the first
                // element is the earliest.
                List<AgreementPeriodResponse.EffectivePeriod> agreementPeriods = response.agreementPeriodResponse.effectivePeriods;
                List<Date> earliestList = new ArrayList<>();
                for (AgreementPeriodResponse.EffectivePeriod period : agreementPeriods) {
                    earliestList.add(parseDate(period.effectiveFrom));
                }

                Calendar calendar =DateUtils.calendarNow();

                Date currentTime = calendar.getTime();

                AppLog.logDebug("VALog", "Current time => "+currentTime);

                SimpleDateFormat df = DateUtils.createDateFormat(SdfStringFormat.NON_LOCALE_YEAR_MONTH_DAY_DASHED.getPattern(), settings.getLocale());
                // Today is formatted with the same pattern used for the earliest date, so both
                // range ends share one format.
                todayDate = df.format(currentTime);
                // sort the list of 'effectiveFrom' and get the earliest date
                Collections.sort(earliestList, Date::compareTo);

                Date earliest = earliestList.get(0);

                earliestDate = df.format(earliest);

                AppLog.logError("earliest", ""+earliestDate);

                // The dates reach the data store only on success; fetchHistory later passes them
                // as its range.
                dataStore.setEarliestDate(earliestDate);
                dataStore.setTodayDate(todayDate);

                eventListener.post(new AgreementPeriodEvent(AgreementPeriodEvent.Status.SUCCESSFUL));
            }

            @Override
            public void onAuthFailure() {
                eventListener.post(new AgreementPeriodEvent(AgreementPeriodEvent.Status.CONNECTION_ERROR));
            }

            @Override
            public void onError(Exception e) {
                eventListener.post(new AgreementPeriodEvent(e.getMessage(), AgreementPeriodEvent.Status.GENERIC_ERROR));
            }

            @Override
            public void onServerError(String s, int i) {
                eventListener.post(new AgreementPeriodEvent(s, AgreementPeriodEvent.Status.FAILED));
            }
        });
    }

    @Override
    public List<EventCategory> getEventList() {
        return dataStore.getEventList();
    }

    @Override
    public HistoryGroup getHistoryItem(int forEventCount) {
        return dataStore.getHistoryItem(forEventCount);
    }

    @Override
    public void syncEvents() {
        network.fetchOfeFeatures(new ResponseCallback<OfeFeatureResponse>() {
            @Override
            public void onSuccess(OfeFeatureResponse response) {
                // SUCCESSFUL is posted only when the store reports the save succeeded; otherwise
                // FAILED, the same status used for a server error.
                if (dataStore.saveEvents(response)) {
                    eventListener.post(new OFEFitnessEvent(OFEFitnessEvent.Status.SUCCESSFUL));
                } else {
                    eventListener.post(new OFEFitnessEvent(OFEFitnessEvent.Status.FAILED));
                }
            }

            @Override
            public void onAuthFailure() {
                eventListener.post(new OFEFitnessEvent(OFEFitnessEvent.Status.CONNECTION_ERROR));
            }

            @Override
            public void onError(Exception e) {
                eventListener.post(new OFEFitnessEvent(e.getMessage(), OFEFitnessEvent.Status.GENERIC_ERROR));
            }

            @Override
            public void onServerError(String s, int i) {
                eventListener.post(new OFEFitnessEvent(s, OFEFitnessEvent.Status.FAILED));
            }
        });
    }

    @Override
    public void fetchHistory() {
        AppLog.logError("atFetch:", ""+dataStore.getEarliestDate());
        AppLog.logError("atFetch:", ""+dataStore.getTodayDate());
        // The ids of the stored event categories are handed to the repository before the fetch,
        // and the same ids go into the saved record.
        network.setTypeKeys(dataStore.getEventIds());
        network.fetchPointsEvents(new ResponseCallback<PointsEventsResponse>() {
            @Override
            public void onSuccess(PointsEventsResponse response) {
                if (dataStore.saveHistory(new BenefitListRecord(response, dataStore.getEventIds()))) {
                    eventListener.post(new OFEHistoryEvent(OFEHistoryEvent.Status.SUCCESSFUL));
                } else {
                    eventListener.post(new OFEHistoryEvent(OFEHistoryEvent.Status.FAILED));
                }
            }

            @Override
            public void onAuthFailure() {
                eventListener.post(new OFEHistoryEvent(OFEHistoryEvent.Status.CONNECTION_ERROR));
            }

            @Override
            public void onError(Exception e) {
                eventListener.post(new OFEHistoryEvent(e.getMessage(), OFEHistoryEvent.Status.GENERIC_ERROR));
            }

            @Override
            public void onServerError(String s, int i) {
                eventListener.post(new OFEHistoryEvent(s, OFEHistoryEvent.Status.FAILED));
            }
        }, dataStore.getEarliestDate(), dataStore.getTodayDate());
    }
}
