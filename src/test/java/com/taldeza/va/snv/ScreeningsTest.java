package com.taldeza.va.snv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.taldeza.va.ProcessEventsApi;
import com.taldeza.va.ProcessEventsManager;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.database.RealmDataStore;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.snv.c.a.DefaultOnboardingDelegate;
import com.taldeza.va.snv.c.b.OnboardingItem;
import com.taldeza.va.snv.confirmandsubmit.service.SNVSubmitterImpl;
import com.taldeza.va.snv.landing.interactor.LandingInteractorImpl;
import com.taldeza.va.snv.landing.presenter.HealthActionListPresenter;
import com.taldeza.va.snv.landing.presenter.HealthActionListPresenterImpl;
import com.taldeza.va.snv.landing.remote.PointsApi;
import com.taldeza.va.snv.landing.remote.PointsInteractor;
import com.taldeza.va.snv.landing.repository.LandingRepositoryImpl;
import com.taldeza.va.snv.model.ConfirmItem;
import com.taldeza.va.snv.onboarding.repository.RealmSnvDataStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;
import io.realm.Realm;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Screenings and vaccinations on the backend stand-in: the actions with points, a confirmed one earning them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreeningsTest {
    private final BackendServer server = BackendServer.start();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void confirmedVaccinationEarnsItsPoints() {
        Realm.init(RuntimeEnvironment.getApplication());
        RealmDataStore store = new RealmDataStore(Realm.getDefaultInstance());
        String token = "Bearer " + server.store.openSession(server.store.byParty(100001));
        BearerAuthorization bearer = new BearerAuthorization(store) {
            @Override
            public String getBearerHeader() {
                return token;
            }
        };
        UserProfileStore session = (UserProfileStore) Proxy.newProxyInstance(UserProfileStore.class.getClassLoader(), new Class[]{UserProfileStore.class},
                (proxy, method, args) -> method.getName().equals("getPolicyId") ? 40L : 100001L);
        EventBus bus = new EventBus();
        RequestExecutor now = new RequestExecutor(Runnable::run, bus);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build();
        LandingRepositoryImpl actions = new LandingRepositoryImpl(store);
        PointsInteractor points = new PointsInteractor(now, retrofit.create(PointsApi.class), actions, bus, bearer, session, Collections::emptyList);

        // The landing's screenings: the member's actions of category 23.
        HealthActionListPresenterImpl list = new HealthActionListPresenterImpl(new LandingInteractorImpl(points, actions, Collections::emptyList));
        List<Object> shown = new java.util.ArrayList<>();
        list.attachView((HealthActionListPresenter.HealthActionListView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{HealthActionListPresenter.HealthActionListView.class},
                (proxy, method, args) -> args == null ? "HEALTH_ACTION_SCREENINGS" : shown.add(args[0])));
        points.fetch();
        list.init(true);
        assertEquals(3, ((List<?>) shown.get(0)).size());

        // Flu (112) confirmed and submitted earns its 500 points.
        RealmSnvDataStore chosen = new RealmSnvDataStore(store);
        new DefaultOnboardingDelegate(chosen).setSelectedItems(Collections.singletonList(new OnboardingItem("112", "Flu", true, 0, 0)));
        SNVSubmitterImpl submitter = new SNVSubmitterImpl(new ProcessEventsManager(now, retrofit.create(ProcessEventsApi.class), session, bearer), bus, null, chosen);
        submitter.submit();
        assertEquals(RequestResult.SUCCESSFUL, submitter.getRequestResult());
        assertTrue(chosen.getConfirmed().isEmpty());
        points.fetch();
        for (ConfirmItem action : actions.getLandingItems()) {
            assertEquals(action.getCode() == 112 ? 500 : 0, action.getEarnedPoints());
        }
    }
}
