/*
 * Drives an address edit screen: the view pushes text in through setEmail, showEmail and showName,
 * and the presenter fills its form fields and asks the interactor to verify or change the address.
 * Results arrive later as PersonalDetailsEvent posts on the bus, and onEvent turns each event type
 * into a view callback. attachView has to run before start or any other call that touches the
 * view, and start registers for the events that pause unregisters.
 */
package com.taldeza.va.profile;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.v2.form.EmailField;
import com.taldeza.va.v2.form.Password;

public class EmailEditPresenter implements
        EmailEditContract, EventListener<PersonalDetailsEvent> {
    private final EventBus eventBus;
    private final UserProfileStore userProfile;
    private final PersonalDetailsInteractor interactor;
    /**
     * The three form fields are created once and overwritten with setText on each request, so the
     * interactor receives the same instances holding the latest text.
     */
    private EmailField currentEmail = new EmailField("");
    private EmailField newEmail = new EmailField("");
    private EmailEditContract.PersonalDetailsViewListener view;
    private Password password = new Password("");

    public EmailEditPresenter(EventBus eventBus, UserProfileStore userProfile, PersonalDetailsInteractor interactor, AppPreferences appPreferences) {
        this.eventBus = eventBus;
        this.userProfile = userProfile;
        this.interactor = interactor;
    }

    /**
     * Reads getLanguageCode from the profile store and hands it to view.onEmailEntered; start
     * calls this after attaching the view.
     */
    private void showCurrentEmail() {

        String email = userProfile.getLanguageCode();
        view.onEmailEntered(email);
    }

    @Override
    public void onSave() {
        view.onSave();
    }

    @Override
    public void showName(String email, String passwordText) {

        view.onViewDetached();
        currentEmail.setText(userProfile.getLanguageCode());
        password.setText(passwordText);
        newEmail.setText(email);
        interactor.changeEmail(currentEmail, newEmail, password);
    }


    @Override
    public void showEmail(String newEmail) {
        view.onViewDetached();
        this.newEmail.setText(newEmail);
        interactor.verifyNewEmail(this.newEmail);
    }

    @Override
    public void start() {
        eventBus.register(PersonalDetailsEvent.class, this);
        view.onViewAttached();

        showCurrentEmail();
    }

    @Override
    public CharSequence getEmail() {
        return newEmail.getText();
    }


    /**
     * Needs both the field's own check and a length of at most 100; a well-formed 101-character
     * address returns false.
     */
    public boolean isNewEmailValid() {
        return newEmail.isValid() && newEmail.getText().length() <= 100;
    }

    @Override
    public void onEvent(PersonalDetailsEvent event) {
        view.onViewAttached();

        if (event.getEventType() == PersonalDetailsEvent.EventType.CHANGE_EMAIL_SUCCESS) {
            view.onBackPressed();
        } else if (event.getEventType() == PersonalDetailsEvent.EventType.CHANGE_EMAIL_FAILED) {
            view.onEmailChanged();
        } else if (event.getEventType() == PersonalDetailsEvent.EventType.CHANGE_EMAIL_AUTH_ERROR) {
            view.onCancel();
        } else if (event.getEventType() == PersonalDetailsEvent.EventType.CHANGE_EMAIL_AUTH_SUCCESSIVE_FINAL) {
            view.onFocusChanged(true);
        } else if (event.getEventType() == PersonalDetailsEvent.EventType.CHANGE_EMAIL_AUTH_LOCKED_ACCOUNT) {
           view.onProcessStopped();
        } else if (event.getEventType() == PersonalDetailsEvent.EventType.VERIFY_EMAIL_EXISTING) {
             view.onEditRequested();
        } else if (event.getEventType() == PersonalDetailsEvent.EventType.VERIFY_EMAIL_FAILED) {
             view.onEmailChanged();
        } else if (event.getEventType() == PersonalDetailsEvent.EventType.VERIFY_EMAIL_OK) {
            view.onEmailVerified();
        } else {

            view.onViewAttached();
        }
    }

    @Override
    public void attachView(EmailEditContract.PersonalDetailsViewListener view) {
        this.view = view;
    }


    @Override
    public void onResume() {
    }

    @Override
    public void pause(boolean isFinishing) {

        eventBus.unregister(PersonalDetailsEvent.class, this);
    }

    @Override
    public void setEmail(CharSequence email) {

        newEmail.setText(email);
        view.onVisibilityChanged(isNewEmailValid());
        if (!newEmail.isValid() && newEmail.getText().length() != 0) {
            if (newEmail.getText().length() > 100) {
                view.onDone();
            } else {
                view.onRetry();
            }
        } else {
            view.onPhotoRequested();
        }
    }

    @Override
    public void onFocusChanged(boolean hasFocus) {

    }

    @Override
    public void showLoading() {
        if (!newEmail.isValid() && newEmail.getText().length() != 0) {
            if (newEmail.getText().length() > 100) {
                view.onDone();
            } else {
                view.onRetry();
            }
        } else {
            view.onPhotoRequested();
        }
    }
}
