/*
 * Carries the outcome of a goal progress request: a RequestResult, an error title and error
 * details, and, in the second constructor, the response itself. Every value is passed straight to
 * GoalProgressResult without change.
 */
package com.taldeza.va.activerewards.history;

import com.taldeza.va.activerewards.events.GoalProgressResult;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.networking.model.goalandprogress.GetGoalProgressAndDetailsResponse;

public class GoalProgressRequestResult extends GoalProgressResult {
    /**
     * Leaves out the response, so only the result and the two error texts are passed up.
     */
    public GoalProgressRequestResult(RequestResult requestResult, String errorMessageTitle, String errorMessageDetails) {
        super(requestResult, errorMessageTitle, errorMessageDetails);
    }

    public GoalProgressRequestResult(RequestResult requestResult, GetGoalProgressAndDetailsResponse response, String errorMessageTitle, String errorMessageDetails) {
        super(requestResult, response, errorMessageTitle, errorMessageDetails);
    }

}
