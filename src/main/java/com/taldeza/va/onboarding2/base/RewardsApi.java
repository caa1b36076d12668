package com.taldeza.va.onboarding2.base;

import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.taldeza.va.SessionManager;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.base.uicomponents.AlertDialogFragment;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.termsandconditions.ProfileDataSource;
import com.taldeza.va.termsandconditions.TermsAndConditionsContract;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import com.taldeza.va.termsandconditions.TermsAndConditionsResultEvent;
import com.taldeza.va.termsandconditions.TermsBaseActivity;

/**
 * A privacy or terms page, the content named by getPageName, loaded through termsService. The
 * screen is its own terms presenter: agreeing asks termsPresenter to accept, and the answer comes
 * back on the event bus as a TermsAndConditionsResultEvent. Success goes to onAccept, any other
 * result to onResultEvent. Confirming the content alert loads the page again; confirming the agree
 * alert accepts again.
 */
public abstract class RewardsApi extends TermsBaseActivity implements TermsAndConditionsContract<TermsAndConditionsContract.TermsCallback>, TermsAndConditionsInteractor.Listener {
    /**
     * Public so onboarding2.ActivityInjector, in another package, can assign them; null until then.
     */
    public AppConfigRepository appConfigRepository;
    public EventBus helper;
    public TermsAndConditionsInteractor termsService;
    public SessionManager navigator;
    public TermsAndConditionsNavigator termsPresenter;
    /** Where subclasses read their page's content id: the injected appConfigRepository. */
    protected AppConfigRepository contentRepository;
    private String contentErrorTag;
    private String agreeErrorTag;

    private final EventListener<TermsAndConditionsResultEvent> resultListener = event -> runOnUiThread(() -> handleResult(event));
    private final EventListener<ProfileDataSource> contentListener = event -> runOnUiThread(() -> handleContentResult(event));
    private final EventListener<AlertDialogFragment.DismissedEvent> dismissListener = this::onDialogDismissed;

    /** The content id of the page to show. */
    protected abstract String getPageName();

    /** An accept that did not succeed. */
    protected abstract void onResultEvent(TermsAndConditionsResultEvent result);

    /** The accept succeeded. */
    protected abstract void onAccept();

    /** The id of this screen. */
    protected abstract long getScreenId();

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        component.injectPrivacyTermsItem(this);
        contentRepository = appConfigRepository;
        termsService.setListener(this);
    }

    @Override
    protected TermsAndConditionsContract createPresenter() {
        return this;
    }

    protected ActionBar configureToolbar(String title) {
        return getActionBarWithTitle(title);
    }

    /** Shows the content alert; confirming it loads the page again. */
    protected void showContentRequestError(String tag) {
        contentErrorTag = tag;
        showConnectivityError(tag);
    }

    /** Shows the agree alert; confirming it accepts again. */
    protected void showAgreeRequestError(String tag) {
        agreeErrorTag = tag;
        showErrorDialog(tag);
    }

    private void loadContent() {
        resetContent();
        termsService.fetchTerms(getPageName());
    }

    private void handleResult(TermsAndConditionsResultEvent event) {
        hideLoading();
        if (event.getRequestResult() == RequestResult.SUCCESSFUL) {
            onAccept();
        } else {
            onResultEvent(event);
        }
    }

    private void handleContentResult(ProfileDataSource event) {
        if (event.getResult() != RequestResult.SUCCESSFUL) {
            showContentRequestError("TERMS_AND_CONDITIONS_CONTENT_REQUEST_ERROR_ALERT");
        }
    }

    private void onDialogDismissed(AlertDialogFragment.DismissedEvent event) {
        if (contentErrorTag != null && isConfirmed(event, contentErrorTag)) {
            loadContent();
        } else if (agreeErrorTag != null && isConfirmed(event, agreeErrorTag)) {
            onAgreeClicked();
        }
    }

    /** The loaded page. */
    @Override
    public void onShowError(String content) {
        runOnUiThread(() -> {
            showError(content);
            showSuccess();
        });
    }

    @Override
    public void attachView(TermsAndConditionsContract.TermsCallback view) {
        // The screen is its own view.
    }

    /** Listens while resumed and loads the page on each activation. */
    @Override
    public void setActive(boolean isActive) {
        helper.unregister(TermsAndConditionsResultEvent.class, resultListener);
        helper.unregister(ProfileDataSource.class, contentListener);
        helper.unregister(AlertDialogFragment.DismissedEvent.class, dismissListener);
        if (isActive) {
            helper.register(TermsAndConditionsResultEvent.class, resultListener);
            helper.register(ProfileDataSource.class, contentListener);
            helper.register(AlertDialogFragment.DismissedEvent.class, dismissListener);
            loadContent();
        }
    }

    @Override
    public void onAgreeClicked() {
        showLoading();
        termsPresenter.acceptTerms();
    }

    @Override
    public void onNavigateBack() {
        termsPresenter.goBack();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow the screens enable behaves like back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected EventBus getEventBus() {
        return helper;
    }
}
