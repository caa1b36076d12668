/*
 * Shows a terms document as HTML in a web view, with an agree button that hands the click to the
 * presenter. onCreate injects dependencies, builds the views and attaches the callback to the
 * presenter last, so callbacks always find the views in place; onResume and onPause switch the
 * presenter on and off. The presenter drives the screen through the TermsCallback methods: showing
 * content, enabling the button and showing error alerts. Once the terms are accepted, navigateNext
 * leads through onTermsAccepted and onAgree to openNextScreen, and each of these can be
 * overridden.
 */
package com.taldeza.va.termsandconditions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taldeza.tawVitality.R;
import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.loginrestriction.view.LoginRestrictionUserActivity;
import com.taldeza.va.pushnotification.InAppPreferences;

/**
 * A terms screen: the document in a web view with an agree button bar. It is the view of its
 * terms presenter, active while resumed; agreeing asks the presenter to accept, and once accepted
 * the member goes on (openNextScreen).
 */
public abstract class TermsBaseActivity extends BaseActivity implements TermsAndConditionsContract.TermsCallback {
    AppConfigRepository appConfigRepository;
    EventBus eventBus;
    InAppPreferences pushListener;
    /**
     * Filled by injection; createPresenter returns it unless a subclass supplies its own
     * presenter.
     */
    TermsAndConditionsContract presenter;
    /** The navigator agreeing goes on with (the activity's own). */
    protected ActivityNavigator voucherNavigator;
    private WebView webView;
    private View emptyState;
    private View agreeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before anything reads the presenter, the event bus or pushListener, since those are
        // only set by injection.
        injectDependencies(getComponent());
        // Copies the navigator that BaseActivity set up in super.onCreate, so this must come after
        // it.
        voucherNavigator = navigator;
        setContentView(getContentLayoutId());
        webView = findViewById(R.id.webview);
        emptyState = findViewById(R.id.empty_state);
        // The agree view is cast to TextView to set its title, so the layout must give that id a
        // TextView.
        agreeButton = findViewById(R.id.terms_and_conditions_agree_button);
        ((TextView) agreeButton).setText(getButtonTitle());
        agreeButton.setOnClickListener(v -> getTermsPresenter().onAgreeClicked());
        setupActionBar(savedInstanceState);
        initView(savedInstanceState);
        // Attaching last guarantees the web view and the button exist before the presenter calls
        // showError, showSuccess or resetContent.
        getTermsPresenter().attachView((TermsAndConditionsContract.TermsCallback) getCallback());
    }

    @Override
    protected void onResume() {
        super.onResume();
        getTermsPresenter().setActive(true);
    }

    @Override
    protected void onPause() {
        // Deactivated before super.onPause, mirroring onResume, which activates only after
        // super.onResume.
        getTermsPresenter().setActive(false);
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // The presenter learns of leaving before super.onBackPressed finishes the activity.
        getTermsPresenter().onNavigateBack();
        super.onBackPressed();
    }

    protected void injectDependencies(ApplicationComponent component) {
        injectComponent(component);
    }

    /**
     * Empty hook; subclasses inject their fields here, and without an override every injected
     * field stays null.
     */
    protected void injectComponent(ApplicationComponent component) {
    }

    protected int getContentLayoutId() {
        return R.layout.activity_terms_and_conditions;
    }

    /** The agree button's words (the non-smoker declaration's reads as a declaration). */
    protected String getButtonTitle() {
        return getString(R.string.terms_agree_button_title);
    }

    protected TermsAndConditionsContract createPresenter() {
        return presenter;
    }

    protected TermsAndConditionsContract getTermsPresenter() {
        // Goes through createPresenter on every call, so an override takes effect everywhere, the
        // agree click included.
        return createPresenter();
    }

    protected Object getCallback() {
        return this;
    }

    protected Object getView() {
        return this;
    }

    protected EventBus getEventBus() {
        return eventBus;
    }

    protected void setupActionBar(Bundle savedInstanceState) {
        getActionBarWithTitleRes(R.string.terms_and_conditions_screen_title_94);
    }

    protected void initView(Bundle savedInstanceState) {
    }

    /** The accepted terms lead on: pushes are registered for, the walkthrough shows once, then home. */
    public void openNextScreen() {
        // The flag is saved before moving on and the activity is finished last, so back does not
        // return to the terms.
        pushListener.setTermsAccepted(true);
        navigator.proceedToHome(this);
        finish();
    }

    public void onTermsAccepted() {
        onAgree();
    }

    public void onAgree() {
        openNextScreen();
    }

    private void showAlert(int title, int message) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    @Override
    public void showError(String content) {
        emptyState.setVisibility(View.GONE);
        // The text is rendered as HTML with no base URL, so relative links in the document do not
        // resolve.
        webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }

    @Override
    public void showSuccess() {
        // The button is only enabled on success, and resetContent disables it again while content
        // reloads.
        agreeButton.setEnabled(true);
    }

    @Override
    public void resetContent() {
        agreeButton.setEnabled(false);
    }

    @Override
    public void hideProgress() {
        // Falls through to hideLoading, which does nothing unless a subclass overrides it.
        hideLoading();
    }

    @Override
    public void showConnectionError() {
        showAlert(R.string.connectivity_error_alert_title_44, R.string.connectivity_error_alert_message_45);
    }

    @Override
    public void showGenericError() {
        showAlert(R.string.generic_unkown_error_title_266, R.string.generic_unkown_error_message_267);
    }

    @Override
    public void navigateNext() {
        // Starts the chain onTermsAccepted, then onAgree, then openNextScreen, so a subclass can
        // change where acceptance leads at any of those steps.
        onTermsAccepted();
    }

    /** The presenter goes here when the membership has not started: the restricted-login notice. */
    @Override
    public void navigateToTerms() {
        startActivity(new Intent(this, LoginRestrictionUserActivity.class));
        // Finishing after starting the notice keeps the terms screen out of the back stack.
        finish();
    }

    @Override
    public void dismiss() {
        // Only finishes; it records no answer.
        finish();
    }
}
