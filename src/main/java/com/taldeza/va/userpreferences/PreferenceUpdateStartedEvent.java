/*
 * An empty marker event that PartyPreferencePresenter posts before enqueueing an update.
 */
package com.taldeza.va.userpreferences;

public class PreferenceUpdateStartedEvent {}
