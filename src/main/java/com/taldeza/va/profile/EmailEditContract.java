/*
 * The methods above the nested interface are what the screen calls on the presenter.
 * PersonalDetailsViewListener is the type the presenter is attached to, and the presenter calls
 * back through it with outcomes such as validation results and change or verify events.
 */
package com.taldeza.va.profile;

import com.taldeza.va.base.Presenter;

/**
 * Presenter contract for email editing: it shows, reads and saves the email.
 * PersonalDetailsViewListener lists the view events it receives.
 */
public interface EmailEditContract extends Presenter<EmailEditContract.PersonalDetailsViewListener> {
        void showName(String firstName, String lastName);
        void showEmail(String email);
        CharSequence getEmail();
        /**
         * EmailEditPresenter stores the text and reports validity through onVisibilityChanged. It
         * then calls onDone for invalid text over 100 characters, onRetry for shorter invalid
         * text, or onPhotoRequested for valid or empty text.
         */
        void setEmail(CharSequence email);
        void showLoading();
        void onSave();
        void onFocusChanged(boolean hasFocus);
        interface PersonalDetailsViewListener {
        void onEditRequested();

        void onPhotoRequested();

        void onViewAttached();

        void onViewDetached();

        void onProcessStarted();

        void onProcessStopped();

        void onCancel();

        void onVisibilityChanged(boolean isVisible);

        void onBackPressed();
        void onRetry();
        void onEmailEntered(String email);

        void onEmailChanged();

        void onFocusChanged(boolean hasFocus);
        void onDone();
        void onSave();
        void onEmailVerified();
    }
}
