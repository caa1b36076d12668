package com.taldeza.va.pushnotification;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * What push notifications left for the app: the texts still to show (all received ones, and the
 * ones about a section), the section a notification asked to open, and whether the member agreed
 * to the terms that allow push registration.
 */
public class InAppPreferences {
    private static final String PENDING_NOTIFICATIONS = "pending_notifications";
    private static final String PENDING_MESSAGES = "pending_messages";
    private static final String OPEN_SECTION = "open_section";
    private static final String TERMS_ACCEPTED = "terms_accepted";
    private static final String SEPARATOR = "\u001e";

    private final SharedPreferences preferences;

    public InAppPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void clear() {
        preferences.edit().clear().apply();
    }

    public void setTermsAccepted(boolean accepted) {
        preferences.edit().putBoolean(TERMS_ACCEPTED, accepted).apply();
    }

    public boolean isTermsAccepted() {
        return preferences.getBoolean(TERMS_ACCEPTED, false);
    }

    public void openHome() {
        openSection(InAppType.HOME);
    }

    public void openPoints() {
        openSection(InAppType.POINTS);
    }

    public void openMyHealth() {
        openSection(InAppType.MY_HEALTH);
    }

    public void openProfile() {
        openSection(InAppType.PROFILE);
    }

    private void openSection(InAppType type) {
        preferences.edit().putString(OPEN_SECTION, type.name()).apply();
    }

    /** The section the last notification asked to open, or null when none is waiting. */
    public InAppType getSectionToOpen() {
        String section = preferences.getString(OPEN_SECTION, null);
        return section == null ? null : InAppType.valueOf(section);
    }

    /** The section's messages were shown there, so it need not be opened again. */
    public void markAsShown() {
        preferences.edit().remove(OPEN_SECTION).apply();
    }

    public void trackReceived(String body) {
        add(PENDING_NOTIFICATIONS, body);
    }

    public void trackHome(String body) {
        add(PENDING_MESSAGES, body);
    }

    public void trackPoints(String body) {
        add(PENDING_MESSAGES, body);
    }

    public void trackMyHealth(String body) {
        add(PENDING_MESSAGES, body);
    }

    public void trackProfile(String body) {
        add(PENDING_MESSAGES, body);
    }

    public List<String> getPendingNotifications() {
        return read(PENDING_NOTIFICATIONS);
    }

    public void clearPendingNotifications() {
        preferences.edit().remove(PENDING_NOTIFICATIONS).apply();
    }

    public List<String> getPendingMessages() {
        return read(PENDING_MESSAGES);
    }

    public void clearPendingMessages() {
        preferences.edit().remove(PENDING_MESSAGES).apply();
    }

    private void add(String key, String body) {
        if (body == null || body.isEmpty()) {
            return;
        }
        List<String> texts = read(key);
        texts.add(body);
        preferences.edit().putString(key, String.join(SEPARATOR, texts)).apply();
    }

    private List<String> read(String key) {
        List<String> texts = new ArrayList<>();
        String stored = preferences.getString(key, "");
        for (String text : stored.split(SEPARATOR)) {
            if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        return texts;
    }
}
