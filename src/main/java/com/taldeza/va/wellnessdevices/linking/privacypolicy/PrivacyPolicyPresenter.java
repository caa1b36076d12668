/*
 * Drives the privacy policy step of device linking on top of the shared terms-and-conditions
 * presenter. Accepting the terms either shows a consent screen or links the device, depending on
 * the device. Linking results arrive as LinkingResult events on the bus. The observer is
 * subscribed in onStartListening and removed in onPostRequest, and each result is turned into
 * consent, error or redirect calls on the view. The device must be set through setDevice before
 * terms are accepted or linking starts.
 */
package com.taldeza.va.wellnessdevices.linking.privacypolicy;

import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.googlefit.dataaccess.GoogleFitContentProvider;
import com.taldeza.va.samsunghealth.dataaccess.SamsungHealthContent;
import com.taldeza.va.termsandconditions.TermsAndConditionsBasePresenter;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import com.taldeza.va.wellnessdevices.linking.LinkingView;
import com.taldeza.va.wellnessdevices.linking.model.LinkingResult;
import com.taldeza.va.wellnessdevices.model.DeviceDetailParcel;

public class PrivacyPolicyPresenter
        extends TermsAndConditionsBasePresenter<PrivacyPolicyView.PrivacyPolicyActions>
        implements PrivacyPolicyView {
    private final LinkingView linkingService;
    private EventListener<LinkingResult> resultObserver;
    private DeviceDetailParcel device;

    public PrivacyPolicyPresenter(Cancellable uiExecutor,
                                        TermsAndConditionsInteractor interactor,
                                        LinkingView linkingService,
                                        TermsAndConditionsNavigator navigator,
                                        EventBus eventBus) {
        super(uiExecutor, interactor, navigator, eventBus);
        this.linkingService = linkingService;
        // The observer is created once, so subscribe and unsubscribe always pass the same instance
        // and removal matches.
        resultObserver = result -> onResult(uiExecutor, result);
    }

    private PrivacyPolicyActions getActions() {
        return view;
    }

    /**
     * Only connection and generic errors are shown. Any other failed result code falls through
     * without a message.
     */
    private void handleResultError(LinkingResult result) {
        if (result.getResult() == RequestResult.CONNECTION_ERROR) {
            getActions().showConnectionError();
        } else if (result.getResult() == RequestResult.GENERIC_ERROR) {
            getActions().showGenericError();
        }
    }

    /**
     * A redirect is only shown when the inherited hasError flag is set. Whatever the branch, the
     * linking service's showError is called afterwards.
     */
    private void handleResult(LinkingResult result) {
        if (result.isSuccessful()) {
            showBusy();
            getActions().showConsent();
        } else if (result.isRedirect()) {
            if(hasError) {
                getActions().showError(result.getEncodedUrl());
            }
        } else {
            handleResultError(result);
        }

        linkingService.showError();
    }

    /**
     * Despite its name, this asks the view to hide its loading indicator. hideBusy below does the
     * reverse.
     */
    private void showBusy() {
        view.hideLoading();
    }

    /**
     * The loading-indicator change is posted through the UI executor, while the result is handled
     * directly on the calling thread.
     */
    private void onResult(Cancellable uiExecutor, LinkingResult result) {
        uiExecutor.execute(this::showBusy);
        handleResult(result);
    }

    private void hideBusy() {
        view.showLoading();
    }

    /**
     * Nothing happens unless the inherited hasError flag is set. Samsung Health and Google Fit
     * names, compared ignoring case, go to the consent screen, and every other device is linked
     * straight away.
     */
    @Override
    protected void onTermsAccepted() {
        if(hasError) {
            if (device.getName().equalsIgnoreCase(SamsungHealthContent.partnerName) || device.getName().equalsIgnoreCase(GoogleFitContentProvider.accountName)) {
                getActions().showConsent();
            } else {
                linkDevice();
            }
        }
    }

    @Override
    public DeviceDetailParcel getDevice() {
        return device;
    }

    @Override
    public void onStartListening() {
        super.onStartListening();
        if (resultObserver != null) {
            eventBus.subscribe(LinkingResult.class, resultObserver);
        }
    }

    @Override
    public void setView(PrivacyPolicyActions view) {
        this.view = view;
    }

    /**
     * A device whose id is "Softbank" (compared ignoring case) is not linked. Instead its link
     * label is passed to showError. Any other device, including a null one, shows loading and is
     * passed to the linking service.
     */
    @Override
    public void linkDevice() {
        if ((device != null) && (device.getId().equalsIgnoreCase("Softbank"))) {
            showBusy();
            getActions().showError(device.getLink().getLabel());
        } else {
            hideBusy();
            linkingService.onDeviceLinked(device);
        }
    }

    /**
     * Always false, so the base presenter never treats the terms as already accepted.
     */
    @Override
    protected boolean hasTermsSucceeded() {
        return false;
    }

    /**
     * After the base update, a successful confirmation result starts linking straight away.
     */
    @Override
    public void updateView() {
        super.updateView();
        if (confirmResult == RequestResult.SUCCESSFUL) {
            linkDevice();
        }
    }

    @Override
    protected void onPostRequest() {
        super.onPostRequest();
        if (resultObserver != null) {
            eventBus.unsubscribe(LinkingResult.class, resultObserver);
        }
    }

    @Override
    public void setDevice(DeviceDetailParcel device) {
        this.device = device;
    }
}
