/*
 * Presenter for the onboarding summary: init subscribes to ConfirmAndSubmitHelper events and shows
 * primary sections, secondary sections and pending attachments from the delegate, and stop
 * unsubscribes. Proceeding either asks the view for a confirmation, when the feature flag requires
 * it, or shows loading and submits directly. Each submit event is run through the task runner,
 * which hides loading and shows a connection or generic error for a failed result, and otherwise
 * shows the submitted state.
 */
package com.taldeza.va.snv.c.c;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.base.AbstractPresenter;
import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.snv.c.a.OnboardingDelegateApi;
import com.taldeza.va.snv.confirmandsubmit.service.ConfirmAndSubmitHelper;
import com.taldeza.va.snv.confirmandsubmit.service.ConfirmAndSubmitService;
import com.taldeza.va.snv.model.OnboardingSection;
import com.taldeza.va.snv.landing.interactor.LandingInteractor;

import java.util.List;

public class OnboardingSummaryPresenter<UserInterface extends OnboardingSummaryView.OnboardingSummaryCallbacks> extends AbstractPresenter<UserInterface> implements OnboardingSummaryView<UserInterface> {

    private OnboardingDelegateApi delegate;
    private LandingInteractor landingInteractor;

    private EventBus eventBus;
    private DisabledFeatureFlags featureFlags;
    private Cancellable taskRunner;
    private ConfirmAndSubmitService submitService;

    /**
     * One listener instance shared by subscribeToEvents and unsubscribeFromEvents.
     */
    private EventListener<ConfirmAndSubmitHelper> submitHandler = this::onSubmitEvent;

    public OnboardingSummaryPresenter(
            Cancellable taskRunner,
            LandingInteractor landingInteractor,
            OnboardingDelegateApi delegate,
            DisabledFeatureFlags featureFlags,
            ConfirmAndSubmitService submitService,
            EventBus eventBus) {
        this.eventBus = eventBus;
        this.taskRunner = taskRunner;
        this.landingInteractor = landingInteractor;
        this.delegate = delegate;
        this.featureFlags = featureFlags;
        this.submitService = submitService;
    }

    /**
     * SUCCESSFUL and NONE count as not failed; any other result, such as GENERIC_ERROR, counts as
     * failed.
     */
    private boolean isSubmitFailed() {
        return submitService.getRequestResult() != RequestResult.SUCCESSFUL && submitService.getRequestResult() != RequestResult.NONE;
    }


    private void handleSubmitResult() {
        if (isSubmitFailed()) {
            hideLoadingState();
            showErrorState();
        } else {
            view.showSubmitted();
        }
    }

    private void onSubmitEvent(ConfirmAndSubmitHelper confirmHelper) {
        taskRunner.execute(this::handleSubmitResult);
    }

    private void showConnectionError() {
        view.showConnectionError();
    }

    private void showGenericError() {
        view.showGenericError();

    }

    /**
     * Result kinds other than CONNECTION_ERROR and GENERIC_ERROR show nothing, though loading was
     * already hidden.
     */
    private void showErrorState() {
        if (submitService.getRequestResult() == RequestResult.CONNECTION_ERROR) {
            showConnectionError();
        } else if (submitService.getRequestResult() == RequestResult.GENERIC_ERROR) {
            showGenericError();
        }
    }

    protected void subscribeToEvents() {
        eventBus.subscribe(ConfirmAndSubmitHelper.class, submitHandler);
    }

    protected void unsubscribeFromEvents() {
        eventBus.unsubscribe(ConfirmAndSubmitHelper.class, submitHandler);
    }

    protected void hideLoadingState() {
        view.hideLoading();
    }

    @Override
    public void attachView(UserInterface view) {
        // Only stores the view, without calling the base attachView.
        this.view = view;
    }

    @Override
    public void init(boolean isViewVisible) {
        super.init(isViewVisible);
        // Subscribed before the summary is shown, so later submit events are handled; stop has to
        // run to remove the listener.
        subscribeToEvents();

        List<OnboardingSection> healthScreening = delegate.getPrimarySections();
        List<OnboardingSection> vitalityServices = delegate.getSecondarySections();
        List<PhotoAttachment> pendingItems = delegate.getItems();

        view.showSummary(healthScreening, vitalityServices, pendingItems);
    }

    @Override
    public void onProceed() {
        // With confirmation on, no submission starts here, and nothing else in this presenter
        // calls submit.
        if (featureFlags.shouldConfirmSubmit()) {
            view.showSubmitConfirmation();
        } else {
            // Loading goes up before submit; a failed result later hides it in handleSubmitResult.
            view.showLoading();
            submitService.submit();
        }
    }

    @Override
    public void stop() {
        super.stop();
        unsubscribeFromEvents();
    }

}
