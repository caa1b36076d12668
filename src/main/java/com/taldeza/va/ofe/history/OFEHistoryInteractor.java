/*
 * Contract between the history detail screens and their presenter. The screen sets a history id,
 * then reads groups, proofs, title, proof type and points progress. The presenter answers through
 * OFEHistoryCallback for loading state, errors, date formatting and the loaded summary.
 */
package com.taldeza.va.ofe.history;

import com.taldeza.va.base.Presenter;
import com.taldeza.va.ofe.model.OFEPresentableCapturedGroup;
import com.taldeza.va.ofe.model.OFEPresentableLinksProof;
import com.taldeza.va.ofe.model.OFEPresentableProof;

import java.util.List;

public interface OFEHistoryInteractor extends Presenter<OFEHistoryInteractor.OFEHistoryCallback> {
    List<OFEPresentableProof> getProofs();

    void setHistoryId(int historyId);

    List<OFEPresentableProof> getProofsByType(OFEPresentableProof.ProofType interactionId);

    String getTitle();

    List<OFEPresentableCapturedGroup> getCapturedGroups();

    int getPointsProgress(int contentId);

    OFEPresentableProof.ProofType getProofType();

    interface OFEHistoryCallback {
        String formatDateTime(long timestamp);

        void hideLoading();

        void showLoading();

        void showError();

        /**
         * The activities in this package post this work to the UI thread, so it may be called from
         * another thread.
         */
        void onSummaryLoaded(OFEPresentableLinksProof linksProof);

        String formatDate(long timestamp);
    }
}
