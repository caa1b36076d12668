/*
 * An empty marker event that PartyPreferencePresenter posts after each response.
 */
package com.taldeza.va.userpreferences;

public class PreferenceUpdateFinishedEvent {}
