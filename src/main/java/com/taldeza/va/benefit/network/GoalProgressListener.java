/*
 * Receives the result of a goal progress load: the parsed response or a failure type.
 */
package com.taldeza.va.benefit.network;

import com.taldeza.va.base.networking.RequestFailedEvent;

public interface GoalProgressListener {
    void onGoalProgressLoaded(GoalProgressResponse response);
    void onRequestFailed(RequestFailedEvent.Type type);
}
