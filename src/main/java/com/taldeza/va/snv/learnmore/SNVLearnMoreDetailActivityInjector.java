package com.taldeza.va.snv.learnmore;

import com.taldeza.va.snv.learnmore.view.LearnMoreDetailView;

public final class SNVLearnMoreDetailActivityInjector {
    /**
     * Writes the given view straight into the target's presenter field, with no null check.
     */
    public static void injectPresenter(SNVLearnMoreDetailActivity target, LearnMoreDetailView presenter) {
        target.presenter = presenter;
    }
}
