/*
 * Models the sections of user preferences, each with header title and message resource ids, an
 * ordered list of rows, a section type and an expandable flag. The nested GroupFactory assembles
 * the three groups. Each factory method creates a fresh list, adds rows in display order and wraps
 * the list in a new group. Some rows are built here, with their toggle states read from
 * AppPreferences; others are supplied by the caller and placed among them.
 */
package com.taldeza.va.userpreferences.entities;

import com.taldeza.tawVitality.R;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.userpreferences.LanguagePreferenceItem;
import com.taldeza.va.userpreferences.ToggleListener;
import com.taldeza.va.userpreferences.UserPreferencePresenter;

import java.util.ArrayList;
import java.util.List;

public class UserPreferenceGroup {
    public int getMessageRes() {
        return messageRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    /**
     * Returns the same list the group was built with, not a copy, so changes made through it are
     * seen by every holder of the group.
     */
    public List<UserPreferenceItem> getItems() {
        return items;
    }

    public enum UserPreferenceType {
        PRIVACY, COMMUNICATION, SECURITY
    }

    private int titleRes;
    private int messageRes;
    private List<UserPreferenceItem> items;
    private UserPreferenceType type;
    private final boolean expandable;

    public UserPreferenceType getType() {
        return type;
    }

    public boolean isExpandable() {
        return expandable;
    }

    public UserPreferenceGroup(int titleRes, int messageRes, List<UserPreferenceItem> items, boolean expandable, UserPreferenceType type, UserPreferenceItem fingerprintPresenter) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.items = items;
        this.expandable = expandable;
        this.type = type;
    }

    public UserPreferenceGroup(int titleRes, int messageRes, List<UserPreferenceItem> items, boolean expandable, UserPreferenceType type) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.items = items;
        this.expandable = expandable;
        this.type = type;
    }

    public static class GroupFactory {
        /**
         * The result holds two rows in this order: the caller's item, then a notification row. The
         * notification row starts unselected, is not toggleable, is marked important and has no
         * toggle listener. The group itself is not expandable.
         */
        public static UserPreferenceGroup createCommunicationGroup(UserPreferenceItem presenter) {
            List<UserPreferenceItem> userPreferenceItems = new ArrayList<>();
            userPreferenceItems.add(presenter);
            UserPreferenceItem secondRowPresenter = new UserPreferenceItem(R.string.user_prefs_push_message_toggle_title_67, R.string.user_prefs_push_message_toggle_message_68, false, R.drawable.icn_notification, UserPreferencePresenter.Type.NOTIFICATIONS, false, true, null);
            userPreferenceItems.add(secondRowPresenter);

            return new UserPreferenceGroup(R.string.user_prefs_communication_group_header_title_64, R.string.user_prefs_communication_group_header_message_65, userPreferenceItems, false, UserPreferenceType.COMMUNICATION);
        }

        /**
         * Both rows take their starting state from the stored flags, so a user who disabled crash
         * reports sees that row unselected. Both rows are toggleable, not important and have no
         * listener. This is the only group the factory marks expandable.
         */
        public static UserPreferenceGroup createPrivacyGroup(AppPreferences settings) {
            List<UserPreferenceItem> items = new ArrayList<>();
            UserPreferenceItem presenter = new UserPreferenceItem(R.string.user_prefs_analytics_toggle_title_73, R.string.user_prefs_analytics_toggle_message_74, settings.isAnalyticsEnabled(), R.drawable.icn_analytics, UserPreferencePresenter.Type.ANALYTICS
                    , true, false, null);
            items.add(presenter);
            UserPreferenceItem secondRowPresenter = new UserPreferenceItem(R.string.user_prefs_crash_reports_toggle_title_75, R.string.user_prefs_crash_reports_toggle_message_76, settings.isCrashReportsEnabled(), R.drawable.icn_crashreports, UserPreferencePresenter.Type.CRASH_REPORTS, true, false, null);
            items.add(secondRowPresenter);
            return new UserPreferenceGroup(R.string.user_prefs_privacy_group_header_title_70, R.string.user_prefs_privacy_group_header_message_71, items, true, UserPreferenceType.PRIVACY);
        }

        /**
         * Yields one or two rows. The fingerprint row comes first, and only when
         * isFingerprintSupported is true; the caller's language item is always last. For example,
         * an unsupported device gives a single-row list.
         */
        public static UserPreferenceGroup createSecurityGroup(AppPreferences settings, ToggleListener listener, boolean isFingerprintSupported, LanguagePreferenceItem presenter) {
            List<UserPreferenceItem> items = new ArrayList<>();

            UserPreferenceItem fingerPrintPresenter = null;
            if (isFingerprintSupported) {
                // Only this row gets the listener, so each setSelected on it is reported through
                // ToggleListener.onToggled. Its initial state comes from the stored fingerprint
                // flag.
                fingerPrintPresenter = new UserPreferenceItem(R.string.user_prefs_fingerprint_title_92, R.string.user_prefs_fingerprint_message_93, settings.isFingerprintEnabled(), R.drawable.icn_fingerprint, UserPreferencePresenter.Type.FINGERPRINT, true, false
                        , listener);
                items.add(fingerPrintPresenter);
            }
            // Adding this to a list typed to UserPreferenceItem requires LanguagePreferenceItem to
            // be a UserPreferenceItem.
            items.add(presenter);
            return new UserPreferenceGroup(R.string.user_prefs_security_group_header_title_77, R.string.user_prefs_security_group_header_message_78, items, false, UserPreferenceType.SECURITY, fingerPrintPresenter);
        }
    }
}
