/*
 * Contract between the privacy policy presenter and its screen. The presenter side adds device
 * linking and a device setter and getter to the terms contract, and the actions add consent, error
 * and connection-error displays.
 */
package com.taldeza.va.wellnessdevices.linking.privacypolicy;

import com.taldeza.va.termsandconditions.TermsAndConditionsContract;
import com.taldeza.va.wellnessdevices.model.DeviceDetailParcel;

public interface PrivacyPolicyView extends TermsAndConditionsContract<PrivacyPolicyView.PrivacyPolicyActions>{
    void linkDevice();
    interface PrivacyPolicyActions extends TermsCallback {
        void showConsent();

        void showError(String errorMessage);

        void showGenericError();

        void showConnectionError();
    }

    void setDevice(DeviceDetailParcel device);

    DeviceDetailParcel getDevice();
}
