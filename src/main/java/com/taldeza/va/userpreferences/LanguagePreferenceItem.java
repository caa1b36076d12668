/*
 * A preference row for the language setting, backed by AppPreferences: isSelected and canChange
 * query it, setSelected writes to it, and setChecked drives the bound PreferenceItemListener's
 * enabled or disabled display. The listener arrives through setView and stays null until then, so
 * onResume and setChecked do nothing before a view is bound.
 */
package com.taldeza.va.userpreferences;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.userpreferences.entities.UserPreferenceItem;

public class LanguagePreferenceItem extends UserPreferenceItem {

    private final UserProfileStore settings;
    private PreferenceItemListener listener;
    private final AppPreferences preferenceService;

    public LanguagePreferenceItem(int titleRes, int messageRes, boolean isAgreedTo,
                                  int iconRes, UserPreferencePresenter.Type callback, boolean allowOffToToggle,
                                  boolean shouldIndent, UserProfileStore settings, AppPreferences preferenceService) {

        super(titleRes, messageRes, isAgreedTo, iconRes, callback, allowOffToToggle, shouldIndent, null);
        this.settings = settings;
        this.preferenceService = preferenceService;
    }

    @Override

    public void setView(PreferenceItemListener itemListener) {
        listener=itemListener;
    }

    @Override
    public boolean isSelected() {

        return preferenceService.isLanguagePreferenceEnabled();
    }

    /**
     * Separate from isSelected: this answers from isLanguagePreferenceChangeable rather than from
     * the stored on/off value.
     */
    public boolean canChange(){
        return preferenceService.isLanguagePreferenceChangeable();
    }

    @Override
    public void setSelected(boolean selected) {
        // prepareLanguagePreferenceUpdate is always called before the new value is written, on
        // every change.
        preferenceService.prepareLanguagePreferenceUpdate();
        preferenceService.setLanguagePreferenceEnabled(selected);

    }

    @Override
    public void onResume() {
        if(listener!=null)
            listener.refreshItem();
    }

    public void setChecked(boolean selected) {

        if(listener!=null) {
            // With true, only the enabled state is shown; the listener's setSelected is not called
            // on this path.
            if (selected)
                listener.showEnabledState();
            else {
                // Turning off shows the disabled state, then passes false to the listener's
                // setSelected.
                listener.showDisabledState();
                listener.setSelected(false);
            }
        }
    }
}
