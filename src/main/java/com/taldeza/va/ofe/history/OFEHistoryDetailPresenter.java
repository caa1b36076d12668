/*
 * Builds the detail screen for one history entry: setHistoryId loads a HistoryGroup from the
 * domain service, and getCapturedGroups turns its items into two field groups, sorted by each
 * item's getTotal() key. While building the first group it also collects proof image ids and
 * starts a chained download through the ImageDownloader. Results come back as ImageSource or
 * ErrorMessage events on the EventBus, so onResume must have subscribed before getCapturedGroups
 * runs. attachView must come first as well, since field building, loading and error handling all
 * call the listener. Downloaded images reach the listener as a single links proof.
 */
package com.taldeza.va.ofe.history;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.text.LocalizedStrings;
import com.taldeza.va.ofe.domain.OFEDataStore;
import com.taldeza.va.ofe.domain.OFEService;
import com.taldeza.va.ofe.history.imagedownload.ErrorMessage;
import com.taldeza.va.ofe.history.imagedownload.ImageDownloader;
import com.taldeza.va.ofe.history.imagedownload.ImageSource;
import com.taldeza.va.ofe.history.summary.HistoryGroup;
import com.taldeza.va.ofe.history.summary.HistorySummary;
import com.taldeza.va.ofe.model.OFEPresentableCapturedField;
import com.taldeza.va.ofe.model.OFEPresentableCapturedGroup;
import com.taldeza.va.ofe.model.OFEPresentableLinksProof;
import com.taldeza.va.ofe.model.OFEPresentableProof;
import com.taldeza.va.datetime.DateTime;

import java.util.ArrayList;
import java.util.List;

public class OFEHistoryDetailPresenter implements OFEHistoryInteractor {
    private OFEService domainService;
    private ImageDownloader pageLoader;
    /**
     * Image URIs in the order their download events arrive; cleared before each new download chain
     * and passed whole to publishProofs.
     */
    private List<String> loadedPages;
    /**
     * Proof image ids kept as strings from the item descriptions; each is parsed with
     * Integer.parseInt only when its download starts, so a non-numeric id throws at that point.
     */
    private List<String> pageIds;
    private OFEPresentableProof.ProofType proofType;
    /**
     * Index into pageIds of the download in flight; reset together with pageCount whenever
     * buildEventFields runs.
     */
    private int pageIndex;
    private int pageCount;
    private HistoryGroup historyEvent;
    private EventBus eventBus;
    private int periodId = 0;
    private String description = "";
    private String webLink = "";
    private OFEPresentableLinksProof proofModel;
    private int distance = 0;
    private OFEHistoryCallback listener;
    private LocalizedStrings resourceProvider;
    private final MainThreadExecutor mainThread;
    private OFEDataStore rules;

    /**
     * Handles a failed image download by hiding the loading indicator and then showing the error,
     * both through the main thread executor; no further download is requested, so the chain ends
     * here.
     */
    private final EventListener<ErrorMessage> historyEventSubscriber = new EventListener<ErrorMessage>() {
        @Override
        public void onEvent(ErrorMessage data) {
            mainThread.execute(OFEHistoryDetailPresenter.this.listener::hideLoading);
            scheduleRefresh();
        }
    };

    // Proof images are downloaded one after another; the proof is published once all have arrived
    private final EventListener<ImageSource> pageLoadedSubscriber = new EventListener<ImageSource>() {
        @Override
        public void onEvent(ImageSource data) {
            loadedPages.add(data.getUri());
            ++pageIndex;
            // Worked case: ids "12" and "15" give pageCount 2; the first event raises pageIndex to
            // 1 and downloads 15, the second raises it to 2 and publishes both URIs.
            if (pageIndex < pageCount)
                pageLoader.download(Integer.parseInt(pageIds.get(pageIndex)));
            else {
                publishProofs(loadedPages);
            }
        }
    };

    /**
     * Starts with no pages queued; listener, historyEvent and the proof stay unset until
     * attachView, setHistoryId and a finished download chain set them.
     */
    public OFEHistoryDetailPresenter(OFEService domainService, LocalizedStrings resourceProvider, OFEDataStore rules,
                                     ImageDownloader pageLoader, EventBus eventBus,
                                     MainThreadExecutor mainThread) {
        this.domainService = domainService;
        this.resourceProvider = resourceProvider;
        this.rules = rules;
        this.pageLoader = pageLoader;
        this.eventBus = eventBus;
        this.mainThread = mainThread;
        loadedPages = new java.util.ArrayList<>();
        pageCount = 0;
        pageIndex = 0;
    }

    /**
     * The header comes from localized strings and the fields from buildEventFields, which also
     * starts image downloads as a side effect.
     */
    private OFEPresentableCapturedGroup buildEventGroup() {
        String header = resourceProvider.getDefaultPointsHeader();
        return new OFEPresentableCapturedGroup(header, buildEventFields(), getPeriodId());
    }

    private OFEPresentableCapturedGroup buildSectionGroup() {
        String header = "";
        OFEPresentableCapturedGroup group = new OFEPresentableCapturedGroup(header, buildSectionFields(), getPeriodId());
        group.type = OFEPresentableCapturedGroup.Type.SECTION_NO_HINT;
        return group;
    }

    private void publishProofs(List<String> pageIds) {
        // Downloads report on their own thread; the loading indicator is hidden on the main one.
        mainThread.execute(listener::hideLoading);
        // proofType is whatever buildEventFields last set, IMAGE whenever image ids were found;
        // the model is kept for getProofs and getProofsByType.
        proofModel = new OFEPresentableLinksProof(proofType, pageIds);
        proofModel.setProofTitle(resourceProvider.getProofTitle());
        // onSummaryLoaded is called on the thread that delivered the last ImageSource event, while
        // hideLoading above goes through the main thread executor.
        listener.onSummaryLoaded(proofModel);
    }

    private OFEPresentableCapturedField createEventDateField(String eventDate) {
        return historyEvent != null ? new OFEPresentableCapturedField(eventDate
                , resourceProvider.getEventDate(), OFEPresentableCapturedField.Type.EVENT_DATE) : null;
    }

    /**
     * Reads the distance field, so callers must set distance first; the value is formatted through
     * domainService.getFieldValue and is also passed raw as the last argument.
     */
    private OFEPresentableCapturedField createDistanceField() {
        return historyEvent != null ? new OFEPresentableCapturedField(
                0, domainService.getFieldValue(distance), resourceProvider.getDistance(), OFEPresentableCapturedField.Type.DISTANCE,
                distance) : null;
    }

    private OFEPresentableCapturedField createEventNameField(String eventName) {
        return historyEvent != null ? new OFEPresentableCapturedField(eventName,
                resourceProvider.getEventName(),
                OFEPresentableCapturedField.Type.EVENT_NAME
        ) : null;
    }

    private OFEPresentableCapturedField createEventTypeField() {
        // Shows the group's note under a placeholder label and carries the group's rank.
        return historyEvent != null ? new OFEPresentableCapturedField(historyEvent.getNote(), resourceProvider.getPlaceholder()
                , OFEPresentableCapturedField.Type.EVENT_TYPE,
                historyEvent.getRank()) : null;
    }

    private OFEPresentableCapturedField createFinishTimeField(String finishTime) {
        return historyEvent != null ? new OFEPresentableCapturedField(finishTime
                , resourceProvider.getFinishTime(), OFEPresentableCapturedField.Type.FINISH_TIME) : null;
    }

    /**
     * Unlike the other builders, both label and value come from the summary item itself: title as
     * label, description as value.
     */
    private OFEPresentableCapturedField createNameField(HistorySummary historySummary) {
        return historyEvent != null ? new OFEPresentableCapturedField(historySummary.getDescription(),
                historySummary.getTitle(), OFEPresentableCapturedField.Type.EVENT_NAME) : null;
    }

    private OFEPresentableCapturedField createRaceNumberField(String raceNumber) {
        return historyEvent != null ? new OFEPresentableCapturedField(raceNumber
                , resourceProvider.getRaceNumber(), OFEPresentableCapturedField.Type.RACE_NUMBER) : null;
    }

    /**
     * Reached only through scheduleRefresh when an image download fails.
     */
    private void refreshView() {
        listener.showError();
    }

    /**
     * Both listeners are registered here and removed in unsubscribeEvents; onResume and onCancel
     * drive the pair.
     */
    private void subscribeEvents() {
        eventBus.subscribe(ImageSource.class, pageLoadedSubscriber);
        eventBus.subscribe(ErrorMessage.class, historyEventSubscriber);
    }

    /**
     * Rebuilds the first group's fields and restarts proof loading on every call; pageIds and both
     * counters are reset so a repeated call does not reuse old ids.
     */
    private List<OFEPresentableCapturedField> buildEventFields() {
        pageIds = new java.util.ArrayList<>();
        pageIndex = 0;
        pageCount = 0;
        List<OFEPresentableCapturedField> fields = new java.util.ArrayList<>();
        if (historyEvent != null) {
            // The group's label is parsed as a date-time and formatted by the view into the title
            // that getTitle returns.
            long epoch = new DateTime(historyEvent.getLabel()).getMillis();
            setDescription(listener.formatDateTime(epoch));
            fields.add(createEventTypeField());
            // Type keys: 203 distance, 206 finish time, 202 web link proof, 167 proof image id
            for (HistorySummary summary : historyEvent.getItems()) {
                if (summary.getTotal() == 203) {
                    // The description must be a decimal integer; otherwise parseInt throws
                    // NumberFormatException and the whole build aborts.
                    distance = Integer.parseInt(summary.getDescription());
                    fields.add(createDistanceField());
                }

                if (summary.getTotal() == 206) {
                    fields.add(createFinishTimeField(summary.getDescription()));
                }

                // A later web link item overwrites webLink, so only the last one is kept;
                // proofType set here may still be replaced after the loop.
                if (summary.getTotal() == 202) {
                    proofType = OFEPresentableProof.ProofType.WEB_LINK;
                    setWebLink(summary.getDescription());
                }

                if (summary.getTotal() == 167) {
                    pageIds.add(summary.getDescription());
                    pageCount++;
                }
            }

            // Image ids win: proofType becomes IMAGE after the loop even if a web link item was
            // also seen, and the view shows loading until the chain publishes or fails.
            if (pageIds.size() != 0) {
                listener.showLoading();
                proofType = OFEPresentableProof.ProofType.IMAGE;
                // The downloader is told how many images to expect before the first request, and
                // loadedPages is cleared so URIs from an earlier build are not published again.
                pageLoader.setImageCount(pageCount);
                loadedPages.clear();
                // Only the first image is requested here, since pageIndex was just reset to 0;
                // pageLoadedSubscriber requests the rest one at a time.
                pageLoader.download(Integer.parseInt(pageIds.get(pageIndex)));
            }

            // The date field uses the group's code, not its label, and is formatted as a date
            // only.
            long epochDate = new DateTime(historyEvent.getCode()).getMillis();
            fields.add(createEventDateField(listener.formatDate(epochDate)));
        }
        return fields;
    }

    /**
     * Second group: fields for the three keys below, in item order; the list is empty when no
     * history item is loaded.
     */
    private List<OFEPresentableCapturedField> buildSectionFields() {
        List<OFEPresentableCapturedField> fields = new java.util.ArrayList<>();
        if (historyEvent != null) {
            // Type keys: 205 event name, 208 named field, 204 race number
            for (HistorySummary summary : historyEvent.getItems()) {
                if (summary.getTotal() == 205) {
                    fields.add(createEventNameField(summary.getDescription()));
                }

                if (summary.getTotal() == 208) {
                    fields.add(createNameField(summary));
                }

                if (summary.getTotal() == 204) {
                    fields.add(createRaceNumberField(summary.getDescription()));
                }
            }
        }
        return fields;
    }

    private void unsubscribeEvents() {
        eventBus.unsubscribe(ImageSource.class, pageLoadedSubscriber);
        eventBus.unsubscribe(ErrorMessage.class, historyEventSubscriber);
    }

    /**
     * If the service returns null for this id, both captured groups come out empty.
     */
    public void loadEvent() {
        historyEvent = domainService.getHistoryItem(getPeriodId());
    }

    @Override
    public List<OFEPresentableProof> getProofs() {
        List<OFEPresentableProof> proofs = new java.util.ArrayList<>();
        // The image proof comes first and the web link proof second; the first entry is null until
        // a download chain has published, and the link is empty when no web link item was seen.
        OFEPresentableProof webProof = new OFEPresentableProof(OFEPresentableProof.ProofType.WEB_LINK
                , getWebLink());
        proofs.add(getProofModel());
        proofs.add(webProof);
        return proofs;
    }

    public void setWebLink(String webLink) {
        this.webLink = webLink;
    }

    @Override
    public void attachView(OFEHistoryCallback listener) {
        this.listener = listener;
    }

    /**
     * The id is stored before loadEvent because loadEvent reads it back through getPeriodId.
     */
    @Override
    public void setHistoryId(int id) {
        this.periodId = id;
        loadEvent();
    }

    @Override
    public List<OFEPresentableProof> getProofsByType(OFEPresentableProof.ProofType proofType) {
        List<OFEPresentableProof> proofs = new java.util.ArrayList<>();
        if (proofType == OFEPresentableProof.ProofType.WEB_LINK) {
            OFEPresentableProof webProof = new OFEPresentableProof(OFEPresentableProof.ProofType.WEB_LINK
                    , getWebLink());
            proofs.add(webProof);
        } else {
            proofs.add(getProofModel());
        }
        return proofs;
    }

    @Override
    public void onResume() {
        // Listeners are registered only between onResume and onCancel; download results delivered
        // outside that window are not seen by this presenter.
        subscribeEvents();
    }

    @Override
    public String getTitle() {
        // Empty until getCapturedGroups has formatted the group's label.
        return description;
    }

    @Override
    public List<OFEPresentableCapturedGroup> getCapturedGroups() {
        // Always two groups, event group first and section group second; building them re-runs
        // field extraction and may start new downloads.
        List<OFEPresentableCapturedGroup> list = new ArrayList<>();
        list.add(buildEventGroup());
        list.add(buildSectionGroup());
        return list;
    }

    public void scheduleRefresh() {
        // Posts showError to the main thread.
        mainThread.execute(() -> refreshView());
    }

    public OFEPresentableLinksProof getProofModel() {
        return proofModel;
    }

    public int getPeriodId() {
        return periodId;
    }

    public String getWebLink() {
        return webLink;
    }

    @Override
    public int getPointsProgress(int fieldId) {
        return rules.getFieldNumericValue(fieldId);
    }

    @Override
    public OFEPresentableProof.ProofType getProofType() {
        return proofType;
    }

    @Override
    public void onStart(boolean isOrientationChanged) {

    }

    @Override
    public void onCancel(boolean isOrientationChanged) {
        // Removes both listeners; onStop leaves subscriptions untouched, so this is the only place
        // they end.
        unsubscribeEvents();
    }

    @Override
    public void onStop() {

    }

    public void setDescription(String description) {
        this.description = description;
    }
}
