/*
 * Once the privacy terms are accepted, this presenter gathers the captured groups and proofs and
 * submits them as an OFE fitness event, then routes the result back to the view. Results arrive as
 * OFEFitnessEvent on the event bus. The listener is registered in onResetState and unregistered in
 * onPostRequest, and each event goes through uiExecutor before the view is touched. loadGroups
 * refreshes the shared groups and fields lists that submitProofs reads, and buildProofs gives each
 * proof a title taken from the view.
 */
package com.taldeza.va.ofe.privacypolicy;

import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.ofe.addproof.ProofRepository;
import com.taldeza.va.ofe.domain.OFEDataStore;
import com.taldeza.va.ofe.domain.OFEFitnessEvent;
import com.taldeza.va.ofe.domain.OFEService;
import com.taldeza.va.ofe.model.OFEPresentableCapturedField;
import com.taldeza.va.ofe.model.OFEPresentableCapturedGroup;
import com.taldeza.va.ofe.model.OFEPresentableProof;
import com.taldeza.va.termsandconditions.TermsAndConditionsBasePresenter;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;

import java.util.ArrayList;
import java.util.List;

public class OFEPrivacyPolicyPresenterImpl extends TermsAndConditionsBasePresenter<OFEPrivacyPolicyView> implements OFEPrivacyPolicyPresenter {

    private OFEService submitter;
    private OFEDataStore groupSource;
    private ProofRepository proofSource;
    private List<OFEPresentableCapturedGroup> groups = new ArrayList<>();
    private List<OFEPresentableCapturedField> fields = new ArrayList<>();
    /**
     * Kept in a field so that register and unregister receive the same listener instance.
     */
    private EventListener<OFEFitnessEvent> eventListener = this::onFitnessEvent;

    public OFEPrivacyPolicyPresenterImpl(Cancellable uiExecutor, TermsAndConditionsInteractor termsAndConditionsInteractor, TermsAndConditionsNavigator navigator, EventBus eventBus, OFEService submitter, OFEDataStore groupSource, ProofRepository proofSource) {
        super(uiExecutor, termsAndConditionsInteractor, navigator, eventBus);
        this.submitter = submitter;
        this.groupSource = groupSource;
        this.eventBus = eventBus;
        this.proofSource = proofSource;
    }

    private void handleFitnessEvent(OFEFitnessEvent event) {
        // Progress is hidden for every status. FAILED and GENERIC_ERROR both show the generic
        // dialog, and any other status only hides progress.
        view.hideProgress();
        if (event.getStatus() == OFEFitnessEvent.Status.SUCCESSFUL) {
            view.onAccept();
        } else if (event.getStatus() == OFEFitnessEvent.Status.FAILED) {
            view.showGenericError();
        } else if (event.getStatus() == OFEFitnessEvent.Status.GENERIC_ERROR) {
            view.showGenericError();
        } else if (event.getStatus() == OFEFitnessEvent.Status.CONNECTION_ERROR) {
            view.showConnectionError();
        }
    }

    private void onFitnessEvent(OFEFitnessEvent ofeFitnessEvent) {
        // Handling is posted through uiExecutor instead of running directly in the listener, since
        // it updates the view.
        uiExecutor.execute(() -> handleFitnessEvent(ofeFitnessEvent));
    }

    private void submitProofs() {
        // Refreshes groups and fields first. When canUpload reports true, the method stops here
        // and nothing is submitted; shouldSkipTerms also skips the terms under that condition.
        loadGroups();
        if (submitter.canUpload()) {
            return;
        }
        // Uses the first group's index, so at least one group is required, and an empty list
        // throws IndexOutOfBoundsException. fields holds every group's fields joined in group
        // order.
        submitter.submitFitnessEvent(groups.get(0).index, fields, buildProofs());
    }

    /**
     * Changes the repository's proofs in place: each one gets a title from the view, and IMAGE
     * proofs also receive the repository's photo attachments. WEB_LINK proofs keep their existing
     * attachments list.
     */
    public List<OFEPresentableProof> buildProofs() {
        List<OFEPresentableProof> proofs = proofSource.getPresentableProofs();
        for (OFEPresentableProof proof : proofs) {
            proof.setProofTitle(view.getProofTitle(proof.type));
            if (proof.type == OFEPresentableProof.ProofType.IMAGE) {
                proof.setAttachments(proofSource.getProofs());
            }
        }
        return proofs;
    }

    @Override
    protected void onTermsAccepted() {
        submitProofs();
    }

    @Override
    protected void onResetState() {
        super.onResetState();
        // Registers the result listener each time state is reset; onPostRequest removes it again.
        eventBus.register(OFEFitnessEvent.class, eventListener);
    }

    @Override
    public void resubmit() {
        // Clears the error flag and the progress before submitting again; the view calls this
        // after an error dialog is confirmed.
        hasError = false;
        dismissProgress();
        submitProofs();
    }

    public List<OFEPresentableCapturedGroup> loadGroups() {
        // groups is cleared and then replaced by the data store's list, while fields is cleared
        // and refilled. For example, two groups with 3 and 2 fields give 5 entries.
        groups.clear();
        fields.clear();
        groups = groupSource.getCapturedGroups();
        for (OFEPresentableCapturedGroup group : groups) {
            fields.addAll(group.fields);
        }
        return groups;
    }

    @Override
    protected void onPostRequest() {
        super.onPostRequest();
        eventBus.unregister(OFEFitnessEvent.class, eventListener);
    }

    @Override
    protected boolean shouldSkipTerms() {
        // The terms are also skipped whenever submitter.canUpload reports true.
        return super.shouldSkipTerms() || submitter.canUpload();
    }
}
