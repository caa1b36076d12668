/*
 * Static setters that write an event bus and a submission presenter directly into the fields of an
 * SNVPrivacyPolicyActivity. Neither setter checks its argument.
 */
package com.taldeza.va.snv.confirmandsubmit.view;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.snv.c.c.ConfirmAndSubmitView;

public final class SNVPrivacyPolicyInjector {
    public static void setPresenter(SNVPrivacyPolicyActivity target,
                                      EventBus presenter) {
        target.eventBus = presenter;
    }

    public static void setPolicyRepository(SNVPrivacyPolicyActivity target,
                                      ConfirmAndSubmitView submissionPresenter) {
        target.submissionPresenter = submissionPresenter;
    }
}
