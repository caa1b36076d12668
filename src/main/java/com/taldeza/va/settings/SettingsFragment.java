/*
 * Settings list with language and feedback entries and a confirmed logout. The logout path goes
 * from the confirm dialog to performLogout, which shows one loading dialog and calls
 * loginInteractor.logout with logoutCallback. Success hands off to the presenter; failures hide
 * loading and open a dialog whose try-again button calls performLogout again. The loading state is
 * found through the "LOADING_INDICATOR" fragment tag, which both showLoading and hideLoading look
 * up.
 */
package com.taldeza.va.settings;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dynatrace.android.callback.Callback;
import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.LoadingIndicatorDialogFragment;
import com.taldeza.va.requests.ResponseCallback;

public class SettingsFragment extends AbstractSettingsFragment {

    /**
     * An auth failure is shown as a connection error, while thrown errors and server errors share
     * the generic error dialog. Each failure dialog's only button logs out again, so retries can
     * repeat without limit.
     */
    private ResponseCallback<String> logoutCallback = new ResponseCallback<String>() {

        @Override
        public void onSuccess(String result) {

            presenter.unregisterAndOpenHome();
        }

        @Override
        public void onAuthFailure() {
            handleConnectionError();
        }

        @Override
        public void onError(Exception e) {
            handleError();
        }

        @Override
        public void onServerError(String errorMessage, int statusCode) {
            handleError();
        }
    };

    private void onLanguageClick(View view) {
        presenter.openNamedScreenTwo(getActivity(), null);
    }

    private void onLogoutConfirmed(DialogInterface dialog, int which) {
        performLogout();
    }

    /**
     * The dialog is dismissed before the retry, so it is already gone when the new loading dialog
     * appears.
     */
    private void onConnectionRetry(DialogInterface dialog, int which) {
        dialog.dismiss();
        performLogout();
    }

    private void showConnectionError() {
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();

        alertDialog.setTitle(getString(R.string.alert_connection_error_title_1139));
        alertDialog.setMessage(getString(R.string.connectivity_error_alert_message_45));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.try_again_button_title_43), (dialog, which) -> onConnectionRetry(dialog, which));
        alertDialog.show();
    }

    private void onErrorRetry(DialogInterface dialog, int which) {
        dialog.dismiss();
        performLogout();
    }

    private void showErrorDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();

        alertDialog.setTitle(getString(R.string.alert_error_message_269));
        alertDialog.setMessage(getString(R.string.login_error_generic_message_2259));

        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE,
                getString(R.string.try_again_button_title_43),
                (dialog, which) -> onErrorRetry(dialog, which));
        alertDialog.show();
    }

    private void performLogout() {
        showLoading();
        loginInteractor.logout(logoutCallback);
    }

    /**
     * Loading is hidden first. The dialog is then posted with runOnUiThread, so it is built on the
     * UI thread whichever thread the callback ran on; getActivity must not be null at that point.
     */
    public void handleError() {
        hideLoading();
        getActivity().runOnUiThread(() -> showErrorDialog());
    }

    public void hideLoading() {
        LoadingIndicatorDialogFragment progressFragment = (LoadingIndicatorDialogFragment) getFragmentManager().findFragmentByTag("LOADING_INDICATOR");

        if (progressFragment != null) {
            progressFragment.dismiss();
        }
    }

    /**
     * The tag lookup makes a repeated call do nothing while an indicator is registered, so a retry
     * does not add a second one.
     */
    public void showLoading() {
        if (getFragmentManager().findFragmentByTag("LOADING_INDICATOR") != null) {
            return;
        }

        LoadingIndicatorDialogFragment.newInstance(
                getResources().getColor(R.color.colorPrimary),
                "")
                .show(getFragmentManager(), "LOADING_INDICATOR");
    }

    public void handleConnectionError() {
        hideLoading();
        getActivity().runOnUiThread(() -> showConnectionError());
    }

    @Override
    protected void bindPreferenceClickListeners() {
        // The language row is made visible here. Its click goes through the static
        // onLanguageClicked wrapper so that Callback hooks bracket it, while the feedback row
        // calls the presenter directly.
        rootView.findViewById(R.id.language_preference).setVisibility(View.VISIBLE);

        rootView.findViewById(R.id.language_preference)
                .setOnClickListener(view -> onLanguageClicked(SettingsFragment.this, view));
        rootView.findViewById(R.id.send_feedback).setOnClickListener(view -> presenter.openConditionalThree(getActivity()));
    }

    @Override
    public void onLogout() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setMessage(R.string.Settings_alert_logout_message_910)

                .setPositiveButton(R.string.Settings_alert_logout_title_909,
                        (d, w) -> onLogoutConfirmed(d, w))
                .setNegativeButton(R.string.cancel_button_title_24, null);

        final AlertDialog dialog = builder.create();
        dialog.show();
        // Styling comes after show because AlertDialog creates its buttons only once it is shown.
        // Cancel has no listener, so it just closes the dialog.
        styleDialogButtons(dialog, tintColor);
    }

    /**
     * The finally block makes onClick_EXIT run even if opening the language screen throws.
     */
    private static void onLanguageClicked(SettingsFragment fragment,
                                          View view) {
        Callback.onClick_ENTER(view);
        try {
            fragment.onLanguageClick(view);
        } finally {
            Callback.onClick_EXIT();
        }
    }
}
