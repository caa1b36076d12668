/*
 * Defines how the summary screen and its presenter talk to each other. The presenter supplies
 * captured groups, proofs and per-index numeric values, and runs submission. It reports back
 * through OFESummaryView for loading, success, nothing-to-submit and two kinds of error.
 */
package com.taldeza.va.ofe.summary;

import com.taldeza.va.base.Presenter;
import com.taldeza.va.ofe.model.OFEPresentableCapturedGroup;
import com.taldeza.va.ofe.model.OFEPresentableProof;

import java.util.List;

public interface OFESummaryPresenter extends Presenter<OFESummaryPresenter.OFESummaryView> {
    void submit();

    int getPoints(int index);

    List<OFEPresentableProof> getProofs();

    List<OFEPresentableCapturedGroup> getCapturedGroups();

    interface OFESummaryView {

        void showLoading();

        void hideLoading();


        void showConnectionError();

        void showGenericError();

        void showSuccess();

        void showNothingToSubmit();

        String getProofTitle(OFEPresentableProof.ProofType type);
    }

}
