/*
 * Subclasses decide how the end icon is handled and what the save menu item does. The injected
 * router receives every edit of the field, the save request and the password, and answers through
 * the listener methods below. In onActivityCreated, injection, the view lookup and attachView all
 * run before the text watcher is added, and start and pause follow onStart and onStop. The save
 * item's enabled state is cached so that a menu created later gets the same state. Errors are set
 * through a post on the field, and the dialog and back navigation run through the UI thread.
 */
package com.taldeza.va.profile;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.taldeza.tawVitality.R;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.BaseScreenFragment;
import com.taldeza.va.base.events.EventBus;

/**
 * Change-email screen: the new address is checked as it is typed, then verified as free and saved
 * with the member's password; every outcome of the presenter is shown on the email field.
 */
public abstract class ProfileScreenPresenter extends BaseScreenFragment implements EmailEditContract.PersonalDetailsViewListener {
    AppConfigRepository appConfigRepository;
    /**
     * Set by getAppComponent().injectProfileListItem, which runs before attachView and before the
     * text watcher that uses it.
     */
    EmailEditContract router;
    EventBus navigator;
    protected TextInputLayout emailInputLayout;
    private MenuItem saveItem;
    /**
     * The last state passed to onVisibilityChanged, so that a menu created later starts with the
     * same enabled state.
     */
    private boolean saveEnabled;

    protected abstract void hideEndIcon();

    protected abstract void onEditEmailRequested();

    protected EmailEditContract getPresenter() {
        return router;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_email_edit, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection has to come before attachView and the watcher below, because both use router.
        getAppComponent().injectProfileListItem(this);
        emailInputLayout = getView().findViewById(R.id.email_layout);
        // Called after emailInputLayout is assigned, so a subclass can already use the field here.
        hideEndIcon();
        router.attachView(this);
        emailInputLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit sends the whole current text, so the router always holds the field's
                // latest value.
                router.setEmail(s.toString());
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        router.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        // isRemoving tells the router whether the fragment is leaving for good or is only
        // stopping.
        router.pause(isRemoving());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        saveItem = menu.add(R.string.profile_change_email_ok);
        saveItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // Uses the cached flag because onVisibilityChanged may have run before the menu existed.
        saveItem.setEnabled(saveEnabled);
        saveItem.setOnMenuItemClickListener(item -> {
            onEditEmailRequested();
            return true;
        });
    }

    /** Results arrive on the request thread; the field is changed on the UI thread. */
    private void showError(int messageResId) {
        // A resource id of 0 clears the error instead of looking up a string, which is how
        // onPhotoRequested removes it.
        emailInputLayout.post(() -> emailInputLayout.setError(messageResId == 0 ? null : getString(messageResId)));
    }

    @Override
    public void onEmailEntered(String email) {
        // Sets the helper text directly, not through a post on the field.
        emailInputLayout.setHelperText(email);
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        saveEnabled = isVisible;
        // saveItem stays null until onCreateOptionsMenu runs, and then the cached flag is applied
        // there.
        if (saveItem != null) saveItem.setEnabled(isVisible);
    }

    @Override
    public void onDone() {
        showError(R.string.change_email_too_long);
    }

    @Override
    public void onPhotoRequested() {
        showError(0);
    }

    /** Save: first check that the new address is free. */
    @Override
    public void onSave() {
        // The address comes from the router's copy, which the text watcher keeps equal to the
        // field.
        router.showEmail(router.getEmail().toString());
    }

    /** The address is free: the change needs the member's password. */
    @Override
    public void onEmailVerified() {
        // The dialog has to be built on the UI thread, while this callback may arrive on another
        // thread.
        requireActivity().runOnUiThread(this::askPassword);
    }

    private void askPassword() {
        EditText password = new EditText(getContext());
        // Combining the text class with the password variation masks the typed characters.
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        password.setHint(R.string.password_field_placeholder_19);
        // The positive button sends the current address and the typed password to router.showName;
        // the negative button has no listener and only closes the dialog.
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.Settings_profile_change_email_title_921)
                .setView(password)
                .setPositiveButton(R.string.profile_change_email_ok, (d, w) -> router.showName(router.getEmail().toString(), password.getText().toString()))
                .setNegativeButton(R.string.profile_change_email_cancel, null)
                .show();
    }

    @Override
    public void onEditRequested() {
        showError(R.string.change_email_taken);
    }

    @Override
    public void onEmailChanged() {
        showError(R.string.error_unable_to_load_message_504);
    }

    @Override
    public void onCancel() {
        showError(R.string.settings_alert_change_password_incorrect_message_2386);
    }

    @Override
    public void onFocusChanged(boolean hasFocus) {
        showError(R.string.change_email_last_attempt);
    }

    @Override
    public void onBackPressed() {
        // Back navigation also goes through the UI thread; requireActivity throws if the fragment
        // is no longer attached.
        requireActivity().runOnUiThread(() -> requireActivity().onBackPressed());
    }

    /**
     * No view work is tied to attach, detach or the start of a request.
     */
    @Override
    public void onViewAttached() {
    }

    @Override
    public void onViewDetached() {
    }

    @Override
    public void onProcessStarted() {
    }

    /** The account is locked after too many wrong passwords. */
    @Override
    public void onProcessStopped() {
        showError(R.string.change_email_locked);
    }

    /** The address is not a valid email. */
    @Override
    public void onRetry() {
        showError(R.string.registration_invalid_email_footnote_error_35);
    }
}
