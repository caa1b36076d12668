/*
 * Builds the events feed. fetchEvents asks the repository for events between two dates, limited to
 * the event types the injected presenter supplies. groupByEvent then folds that flat list into one
 * result per calendar day. Each day's events are sorted latest first, the first event's period
 * becomes that day's header, and the days are then sorted by header, latest first. isFeedEnabled
 * and getFeedFilter only forward to the config object and the presenter.
 */
package com.taldeza.va.eventsfeed.presentation2;

import com.taldeza.va.datetime.DateTime;
import com.taldeza.va.eventsfeed.EventsFeedRepository;
import com.taldeza.va.eventsfeed.EventsFeedResult;
import com.taldeza.va.eventsfeed.data.query.EventTypeInfo;
import com.taldeza.va.eventsfeed.data.query.EventsFeedQuery;
import com.taldeza.va.eventsfeed.presentation.EventsFeedPresenter;

import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class EventsFeedInteractorImpl implements EventsFeedSource
{
    private final EventsFeedRepository eventsRepository;
    private com.taldeza.va.eventsfeed.EventsFeedSource presenter;
    private final EventsFeedPresenter config;

    public EventsFeedInteractorImpl(EventsFeedRepository eventsRepository, com.taldeza.va.eventsfeed.EventsFeedSource presenter, EventsFeedPresenter config)
    {
        this.eventsRepository = eventsRepository;
        this.presenter = presenter;
        this.config = config;
    }

    @Override
    public boolean isFeedEnabled()
    {
        return config.isRequestInProgress();
    }

    @Override
    public List<EventsFeedResult> getFeedItems(DateTime startDate, DateTime endDate)
    {
        return groupByEvent(fetchEvents(startDate, endDate));
    }

    public List<EventsFeedQuery> fetchEvents(DateTime startDate, DateTime endDate)
    {
        // The type list is read from the presenter on every call, so a change to it affects the
        // next fetch.
        return eventsRepository.getEvents(startDate, endDate, presenter.getEventTypes());
    }

    // Groups events by day, keeping one event per type key; results are ordered newest first
    private List<EventsFeedResult> groupByEvent(List<EventsFeedQuery> events){

        // The key is the whole date of getPeriod(), not only its day of the month.
        HashMap<LocalDate, List<EventsFeedQuery>> eventDays = new HashMap<LocalDate,List<EventsFeedQuery>>();

        for(EventsFeedQuery event : events){

            if(!eventDays.containsKey(event.getPeriod().getDateTime().toLocalDate()))
            {
                eventDays.put(event.getPeriod().getDateTime().toLocalDate(), new ArrayList<EventsFeedQuery>());
            }

            // Only the first event seen for a type key on a given day is kept, so input order
            // decides which one survives; two events of one key at 09:00 and 14:00, arriving in
            // that order, keep the 09:00 one.
            boolean containsItem = false;
            List<EventsFeedQuery> eventsOfDay = eventDays.get(event.getPeriod().getDateTime().toLocalDate());
            for ( EventsFeedQuery e :  eventsOfDay) {
                if (e.getTypeKey() == event.getTypeKey())
                {
                    containsItem = true;
                    break;
                }
            }
            if (containsItem == false)
            {
                eventDays.get(event.getPeriod().getDateTime().toLocalDate()).add(event);
            }
        }

        List<EventsFeedResult> eventsFeedResults = new ArrayList<>();

        for (final List<EventsFeedQuery> report: eventDays.values())
        {
            // Negating compareTo sorts descending, so index 0 holds the latest period; no day list
            // is empty, because a key is created only just before its first event is added.
            Collections.sort(report, (DateTime1, DateTime2) -> -DateTime1.getPeriod().compareTo(DateTime2.getPeriod()));

            // header uses the latest time of the day for a given date
            eventsFeedResults.add(new EventsFeedResult( report.get(0).getPeriod(),report));
        }

        // HashMap values come back in no set order, hence this final sort of days by header,
        // latest first; an empty input gives an empty list.
        Collections.sort(eventsFeedResults, (DateTime1, DateTime2) -> -DateTime1.getHeader().compareTo(DateTime2.getHeader()));

        return eventsFeedResults;
    }

    @Override
    public EventTypeInfo getFeedFilter()
    {
        return presenter.getDefaultEventType();
    }
}
