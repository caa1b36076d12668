// Stand-in for Dynatrace OneAgent's beacon request builder: the visitor and session parameters.
package com.dynatrace.android.agent;

public final class RequestBuilder {
    private RequestBuilder() {
    }

    public static final class Builder {
        public String build(long visitorId, int sessionId) {
            return "&vi=" + visitorId + "&sn=" + sessionId;
        }
    }
}
