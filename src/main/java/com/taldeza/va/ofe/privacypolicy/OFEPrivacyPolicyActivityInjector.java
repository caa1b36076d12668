/*
 * Field-injection helpers that set the base activity's package-visible presenter and event bus
 * fields. They accept any OFEPrivacyPolicyBaseActivity subclass.
 */
package com.taldeza.va.ofe.privacypolicy;

import com.taldeza.va.base.events.EventBus;

public final class OFEPrivacyPolicyActivityInjector {
    /**
     * The event bus goes into the field named basePresenter.
     */
    public static void setBasePresenter(OFEPrivacyPolicyBaseActivity target, EventBus basePresenter) {
        target.basePresenter = basePresenter;
    }

    public static void setPresenter(OFEPrivacyPolicyBaseActivity target, OFEPrivacyPolicyPresenter presenter) {
        target.presenter = presenter;
    }
}
