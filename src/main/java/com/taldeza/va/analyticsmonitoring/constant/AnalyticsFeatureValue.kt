/*
 * Pairs each app feature area with the string reported for it in analytics, with UNKNOWN covering
 * anything unclassified. Abbreviated constant names often map to longer readable values, and some
 * values contain spaces, so consumers should not expect identifier-style strings.
 */
package com.taldeza.va.analyticsmonitoring.constant

enum class AnalyticsFeatureValue(val value: String) {
    HOME_SCREEN_CARD_INTERACTION("HomescreenCardsInteraction"),
    PROMOTION("Promotion"),
    ONBOARDING("Onboarding"),
    LOGIN_REGISTRATION("LoginAndRegistration"),
    /**
     * The reported value has spaces, unlike the camel-case values around it.
     */
    GAG("Get Active Goal"),
    WLG("WeeklyLifeStyleGoals"),
    WDA("WellnessDevicesAndApps"),
    REWARD_STATUS("RewardStatus"),
    POINTS_MONITOR("PointsMonitor"),
    NSD("NSD"),
    SV("ScreeningsAndVaccinations"),
    OFE("OrganizedFitnessEvent"),
    INSURANCE_REWARD("InsuranceReward"),
    REWARD_PARTNER("RewardsPartner"),
    PROFILE("Profile"),
    SETTINGS("Settings"),
    MWBV2_MENTAL_WELLBEING("MWBv2MentalWellbeing"),
    MWBV2_RESILIENCE("MWBv2Resilience"),
    MWBV2_SLEEP("MWBv2Sleep"),
    MY_HEALTH_MWBV2_RESILIENCE("MyHealth MWBv2 Resilience"),
    MY_HEALTH_MWBV2_MWB("MyHealth MWBv2 MWB"),
    MY_HEALTH_MWBV2_SLEEP("MyHealth MWBv2 Sleep"),
    MY_HEALTH_VITALITY_AGE("MyHealthVitalityAge"),
    MY_HEALTH_NUTRITION_RESULT("MyHealthNutritionResult"),
    MWBV1("MWBV1"),
    MY_HEALTH_MWBV1("My Health MWBV1"),
    VHC("Vitality Health Check"),
    VHR("Vitality Health Review"),
    VNA("Vitality Nutrition Assessment"),
    /**
     * The reported value does not echo the constant name: GDCB reports RetailBenefit, and FAQ
     * below reports SupportFAQ.
     */
    GDCB("RetailBenefit"),
    FAQ("SupportFAQ"),
    GET_ACTIVE_GOAL_V2("Get Active Goal V2"),
    UNKNOWN("Unknown")
}
