/*
 * Presents the health check summary: it formats captured measurements into ResultRow lists, builds
 * the uploaded proof header and follows a submission run by Submitter, leaving getResultGroups to
 * subclasses. start registers for SubmitEvent and shows loading, a pending failure or content from
 * the Submitter's state; reload clears the retry flag and submits again; pause unregisters. When
 * the feature flag reports disabled, start and pause do nothing and reload only shows no results.
 */
package com.taldeza.va.vhc;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.UnitsOfMeasure;
import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.base.utils.NumberUtils;
import com.taldeza.va.healthinfo.VitalityAgePresenter;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;
import com.taldeza.va.vhc.addproof.ProofItemRepository;
import com.taldeza.va.vhc.captureresults.models.CapturedField;
import com.taldeza.va.vhc.captureresults.models.CapturedGroup;
import com.taldeza.va.vhc.captureresults.models.GroupType;
import com.taldeza.va.vhc.data.VhcSummaryTexts;
import com.taldeza.va.vhc.measure.MeasureRepository;
import com.taldeza.va.vhc.pending.ProofGroup;
import com.taldeza.va.vhc.submit.SubmitEvent;
import com.taldeza.va.vhc.submit.Submitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class VHCResultsPresenter implements VHCSummaryView {
    /**
     * Set by setView and used without null checks, so setView must run before start, reload or any
     * SubmitEvent.
     */
    private VHCSummaryView.Listener listener;
    /**
     * Allows one failure to be shown per reload: handleRequestFailure sets it and reload clears
     * it.
     */
    private boolean retried = false;
    private EventListener<SubmitEvent> eventListener = new EventListener<SubmitEvent>() {
        @Override
        public void onEvent(SubmitEvent event) {
            // The completion work goes through handler.execute rather than running directly in
            // onEvent.
            handler.execute(() -> onSubmitComplete());
        }

        // Shows content, then reports the failure if the request did not succeed and none was
        // handled since reload; otherwise shows no results and asks refresher to fetch.
        private void onSubmitComplete() {
            listener.showContent();
            if (shouldRetry()) {
                handleRequestFailure();
            } else {
                listener.showNoResults();
                refresher.fetch();
            }

        }
    };
    protected MeasureRepository fieldRepository;
    protected VhcSummaryTexts labels;
    private ProofItemRepository proofRepository;
    private Submitter requestService;
    private DisabledFeatureFlags featureFlags;
    private EventBus eventBus;
    private Cancellable handler;
    VitalityAgePresenter refresher;

    public VHCResultsPresenter(MeasureRepository fieldRepository, ProofItemRepository proofRepository, Submitter requestService, DisabledFeatureFlags featureFlags, EventBus eventBus, Cancellable handler, VhcSummaryTexts labels, VitalityAgePresenter refresher) {
        this.fieldRepository = fieldRepository;
        this.labels = labels;
        this.proofRepository = proofRepository;
        this.requestService = requestService;
        this.featureFlags = featureFlags;
        this.eventBus = eventBus;
        this.handler = handler;
        this.refresher = refresher;
    }

    // Puts the systolic row first.
    private int compareRows(ResultRow firstRow, ResultRow secondRow) {
        // Depends only on firstRow and never returns 0: -1 when its label equals the systolic
        // title, else 1.
        if (labels.getSystolicTitle().equals(firstRow.label)) {
            return -1;
        }
        return 1;
    }

    /**
     * True for any Submitter result other than SUCCESSFUL, not just the two error types, until a
     * failure is handled.
     */
    private boolean shouldRetry() {
        return !retried && requestService.getResult() != RequestResult.SUCCESSFUL;
    }

    private void showConnectionError() {
        listener.hideLoading();
    }

    private void showGenericError() {
        listener.showRetryPrompt();
    }

    @Override
    public void init(boolean pdfDocLoad) {

    }

    private String formatDate(CapturedField field) {
        return String.format(labels.getDateTestedTitle(), DateFormatHelper.formatDayOfWeekLongDate(field.getSize()));
    }

    /**
     * Sets retried before branching, so a result that is neither error type still uses up the
     * retry but shows nothing.
     */
    private void handleRequestFailure() {
        retried = true;
        if (requestService.getResult() == RequestResult.CONNECTION_ERROR) {
            showConnectionError();
        } else if (requestService.getResult() == RequestResult.GENERIC_ERROR) {
            showGenericError();
        }
    }

    @Override
    public void setView(VHCSummaryView.Listener listener) {
        this.listener = listener;
    }

    /**
     * Selection fields show the raw value; foot-inch and stone-pound units fill a two-part
     * template from primary and secondary values; others fill the generic template with value and
     * unit label. Blood pressure values are truncated, e.g. 120.7 shows as 120, while other groups
     * pass the raw value to NumberUtils.formatDecimal.
     */
    protected String formatValue(CapturedField field, CapturedGroup group) {
        if (field.getCaptureType() == CapturedField.CaptureType.SELECTION) {
            return field.getRawValue();
        }

        if (field.getUnitOfMeasure().getCode().equals(UnitsOfMeasure.FOOTINCH.getCode())) {
            return String.format(labels.getFootInchSummary(), NumberUtils.floatToString(field.getPrimaryValue()), NumberUtils.floatToString(field.getSecondaryValue()));
        }

        if (field.getUnitOfMeasure().getCode().equals(UnitsOfMeasure.STONEPOUND.getCode())) {
            return String.format(labels.getStonePoundSummary(), NumberUtils.floatToString(field.getPrimaryValue()), NumberUtils.floatToString(field.getSecondaryValue()));
        }

        return String.format(labels.getVhcSummaryValue(),
                group.getGroupType() == GroupType.BLOOD_PRESSURE
                ? String.valueOf(field.getPrimaryValue().intValue()) : NumberUtils.formatDecimal(field.getRawValue()),
                labels.getUnitLabel(field.getUnitOfMeasure()));
    }

    @Override
    public void stop() {

    }

    @Override
    public ProofGroup getHeader() {
        return new ProofGroup(labels.getUploadedProofTitle(),
                proofRepository.getProofs());
    }

    /**
     * Registration happens only when enabled, matching pause. Loading takes priority over a
     * pending failure while a submission is busy.
     */
    @Override
    public void start() {
        if (featureFlags.isDisabled()) {
            return;
        }

        eventBus.register(SubmitEvent.class, eventListener);
        if (requestService.isBusy()) {
            listener.showLoading();
        } else if (shouldRetry()) {
            handleRequestFailure();
        } else {
            listener.showContent();
        }
    }

    /**
     * One row per field in repository order; each field label must parse as a decimal integer,
     * since Integer.valueOf throws NumberFormatException otherwise, and the parsed key selects the
     * measurement title.
     */
    protected List<ResultRow> buildRows(CapturedGroup group) {
        ArrayList<ResultRow> rows = new ArrayList<>();
        List<CapturedField> fields = fieldRepository.getFields(group);

        for (CapturedField field : fields) {
            ResultRow row = new ResultRow(
                    formatValue(field, group),
                    labels.getTypeMeasurementTitle(Integer.valueOf(field.getLabel()).intValue()),
                    formatDate(field)
            );
            rows.add(row);
        }
        return rows;
    }

    protected void sortBloodPressureRows(CapturedGroup group, ResultGroup resultGroup) {
        if (group.getGroupType() == GroupType.BLOOD_PRESSURE) {
            Collections.sort(resultGroup.items, (ResultRow o1, ResultRow o2) -> compareRows(o1, o2));
        }
    }

    @Override
    public void reload() {
        // Clearing retried first lets a failure from the new submission be shown.
        retried = false;
        if (featureFlags.isDisabled()) {
            listener.showNoResults();
        } else {
            listener.showLoading();
            requestService.submit();
        }
    }

    @Override
    public void pause(boolean isVisible) {
        if (featureFlags.isDisabled()) {
            return;
        }

        eventBus.unregister(SubmitEvent.class, eventListener);
    }
}
