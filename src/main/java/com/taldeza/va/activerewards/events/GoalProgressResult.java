/*
 * Response carrying an optional goal-progress body plus a reference string that getReference
 * returns.
 */
package com.taldeza.va.activerewards.events;

import com.taldeza.va.base.events.Response;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.networking.model.goalandprogress.GetGoalProgressAndDetailsResponse;

public class GoalProgressResult extends Response<GetGoalProgressAndDetailsResponse> {
    private final String reference;

    public GoalProgressResult(RequestResult result){
        // The single-argument form sets reference to an empty string rather than null.
        this(result, "", "");
    }

    public GoalProgressResult(RequestResult result, String reference,  String periodDescription) {
        super(result);
        this.reference = reference;
    }

    /**
     * Only this constructor passes a response body to the parent.
     */
    public GoalProgressResult(RequestResult result, GetGoalProgressAndDetailsResponse response, String reference, String periodDescription) {
        super(result, response);
        this.reference = reference;
    }

    public String getReference() {
        return reference;
    }


}
