/*
 * Fills the learn-more landing list with health actions from LandingInteractor, keeping only those
 * that match the screen title. start shows cached actions at once, or, when there are none, shows
 * the spinner and asks the interactor to reload. The answer comes back over the event bus. A
 * RefreshEvent re-reads the interactor's list and shows the filtered items, a PointsResultEvent
 * hides the spinner and shows the error, and a positive click on one of the two SNV error alerts
 * retries. Listeners are registered in init(true) and removed in pause(true).
 */
package com.taldeza.va.snv.learnmore.view;

import com.taldeza.va.base.AbstractPresenter;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.uicomponents.AlertDialogFragment;
import com.taldeza.va.snv.model.ConfirmItem;
import com.taldeza.va.snv.landing.presenter.PointsResultEvent;
import com.taldeza.va.snv.landing.presenter.RefreshEvent;
import com.taldeza.va.snv.landing.interactor.LandingInteractor;

import java.util.ArrayList;
import java.util.List;

public class LearnMoreLandingPresenter<UserInterface extends LearnMoreLandingView.Ui> extends AbstractPresenter<UserInterface> implements LearnMoreLandingView<UserInterface> {


    private final EventListener<RefreshEvent> partnersListener = event -> onPartnersLoaded(event);
    private final EventListener<PointsResultEvent> errorListener = event -> onLoadError(event);
    private final EventListener<AlertDialogFragment.DismissedEvent> dismissListener = event -> onAlertDismissed(event);

    private LandingInteractor interactor;
    private EventBus eventBus;

    public LearnMoreLandingPresenter(EventBus eventBus, LandingInteractor interactor) {

        this.eventBus = eventBus;
        this.interactor = interactor;

    }

    private void retryLoad() {
        view.showLoading();
        interactor.reload();
    }

    /**
     * Keeps type key 23 only when the title equals HEALTH_ACTION_SCREENINGS, ignoring case, and
     * keeps key 24 only when it equals HEALTH_ACTION_VACCINATIONS. For example, with the title
     * health_action_screenings, items with keys 23, 24 and 5 leave just the 23 item. A null input
     * list or a null title yields an empty list.
     */
    private List<ConfirmItem> filterPartners(List<ConfirmItem> allPartners) {
        List<ConfirmItem> myPartners = new ArrayList<>();
        String header = view.getTitle();
        if (allPartners != null) {
            for (ConfirmItem userPartner : allPartners) {
                boolean isCategoryScreens = (userPartner.getTypeKey() == 23 && "HEALTH_ACTION_SCREENINGS".equalsIgnoreCase(header));
                boolean isCategoryVaccines = (userPartner.getTypeKey() == 24 && "HEALTH_ACTION_VACCINATIONS".equalsIgnoreCase(header));
                if (isCategoryScreens || isCategoryVaccines) {
                    myPartners.add(userPartner);
                }
            }

        }
        return myPartners;

    }

    private void onPartnersLoaded(RefreshEvent event) {
        view.hideLoading();
        // The event carries nothing used here; the list is read fresh from the interactor after
        // the reload.
        view.showItems(filterPartners(interactor.getHealthActions()));
    }

    private void onLoadError(PointsResultEvent event) {
        view.hideLoading();
        view.showError();
    }

    private void onAlertDismissed(AlertDialogFragment.DismissedEvent dismissedEvent) {
        // These tags are the ones SnvParticipatingPartnersActivity gives its error dialogs; a
        // non-positive button or any other tag does nothing.
        boolean retry = dismissedEvent.getTag().equals("SNV_CONNECTION_ERROR_ALERT")
                || dismissedEvent.getTag().equals("SNV_GENERIC_ERROR_ALERT");
        if (retry && dismissedEvent.getClickedButtonType() == AlertDialogFragment.DismissedEvent.ClickedButtonType.Positive) {
            retryLoad();
        }
    }


    @Override
    public void init(boolean isFinishing) {
        super.init(isFinishing);
        if (isFinishing) {
            // The listeners are final fields, so the same instances are removed before being added
            // again, which keeps repeated init calls from stacking registrations.
            unregisterListeners();
            registerListeners();
        }
    }

    @Override
    public void start() {
        super.start();
        List<ConfirmItem> partners = interactor.getHealthActions();
        if (partners == null || partners.isEmpty()) {
            retryLoad();
        } else {
            view.showItems(filterPartners(partners));
        }
    }

    protected void registerListeners() {
        eventBus.subscribe(RefreshEvent.class, partnersListener);
        eventBus.subscribe(PointsResultEvent.class, errorListener);
        eventBus.subscribe(AlertDialogFragment.DismissedEvent.class, dismissListener);
    }

    protected void unregisterListeners() {
        eventBus.unsubscribe(RefreshEvent.class, partnersListener);
        eventBus.unsubscribe(PointsResultEvent.class, errorListener);
        eventBus.unsubscribe(AlertDialogFragment.DismissedEvent.class, dismissListener);
    }

    @Override
    public void pause(boolean isStarting) {
        super.pause(isStarting);
        if (isStarting) {
            unregisterListeners();
        }
    }
}
