/*
 * Drives the landing view from events on a shared bus: init subscribes and asks the interactor to
 * reload, and a later RefreshEvent makes it total the points per kind and push them to the view. A
 * PointsResultEvent carrying an error hides loading and shows the matching dialog; confirming that
 * dialog starts the reload again. pause and stop unsubscribe, and stop also resets and reloads the
 * data source.
 */
package com.taldeza.va.snv.landing.presenter;

import com.taldeza.va.base.AbstractPresenter;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.uicomponents.AlertDialogFragment;
import com.taldeza.va.snv.c.a.OnboardingDelegateApi;
import com.taldeza.va.snv.model.ConfirmItem;
import com.taldeza.va.snv.landing.interactor.GetPotentialPointsAndEventsCompletedPointsResult;
import com.taldeza.va.snv.landing.interactor.LandingInteractor;

import java.util.List;

public class LandingPresenterImpl<UserInterface extends LandingPresenter.LandingView> extends AbstractPresenter<UserInterface>
        implements LandingPresenter<UserInterface> {


    /**
     * The method references are kept in fields so subscribe and unsubscribe pass the very same
     * listener objects.
     */
    private final EventListener<RefreshEvent> refreshListener = this::onRefresh;
    private final EventListener<PointsResultEvent> pointsListener = this::onPointsError;
    private final EventListener<AlertDialogFragment.DismissedEvent> dismissListener = this::onAlertDismissed;
    private EventBus eventBus;
    protected LandingInteractor interactor;
    private OnboardingDelegateApi dataSource;

    public LandingPresenterImpl(EventBus eventBus, LandingInteractor interactor, OnboardingDelegateApi dataSource) {
        this.eventBus = eventBus;
        this.interactor = interactor;
        this.dataSource = dataSource;
    }

    private void startLoading() {
        dataSource.reset();
        dataSource.reload();
    }

    /**
     * Only requests the reload; the points reach the view later, in publishPoints, when a
     * RefreshEvent arrives.
     */
    private void reloadData() {
        interactor.reload();
        view.showLoading();
    }

    private void onRefresh(RefreshEvent refreshEvent) {
        publishPoints();
    }

    /**
     * Result values other than the two errors are ignored here.
     */
    private void onPointsError(PointsResultEvent pointsResultEvent) {
        if (pointsResultEvent.getResult() == GetPotentialPointsAndEventsCompletedPointsResult.GENERIC_ERROR) {
            showGenericErrorState();
        } else if (pointsResultEvent.getResult() == GetPotentialPointsAndEventsCompletedPointsResult.CONNECTION_ERROR) {
            showConnectionErrorState();
        }
    }

    /**
     * Both tags are the ones LandingActivityBase uses for its dialogs; another dialog's dismissal,
     * or a non-positive button, does nothing.
     */
    private void onAlertDismissed(AlertDialogFragment.DismissedEvent alertDismissedEvent) {
        if (alertDismissedEvent.getTag().equals("SNV_CONNECTION_ERROR_ALERT")
                || alertDismissedEvent.getTag().equals("SNV_GENERIC_ERROR_ALERT")) {
            if (alertDismissedEvent.getClickedButtonType() == AlertDialogFragment.DismissedEvent.ClickedButtonType.Positive) {
                view.hideLoading();
                reloadData();
            }
        }
    }

    private void showConnectionErrorState() {
        view.hideLoading();
        view.showConnectionError();
    }

    private void showGenericErrorState() {
        view.hideLoading();
        view.showGenericError();
    }

    @Override
    public void init(boolean withData) {
        super.init(withData);
        // Unsubscribing first clears any earlier registration of these listener objects before
        // they are added again.
        if (withData) {
            unsubscribeEvents();
            subscribeEvents();
            reloadData();
        }
    }

    @Override
    public void stop() {
        super.stop();
        // The view is gone: a landing closed while in the background stops listening here.
        unsubscribeEvents();
        // Runs after the listeners are removed, so this presenter no longer hears the bus while
        // the data source resets and reloads.
        startLoading();
    }

    protected void subscribeEvents() {
        eventBus.subscribe(RefreshEvent.class, refreshListener);
        eventBus.subscribe(PointsResultEvent.class, pointsListener);
        eventBus.subscribe(AlertDialogFragment.DismissedEvent.class, dismissListener);
    }

    /**
     * Sums potential and earned points per kind; other type keys are skipped, and a null list
     * gives all zeros. E.g. type 23 with 100 potential and 50 earned, type 24 with 200 and 0, and
     * type 23 with 30 and 30 give screening 80 of 130 and vaccination 0 of 200.
     */
    protected void publishPoints() {

        List<ConfirmItem> healthActions = interactor.getHealthActions();

        int screeningPointsTotal = 0;
        int vaccinationPointsTotal = 0;
        int screeningPotentialTotal = 0;
        int vaccinationPotentialTotal = 0;

        if (healthActions != null) {
            for (ConfirmItem healthAction : healthActions) {
                // 23: screenings, 24: vaccinations
                if (healthAction.getTypeKey() == 23) {
                    screeningPotentialTotal += healthAction.getPotentialPoints();
                    screeningPointsTotal += healthAction.getEarnedPoints();
                } else if (healthAction.getTypeKey() == 24) {
                    vaccinationPotentialTotal += healthAction.getPotentialPoints();
                    vaccinationPointsTotal += healthAction.getEarnedPoints();
                }
            }
        }

        // The argument order is screening points, screening potential, vaccination points,
        // vaccination potential, matching LandingView.
        view.showPointsSummary(screeningPointsTotal, screeningPotentialTotal, vaccinationPointsTotal, vaccinationPotentialTotal);
        view.hideLoading();
    }

    protected void unsubscribeEvents() {
        eventBus.unsubscribe(RefreshEvent.class, refreshListener);
        eventBus.unsubscribe(PointsResultEvent.class, pointsListener);
        eventBus.unsubscribe(AlertDialogFragment.DismissedEvent.class, dismissListener);
    }

    @Override
    public void pause(boolean withData) {
        super.pause(withData);
        // Without data the subscriptions stay in place, so events still reach this presenter while
        // it is paused.
        if (withData) {
            unsubscribeEvents();
        }
    }

}
