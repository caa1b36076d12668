/*
 * Drives the partner screen. It asks the fetcher for partners, listens on the EventBus for the
 * repository's result events, and pushes either a list of PartnerSnapshot objects or an error to
 * the view. The first fetch starts in init, and only when the view is initialized. Listeners are
 * registered in init and start and removed in pause. An error dialog dismissed with the positive
 * button retries the fetch; any other dismissal just hides the loading indicator.
 */
package com.taldeza.va.snv.partners.presentation;

import com.taldeza.va.base.AbstractPresenter;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.uicomponents.AlertDialogFragment;
import com.taldeza.va.snv.partners.fetch.PartnerFetcher;
import com.taldeza.va.snv.partners.model.PartnerSnapshot;
import com.taldeza.va.snv.partners.network.PartnerTypeResponse;
import com.taldeza.va.snv.shared.SnvConstants;
import com.taldeza.va.support.CmsImageLoader;

import java.util.ArrayList;
import java.util.List;

public class PartnerPresenter<UserInterface extends PartnerView.PartnerScreen> extends AbstractPresenter<UserInterface> implements PartnerView<UserInterface> {

    private PartnerFetcher fetcher;
    private List<PartnerSnapshot> partners;
    /**
     * Listeners are kept in final fields so that register and unregister always receive the same
     * object.
     */
    private final EventListener<PartnerResponseEvent> partnersListener = partnerResponseEvent -> onPartnersLoaded(partnerResponseEvent);
    private EventBus eventBus;
    private final EventListener<ApiResultEvent> apiResultListener = result -> onApiResult(result);

    public PartnerPresenter(EventBus eventBus, PartnerFetcher partnerFetcher, CmsImageLoader cmsImageLoader) {
        this.eventBus = eventBus;
        fetcher = partnerFetcher;
    }

    private void retry() {
        fetcher.fetch();
    }

    private void onApiResult(ApiResultEvent resultEvent) {
        // Loading is hidden before the error is shown, for both error kinds.
        view.hideLoading();
        showResultError(resultEvent);
    }

    private final EventListener<AlertDialogFragment.DismissedEvent> dismissListener = event -> onAlertDismissed(event);

    private void onAlertDismissed(AlertDialogFragment.DismissedEvent event) {
        // Retries only when the tag is one of the two partner error alerts and the positive button
        // was clicked. Any other button, or any other alert dismissed while the listeners are
        // registered, hides loading instead.
        if ((event.getTag().equals("SNV_CONNECTION_ERROR_ALERT") || event.getTag().equals("SNV_GENERIC_ERROR_ALERT")) && event.getClickedButtonType() == AlertDialogFragment.DismissedEvent.ClickedButtonType.Positive) {
            retry();
        } else {
            view.hideLoading();
        }
    }

    private void showResultError(ApiResultEvent result) {
        // Any result other than CONNECTION_ERROR, including GENERIC_ERROR, shows the generic
        // error.
        if (result.getResult().equals(SnvConstants.SnvApiResult.CONNECTION_ERROR))
            view.showConnectionError();
        else
            view.showGenericError();
    }

    private void onPartnersLoaded(PartnerResponseEvent retrievedPartners) {
        // A fresh list replaces the previous one on every response. A null group list yields an
        // empty list, so the view still gets showPartners and loading is still hidden. For
        // example, three groups give three snapshots in response order.
        partners = new ArrayList<>();
        if (retrievedPartners.getResponse().getProductFeatureGroups() != null) {
            for (PartnerTypeResponse.PartnerFeatureGroup partnerService : retrievedPartners.getResponse().getProductFeatureGroups()) {
                PartnerSnapshot partnerSnapshot = new PartnerSnapshot(partnerService);
                partners.add(partnerSnapshot);
            }
        }
        view.showPartners(partners);
        view.hideLoading();
    }

    @Override
    public void init(boolean viewInitialized) {
        super.init(viewInitialized);
        if (viewInitialized) {
            // Listeners are removed before being added, so calling init or start again does not
            // register them twice.
            unregisterListeners();
            registerListeners();
            // The fetch starts only after the listeners are registered, so a fast response is not
            // posted before anyone listens.
            retry();
        }
    }

    @Override
    public void start() {
        // start re-registers the listeners that pause removed but does not fetch again.
        super.start();
        unregisterListeners();
        registerListeners();
    }

    protected void registerListeners() {
        eventBus.register(PartnerResponseEvent.class, partnersListener);
        eventBus.register(ApiResultEvent.class, apiResultListener);
        eventBus.register(AlertDialogFragment.DismissedEvent.class, dismissListener);
    }

    protected void unregisterListeners() {
        eventBus.unregister(PartnerResponseEvent.class, partnersListener);
        eventBus.unregister(ApiResultEvent.class, apiResultListener);
        eventBus.unregister(AlertDialogFragment.DismissedEvent.class, dismissListener);
    }

    @Override
    public void pause(boolean isChangingConfigurations) {
        super.pause(isChangingConfigurations);
        // While paused no listener is registered, so this presenter does not handle result or
        // dismissal events posted during that time.
        unregisterListeners();
    }
}
