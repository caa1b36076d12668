/*
 * Gson model of the process-events reply: a processEventsResponse object holding an ids list of
 * untyped values.
 */
package com.taldeza.va;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProcessEventsResponse {
    @SerializedName("processEventsResponse")
    public ProcessEventsResponseBody processEventsResponse;

    public class ProcessEventsResponseBody {
        @Expose
        @SerializedName("ids")
        public List<Object> ids;
    }
}
