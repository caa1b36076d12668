/*
 * Home card presenter whose refresh loads the status for the current date. When the network is
 * connected it formats today's date and passes it, together with a new HomeCardsLoadCallback, to
 * the loader; otherwise it posts a CONNECTION_ERROR result straight away.
 */
package com.taldeza.va.home.cards.presenter;

import com.taldeza.va.ProcessEventsManager;
import com.taldeza.va.activerewards.rewards.selection.RewardContext;
import com.taldeza.va.appconfig.AppConfig;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.home.cardsource.CardRepository;
import com.taldeza.va.home.events.HomeEventResult;
import com.taldeza.va.home.featurepoints.HomeCardUseCase;
import com.taldeza.va.home.featurepoints.HomeStatusLoader;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.utilities.date.formatting.SdfStringFormat;
import com.taldeza.va.vitalitystatus.model.VitalityStatusStore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DatedHomeCardsPresenter extends AbstractHomeCardsPresenter {
    public DatedHomeCardsPresenter(HomeStatusLoader loader, HomeCardUseCase useCase,
                                   NetworkMonitor networkMonitor, CardRepository repository, EventBus eventBus,
                                   VitalityStatusStore statusStore, RewardContext rewardContext,
                                   AppConfig appConfig, ProcessEventsManager processEventsManager) {
        super(loader, useCase,
                networkMonitor, repository, eventBus, statusStore, rewardContext, appConfig, processEventsManager);
    }

    @Override
    public void refresh() {
        if (networkMonitor.isConnected()) {
            // A fixed en-US locale keeps the date text independent of the device locale, so the
            // loader receives the same digits and separators on every device.
            SimpleDateFormat dateFormat = new SimpleDateFormat(SdfStringFormat.NON_LOCALE_YEAR_MONTH_DAY_DASHED.patternForLocale(), new Locale("en", "US"));
            Date currentTime = new Date();
            String formattedDate = dateFormat.format(currentTime);
            loader.load(new HomeCardsLoadCallback(), formattedDate);
        } else {
            // Offline refreshes never call the loader; the error result reaches listeners the same
            // way a failed load would.
            postEvent(new HomeEventResult(RequestResult.CONNECTION_ERROR));
        }
    }

    @Override
    protected void onDataLoaded() {
    }
}
