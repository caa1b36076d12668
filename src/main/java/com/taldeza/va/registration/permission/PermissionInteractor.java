/*
 * Declares the permission update call and the events its implementation posts: an empty
 * PermissionSuccess marker, or a PermissionResult carrying a RegistrationRequestResult that
 * defaults to GENERIC_ERROR when none is given.
 */
package com.taldeza.va.registration.permission;

public interface PermissionInteractor {
    void setPermission(boolean checked);

    class PermissionSuccess {
    }

    class PermissionResult {
        public RegistrationRequestResult getResult() {
            return result;
        }

        private RegistrationRequestResult result;

        public PermissionResult() {
            this(RegistrationRequestResult.GENERIC_ERROR);
        }

        public PermissionResult(RegistrationRequestResult result) {
            this.result = result;
        }
    }

     enum RegistrationRequestResult {
        NONE, CONNECTION_ERROR, GENERIC_ERROR, INVALID_EMAIL_INSURER_CODE_ERROR, ALREADY_REGISTERED_ERROR,SUCCESSFUL
    }
}
