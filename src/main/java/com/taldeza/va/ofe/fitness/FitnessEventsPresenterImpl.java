/*
 * When started, loads event categories from the service and turns each one into a FitnessEvent row
 * with a localized points line. It then passes the list to the attached view. Nothing is shown
 * when the service returns null.
 */
package com.taldeza.va.ofe.fitness;

import com.taldeza.va.base.AbstractPresenter;
import com.taldeza.va.text.LocalizedStrings;
import com.taldeza.va.data.eventtype.EventCategory;
import com.taldeza.va.ofe.domain.OFEService;

import java.util.ArrayList;
import java.util.List;

public class FitnessEventsPresenterImpl<UI extends FitnessEventsPresenter.FitnessEventsView> extends AbstractPresenter<UI> implements FitnessEventsPresenter<UI> {

    private OFEService useCase;
    private List<FitnessEvent> events;
    private LocalizedStrings formatter;

    public FitnessEventsPresenterImpl(OFEService useCase, LocalizedStrings formatter) {
        this.useCase = useCase;
        this.formatter = formatter;
    }

    private List<FitnessEvent> mapToFitnessEvents(List<EventCategory> eventList) {
        events = new ArrayList<>();
        for (EventCategory category :
                eventList) {
            FitnessEvent event = new FitnessEvent();
            event.name = category.getName();
            // The localized pattern receives the category count as its single argument; for
            // example, if the pattern were "%d pts", a count of 5 would give "5 pts".
            event.description = String.format(formatter.getPointsIndication(), category.getCount());
            event.eventType = category.getKey();
            events.add(event);
        }
        return events;
    }

    private void loadEvents() {
        // A null result leaves the view untouched, while an empty list reaches the view and clears
        // it.
        List<EventCategory> list = useCase.getEventList();
        if (list != null) {
            view.showFitnessEvents(mapToFitnessEvents(list));
        }
    }

    @Override
    public void start() {
        // The base start runs first and then the events load, so the view must already be
        // attached.
        super.start();
        loadEvents();
    }


    @Override
    public void attachView(UI theView) {
        // Stores the view directly in the inherited field without calling the base implementation.
        this.view = theView;
    }
}
