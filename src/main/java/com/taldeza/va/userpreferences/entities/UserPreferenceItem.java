/*
 * Holds one preference row: fixed title, message and icon resource ids, a presenter type,
 * toggleable and important flags, and a mutable selected state. Changing the selection through
 * setSelected also forwards the new value to an optional ToggleListener. The Presenter lifecycle
 * callbacks do nothing here, so the class mainly carries data plus an attached listener and
 * profile store.
 */
package com.taldeza.va.userpreferences.entities;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.base.Presenter;
import com.taldeza.va.userpreferences.PreferenceItemListener;
import com.taldeza.va.userpreferences.ToggleListener;
import com.taldeza.va.userpreferences.UserPreferencePresenter;

public class UserPreferenceItem implements Presenter {
    private final int titleRes;
    private final int messageRes;
    private final UserPreferencePresenter.Type type;
    private final boolean toggleable;
    private boolean selected;
    private final int iconRes;
    private PreferenceItemListener model;
    private final boolean important;
    private ToggleListener listener;
    protected UserProfileStore profileStore;

    public UserPreferenceItem(int titleRes, int messageRes, boolean selected, int iconRes, UserPreferencePresenter.Type type, boolean toggleable, boolean important,
                              ToggleListener listener) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.selected = selected;
        this.iconRes = iconRes;
        this.type = type;
        this.toggleable = toggleable;
        this.important = important;
        this.listener = listener;
    }

    /**
     * Only subclasses and this package can supply the profile store that getDescription reads.
     */
    protected void setView(UserProfileStore profileStore){
        this.profileStore = profileStore;
    }

    @Override
    public void onCancel(boolean configChange) {

    }

    /**
     * Casts to PreferenceItemListener and delegates to the typed overload, so passing any other
     * type throws ClassCastException.
     */
    @Override
    public void setView(Object model) {
        setView((PreferenceItemListener) model);
    }

    public boolean isToggleable() {
        return toggleable;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isImportant() {
        return important;
    }

    public void setView(PreferenceItemListener model) {
        this.model = model;
    }

    @Override
    public void onStart(boolean configChange) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    public int getMessageRes() {
        return messageRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public UserPreferencePresenter.Type getType() {
        return type;
    }

    /**
     * The state is stored before the listener is notified, so a listener that reads isSelected
     * sees the new value. Rows built without a listener only store it.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        if(listener != null)
            listener.onToggled(selected);
    }

    /**
     * Requires profileStore to have been set through the protected setView first; otherwise
     * getLanguageCode is called on null and throws NullPointerException.
     */
    public String getDescription() {
        setView(profileStore);
        return profileStore.getLanguageCode();
    }
}
