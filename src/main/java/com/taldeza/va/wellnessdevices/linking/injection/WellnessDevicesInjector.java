package com.taldeza.va.wellnessdevices.linking.injection;

//pending import com.taldeza.va.wellnessdevices.linking.BaseDeviceActivity;
//pending import com.taldeza.va.wellnessdevices.linking.SHealthDeviceDetailsActivity;
//pending import com.taldeza.va.wellnessdevices.linking.privacypolicy.WellnessDevicesPrivacyPolicyActivity;

public interface WellnessDevicesInjector {
//pending     void injectLinkingScreen(BaseDeviceActivity screen);
//pending     void injectPrivacyPolicyActivity(WellnessDevicesPrivacyPolicyActivity screen);
//pending     void injectDeviceDetailsActivity(SHealthDeviceDetailsActivity screen);
}
