/*
 * Preference row whose selected state is backed by the session: reading it returns the
 * session-expired flag, writing it stores a flag through setStoredFlag, and both pass the value to
 * VaLog.init with the session's context.
 */
package com.taldeza.va.userpreferences;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.support.VaLog;
import com.taldeza.va.userpreferences.entities.UserPreferenceItem;

public class PreferenceItem extends UserPreferenceItem {

    private final AppPreferences session;
    private PreferenceItemListener listener;

    public PreferenceItem(int title, int description, boolean selected, int icon, UserPreferencePresenter.Type type, boolean isToggleable, boolean important, AppPreferences session) {
        super(title, description, selected, icon, type, isToggleable, important, null);
        this.session = session;
    }

    @Override
    public boolean isSelected() {
        boolean sessionExpired = session.isSessionExpired();
        // Runs on every read, so each isSelected call repeats VaLog.init with the current value.
        VaLog.init(session.getContext(), sessionExpired);
        return sessionExpired;
    }

    @Override
    public void onResume() {
        // The listener comes from setView; before that call, resuming does nothing.
        if (listener != null) {
            listener.refreshItem();
        }
    }

    @Override
    public void setView(PreferenceItemListener model) {
        this.listener = model;
    }

    @Override
    public void setSelected(boolean selected) {
        VaLog.init(session.getContext(), selected);
        session.setStoredFlag(selected);
    }
}
