package com.taldeza.va.myhealth.moretips;

/**
 * The more-tips interactor on its presenter, built by AppModule.provideMoreTipsInteractor for
 * ProvideMoreTipsInteractorFactory. Nothing in the app reads it beyond that provider.
 */
public class MoreTipsInteractor {
    private final MoreTipsPresenter presenter;

    public MoreTipsInteractor(MoreTipsPresenter presenter) {
        this.presenter = presenter;
    }
}
