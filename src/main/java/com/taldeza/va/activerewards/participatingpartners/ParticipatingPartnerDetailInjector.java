/*
 * Sets the detail activity's two dependency fields by direct assignment, with no checks on the
 * values passed in.
 */
package com.taldeza.va.activerewards.participatingpartners;

import com.taldeza.va.activerewards.participatingpartners.presenter.ParticipatingPartnerDetailPresenter;
import com.taldeza.va.support.CmsImageLoader;

/**
 * Writes package-private fields directly, so partnerDetailPresenter and contentProvider must stay non-private
 * in this package.
 */
public final class ParticipatingPartnerDetailInjector {
    /**
     * Must run before initViews, which uses the presenter at once.
     */
    public static void injectPresenter(ParticipatingPartnerDetailActivity2 instance, ParticipatingPartnerDetailPresenter presenter) {
        instance.partnerDetailPresenter = presenter;
    }

    public static void injectContentProvider(ParticipatingPartnerDetailActivity2 instance, CmsImageLoader contentProvider) {
        instance.contentProvider = contentProvider;
    }
}
