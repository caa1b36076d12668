package com.taldeza.va.constants;

/**
 * The member's general preferences as the server keys them.
 */
public final class GeneralPreferences {
    private GeneralPreferences() {
    }

    public enum Types {
        EMAIL_COMMUNICATION("1"),
        SHARE_STATUS_WITH_EMP("2");

        public final String value;

        Types(String value) {
            this.value = value;
        }
    }
}
