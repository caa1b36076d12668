/*
 * Static setters that fill the three injected fields of ResendInsurerCodeActivity. They can reach
 * those fields because they share the activity's package, where the fields are package-private.
 */
package com.taldeza.va.resend_insurer_code.view;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.resendcode.view.ResendInsurerCodePresenter;
import com.taldeza.va.resendcode.view.ResendInsurerCodeView;

public final class ResendInsurerCodeInjector {
    public static void injectListPresenter(ResendInsurerCodeActivity activity, ResendInsurerCodePresenter presenter) {
        activity.listPresenter = presenter;
    }

    public static void injectEventBus(ResendInsurerCodeActivity activity, EventBus eventBus) {
        activity.eventBus = eventBus;
    }

    public static void injectPresenter(ResendInsurerCodeActivity activity, ResendInsurerCodeView presenter) {
        activity.presenter = presenter;
    }
}
