/*
 * Contract for the detail screen: the view supplies the numeric event type it was opened with and
 * receives the finished rows to display.
 */
package com.taldeza.va.ofe.fitness.details;

import com.taldeza.va.base.Presenter;

import java.util.List;

public interface FitnessEventsDetailsPresenter<UI extends FitnessEventsDetailsPresenter.FitnessEventsDetailsView> extends Presenter<UI> {
    interface FitnessEventsDetailsView {
        int getDetailsType();

        void showDetails(List<FitnessEventDetail> details);
    }
}
