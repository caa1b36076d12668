package com.taldeza.va.wellnessdevices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.taldeza.va.SessionManager;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.base.database.RealmDataStore;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.networking.parsing.ResponseParser2;
import com.taldeza.va.requests.RedirectCallback;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.wellnessdevices.landing.WellnessDevicesLandingPresenter;
import com.taldeza.va.wellnessdevices.landing.fetch.DeviceListRequest;
import com.taldeza.va.wellnessdevices.landing.model.DeviceApi;
import com.taldeza.va.wellnessdevices.landing.model.DeviceListLoader;
import com.taldeza.va.wellnessdevices.landing.model.DeviceListResponse;
import com.taldeza.va.wellnessdevices.landing.policy.LandingPolicyImpl;
import com.taldeza.va.wellnessdevices.linking.repository.LinkingRepositoryImpl;
import com.taldeza.va.wellnessdevices.linking.upload.WellnessDeviceApi;
import com.taldeza.va.wellnessdevices.linking.upload.WellnessDeviceRepository;
import com.taldeza.va.wellnessdevices.linking.upload.WellnessReading;
import com.taldeza.va.wellnessdevices.model.DeviceDetailParcel;
import com.taldeza.va.wellnessdevices.pointsmonitor.network.PotentialPointsApi;
import com.taldeza.va.wellnessdevices.pointsmonitor.network.PotentialPointsLoader;
import com.taldeza.va.wellnessdevices.pointsmonitor.result.PotentialPointsResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;
import io.realm.Realm;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Wellness devices on the backend stand-in: the device list and points, linking by sign-in, delinking, uploads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WellnessDevicesTest {
    private final BackendServer server = BackendServer.start();
    private final List<String> seen = new ArrayList<>();

    @After
    public void tearDown() {
        server.stop();
    }

    /** An API of the stand-in as the app's client reads it (redirects handed to the app). */
    public static <T> T api(BackendServer server, Class<T> type) {
        return new Retrofit.Builder().baseUrl(server.baseUrl()).client(new OkHttpClient.Builder().followRedirects(false).build())
                .addConverterFactory(new ResponseParser2()).addConverterFactory(GsonConverterFactory.create()).build().create(type);
    }

    /** Tenant 40, party 100001, signed in. */
    public static SessionManager member() {
        return (SessionManager) Proxy.newProxyInstance(SessionManager.class.getClassLoader(), new Class[]{SessionManager.class},
                (proxy, method, args) -> method.getName().equals("getPolicyId") ? (Object) 40L : method.getName().equals("getCurrentPartyId") ? (Object) 100001L : null);
    }

    public static BearerAuthorization bearer(BackendServer server, DataStore store) {
        String token = "Bearer " + server.store.openSession(server.store.byParty(100001));
        return new BearerAuthorization(store) {
            @Override
            public String getBearerHeader() {
                return token;
            }
        };
    }

    private RedirectCallback<String> record() {
        return new RedirectCallback<String>() {
            public void redirect(String url) { seen.add(url); }
            public void onSuccess(String data) { seen.add(data); }
            public void onError(Exception e) { seen.add("error"); }
            public void onAuthFailure() { seen.add("auth"); }
            public void onServerError(String message, int code) { seen.add("server " + code); }
        };
    }

    /** The partner's sign-in form sent with a user name; answers the way back to the app. */
    static String signIn(String page, String user) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(page).openConnection();
        c.setInstanceFollowRedirects(false);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(("state=" + page.replaceAll(".*state=", "") + "&username=" + user + "&password=pw").getBytes());
        return c.getHeaderField("Location");
    }

    @Test
    public void devicesLinkSyncAndDelink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Realm.init(app);
        DataStore store = new RealmDataStore(Realm.getDefaultInstance());
        EventBus bus = new EventBus();
        // Requests run at once on this thread, so each result is in when the call returns.
        RequestExecutor requests = new RequestExecutor(Runnable::run, bus);
        SessionManager session = member();
        BearerAuthorization bearer = bearer(server, store);
        bus.subscribe(DeviceListRequest.class, r -> seen.add(r.getResult() + " " + r.getData().markets.size()));
        bus.subscribe(PotentialPointsResult.class, r -> seen.add("points " + r.getResult()));
        new WellnessDevicesLandingPresenter(new DeviceListLoader(requests, session, api(server, DeviceApi.class), bearer),
                new PotentialPointsLoader(requests, session, api(server, PotentialPointsApi.class), bearer), null, bus,
                new NetworkMonitor(app, bus), new LandingPolicyImpl(store), null, null).showDeviceList();
        assertEquals("[SUCCESSFUL 3, points SUCCESSFUL]", seen.toString());
        assertEquals(2, new LinkingRepositoryImpl(store).getDeviceType(WdEventType.STEPS.getTypeKey()).getGroups().size());

        WellnessDeviceRepository devices = new WellnessDeviceRepository(requests, session, api(server, WellnessDeviceApi.class), bearer);
        DeviceListResponse.PartnerInfo partner = new DeviceListResponse.PartnerInfo();
        partner.partnerSystem = partner.device = "Fitbit";
        DeviceDetailParcel fitbit = new DeviceDetailParcel(partner);
        seen.clear();
        devices.linkDevice(fitbit, record());
        assertEquals(null, signIn(seen.get(0), ""));
        String back = signIn(seen.get(0), "sara");
        assertTrue(back.startsWith("com.example.healthapp://wellnessdevicesapps?code="));
        devices.updateTokens(fitbit, "forged", record());
        devices.updateTokens(fitbit, back.replaceAll(".*code=", ""), record());
        WellnessReading steps = new WellnessReading("com.samsung.health.step_count");
        steps.setTimestampMillis(System.currentTimeMillis());
        steps.setTotalSteps("6200");
        devices.uploadReadings(Collections.emptyList(), Collections.singletonList(steps), "Samsung Health", record());
        devices.unlinkDevice(fitbit, record());
        devices.unlinkDevice(fitbit, record());
        assertEquals("[server 400, LINKED, {\"accepted\":1}, UNLINKED, server 404]", seen.subList(1, 6).toString());
        assertTrue(server.store.events.get(100001L).contains("DEVICE_UPLOAD Samsung readings=1 steps=6200"));
    }
}
