package com.taldeza.va.ofe;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.base.database.RealmDataStore;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.ofe.addproof.ProofFileManager;
import com.taldeza.va.ofe.addproof.ProofRealmRepository;
import com.taldeza.va.ofe.claimpoints.ClaimPointsPresenter;
import com.taldeza.va.ofe.claimpoints.ClaimPointsPresenterImpl;
import com.taldeza.va.ofe.domain.OFEFitnessEvent;
import com.taldeza.va.ofe.domain.OFERealmDataStore;
import com.taldeza.va.ofe.domain.OFEServiceImpl;
import com.taldeza.va.ofe.landing.OFELandingPresenter;
import com.taldeza.va.ofe.landing.OFELandingPresenterImpl;
import com.taldeza.va.ofe.model.OFEPresentableCapturedField;
import com.taldeza.va.ofe.model.OFEPresentableCapturedGroup;
import com.taldeza.va.ofe.model.OFEPresentableProof;
import com.taldeza.va.pointsevents.api.EventsRepository;
import com.taldeza.va.pointsevents.api.PointsEventsPresenter;
import com.taldeza.va.pointsevents.api.RewardsApi;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.text.AndroidLocalizedStrings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;
import io.realm.Realm;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Fitness events on the backend stand-in: the event types, a claim, and the claim on the landing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FitnessEventsTest {
    private final BackendServer server = BackendServer.start();
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> seen = new ArrayList<>();
    private DataStore store;

    @After
    public void tearDown() {
        server.stop();
    }

    private OFEServiceImpl service() {
        Realm.init(app);
        store = new RealmDataStore(Realm.getDefaultInstance());
        String token = "Bearer " + server.store.openSession(server.store.byParty(100001));
        BearerAuthorization bearer = new BearerAuthorization(store) {
            @Override
            public String getBearerHeader() {
                return token;
            }
        };
        // Tenant 40, party 100001, whose membership number is its party number.
        UserProfileStore session = (UserProfileStore) Proxy.newProxyInstance(UserProfileStore.class.getClassLoader(), new Class[]{UserProfileStore.class},
                (proxy, method, args) -> method.getName().equals("getPolicyId") ? 40L : method.getName().equals("getCurrentPartyId") ? 100001L : "100001");
        EventBus bus = new EventBus();
        bus.subscribe(OFEFitnessEvent.class, event -> seen.add(event.getStatus()));
        RewardsApi api = new Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build().create(RewardsApi.class);
        // Requests run at once on this thread, so each result is in when the call returns.
        return new OFEServiceImpl(new EventsRepository(new RequestExecutor(Runnable::run, bus), bearer, session, api, Collections::emptyList),
                new PointsEventsPresenter(null, new ProofRealmRepository(store), new ProofFileManager(app)),
                new OFERealmDataStore(store), bus, session, new AndroidLocalizedStrings(app));
    }

    /** The claim form for a running event's distance as the claim screen saves it, read back. */
    private List<OFEPresentableCapturedField> claim(OFEServiceImpl service, int distance) {
        ClaimPointsPresenterImpl form = new ClaimPointsPresenterImpl(service, new AndroidLocalizedStrings(app));
        form.attachView(new ClaimPointsPresenter.View() {
            public void navigateToNextScreen() { }
            public String formatDate(long millis) { return "today"; }
            public int getEventTypeId() { return 0; }
        });
        form.selectEventType("Running event");
        form.setFeatureAndCategory(distance, 37);
        form.saveCapturedGroups(form.buildGroups());
        List<OFEPresentableCapturedField> fields = new ArrayList<>();
        for (OFEPresentableCapturedGroup group : new OFERealmDataStore(store).getCapturedGroups()) fields.addAll(group.fields);
        return fields;
    }

    @Test
    public void claimShowsOnTheLandingAndAnUnknownDistanceIsRefused() {
        OFEServiceImpl service = service();
        service.syncEvents();
        assertEquals("Cycling event", service.getEventList().get(0).getName());
        List<OFEPresentableCapturedField> fields = claim(service, 2);
        assertEquals("10 km", fields.get(1).value);
        service.submitFitnessEvent(1001, fields, Collections.singletonList(new OFEPresentableProof(OFEPresentableProof.ProofType.WEB_LINK, "https://example.org/run")));
        service.submitFitnessEvent(1001, claim(service, 99), Collections.emptyList());
        assertEquals("[SUCCESSFUL, SUCCESSFUL, FAILED]", seen.toString());

        OFELandingPresenterImpl landing = new OFELandingPresenterImpl(new EventBus(), null, service);
        landing.attachView((OFELandingPresenter.View2) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{OFELandingPresenter.View2.class},
                (proxy, method, args) -> method.getName().equals("showLastClaim") ? seen.add(args[0] + ", " + args[1]) : null));
        service.fetchAgreementPeriod();
        service.fetchHistory();
        landing.init(true);
        assertEquals("Running event, 10 km", seen.get(seen.size() - 1));
    }
}
