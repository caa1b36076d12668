/*
 * Summary presenter contract: it supplies result groups, a proof header and reload, and drives the
 * screen through Listener's loading, content, retry and no-results states.
 */
package com.taldeza.va.vhc;

import com.taldeza.va.base.Presenter;
import com.taldeza.va.vhc.pending.ProofGroup;

import java.util.List;

public interface VHCSummaryView extends Presenter<VHCSummaryView.Listener> {
    List<ResultGroup> getResultGroups();

    ProofGroup getHeader();

    void reload();

    interface Listener {
        void showContent();

        void showLoading();

        void hideLoading();

        void showRetryPrompt();

        void showNoResults();
    }
}
