/*
 * Stores a goal-progress response in the local DataStore and reads goal data back from it.
 * saveGoalProgress wipes every cached goal-progress record type, then hands the tracker list to a
 * ResponseParser built over the same store. getGoals maps the stored GoalTrackerRecord rows to
 * GoalProgress objects, and getGoalSummary reads the first FeatureDetails row.
 */
package com.taldeza.va.activerewards.landing.repository;

import com.taldeza.va.activerewards.model.GoalProgress;
import com.taldeza.va.activerewards.model.GoalSummary;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.networking.model.goalandprogress.GetGoalProgressAndDetailsResponse;
import com.taldeza.va.networking.parsing.ResponseParser;
import com.taldeza.va.goalprogress.cache.EntryMetadataRecord;
import com.taldeza.va.goalprogress.cache.GoalProgressRecord;
import com.taldeza.va.goalprogress.cache.GoalTrackerRecord;
import com.taldeza.va.goalprogress.cache.ObjectivePointsRecord;
import com.taldeza.va.goalprogress.cache.ObjectiveTrackerRecord;
import com.taldeza.va.product.persistence.details.FeatureDetails;

import java.util.ArrayList;
import java.util.List;

public class GoalProgressRepositoryImpl implements GoalProgressRepository {
    private final DataStore serviceContainer;
    private final ResponseParser responseParser;

    public GoalProgressRepositoryImpl(DataStore serviceContainer) {
        this.serviceContainer = serviceContainer;
        // The parser is built over the same store that the read methods query.
        responseParser = new ResponseParser(serviceContainer);
    }

    @Override
    public boolean saveGoalProgress(GetGoalProgressAndDetailsResponse response) {
        // A missing body or tracker list returns false and leaves the existing cache untouched,
        // because the clearing below only runs after this check.
        if (response.getGoalProgressAndDetailsResponse == null || response.getGoalProgressAndDetailsResponse.goalTrackerOuts == null) {
            return false;
        }
        // Clear the cached goal data before storing the new response
        serviceContainer.removeAll(GoalTrackerRecord.class);
        serviceContainer.removeAll(ObjectiveTrackerRecord.class);
        serviceContainer.removeAll(GoalProgressRecord.class);
        serviceContainer.removeAll(ObjectivePointsRecord.class);
        serviceContainer.removeAll(EntryMetadataRecord.class);
        // Each tracker entry is turned into a GoalTrackerRecord through the constructor reference
        // passed as the factory.
        responseParser.parseAndSave(response.getGoalProgressAndDetailsResponse.goalTrackerOuts, GoalTrackerRecord::new);
        return true;
    }

    @Override
    public GoalSummary getGoalSummary() {
        // hasAny is checked first so an empty store yields null instead of calling findFirst;
        // callers must handle a null summary.
        return serviceContainer.hasAny(FeatureDetails.class) ? serviceContainer.findFirst(FeatureDetails.class, GoalSummary::new) : null;
    }

    @Override
    public List<GoalProgress> getGoals() {
        // Produces one GoalProgress per stored record, in the order findAll supplies them.
        return serviceContainer.findAll(GoalTrackerRecord.class, (records) -> {
            List<GoalProgress> goals = new ArrayList<>();
            for (GoalTrackerRecord goalTracker : records) {
                goals.add(new GoalProgress(goalTracker));
            }
            return goals;
        });
    }
}
