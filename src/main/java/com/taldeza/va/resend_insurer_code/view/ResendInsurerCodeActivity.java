/*
 * Screen for requesting a new insurer code: a list shows a header text and one input field driven
 * by listPresenter, and the resend button calls retry on the screen presenter. The presenter
 * drives the screen through the Callbacks methods: it enables or disables the button as the email
 * is judged valid, shows and hides a loading dialog by fragment tag, and opens an alert for each
 * failure. Dismissal events from those alerts arrive on the event bus, subscribed only between
 * afterResume and beforePause, and decide whether to retry, go to login or hide loading. Success
 * closes the screen with RESULT_OK.
 */
package com.taldeza.va.resend_insurer_code.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.uicomponents.AlertDialogFragment;
import com.taldeza.va.base.uicomponents.LoadingIndicatorDialogFragment;
import com.taldeza.va.base.uicomponents.adapters.HelpItemsAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.register.view.LinkTextViewHolder;
import com.taldeza.va.resendcode.view.ResendInsurerCodePresenter;
import com.taldeza.va.resendcode.view.ResendInsurerCodeView;
import com.taldeza.va.v2.field.FieldPresenter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ResendInsurerCodeActivity extends PresentedActivity implements ItemAdapter.ViewHolderFactory<FieldPresenter, ResendInsurerCodeViewHolder>, ResendInsurerCodeView.Callbacks, EventListener<AlertDialogFragment.DismissedEvent> {

    @Inject
    ResendInsurerCodeView presenter;

    @Inject
    ResendInsurerCodePresenter listPresenter;

    @Inject
    EventBus eventBus;
    protected View rootView;
    protected Button resendButton;

    /**
     * Checks all four alert tags, so at most one of these alerts is open at a time. A second error
     * that arrives while one is showing is dropped.
     */
    private boolean hasErrorAlert() {
        return hasDialog("RESEND_INSURER_CODE_TRY_AGAIN_ERROR_ALERT") || hasDialog("RESEND_INSURER_CODE_OK_ERROR_ALERT") || hasDialog("USER_ALREADY_REGISTERED") || hasDialog("USER_ERROR_NOT_REGISTERED");
    }

    /**
     * Dialogs are found by fragment tag, so the tag passed to show must equal the one checked
     * here.
     */
    private boolean hasDialog(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag) != null;
    }

    private void setupRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.main_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Attaches this activity to listPresenter before the list adapter that carries
        // listPresenter is built.
        listPresenter.attachView(this);
        // Each adapter is keyed by its layout id. The int array below sets the row order: the
        // header first, then the single field row.
        Map<Integer, ItemAdapter> adapters = new HashMap<>();
        ItemAdapter<String, LinkTextViewHolder> headerAdapter = new ItemAdapter<>(this, Collections.singletonList(getString(R.string.insurercode_vitality_email_2253)), R.layout.resend_insurer_code_header, new LinkTextViewHolder.LinkTextViewHolderBuilder());
        adapters.put(R.layout.resend_insurer_code_header, headerAdapter);
        // The field row's holder is built by createViewHolder below, because this activity is
        // passed as the factory.
        ItemAdapter<FieldPresenter, ResendInsurerCodeViewHolder> listAdapter = new ItemAdapter<>(this, Collections.singletonList(listPresenter), R.layout.resend_insurer_code_list_item, this);
        adapters.put(R.layout.resend_insurer_code_list_item, listAdapter);
        HelpItemsAdapter adapter = new HelpItemsAdapter(adapters, new int[]{R.layout.resend_insurer_code_header, R.layout.resend_insurer_code_list_item});
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void disableSubmitButton() {
        resendButton.setEnabled(false);
    }

    @Override
    public void showSuccess() {
        // Returns RESULT_OK to the starting activity before closing.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showValidEmail() {
        resendButton.setEnabled(true);
    }

    @Override
    public void showEmailNotRegistered() {
        if (hasErrorAlert()) {
            return;
        }
        // This alert has only an OK button, so its dismissal falls through to onEvent's last
        // branch and hides loading.
        AlertDialogFragment.newInstance("USER_ERROR_NOT_REGISTERED",
                getString(R.string.login_email_not_registered_error_alert_title_338),
                getString(R.string.forgot_password_email_not_registered_alert_message_57),
                null,
                null,
                getString(R.string.ok_button_title_40)).show(getSupportFragmentManager(), "USER_ERROR_NOT_REGISTERED");
    }

    @Override
    public void showInvalidEmail() {
        resendButton.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        // Found by tag lookup; if no loading dialog exists, the call does nothing.
        LoadingIndicatorDialogFragment loadingIndicator = (LoadingIndicatorDialogFragment) getSupportFragmentManager().findFragmentByTag("LOADING_INDICATOR");
        if (loadingIndicator != null) {
            loadingIndicator.dismiss();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_resend_insurer_code);
        enableHomeAsUp(getString(R.string.registration_code_field_footnote_resend_text_34));
        showCloseIcon();
        // setupRecyclerView must follow setContentView because it looks up main_recyclerview.
        setupRecyclerView();
        rootView = findViewById(R.id.activity_resend_insurer_code);
        // resendButton is assigned only here, so Callbacks that toggle it must not run before
        // initViews.
        resendButton = findViewById(R.id.resend_insurer_code_button);
    }

    @Override
    public void showLoading() {
        // Only one loading dialog may exist at a time; a repeat call leaves the existing one in
        // place.
        if (getSupportFragmentManager().findFragmentByTag("LOADING_INDICATOR") != null) {
            return;
        }
        ViewUtils.hideKeyboard(this, rootView);
        new LoadingIndicatorDialogFragment().show(getSupportFragmentManager(), "LOADING_INDICATOR");
    }

    @Override
    public void showConnectionError() {
        if (hasErrorAlert()) {
            return;
        }
        // Connection and generic errors share this tag, so a positive button on either one retries
        // in onEvent.
        AlertDialogFragment.newInstance("RESEND_INSURER_CODE_TRY_AGAIN_ERROR_ALERT",
                getString(R.string.connectivity_error_alert_title_44),
                getString(R.string.connectivity_error_alert_message_45),
                getString(R.string.cancel_button_title_24),
                null,
                getString(R.string.try_again_button_title_43)).show(getSupportFragmentManager(), "RESEND_INSURER_CODE_TRY_AGAIN_ERROR_ALERT");
    }

    @Override
    public void showGenericError() {
        if (hasErrorAlert()) {
            return;
        }
        AlertDialogFragment.newInstance("RESEND_INSURER_CODE_TRY_AGAIN_ERROR_ALERT",
                getString(R.string.generic_service_error_title_268),
                getString(R.string.generic_service_error_message_269),
                getString(R.string.cancel_button_title_24),
                null,
                getString(R.string.try_again_button_title_43)).show(getSupportFragmentManager(), "RESEND_INSURER_CODE_TRY_AGAIN_ERROR_ALERT");
    }

    @Override
    protected Object getView() {
        // The listener returned by getPresenterListener is discarded here, and the activity itself
        // is returned as the view.
        getPresenterListener();
        return this;
    }

    @Override
    protected void injectComponent(ApplicationComponent applicationComponent) {
        applicationComponent.injectResendInsurerCodeActivity(this);
    }


    @Override
    protected void beforePause() {
        // Paired with afterResume, so dismissal events are handled only while the screen is
        // resumed.
        eventBus.unregister(AlertDialogFragment.DismissedEvent.class, this);
    }

    @Override
    public void showEmailAlreadyRegistered() {
        if (hasErrorAlert()) {
            return;
        }
        // Pressing OK here leads onEvent to navigateToLogin rather than to retry.
        AlertDialogFragment.newInstance("USER_ALREADY_REGISTERED",
                getString(R.string.login_resend_insurer_code_error_title_2282),
                getString(R.string.login_resend_insurer_code_error_message_2281),
                null,
                null,
                getString(R.string.ok_button_title_40)).show(getSupportFragmentManager(), "USER_ALREADY_REGISTERED");
    }

    @Override
    protected void afterResume() {
        eventBus.register(AlertDialogFragment.DismissedEvent.class, this);
    }

    public void handleResendButtonTapped(View view) {
        // Performs the same retry that the try-again alert triggers.
        presenter.retry();
    }

    @Override
    public ResendInsurerCodeViewHolder createViewHolder(View view) {
        return new ResendInsurerCodeViewHolder(view);
    }


    @Override
    protected ResendInsurerCodeView createPresenter() {
        return presenter;
    }

    public void navigateToLogin() {
        // Uses the base class's navigator. The current screen is not finished here.
        navigator.navigateToLogin(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow closes the screen without setting a result.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onEvent(AlertDialogFragment.DismissedEvent event) {
        // Worked cases: a positive button on the try-again alert retries, and a positive button on
        // USER_ALREADY_REGISTERED goes to login. Cancel on the try-again alert, or closing
        // USER_ERROR_NOT_REGISTERED, hides loading.
        if (matchesTag(event, "RESEND_INSURER_CODE_TRY_AGAIN_ERROR_ALERT")
                && isButtonClicked(event, AlertDialogFragment.DismissedEvent.ClickedButtonType.Positive)) {
            presenter.retry();
        } else if (matchesTag(event, "USER_ALREADY_REGISTERED")
                && isButtonClicked(event, AlertDialogFragment.DismissedEvent.ClickedButtonType.Positive)) {
            navigateToLogin();
        } else {
            presenter.hideLoading();
        }
    }

    @Override
    public void enableSubmitButton() {
        resendButton.setEnabled(true);
    }

    protected ResendInsurerCodeView.Callbacks getPresenterListener() {
        return this;
    }
}
