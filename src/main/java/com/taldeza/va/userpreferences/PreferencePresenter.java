/*
 * Drives a toggleable preference row: selecting it starts an enable request through
 * PreferenceUseCase, deselecting it asks the screen for a no-preferences alert, and the result
 * arrives later as a PreferenceValueEvent on the event bus. Events are handed to the executor,
 * which runs handleSaveResponse to update the store and the row. The row is a
 * PreferenceItemListener set through setView, and the screen is a PreferencesView set through
 * setCallback; only the callback is null-checked.
 */
package com.taldeza.va.userpreferences;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.userpreferences.entities.UserPreferenceItem;

public class PreferencePresenter extends UserPreferenceItem implements EventListener<PreferenceValueEvent> {

    private PreferenceUseCase interactor;
    private EventBus bus;
    private Cancellable executor;
    private UserProfileStore preferenceStore;
    private PreferenceItemListener listener;
    private PreferencesView callback;
    private AppPreferences session;

    public PreferencePresenter(int title, int description, boolean selected, int icon, UserPreferencePresenter.Type type, boolean isToggleable, boolean important, PreferenceUseCase interactor, EventBus bus, MainThreadExecutor executor, UserProfileStore preferenceStore, AppPreferences session) {
        super(title, description, selected, icon, type, isToggleable, important, null);
        this.interactor = interactor;
        this.bus = bus;
        this.executor = executor;
        this.preferenceStore = preferenceStore;
        this.session = session;
        // The store acts as the first listener until the view calls setView with its own.
        setView(preferenceStore);
    }

    @Override
    public boolean isSelected() {
        return preferenceStore.isLoggedIn();
    }

    @Override
    public void onResume() {
        // onCancel removes this registration, so events are handled only between resume and pause.
        bus.register(PreferenceValueEvent.class, this);

        if (preferenceStore.isLoggedIn()) {
            listener.showEnabledState();
        } else {
            listener.showDisabledState();
        }
        listener.refreshItem();
        // Runs after the login-based state, so its result decides the final state: disabled while
        // a request is in progress, enabled otherwise.
        refreshButtons();
    }

    private void onSaveResponse(PreferenceValueEvent event) {
        handleSaveResponse(event);
    }

    @Override
    public void setView(PreferenceItemListener model) {
        this.listener = model;
    }

    public void resetView() {
        this.listener.refreshItem();
        this.listener.showEnabledState();
    }

    private void refreshButtons() {
        if (interactor.isRequesting()) {
            listener.showDisabledState();
        } else {
            listener.showEnabledState();
        }
    }

    public void onDiscardClicked() {
        if (this.callback != null) {
            this.callback.closeScreen();
        }

        this.interactor.disable();
    }

    void handleSaveResponse(PreferenceValueEvent event) {
        if (this.callback != null) {
            this.callback.closeView();
        }

        // On success the store takes the event's enabled value; on failure only the progress
        // indicator is hidden; in both cases the row is then refreshed and enabled.
        boolean result = interactor.getResult() == RequestResult.SUCCESSFUL;
        if (result) {
            preferenceStore.setBiometricEnabled(event.isEnabled());
        } else {
            this.listener.hideProgress();
        }

        this.listener.refreshItem();
        this.listener.showEnabledState();
    }

    @Override
    public void onEvent(PreferenceValueEvent object) {
        // Defers handling to the executor instead of running it on the thread that delivered the
        // event.
        executor.execute(() -> this.onSaveResponse(object));
    }

    public void setCallback(PreferencesView callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel(boolean isFinishing) {
        bus.unregister(PreferenceValueEvent.class, this);
    }

    @Override
    public void setSelected(boolean selected) {
        session.markPreferenceChanged();

        // The row is disabled before branching; the enable path relies on handleSaveResponse to
        // re-enable it, and the deselect path on resetView or a later response.
        this.listener.showDisabledState();

        if (selected) {
            if (this.callback != null) {
                this.callback.closeScreen();
            }

            this.interactor.enable();
        } else {
            if (this.callback != null) {
                this.callback.showNoPreferencesAlert();
            }
        }
    }
}
