/*
 * Checks that a goal-and-progress response holds its nested goal tracker list, then hands that
 * list to a ResponseParser. The parser is built on the same DataStore, and GoalTrackerRecord::new
 * creates each parsed entry.
 */
package com.taldeza.va.activerewards.history;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.networking.model.goalandprogress.GetGoalProgressAndDetailsResponse;
import com.taldeza.va.networking.parsing.ResponseParser;
import com.taldeza.va.goalprogress.cache.GoalTrackerRecord;

public class GoalProgressHandlerImpl implements GoalProgressHandler {
    private final DataStore dataStore;
    private final ResponseParser parser;

    public GoalProgressHandlerImpl(DataStore dataStore) {
        this.dataStore = dataStore;
        parser = new ResponseParser(dataStore);
    }

    @Override
    public boolean handle(GetGoalProgressAndDetailsResponse response) {
        // If any level of the nesting is missing, the method returns false and parses nothing; an
        // empty but present list still reaches the parser and returns true.
        if (response == null || response.getGoalProgressAndDetailsResponse == null || response.getGoalProgressAndDetailsResponse.goalTrackerOuts == null) {
            return false;
        }

        parser.parse(response.getGoalProgressAndDetailsResponse.goalTrackerOuts, GoalTrackerRecord::new);
        return true;
    }
}
