/*
 * Reports onboarding completion to one listener and acts as its own page-range checker for a fixed
 * four pages. The listener starts null, so setListener must be called before notifyCompleted or
 * finishIfLoggedIn can reach it.
 */
package com.taldeza.va.onboarding;

import com.taldeza.va.AppPreferences;

/**
 * Acts as its own page state. isValidPage accepts 0 through getPageCount() - 1.
 */
public class OnboardingPresenter implements OnboardingContract, OnboardingPageState {
    private OnboardingListener listener;
    private AppPreferences session;

    public OnboardingPresenter(AppPreferences session) {
        this.session = session;
    }


    @Override
    public void notifyCompleted() {
        listener.onFinished();
    }

    public void finishIfLoggedIn() {
        if (!isLoggedOut()) {
            notifyCompleted();
        }
    }

    public void setListener(OnboardingListener listener) {
        this.listener = listener;
    }

    public boolean isLoggedOut() {
        // Reads only the debug-mode flag and returns true whenever debug mode is off, so
        // finishIfLoggedIn completes onboarding only in debug mode.
        return !session.isDebugMode();
    }

    @Override
    public OnboardingPageState getPageState() {
        return this;
    }

    public void setNavigationEnabled(boolean enabled) { }

    @Override
    public int getPageCount() {
        return 4;
    }

    @Override
    public boolean isValidPage(int pageNumber) {
        return pageNumber >= 0 && pageNumber < getPageCount();
    }

    public void onPageHidden() { }

    public void setPagerLocked(boolean locked) { }
}
