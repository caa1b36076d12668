/*
 * Contract between the fitness events screen and its presenter: the view only has to accept a
 * ready list of events to display.
 */
package com.taldeza.va.ofe.fitness;

import com.taldeza.va.base.Presenter;

import java.util.List;

public interface FitnessEventsPresenter<UI extends FitnessEventsPresenter.FitnessEventsView> extends Presenter<UI> {

    interface FitnessEventsView {
        void showFitnessEvents(List<FitnessEvent> events);
    }
}
