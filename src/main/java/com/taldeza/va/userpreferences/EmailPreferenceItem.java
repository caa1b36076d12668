/*
 * A preference row whose checked state lives in AppPreferences rather than in the base item:
 * isSelected reads isOptedIn, setSelected writes through setFirstRunDone, and the listener given
 * by setView is asked to refresh on resume.
 */
package com.taldeza.va.userpreferences;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.userpreferences.entities.UserPreferenceItem;

public class EmailPreferenceItem extends UserPreferenceItem {

    private PreferenceItemListener listener;
    private final AppPreferences preferenceService;

    public EmailPreferenceItem(int titleRes, int messageRes, boolean isAgreedTo,
                               int iconRes, UserPreferencePresenter.Type callback, boolean allowOffToToggle,
                               boolean shouldIndent, AppPreferences preferenceService) {

        // The base item gets null as its last argument, since the state is read from and written
        // to preferenceService instead.
        super(titleRes, messageRes, isAgreedTo, iconRes, callback, allowOffToToggle, shouldIndent, null);

        this.preferenceService = preferenceService;
    }

    @Override
    public void setView(PreferenceItemListener itemListener) {
        listener = itemListener;
    }

    @Override
    public boolean isSelected() {

        return preferenceService.isOptedIn();
    }

    @Override
    public void setSelected(boolean selected) {
        preferenceService.setFirstRunDone(selected);

    }

    @Override
    public void onResume() {
        // The listener is null until setView runs, so resuming before a view is bound does
        // nothing.
        if (listener != null)
            listener.refreshItem();
    }
}
