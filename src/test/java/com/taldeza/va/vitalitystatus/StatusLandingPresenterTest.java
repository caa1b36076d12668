/*
 * Checks the landing presenter against a fake model and a recording view, with no Android screen
 * involved. The model's refreshStatus posts a ProductFeaturePointsResult straight onto the shared
 * EventBus. A reload therefore finishes within the same call, and the presenter's reaction lands
 * in the shown list at once. The result posted is whatever nextResult holds at that moment, so the
 * test steers each reload by setting that field first.
 */
package com.taldeza.va.vitalitystatus;

import static org.junit.Assert.assertEquals;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.home.events.ProductFeaturePointsResult;
import com.taldeza.va.vitalitystatus.landing.LandingPresenter;
import com.taldeza.va.vitalitystatus.landing.VitalityStatusLandingContract;
import com.taldeza.va.vitalitystatus.landing.VitalityStatusLandingModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The landing screen shows the stored status, reloads it and reports a failed reload. */
public class StatusLandingPresenterTest {
    private final EventBus eventBus = new EventBus();
    private final List<String> shown = new ArrayList<>();
    /**
     * Starts as a connection error so the automatic reload during the first start fails. The test
     * switches it to success before retrying.
     */
    private RequestResult nextResult = RequestResult.CONNECTION_ERROR;

    private final VitalityStatusLandingModel model = new VitalityStatusLandingModel() {
        public boolean isStatusAvailable() { return true; }
        public void refreshStatus() { eventBus.post(new ProductFeaturePointsResult(nextResult)); }
        public boolean isLoading() { return false; }
        public String getStatusTitle() { return "Silver"; }
        public String getStatusSubtitle() { return "Gold"; }
        // A status with no header item and no entries is enough, because the view only records
        // that showStatus was called.
        public StatusItems getStatusItems() { return new StatusItems(null, Collections.emptyList()); }
    };

    private final VitalityStatusLandingContract.View view = new VitalityStatusLandingContract.View() {
        public void showStatusText(String title, String subtitle) { shown.add(title + "/" + subtitle); }
        public void showStatus(VitalityStatusLandingModel.StatusItems items) { shown.add("status"); }
        public void showLoading() { shown.add("loading"); }
        public void hideLoading() { shown.add("hide"); }
        public void showError(ProductFeaturePointsResult event) { shown.add("error " + event.getResult()); }
    };

    @Test
    public void showsStoredStatusThenReloadsAndRetries() {
        LandingPresenter presenter = new LandingPresenter(model, eventBus);
        presenter.setView(view);
        presenter.setAutoRefresh(true);
        presenter.start();
        // With auto refresh on, start shows the stored text and status first, then loading. The
        // failed reload then ends with hide and the error.
        assertEquals(List.of("Silver/Gold", "status", "loading", "hide", "error CONNECTION_ERROR"), shown);

        shown.clear();
        nextResult = RequestResult.SUCCESSFUL;
        presenter.refreshStatus();
        // This manual reload records no loading step. On success it hides the loading and shows
        // the status again.
        assertEquals(List.of("hide", "status"), shown);

        // A later start shows the status again without reloading.
        shown.clear();
        presenter.stop(false);
        presenter.start();
        assertEquals(List.of("Silver/Gold", "status"), shown);
    }
}
