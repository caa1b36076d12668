/*
 * Declares the members-injection entry points for the three wellness-device linking screens: the
 * base device activity, the privacy policy activity and the SHealth device details activity. Each
 * method fills the injected fields of the screen passed to it.
 */
package com.taldeza.va.wellnessdevices.linking.injection;

import com.taldeza.va.wellnessdevices.linking.BaseDeviceActivity;
import com.taldeza.va.wellnessdevices.linking.SHealthDeviceDetailsActivity;
import com.taldeza.va.wellnessdevices.linking.privacypolicy.WellnessDevicesPrivacyPolicyActivity;

public interface WellnessDevicesInjector {
    void injectLinkingScreen(BaseDeviceActivity screen);
    void injectPrivacyPolicyActivity(WellnessDevicesPrivacyPolicyActivity screen);
    void injectDeviceDetailsActivity(SHealthDeviceDetailsActivity screen);
}
