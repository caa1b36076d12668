package com.taldeza.va.wellnessdevices.linking.injection;

//pending import com.taldeza.va.wellnessdevices.linking.BaseDeviceActivity;
//pending import com.taldeza.va.wellnessdevices.linking.SHealthDeviceDetailsActivity;
import com.taldeza.va.wellnessdevices.linking.privacypolicy.WellnessDevicesPrivacyPolicyActivity;

public interface WellnessDevicesInjector {
//pending     void injectLinkingScreen(BaseDeviceActivity screen);
    void injectPrivacyPolicyActivity(WellnessDevicesPrivacyPolicyActivity screen);
//pending     void injectDeviceDetailsActivity(SHealthDeviceDetailsActivity screen);
}
