/*
 * Builds the updateParty body through a builder that appends one general preference per call and
 * returns itself for chaining. build returns the same instance each time, so calls made after
 * build still change a request that was already handed out.
 */
package com.taldeza.va.networking.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of updateParty. Only the general preferences added through the builder are sent, in the
 * order added: {"generalPreferences":[{"typeKey":1,"value":"true"}]}.
 */
public class UpdatePartyServiceRequest {
    public List<GeneralPreference> generalPreferences = new ArrayList<>();

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each constant carries the type key written to the body; for example, EMAIL gives typeKey 1.
     */
    public enum GeneralPreferenceType {
        EMAIL(1),
        STARBUCKS_EMAIL(2);

        public final int typeKey;

        GeneralPreferenceType(int typeKey) {
            this.typeKey = typeKey;
        }
    }

    public static class GeneralPreference {
        public int typeKey;
        public String value;

        GeneralPreference(int typeKey, String value) {
            this.typeKey = typeKey;
            this.value = value;
        }
    }

    public static class Builder {
        private final UpdatePartyServiceRequest request = new UpdatePartyServiceRequest();

        /**
         * Adding the same type twice sends two entries, because nothing removes duplicates.
         */
        public Builder addGeneralPreference(GeneralPreferenceType type, String value) {
            request.generalPreferences.add(new GeneralPreference(type.typeKey, value));
            return this;
        }

        public UpdatePartyServiceRequest build() {
            return request;
        }
    }
}
