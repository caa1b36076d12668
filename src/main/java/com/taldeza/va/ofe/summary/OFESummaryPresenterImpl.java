/*
 * Backs the summary screen. It reads captured groups from the data store and proofs from the proof
 * repository, flattens the groups' fields into one list, and passes them to the OFE service on
 * submit. The result arrives later as an OFEFitnessEvent on the event bus. The listener built in
 * the constructor is subscribed in start, removed in pause, and turns each status into a view
 * call. getCapturedGroups must run before submit, because submission reads the groups and fields
 * it stores. attachView must come first, because getProofs and submit call the view.
 */
package com.taldeza.va.ofe.summary;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.ofe.addproof.ProofRepository;
import com.taldeza.va.ofe.domain.OFEDataStore;
import com.taldeza.va.ofe.domain.OFEFitnessEvent;
import com.taldeza.va.ofe.domain.OFEService;
import com.taldeza.va.ofe.model.OFEPresentableCapturedField;
import com.taldeza.va.ofe.model.OFEPresentableCapturedGroup;
import com.taldeza.va.ofe.model.OFEPresentableProof;

import java.util.ArrayList;
import java.util.List;

public class OFESummaryPresenterImpl implements OFESummaryPresenter {
    private OFESummaryPresenter.OFESummaryView view;
    private OFEService submitter;
    private OFEDataStore repository;
    private DisabledFeatureFlags session;
    private EventBus eventBus;
    private EventListener<OFEFitnessEvent> fitnessListener;
    private List<OFEPresentableCapturedGroup> capturedGroups = new ArrayList<>();
    private List<OFEPresentableCapturedField> capturedFields = new ArrayList<>();
    private ProofRepository proofProvider;

    public OFESummaryPresenterImpl(OFEService submitter, OFEDataStore repository, DisabledFeatureFlags session, EventBus eventBus, ProofRepository proofProvider) {
        this.submitter = submitter;
        this.repository = repository;
        this.session = session;
        this.eventBus = eventBus;
        this.proofProvider = proofProvider;
        createListener();
    }

    @Override
    public void stop() {
    }

    @Override
    public void init(boolean isVisible) {
    }

    @Override
    public void start() {
        eventBus.subscribe(OFEFitnessEvent.class, fitnessListener);
    }

    @Override
    public List<OFEPresentableCapturedGroup> getCapturedGroups() {
        // The field is replaced by the repository's list, and capturedFields is rebuilt from every
        // group's fields. For example, groups with 2 and 3 fields give 5 entries.
        capturedGroups.clear();
        capturedFields.clear();
        for (OFEPresentableCapturedGroup group : (capturedGroups = repository.getCapturedGroups())) {
            capturedFields.addAll(group.fields);
        }
        return capturedGroups;
    }

    @Override
    public void attachView(OFESummaryView view) {
        this.view = view;
    }

    @Override
    public void pause(boolean isChangingConfigurations) {
        eventBus.unsubscribe(OFEFitnessEvent.class, fitnessListener);
    }

    @Override
    public void submit() {
        // When submissions are flagged as disabled, the view goes to the nothing-to-submit screen
        // without showing loading.
        if (session.isSubmissionDisabled()) {
            view.showNothingToSubmit();
        } else {
            view.showLoading();
            submitIfNeeded();
        }
    }

    @Override
    public int getPoints(int fieldType) {
        // This delegates to the data store's numeric value for the given key.
        return repository.getFieldNumericValue(fieldType);
    }

    @Override
    public List<OFEPresentableProof> getProofs() {
        // Every proof gets its title from the view. Only IMAGE proofs also receive the
        // repository's proofs as attachments.
        List<OFEPresentableProof> list = proofProvider.getPresentableProofs();
        for (OFEPresentableProof proof : list) {
            proof.setProofTitle(view.getProofTitle(proof.type));
            if (proof.type == OFEPresentableProof.ProofType.IMAGE) {
                proof.setAttachments(proofProvider.getProofs());
            }
        }
        return list;
    }

    private void submitIfNeeded() {
        // The method returns early when canUpload() is true. Otherwise it sends the first group's
        // index, the flattened fields and freshly built proofs. capturedGroups must hold at least
        // one group, or get(0) throws IndexOutOfBoundsException.
        if (submitter.canUpload()) {
            return;
        }
        submitter.submitFitnessEvent(capturedGroups.get(0).index, capturedFields, getProofs());
    }

    private void handleFitnessEvent(OFEFitnessEvent event) {
        // Loading is hidden for every status. FAILED and GENERIC_ERROR share the generic dialog,
        // and any other status only hides loading.
        view.hideLoading();
        if (event.getStatus() == OFEFitnessEvent.Status.SUCCESSFUL) {
            view.showSuccess();
        } else if (event.getStatus() == OFEFitnessEvent.Status.FAILED) {
            view.showGenericError();
        } else if (event.getStatus() == OFEFitnessEvent.Status.GENERIC_ERROR) {
            view.showGenericError();
        } else if (event.getStatus() == OFEFitnessEvent.Status.CONNECTION_ERROR) {
            view.showConnectionError();
        }
    }

    private void createListener() {
        // The listener is stored once so that subscribe and unsubscribe receive the same instance.
        // A new this::handleFitnessEvent at each call would be a separate object.
        fitnessListener = this::handleFitnessEvent;
    }

}
