package com.taldeza.va.devicecashback.databinding;

/** Texts of the device cashback onboarding header and its three sections, bound by its layout. */
public class DeviceCashbackOnboardingBinding {
    public String title;
    public String sectionOneTitle;
    public String sectionOneMessage;
    public String sectionTwoTitle;
    public String sectionTwoMessage;
    public String sectionThreeTitle;
    public String sectionThreeMessage;
}
