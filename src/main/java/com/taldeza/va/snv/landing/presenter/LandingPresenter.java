/*
 * Declares the calls a landing presenter makes on its view: toggling loading, two error dialogs,
 * and a summary of earned and potential points per kind.
 */
package com.taldeza.va.snv.landing.presenter;

import com.taldeza.va.base.Presenter;

public interface LandingPresenter<UserInterface extends LandingPresenter.LandingView> extends Presenter<UserInterface> {
    public interface LandingView {
        void hideLoading();

        void showLoading();

        void showGenericError();

        void showConnectionError();

        void showPointsSummary(int screeningPoints, int screeningPotential, int vaccinationPoints, int vaccinationPotential);

    }
}
