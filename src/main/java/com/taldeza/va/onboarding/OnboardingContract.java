/*
 * Onboarding presenter contract: a listener told on finish, a completion trigger, and access to
 * page-range rules.
 */
package com.taldeza.va.onboarding;

import com.taldeza.va.base.Presenter;

public interface OnboardingContract extends Presenter<OnboardingContract.OnboardingListener> {
    interface OnboardingListener {
        void onFinished();
    }

    void notifyCompleted();

    OnboardingPageState getPageState();
}
